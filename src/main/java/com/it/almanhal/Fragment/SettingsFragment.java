package com.it.almanhal.Fragment;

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

import com.artifex.mupdflib.Registry;
import com.it.almanhal.R;
import com.it.almanhal.activites.AlManhalActivity;
import com.it.almanhal.utils.Constants;
import com.it.almanhal.utils.LanguageUtils;
import com.it.almanhal.utils.Util;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SettingsFragment extends Fragment implements View.OnClickListener {


    TextView settings_TV_copyrights;
    TextView mTextViewVersion,mTextViewPltformSupport,mTextViewTerms;
    TextView mTextViewWebSite,mTextViewPolicy;
    private ImageView mImageViewTwitter, mImageViewFacebook, mImageViewLinkdin,  mImageViewYouTube;
    private ImageView mImageViewEnglishClick, mImageViewArabicClick;
    RelativeLayout relativeLayoutEnglish;
    RelativeLayout relativeLayoutArabic;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LanguageUtils.updateLanguage(getActivity(), Registry.getValue(getActivity(), "Language", Locale.getDefault().getLanguage()));

        View v = inflater.inflate(R.layout.fragment_settings, container, false);
        initView(v);
        // The current year is taken once, when the view is created.
        Calendar date = Calendar.getInstance();
        settings_TV_copyrights = (TextView) v.findViewById(R.id.settings_TV_copyrights);
        settings_TV_copyrights.setText("");

        // When nothing is stored this check defaults to English. English reads copys + year + " "
        // + copy_rights. Every other language reverses the order and writes the year's digits
        // through convertToArabicNumber.
        if (Registry.getValue(getActivity(), "Language", Constants.EN_LANG).equalsIgnoreCase(Constants.EN_LANG)) {
            settings_TV_copyrights.setText(getActivity().getResources().getString(R.string.copys) + date.get(Calendar.YEAR) + " " + getActivity().getResources().getString(R.string.copy_rights));
        } else {
            settings_TV_copyrights.setText(getActivity().getResources().getString(R.string.copy_rights) + convertToArabicNumber(date.get(Calendar.YEAR) + " ") + getActivity().getResources().getString(R.string.copys));

        }
        return v;
    }

    // Replaces Western digits with Arabic-Indic digits.
    public String convertToArabicNumber(String str) {
        // Null returns null. Each replaceAll pattern is a single literal digit, so the ten passes
        // swap each Western digit and leave other characters alone. For example, "20 " becomes "٢٠
        // ". Later passes cannot re-match earlier output, because that output is no longer a
        // Western digit.
        if (str != null) {
            return str.toString().replaceAll("1", "١").replaceAll("2", "٢").replaceAll("3", "٣").replaceAll("4", "٤")
                    .replaceAll("5", "٥").replaceAll("6", "٦").replaceAll("7", "٧").replaceAll("8", "٨").replaceAll("9", "٩").replaceAll("0", "٠");
        } else
            return null;
    }

    /**
     * Registers this fragment as the click listener for nine views: policy, terms, website, the
     * two language rows and the four social icons. The version and platform-support text views and
     * both check images are only bound.
     */
    private void initView(View view) {
        relativeLayoutEnglish = (RelativeLayout) view.findViewById(R.id.header_eng_layout);
        relativeLayoutArabic = (RelativeLayout) view.findViewById(R.id.header_arabic_layout);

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

    /**
     * Shows the host's toolbar on every start. The cast requires the host activity to be an
     * AlManhalActivity, otherwise it throws ClassCastException.
     */
    @Override
    public void onStart() {
        ((AlManhalActivity) getActivity()).toolbar.setVisibility(View.VISIBLE);
        super.onStart();
    }

    /**
     * The empty body writes nothing into outState for this fragment.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound mTextViewVersion and the check images, which updateUI
        // also needs.
        String versionName = Util.getVersionName(getActivity());
        mTextViewVersion.setText(getResources().getString(R.string.version) + " " + versionName);
        updateUI();
    }

    @Override
    public void onClick(View view) {
        // Each registered id maps to one action, and an id not listed does nothing.
        int id = view.getId();
        if (id == R.id.settings_iv_twitter) {
                openTwitterApp();
        } else if (id == R.id.settings_iv_facebook) {
                getFacebookPageURL(getActivity());
        } else if (id == R.id.settings_iv_linkdin) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.
                        parse("https://www.linkedin.com/company/example-publisher?trk=fc_badge")));
        } else if (id == R.id.settings_tv_policy) {
                // Policy, terms and website addresses end in the stored language code, for example
                // ".../PrivacyPolicy/en", or "ar" when nothing is stored.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.publisher.example/Page/PrivacyPolicy/" + Registry.getValue(getActivity(), "Language", "ar"))));
        } else if (id == R.id.settings_tv_terms) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.publisher.example/Page/TermsAndConditions/" + Registry.getValue(getActivity(), "Language", "ar"))));
        } else if (id == R.id.settings_tv_website) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.publisher.example/" + Registry.getValue(getActivity(), "Language", "ar"))));
        } else if (id == R.id.settings_iv_youtube) {
                // Targets the YouTube app by package first. If it is not installed, the
                // ActivityNotFoundException falls back to any handler for the same address.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW).setPackage("com.google.android.youtube")
                            .setData(Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000?feature=g-user  ")));
                } catch (ActivityNotFoundException ex) {
                    startActivity(new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000?feature=g-user  ")));
                }
        } else if (id == R.id.header_eng_layout) {

                // Reads with default "ar", so with nothing stored a tap on English switches the
                // language. After updateLanguage, Util.goToActivity opens AlManhalActivity.
                if (Registry.getValue(getActivity(), "Language", "ar").equals(("en"))) {
                    Util.ShowAlertDialog(getActivity(), R.string.language_already_set);
                } else {
                    LanguageUtils.updateLanguage(getActivity(), "en");
                    Util.goToActivity(getActivity(), AlManhalActivity.class);
                }

        } else if (id == R.id.header_arabic_layout) {
                // With the same "ar" default, a tap on Arabic when nothing is stored shows the
                // already-set dialog instead of switching.
                if (Registry.getValue(getActivity(), "Language", "ar").equals(("ar"))) {
                    Util.ShowAlertDialog(getActivity(), R.string.language_already_set);
                } else {
                    LanguageUtils.updateLanguage(getActivity(), "ar");
                    Util.goToActivity(getActivity(), AlManhalActivity.class);
                }
        }
    }


    private void openTwitterApp() {
        String twitterId = "ExamplePublisher";
        String twitterUrl = "https://twitter.com/";
        Intent intent = new Intent();
        intent.setType("text/plain");
        intent.setAction(Intent.ACTION_SEND);

        final PackageManager manager = getActivity().getPackageManager();
        List<ResolveInfo> list = manager.queryIntentActivities(
                intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : list) {
            String packageName = resolveInfo.activityInfo.packageName;
            if (packageName != null && packageName.equals("com.twitter.android")) {
                try {
                    Uri url = Uri.parse("twitter://user?screen_name=" + twitterId);
                    startActivity(new Intent(Intent.ACTION_VIEW, url));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            twitterId = "ExamplePublisher";
            twitterUrl += twitterId;
            Uri url = Uri.parse(twitterUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void getFacebookPageURL(Context context) {
        try {
            int versionCode = context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) {
                final String pageId = "Example-Publisher-100000000000001/";
                Uri uri = Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/" + pageId);
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } else {
                final String uri = "fb://page/100000000000002";
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            }
        } catch (PackageManager.NameNotFoundException e) {
            final String url = "https://www.facebook.com/Example-Publisher-100000000000001/";
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }


    /**
     * The Arabic check shows when the stored value is "ar" or nothing is stored. Any other value,
     * including "en", shows the English check instead.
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
