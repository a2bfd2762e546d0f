/*
 * Settings screen that lets the user switch the app language between Arabic and English, shows the
 * app version, and opens the publisher's website, policy and terms pages and its social profiles.
 * The fragment itself is the click listener for every tappable view and dispatches on the view ID.
 * The current language is read from the Registry key "Language", with "ar" when unset; it drives
 * which check mark updateUI shows and the language suffix of the web page links. The Twitter,
 * Facebook and YouTube links try the native app first and fall back to a web page.
 */
package com.it.almanhal.ui.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.artifex.mupdflib.Registry;
import com.it.almanhal.R;
import com.it.almanhal.activites.AlManhalActivity;
import com.it.almanhal.utils.LanguageUtils;
import com.it.almanhal.utils.Util;

import java.util.List;

public class SettingsFragment extends Fragment implements View.OnClickListener {


    /**
     * Check marks beside each language row; updateUI keeps exactly one of them visible.
     */
    private ImageView mImageViewArabicClick;
    private ImageView mImageViewEnglishClick;
    private ImageView mImageViewTwitter, mImageViewFacebook, mImageViewLinkdin, mImageViewYouTube;

    /**
     * Whole header rows act as the language buttons.
     */
    RelativeLayout relativeLayoutEnglish, relativeLayoutArabic;

    TextView mTextViewWebSite, mTextViewPltformSupport, mTextViewPolicy, mTextViewTerms, mTextViewVersion;

