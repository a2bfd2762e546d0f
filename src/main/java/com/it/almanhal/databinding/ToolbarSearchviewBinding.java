/*
 * Connects the views of the toolbar_searchview layout to typed fields. Either inflate method
 * inflates that layout and hands its root to bind, or a caller passes an already inflated root
 * straight to bind. bind looks up all fourteen required children by ID under the root, casts the
 * root to RelativeLayout, and only then runs the private constructor, so every instance holds a
 * non-null reference in each field. A missing child stops binding with a NullPointerException
 * naming the resource ID whose lookup failed.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.it.almanhal.R;
import com.it.almanhal.model.MyEditText;
import com.it.almanhal.model.MyTextView;

public final class ToolbarSearchviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; its RelativeLayout type
   * comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final MyEditText editTextSearch;

  @NonNull
  public final ImageView imageSearchBack;

  @NonNull
  public final RelativeLayout layoutBlankArea;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout linearLayoutSearch;

  @NonNull
  public final ListView listViewSearchResult;

  /**
   * Typed as a ListView, the same class as listViewSearchResult; the two lists are found
   * separately, each by its own ID.
   */
  @NonNull
  public final ListView materialSearchContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A second ProgressBar, distinct from progressBar; each is found by its own ID and neither is
   * derived from the other.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final MyTextView textView13;

  @NonNull
  public final RelativeLayout viewSearch;

  /**
   * Private, so bind is the only way to obtain an instance; it stores the references as given and
   * does no checks of its own.
   */
  private ToolbarSearchviewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardSearch,
      @NonNull ImageView clearSearch, @NonNull MyEditText editTextSearch,
      @NonNull ImageView imageSearchBack, @NonNull RelativeLayout layoutBlankArea,
      @NonNull View lineDivider, @NonNull LinearLayout linearLayoutSearch,
      @NonNull ListView listViewSearchResult, @NonNull ListView materialSearchContainer,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar1,
      @NonNull FrameLayout progressLayout, @NonNull MyTextView textView13,
      @NonNull RelativeLayout viewSearch) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.clearSearch = clearSearch;
    this.editTextSearch = editTextSearch;
    this.imageSearchBack = imageSearchBack;
    this.layoutBlankArea = layoutBlankArea;
    this.lineDivider = lineDivider;
    this.linearLayoutSearch = linearLayoutSearch;
    this.listViewSearchResult = listViewSearchResult;
    this.materialSearchContainer = materialSearchContainer;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.progressLayout = progressLayout;
    this.textView13 = textView13;
    this.viewSearch = viewSearch;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowing the View return type declared by
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ToolbarSearchviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since it receives the new root
   * through addView.
   */
  @NonNull
  public static ToolbarSearchviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters suited to
    // that parent without adding the view; attaching is done explicitly below, so bind sees the
    // same root either way.
    View root = inflater.inflate(R.layout.toolbar_searchview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the lookup that failed. Lookups run in a fixed order, so if card_search and view_search were
    // both absent the message would name card_search.
    missingId: {
      id = R.id.card_search;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.clearSearch;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.edit_text_search;
      MyEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.image_search_back;
      ImageView imageSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (imageSearchBack == null) {
        break missingId;
      }

      id = R.id.layoutBlankArea;
      RelativeLayout layoutBlankArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlankArea == null) {
        break missingId;
      }

      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.linearLayout_search;
      LinearLayout linearLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSearch == null) {
        break missingId;
      }

      id = R.id.list_view_search_result;
      ListView listViewSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (listViewSearchResult == null) {
        break missingId;
      }

      id = R.id.material_search_container;
      ListView materialSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (materialSearchContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.textView13;
      MyTextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.view_search;
      RelativeLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root class throws
      // ClassCastException here, after all fourteen children have been found.
      return new ToolbarSearchviewBinding((RelativeLayout) rootView, cardSearch, clearSearch,
          editTextSearch, imageSearchBack, layoutBlankArea, lineDivider, linearLayoutSearch,
          listViewSearchResult, materialSearchContainer, progressBar, progressBar1, progressLayout,
          textView13, viewSearch);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
