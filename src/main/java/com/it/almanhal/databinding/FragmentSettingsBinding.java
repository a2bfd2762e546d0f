/*
 * Builds typed references to the views of the fragment_settings layout so callers can reach them
 * without their own lookups. Callers either call inflate, which builds the view tree from the
 * layout resource and hands its root to bind, or call bind directly on a tree they already have.
 * bind looks up each required child by id in a fixed order and passes the results to the private
 * constructor, which stores them in final fields. If any child is absent, bind throws a
 * NullPointerException naming that view's resource instead of returning a partly filled binding.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;
import com.it.almanhal.model.MyTextView;

/**
 * A view binding class for the fragment_settings.xml layout file.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Holds the exact view given to bind, cast to LinearLayout, and is what getRoot hands back.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field below, this is assigned once in the constructor from a lookup that
     * bind has already checked for null.
     */
    @NonNull
    public final Guideline first;

    @NonNull
    public final RelativeLayout headerArabicLayout;

    @NonNull
    public final RelativeLayout headerEngLayout;

    @NonNull
    public final Guideline second;

    @NonNull
    public final ImageView settingsIVArabicCheck;

    @NonNull
    public final ImageView settingsIVEnglishCheck;

    @NonNull
    public final ImageView settingsIvFacebook;

    @NonNull
    public final ImageView settingsIvLinkdin;

    @NonNull
    public final ImageView settingsIvTwitter;

    @NonNull
    public final ImageView settingsIvYoutube;

    @NonNull
    public final MyTextView settingsTVArabic;

    @NonNull
    public final MyTextView settingsTVCopyrights;

    @NonNull
    public final MyTextView settingsTVEnglish;

    @NonNull
    public final MyTextView settingsTVVersion;

    @NonNull
    public final MyTextView settingsTvPolicy;

    @NonNull
    public final MyTextView settingsTvTerms;

    @NonNull
    public final MyTextView settingsTvWebsite;

    @NonNull
    public final MyTextView textViewPlatformSupport;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after all
     * eighteen child lookups have succeeded.
     */
    private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull Guideline first,
        @NonNull RelativeLayout headerArabicLayout, @NonNull RelativeLayout headerEngLayout,
        @NonNull Guideline second, @NonNull ImageView settingsIVArabicCheck,
        @NonNull ImageView settingsIVEnglishCheck, @NonNull ImageView settingsIvFacebook,
        @NonNull ImageView settingsIvLinkdin, @NonNull ImageView settingsIvTwitter,
        @NonNull ImageView settingsIvYoutube, @NonNull MyTextView settingsTVArabic,
        @NonNull MyTextView settingsTVCopyrights, @NonNull MyTextView settingsTVEnglish,
        @NonNull MyTextView settingsTVVersion, @NonNull MyTextView settingsTvPolicy,
        @NonNull MyTextView settingsTvTerms, @NonNull MyTextView settingsTvWebsite,
        @NonNull MyTextView textViewPlatformSupport) {
        this.rootView = rootView;
        this.first = first;
        this.headerArabicLayout = headerArabicLayout;
        this.headerEngLayout = headerEngLayout;
        this.second = second;
        this.settingsIVArabicCheck = settingsIVArabicCheck;
        this.settingsIVEnglishCheck = settingsIVEnglishCheck;
        this.settingsIvFacebook = settingsIvFacebook;
        this.settingsIvLinkdin = settingsIvLinkdin;
        this.settingsIvTwitter = settingsIvTwitter;
        this.settingsIvYoutube = settingsIvYoutube;
        this.settingsTVArabic = settingsTVArabic;
        this.settingsTVCopyrights = settingsTVCopyrights;
        this.settingsTVEnglish = settingsTVEnglish;
        this.settingsTVVersion = settingsTVVersion;
        this.settingsTvPolicy = settingsTvPolicy;
        this.settingsTvTerms = settingsTvTerms;
        this.settingsTvWebsite = settingsTvWebsite;
        this.textViewPlatformSupport = textViewPlatformSupport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Typed as LinearLayout rather than View, so callers can use layout-specific methods
        // without casting.
        return rootView;
    }

    /**
     * Inflate a new instance of this layout file from a {@link LayoutInflater}.
     * @param inflater The {@code LayoutInflater} object that can be used to inflate
     * any views in the layout.
     * @return The newly created binding instance.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root has no parent, and layout
        // attributes that need a parent's LayoutParams are not resolved against one; the caller
        // adds the root to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of this layout file from a {@link LayoutInflater} and optionally
     * attach to a parent view.
     * @param inflater The {@code LayoutInflater} object that can be used to inflate
     * any views in the layout.
     * @param parent The optional parent view to attach to.
     * @param attachToParent Whether to attach the newly created object to the parent.
     * @return The newly created binding instance.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, so the inflater never attaches the root; a non-null parent is
        // still used to build the root's layout params, and attaching is left to the explicit
        // addView below.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, since it is dereferenced here
            // without a check.
            parent.addView(root);
        }
        // Runs after any addView, so if a required child is missing, the exception is thrown while
        // the root is already in the parent.
        return bind(root);
    }

    /**
     * Bind a new instance of this layout file from a view root.
     * @param rootView The root of the view hierarchy to fill when creating the
     * layout.
     * @return The newly created {@link ViewBinding} instance.
     */
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when a lookup fails, the break leaves it at the
        // failing id, which the error message below then names.
        int id;
        // Labeled block: the success path returns from inside it, so the code after the block is
        // reached only through a break on a failed lookup.
        missingId: {
            // Lookups run in this fixed order and the first miss ends them; for example, if both
            // header_eng_layout and second are missing, only header_eng_layout is reported.
            id = R.id.first;
            // findChildViewById searches the descendants of rootView, and its generic result takes
            // the type of the variable, so a view of another class under this id fails with a
            // ClassCastException rather than a null.
            Guideline first = ViewBindings.findChildViewById(rootView, id);
            if (first == null) {
                break missingId;
            }

            id = R.id.header_arabic_layout;
            RelativeLayout headerArabicLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerArabicLayout == null) {
                break missingId;
            }

            id = R.id.header_eng_layout;
            RelativeLayout headerEngLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerEngLayout == null) {
                break missingId;
            }

            id = R.id.second;
            Guideline second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.settings_IV_arabic_check;
            ImageView settingsIVArabicCheck = ViewBindings.findChildViewById(rootView, id);
            if (settingsIVArabicCheck == null) {
                break missingId;
            }

            id = R.id.settings_IV_english_check;
            ImageView settingsIVEnglishCheck = ViewBindings.findChildViewById(rootView, id);
            if (settingsIVEnglishCheck == null) {
                break missingId;
            }

            id = R.id.settings_iv_facebook;
            ImageView settingsIvFacebook = ViewBindings.findChildViewById(rootView, id);
            if (settingsIvFacebook == null) {
                break missingId;
            }

            id = R.id.settings_iv_linkdin;
            ImageView settingsIvLinkdin = ViewBindings.findChildViewById(rootView, id);
            if (settingsIvLinkdin == null) {
                break missingId;
            }

            id = R.id.settings_iv_twitter;
            ImageView settingsIvTwitter = ViewBindings.findChildViewById(rootView, id);
            if (settingsIvTwitter == null) {
                break missingId;
            }

            id = R.id.settings_iv_youtube;
            ImageView settingsIvYoutube = ViewBindings.findChildViewById(rootView, id);
            if (settingsIvYoutube == null) {
                break missingId;
            }

            id = R.id.settings_TV_arabic;
            MyTextView settingsTVArabic = ViewBindings.findChildViewById(rootView, id);
            if (settingsTVArabic == null) {
                break missingId;
            }

            id = R.id.settings_TV_copyrights;
            MyTextView settingsTVCopyrights = ViewBindings.findChildViewById(rootView, id);
            if (settingsTVCopyrights == null) {
                break missingId;
            }

            id = R.id.settings_TV_english;
            MyTextView settingsTVEnglish = ViewBindings.findChildViewById(rootView, id);
            if (settingsTVEnglish == null) {
                break missingId;
            }

            id = R.id.settings_TV_version;
            MyTextView settingsTVVersion = ViewBindings.findChildViewById(rootView, id);
            if (settingsTVVersion == null) {
                break missingId;
            }

            id = R.id.settings_tv_policy;
            MyTextView settingsTvPolicy = ViewBindings.findChildViewById(rootView, id);
            if (settingsTvPolicy == null) {
                break missingId;
            }

            id = R.id.settings_tv_terms;
            MyTextView settingsTvTerms = ViewBindings.findChildViewById(rootView, id);
            if (settingsTvTerms == null) {
                break missingId;
            }

            id = R.id.settings_tv_website;
            MyTextView settingsTvWebsite = ViewBindings.findChildViewById(rootView, id);
            if (settingsTvWebsite == null) {
                break missingId;
            }

            id = R.id.textViewPlatformSupport;
            MyTextView textViewPlatformSupport = ViewBindings.findChildViewById(rootView, id);
            if (textViewPlatformSupport == null) {
                break missingId;
            }

            // The root cast happens only after every lookup has passed, so a root that is not a
            // LinearLayout fails here with a ClassCastException, not with the missing-view
            // message.
            return new FragmentSettingsBinding((LinearLayout) rootView, first, headerArabicLayout,
                headerEngLayout, second, settingsIVArabicCheck, settingsIVEnglishCheck,
                settingsIvFacebook, settingsIvLinkdin, settingsIvTwitter, settingsIvYoutube,
                settingsTVArabic, settingsTVCopyrights, settingsTVEnglish, settingsTVVersion,
                settingsTvPolicy, settingsTvTerms, settingsTvWebsite, textViewPlatformSupport);
        }
        // getResourceName turns the numeric id into its full package, type and entry name, so the
        // message names the layout id instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown only when a required child is missing, so any binding that is returned has every
        // field set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
