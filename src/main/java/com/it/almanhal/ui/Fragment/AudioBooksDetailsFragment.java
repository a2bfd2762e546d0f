/*
 * Fills an audio book's details screen from a Title in the arguments. onCreateView inflates the
 * binding, and onViewCreated reads the title, fixes the language once and sends each field through
 * pick and show. pick chooses between the English and Arabic variant of a field, and show hides
 * any row whose value is empty, so a sparse title shows only its filled rows. The cover loads
 * through Picasso, with the default cover drawable both while loading and on failure.
 */
package com.it.almanhal.ui.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.artifex.mupdflib.Registry;
import com.artifex.mupdflib.Title;
import com.it.almanhal.R;
import com.it.almanhal.databinding.AudioBooksDetailsBinding;
import com.it.almanhal.utils.Constants;
import com.squareup.picasso.Picasso;

/**
 * The details of one audio book, in the stored language. The Title comes as the argument "obj"
 * (put by AudioViewerFragment when its file cannot be played).
 */
public class AudioBooksDetailsFragment extends Fragment {
    AudioBooksDetailsBinding binding;
    Title title;
    boolean isEnglish;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AudioBooksDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title = getArguments() == null ? null : (Title) getArguments().getSerializable("obj");
        // The loading view is hidden before the null check, so it also disappears when no title
        // arrived and every row keeps its layout value.
        binding.loading.setVisibility(View.GONE);
        if (title == null)
            return;
        // isEnglish must be set before the first pick call; any stored language other than "en",
        // such as "ar", makes Arabic the first choice.
        isEnglish = Registry.getValue(requireContext(), "Language", Constants.EN_LANG).equalsIgnoreCase(Constants.EN_LANG);
        String name = pick(title.getTitle(), title.getTitleAr());
        binding.header.layoutToolbarTextViewTitle.setText(name);
        binding.titleName.setText(name);
        show(binding.authorTv, pick(title.getAuthorEn(), title.getAuthorAr()));
        show(binding.Narrator, title.getSpeaker());
        // A duration of 0 or less counts as none and hides the row; a duration of 45 shows as
        // "45".
        show(binding.durationTV, title.getDuration() > 0 ? String.valueOf(title.getDuration()) : null);
        show(binding.publisherTv, pick(title.getPublisherEn(), title.getPublisherAr()));
        show(binding.pdateTv, title.getPublishedDate());
        show(binding.place, pick(title.getPublicationPlaceEn(), title.getPublicationPlaceAr()));
        show(binding.languageTv, title.getLanguage());
        show(binding.isbnTv, title.getISBN());
        show(binding.gLevelTv, title.getGradeLevel());
        show(binding.desc, pick(title.getDescriptionEn(), title.getDescriptionAr()));
        // With no cover path the image view keeps what the layout gives it.
        if (title.getCoverImagePath() != null) {
            Picasso.with(requireContext()).load(title.getCoverImagePath()).placeholder(R.drawable.default_cover_book)
                    .error(R.drawable.default_cover_book).into(binding.titleImg);
        }
    }

    /** The value in the stored language, or the other one when that is empty. */
    private String pick(String english, String arabic) {
        // With Arabic chosen, a blank Arabic value and the English value "Cairo" give "Cairo". The
        // fallback is returned untrimmed and may itself be null or blank, which show then hides.
        String first = isEnglish ? english : arabic, second = isEnglish ? arabic : english;
        return first != null && !first.trim().isEmpty() ? first.trim() : second;
    }

    /** Shows the value, or hides the view when there is none. */
    private void show(TextView view, String value) {
        // Whitespace-only counts as empty; the text is also cleared so a hidden view holds no old
        // value.
        boolean empty = value == null || value.trim().isEmpty();
        view.setVisibility(empty ? View.GONE : View.VISIBLE);
        view.setText(empty ? "" : value.trim());
    }
}
