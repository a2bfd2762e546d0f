package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.it.almanhal.R;
import com.it.almanhal.model.MyButton;
import com.it.almanhal.model.MyTextView;

/**
 * A view binding class for the fragment_store.xml layout file.
 */
public final class FragmentStoreBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout. All six children are required, so the progress bar, retry
     * button and result text always exist together in any binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout containerFragment;

    /**
     * The Material Components TabLayout, required beside the ViewPager. Both must be found under
     * the root or bind throws.
     */
    @NonNull
    public final TabLayout fragmentStoreSlidingTabs;

    @NonNull
    public final ViewPager fragmentStoreViewpager;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MyButton retryBtn;

    @NonNull
    public final MyTextView textViewResult;

    private FragmentStoreBinding(@NonNull RelativeLayout rootView,
        @NonNull FrameLayout containerFragment, @NonNull TabLayout fragmentStoreSlidingTabs,
        @NonNull ViewPager fragmentStoreViewpager, @NonNull ProgressBar progressBar,
        @NonNull MyButton retryBtn, @NonNull MyTextView textViewResult) {
        this.rootView = rootView;
        this.containerFragment = containerFragment;
        this.fragmentStoreSlidingTabs = fragmentStoreSlidingTabs;
        this.fragmentStoreViewpager = fragmentStoreViewpager;
        this.progressBar = progressBar;
        this.retryBtn = retryBtn;
        this.textViewResult = textViewResult;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of this layout file from a {@link LayoutInflater}.
     * @param inflater The {@code LayoutInflater} object that can be used to inflate
     * any views in the layout.
     * @return The newly created binding instance.
     */
    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that addView below controls attachment. A null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a new instance of this layout file from a view root.
     * @param rootView The root of the view hierarchy to fill when creating the
     * layout.
     * @return The newly created {@link ViewBinding} instance.
     */
    @NonNull
    public static FragmentStoreBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so the error names the first view that was not found.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first null. Later IDs are not checked.
            id = R.id.containerFragment;
            FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
            if (containerFragment == null) {
                break missingId;
            }

            id = R.id.fragment_store_sliding_tabs;
            TabLayout fragmentStoreSlidingTabs = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStoreSlidingTabs == null) {
                break missingId;
            }

            id = R.id.fragment_store_viewpager;
            ViewPager fragmentStoreViewpager = ViewBindings.findChildViewById(rootView, id);
            if (fragmentStoreViewpager == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.retryBtn;
            // The generic lookup casts to MyButton. A different element class at this ID in the
            // layout throws ClassCastException here.
            MyButton retryBtn = ViewBindings.findChildViewById(rootView, id);
            if (retryBtn == null) {
                break missingId;
            }

            id = R.id.textViewResult;
            MyTextView textViewResult = ViewBindings.findChildViewById(rootView, id);
            if (textViewResult == null) {
                break missingId;
            }

            // Reached only when all six views were found. Throws ClassCastException if the root is
            // not a RelativeLayout.
            return new FragmentStoreBinding((RelativeLayout) rootView, containerFragment,
                fragmentStoreSlidingTabs, fragmentStoreViewpager, progressBar, retryBtn,
                textViewResult);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without retryBtn fails with "Missing required view with ID:
        // com.it.almanhal:id/retryBtn".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