    BillingProcessor billingProcessor;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings,container,false);
        initView(view);
        return view;
    }

    /**
     * Called from onCreateView, so every field is bound before onViewCreated uses mTextViewVersion
     * and the check marks.
     */
    private void initView(View view) {

        relativeLayoutEnglish = (RelativeLayout)view.findViewById(R.id.header_eng_layout);
        relativeLayoutArabic = (RelativeLayout)view.findViewById(R.id.header_arabic_layout);
        mImageViewArabicClick = (ImageView) view.findViewById(R.id.settings_IV_arabic_check);
        mImageViewEnglishClick = (ImageView) view.findViewById(R.id.settings_IV_english_check);
        mTextViewWebSite = (TextView) view.findViewById(R.id.settings_tv_website);
        mTextViewPltformSupport = (TextView) view.findViewById(R.id.textViewPlatformSupport);
        mImageViewTwitter = (ImageView) view.findViewById(R.id.settings_iv_twitter);
        mImageViewFacebook = (ImageView) view.findViewById(R.id.settings_iv_facebook);
        mImageViewLinkdin = (ImageView) view.findViewById(R.id.settings_iv_linkdin);
        mImageViewYouTube = (ImageView) view.findViewById(R.id.settings_iv_youtube);

        mTextViewPolicy = (TextView) view.findViewById(R.id.settings_tv_policy);
        mTextViewTerms = (TextView) view.findViewById(R.id.settings_tv_terms);
        mTextViewVersion = (TextView) view.findViewById(R.id.settings_TV_version);
        mTextViewPolicy.setOnClickListener(this);
        relativeLayoutArabic.setOnClickListener(this);
        relativeLayoutEnglish.setOnClickListener(this);
        mImageViewTwitter.setOnClickListener(this);
        mImageViewFacebook.setOnClickListener(this);
        mImageViewLinkdin.setOnClickListener(this);
        mImageViewYouTube.setOnClickListener(this);
        mTextViewWebSite.setOnClickListener(this);
        mTextViewTerms.setOnClickListener(this);


    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The label is the localized version string, a space, then the version name, for example
        // the label followed by " 2.1".
        String versionName = Util.getVersionName(getActivity());
        mTextViewVersion.setText(getResources().getString(R.string.version) + " " + versionName);
        // Runs after the views are bound, since it changes the check marks' visibility.
        updateUI();
    }

    @Override
    public void onClick(View v) {

        // Dispatch is a plain if/else chain on the clicked view's ID; an ID that matches no branch
        // does nothing.
        int id = v.getId();
        if (id == R.id.settings_iv_twitter) {
            openTwitterApp();
        } else if (id == R.id.settings_iv_facebook) {
            getFacebookPageURL(getActivity());
        } else if (id == R.id.settings_iv_linkdin) {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkedin.com/company/example-publisher?trk=fc_badge"));
            startActivity(intent);
        } else if (id == R.id.settings_tv_policy) {
            // The path ends with the stored language code, so a stored "en" gives a page ending in
            // "/en" and an unset value gives "/ar".
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.publisher.example/Page/PrivacyPolicy/" + Registry.getValue(getActivity(), "Language", "ar")));
            startActivity(intent);
        } else if (id == R.id.settings_tv_terms) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.publisher.example/Page/TermsAndConditions/" + Registry.getValue(getActivity(), "Language", "ar")));
            startActivity(intent);
        } else if (id == R.id.settings_tv_website) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.publisher.example/" + Registry.getValue(getActivity(), "Language", "ar")));
            startActivity(intent);
        } else if (id == R.id.settings_iv_youtube) {


            // The first intent is pinned to the YouTube app's package; if that app is absent,
            // startActivity throws ActivityNotFoundException and the catch sends the same address
            // without a package, so any handler, such as a browser, can open it.
            try {
                Intent viewIntent =
                        new Intent("android.intent.action.VIEW").setPackage("com.google.android.youtube").
                                setData(Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000?feature=g-user  "));
                startActivity(viewIntent);
            } catch (ActivityNotFoundException e) {
                Intent viewIntent =
                        new Intent("android.intent.action.VIEW").
                                setData(Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000?feature=g-user  "));
                startActivity(viewIntent);
            }

        } else if (id == R.id.header_eng_layout) {
            // Because unset means "ar", tapping English on a fresh install switches the language,
            // while tapping Arabic only shows the already-set alert.
            if (Registry.getValue(
                    getActivity(),
                    "Language", "ar")
                    .equals("en")) {
                Util.ShowAlertDialog(getActivity(), R.string.language_already_set);
            } else {
                // Saves the new language first, then moves to the main activity so the choice
                // takes effect there.
                LanguageUtils.updateLanguage(getActivity(), "en");
                Util.goToActivity(getActivity(), AlManhalActivity.class);
            }
        } else if (id == R.id.header_arabic_layout) {
            if (Registry.getValue(
                    getActivity(),
                    "Language", "ar")
                    .equals("ar")) {
                Util.ShowAlertDialog(getActivity(), R.string.language_already_set);
            } else {
                LanguageUtils.updateLanguage(getActivity(), "ar");
                Util.goToActivity(getActivity(), AlManhalActivity.class);
            }
        }
    }

    /**
     * Detects the Twitter app by checking whether its package is among the activities that accept
     * a plain-text share, and if so opens the profile through the app's own URI scheme.
     */
    private void openTwitterApp() {
        boolean installed = false;
        Intent intentShareApp = new Intent();
        intentShareApp.setType("text/plain");
        intentShareApp.setAction(Intent.ACTION_SEND);
        List<ResolveInfo> resInfoSocial = getActivity().getPackageManager().queryIntentActivities(intentShareApp, PackageManager.MATCH_DEFAULT_ONLY);
        // The loop variable holds a ResolveInfo; the loop stops at the first launch that succeeds,
        // and a thrown exception leaves installed false so the web profile is opened instead.
        for (ResolveInfo fragment : resInfoSocial) {
            String packageName = fragment.activityInfo.packageName;
            if (packageName != null &&
                    packageName.equals("com.twitter.android")) {

                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=ExamplePublisher"));
                    startActivity(intent);

                    installed = true;

                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Fall back to the web profile when the Twitter app could not be opened
        if (!installed) {
            try {

                String twitterUrl = "https://twitter.com/" + "ExamplePublisher";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(twitterUrl));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static and given a Context, so it needs no fragment instance; getPackageInfo throws
     * NameNotFoundException when the Facebook app is not installed, which sends the user to the
     * web page. With the app present, a version code at or above the threshold gets a link that
     * wraps the web page address, and a lower one, such as 3002849, gets a link to the page by ID.
     */
    public static void getFacebookPageURL(Context context) {

        try {
            int versionCode = context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                Uri uri = Uri.parse("fb://facewebmodal/f?href=" + "https://www.facebook.com/Example-Publisher-100000000000000/");
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } else { //older versions of fb app
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000001"));
                context.startActivity(intent);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/Example-Publisher-100000000000000/")); //normal web url
            context.startActivity(intent);
        }
    }

    /**
     * Only a stored value of exactly "ar" (or an unset one) shows the Arabic check; any other
     * value, for example "fr", shows the English one.
     */
    private void updateUI() {
        if (Registry.getValue(getActivity(), "Language", "ar").equals("ar")) {
            mImageViewEnglishClick.setVisibility(View.GONE);
            mImageViewArabicClick.setVisibility(View.VISIBLE);
        } else {
            mImageViewEnglishClick.setVisibility(View.VISIBLE);
            mImageViewArabicClick.setVisibility(View.GONE);
        }
    }
}
