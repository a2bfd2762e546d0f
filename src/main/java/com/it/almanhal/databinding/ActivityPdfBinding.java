/*
 * Gives typed access to the PDF reading screen's views: the page pager, a page-curl view, a
 * drawing overlay, the enclosing layouts and four bar views typed only as View. inflate builds the
 * tree and passes it to bind. bind looks up nine ids under the RelativeLayout root in a fixed
 * order and throws on the first one it cannot find. The instance is built only after every lookup
 * succeeds, so no field of a returned binding is null.
 */
package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.artifex.mupdflib.CustomViewPager;
import com.artifex.mupdflib.DrawingView;
import com.it.almanhal.R;

import curl_page.CurlView;

public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so callers get no type-specific methods without their own cast. The
   * same holds for footerBar, thumbnailBar and topBar.
   */
  @NonNull
  public final View bookmarkBar;

  @NonNull
  public final CurlView curl;

  @NonNull
  public final DrawingView drawing;

  @NonNull
  public final View footerBar;

  /**
   * Filled from the lookup of R.id.layout, not from an id matching this field's name.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final RelativeLayout readLayout;

  @NonNull
  public final View thumbnailBar;

  @NonNull
  public final View topBar;

  private ActivityPdfBinding(@NonNull RelativeLayout rootView, @NonNull View bookmarkBar,
      @NonNull CurlView curl, @NonNull DrawingView drawing, @NonNull View footerBar,
      @NonNull RelativeLayout layout_2, @NonNull CustomViewPager pager,
      @NonNull RelativeLayout readLayout, @NonNull View thumbnailBar, @NonNull View topBar) {
    this.rootView = rootView;
    this.bookmarkBar = bookmarkBar;
    this.curl = curl;
    this.drawing = drawing;
    this.footerBar = footerBar;
    this.layout_2 = layout_2;
    this.pager = pager;
    this.readLayout = readLayout;
    this.thumbnailBar = thumbnailBar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params at this point. It is attached afterwards and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id, which is then reported.
    int id;
    // id is overwritten before each lookup, so the message names the earliest missing view in this
    // order. If curl and pager are both absent, it names curl.
    missingId: {
      id = R.id.bookmark_bar;
      View bookmarkBar = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkBar == null) {
        break missingId;
      }

      id = R.id.curl;
      CurlView curl = ViewBindings.findChildViewById(rootView, id);
      if (curl == null) {
        break missingId;
      }

      id = R.id.drawing;
      DrawingView drawing = ViewBindings.findChildViewById(rootView, id);
      if (drawing == null) {
        break missingId;
      }

      id = R.id.footer_bar;
      View footerBar = ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }

      // The local here is named layout, while the field it ends up in is layout_2; the constructor
      // call maps it by position.
      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.read_layout;
      RelativeLayout readLayout = ViewBindings.findChildViewById(rootView, id);
      if (readLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail_bar;
      View thumbnailBar = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailBar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Arguments are matched to the constructor's parameters by position, so this order must stay
      // in step with it. The cast requires a RelativeLayout root.
      return new ActivityPdfBinding((RelativeLayout) rootView, bookmarkBar, curl, drawing,
          footerBar, layout, pager, readLayout, thumbnailBar, topBar);
    }
    // Resolves the numeric id of the failed lookup to its resource name, so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
