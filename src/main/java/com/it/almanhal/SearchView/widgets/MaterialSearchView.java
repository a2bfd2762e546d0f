/*
 * A FrameLayout that inflates the toolbar_searchview binding and wires its controls. The search
 * key passes the typed text to onSearch, a result tap passes its position to onItemClicked, the
 * clear button empties the box, and the back arrow calls onCancelSearch. display and hide change
 * visibility and report searchViewOpened or searchViewClosed. Both listeners are optional, and
 * every callback checks for null first.
 */
package com.it.almanhal.SearchView.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.it.almanhal.SearchView.interfaces.onSearchListener;
import com.it.almanhal.SearchView.interfaces.onSimpleSearchActionsListener;
import com.it.almanhal.databinding.ToolbarSearchviewBinding;
import com.it.almanhal.model.SearchItem;
import com.it.almanhal.ui.Adapter.SearchAdapter;

import java.util.ArrayList;

/**
 * The app's search bar (layout toolbar_searchview), shown over a screen: a search box whose
 * submitted text goes to onSearch, and a list of SearchItem results whose taps go to
 * onItemClicked. It starts hidden; display() shows it.
 */
public class MaterialSearchView extends FrameLayout {
    public boolean isStoreSearch = false;
    ToolbarSearchviewBinding binding;
    SearchAdapter searchAdapter;
    onSearchListener searchListener;
    onSimpleSearchActionsListener resultsListener;

    public MaterialSearchView(Context context) {
        super(context);
        binding = ToolbarSearchviewBinding.inflate(LayoutInflater.from(context), this, true);
        searchAdapter = new SearchAdapter(context);
        // Sets the adapter's flag before the adapter is attached to the list.
        searchAdapter.isSearchActivity = true;
        binding.listViewSearchResult.setAdapter(searchAdapter);
        binding.listViewSearchResult.setOnItemClickListener((parent, view, position, id) -> {
            if (resultsListener != null) {
                resultsListener.onItemClicked(position);
            }
        });
        // Reacts to any editor action, not only the search key. It passes the untrimmed text,
        // which may be empty. Returning true consumes the action, so the keyboard does not run its
        // default handling.
        binding.editTextSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (searchListener != null) {
                searchListener.onSearch(binding.editTextSearch.getText().toString());
            }
            return true;
        });
        // Makes the keyboard show a search key for this box.
        binding.editTextSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.clearSearch.setOnClickListener(v -> clear());
        binding.imageSearchBack.setOnClickListener(v -> {
            if (searchListener != null) {
                searchListener.onCancelSearch();
            }
        });
        // The view starts with no progress and fully hidden; display must be called before it
        // appears.
        hideProgress();
        setVisibility(GONE);
    }

    public void setOnSearchListener(onSearchListener listener) {
        searchListener = listener;
    }

    public void setSearchResultsListener(onSimpleSearchActionsListener listener) {
        resultsListener = listener;
    }

    public void setHintText(String hint) {
        binding.editTextSearch.setHint(hint);
    }

    public void setSearchResultVisible(int visibility) {
        binding.listViewSearchResult.setVisibility(visibility);
    }

    /**
     * Replaces every row with the given items in order, so the positions later passed to
     * onItemClicked index this list.
     */
    public void updateAdapterFromASearchActivity(ArrayList<SearchItem> items, Context context) {
        searchAdapter.clear();
        searchAdapter.addAll(items);
        searchAdapter.notifyDataSetChanged();
    }

    public void display() {
        setVisibility(VISIBLE);
        binding.editTextSearch.requestFocus();
        if (searchListener != null) {
            searchListener.searchViewOpened();
        }
    }

    public void hide() {
        // Closes the soft keyboard before hiding the view and then tells the listener the search
        // view closed.
        hideKey();
        setVisibility(GONE);
        if (searchListener != null) {
            searchListener.searchViewClosed();
        }
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both return false.
     */
    public boolean isSearchViewVisible() {
        return getVisibility() == VISIBLE;
    }

    public View getSearchView() {
        return binding.editTextSearch;
    }

    public void clear() {
        binding.editTextSearch.setText("");
    }

    public void hideKey() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the edit box's window token; a flags value of 0 hides the keyboard however it was
        // opened.
        imm.hideSoftInputFromWindow(binding.editTextSearch.getWindowToken(), 0);
    }

    public void hideBackArrow() {
        binding.imageSearchBack.setVisibility(GONE);
    }

    public void hideBlanckDevider() {
        binding.lineDivider.setVisibility(GONE);
    }

    public void showProgress() {
        binding.progressLayout.setVisibility(VISIBLE);
    }

    public void hideProgress() {
        binding.progressLayout.setVisibility(GONE);
    }
}
