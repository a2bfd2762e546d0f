/*
 * Shows one title's details using the title, isSearch, serverManger and parseManger it inherits
 * from AudioDetailsPage. onCreate picks where the title comes from, reads the language preference,
 * hides the header buttons and loading views it does not use, and draws the title. In search mode
 * loadTitle then fetches the full details by ORG and draws them again; a failure shows a message
 * with a retry button. showTitle relies on pick to choose the language with a fallback and on show
 * to hide rows whose value is blank.
 */
package com.it.almanhal.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.artifex.mupdflib.Registry;
import com.it.almanhal.R;
import com.it.almanhal.databinding.ActivityBookDetailsBinding;
import com.it.almanhal.listener.ServerResponse;
import com.it.almanhal.utils.Constants;
import com.squareup.picasso.Picasso;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * The details of one store title, in the stored language: cover, names, publisher, dates, sizes,
 * descriptors and description. The Title comes under "title"; with "isDetails" (the audio player)
 * it is Constants.title. With "isSearch" it holds only the ORG, and the details are loaded by it.
 * A store title can be bought (AudioDetailsPage.purchasea).
 */
public class TitleDetailsActivity extends AudioDetailsPage {
    ActivityBookDetailsBinding binding;
    boolean isEnglish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // AudioDetailsPage has read "title"; the audio player hands its title on in Constants.
        if (getIntent().getBooleanExtra("isDetails", false)) {
            // Replaces the title that AudioDetailsPage read from the intent.
            title = Constants.title;
        }
        // The comparison ignores case. A missing key counts as English, and any value other than
        // EN_LANG selects Arabic.
        isEnglish = Registry.getValue(this, "Language", Constants.EN_LANG).equalsIgnoreCase(Constants.EN_LANG);
        binding.header.imageViewSearch.setVisibility(View.GONE);
        binding.header.imageViewRefresh.setVisibility(View.GONE);
        binding.header.activityMainIVAZ.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.retryBtn.setVisibility(View.GONE);
        binding.textViewResult.setVisibility(View.GONE);
        // The buy row is hidden when the screen is opened from the audio player.
        binding.buyView.setVisibility(getIntent().getBooleanExtra("isDetails", false) ? View.GONE : View.VISIBLE);
        binding.print.setVisibility(View.GONE);
        // The read button starts a purchase of the title's ProductID, and the buy row disappears
        // when purchasea runs the given callback.
        binding.readButton.setOnClickListener(v -> purchasea(title.getProductID(), () -> binding.buyView.setVisibility(View.GONE)));
        binding.retryBtn.setOnClickListener(v -> loadTitle());
        // In search mode the title may hold only its ORG, so this first draw hides most rows until
        // loadTitle redraws them.
        showTitle();
        if (isSearch) {
            loadTitle();
        }
    }

    private void loadTitle() {
        // Clears any earlier error text and retry button, so a retry starts from the loading
        // state.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.retryBtn.setVisibility(View.GONE);
        binding.textViewResult.setVisibility(View.GONE);
        serverManger.getTitleDetails(title.getORG(), new ServerResponse() {
            @Override
            public void onSucess(JSONObject result) {
                try {
                    // Uses the first element of Data. An empty array throws, and the catch below
                    // sends that to onFailed.
                    title = parseManger.parseTitle(result.getJSONArray("Data")).get(0);
                    binding.progressBar.setVisibility(View.GONE);
                    showTitle();
                } catch (Exception e) {
                    // Any exception from parsing or drawing ends in the same failed state, with
                    // the general message and a retry button.
                    onFailed(e.getMessage());
                }
            }

            @Override
            public void onFailed(String error) {
                // Discards the error text and shows the general failure message instead.
                failed(getString(R.string.general_Failed_error));
            }

            @Override
            public void onNoInternetConnection(String error) {
                // Shows the no_internet text that ServerManger passed in, unchanged.
                failed(error);
            }

            @Override
            public void onDownLoadFile(ResponseBody responseBody) {
            }
        });
    }

    private void failed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        binding.textViewResult.setText(message);
        binding.textViewResult.setVisibility(View.VISIBLE);
        binding.retryBtn.setVisibility(View.VISIBLE);
    }

    private void showTitle() {
        // One name fills the toolbar title and both title views.
        String name = pick(title.getTitle(), title.getTitleAr());
        binding.header.layoutToolbarTextViewTitle.setText(name);
        binding.titleTextView.setText(name);
        binding.activityBookDetailTextViewBookTitle.setText(name);
        show(binding.textViewTransTitleLabel, binding.activityBookDetailTransTitle, title.getTransliteratedTitle());
        show(binding.layoutAuthors, binding.activityBookDetailTextViewAuthorName, pick(title.getAuthorEn(), title.getAuthorAr()));
        show(binding.layoutPublisher, binding.activityBookDetailTextViewPublishName, pick(title.getPublisherEn(), title.getPublisherAr()));
        show(binding.layoutPublishingDate, binding.activityBookDetailTextViewPublishDate, title.getPublishedDate());
        show(binding.layoutMainTopic, binding.activityBookDetailMainTopicDesp, pick(title.getTopMainTopicEN(), title.getTopMainTopicAR()));
        show(binding.layoutLanguage, binding.activityBookDetailLanguageDesp, title.getLanguage());
        show(binding.layoutISBN, binding.activityBookDetailISBNDesp, title.getISBN());
        show(binding.layoutDocId, binding.activityBookDetailDocIDDesp, title.getORG());
        show(binding.layoutLength, binding.activityBookDetailPrintLengthDesp, title.getPrintLength());
        show(binding.layoutSize, binding.activityBookDetailSizeDesp, title.getSize());
        show(binding.layoutDescriptors, binding.activityBookDetailDescriptorsDesp, pick(title.getDescriptorsEn(), title.getDescriptorsAR()));
        show(binding.cardViewDescription, binding.activityBookDetailBookDescription, pick(title.getDescriptionEn(), title.getDescriptionAr()));
        // The cover is loaded only when a path exists. The default cover shows while it loads and
        // also replaces an image that fails to load.
        if (title.getCoverImagePath() != null) {
            Picasso.with(this).load(title.getCoverImagePath()).placeholder(R.drawable.default_cover_book)
                    .error(R.drawable.default_cover_book).into(binding.imgHeader);
        }
    }

    /** The value in the stored language, or the other one when that is empty. */
    private String pick(String english, String arabic) {
        // Example: with English chosen, an English value of "  " and an Arabic value of "X" give
        // "X", and " A " gives "A". The fallback is returned untrimmed and may be null or blank,
        // and show then hides its row.
        String first = isEnglish ? english : arabic, second = isEnglish ? arabic : english;
        return first != null && !first.trim().isEmpty() ? first.trim() : second;
    }

    /** Shows the value, or hides its row when there is none. */
    private void show(View row, TextView view, String value) {
        // A null, empty or whitespace-only value hides both the row and the text view.
        boolean empty = value == null || value.trim().isEmpty();
        row.setVisibility(empty ? View.GONE : View.VISIBLE);
        view.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Sets the text even when hiding the row, so a redraw after loadTitle leaves no old value
        // behind.
        view.setText(empty ? "" : value.trim());
    }
}
