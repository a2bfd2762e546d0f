package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.it.almanhal.R;
import com.it.almanhal.model.MyTextView;

/**
 * A view binding class for the fragment_mybook.xml layout file.
 */
public final class FragmentMybookBinding implements ViewBinding {
    /**
     * The root stays a plain View and is never cast. Any root type binds as long as all seven IDs
     * are found beneath it.
     */
    @NonNull
    private final View rootView;

    /**
     * Looked up by ID below the root. findChildViewById skips the root itself, so the root cannot
     * supply this field even if it carries drawer_layout.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout fragmentMybookFramelayout;

    /**
     * The generic lookup casts to the declared type. If the XML element's class changes without
     * this field changing, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView imageViewCloud;

    @NonNull
    public final MyTextView manageBooksTV;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final RelativeLayout syncWithBookStoreView;

    @NonNull
    public final MyTextView syncWithPlatformTV;

    private FragmentMybookBinding(@NonNull View rootView, @NonNull DrawerLayout drawerLayout,
        @NonNull FrameLayout fragmentMybookFramelayout, @NonNull ImageView imageViewCloud,
        @NonNull MyTextView manageBooksTV, @NonNull NavigationView navView,
        @NonNull RelativeLayout syncWithBookStoreView, @NonNull MyTextView syncWithPlatformTV) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.fragmentMybookFramelayout = fragmentMybookFramelayout;
        this.imageViewCloud = imageViewCloud;
        this.manageBooksTV = manageBooksTV;
        this.navView = navView;
        this.syncWithBookStoreView = syncWithBookStoreView;
        this.syncWithPlatformTV = syncWithPlatformTV;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of this layout file from a {@link LayoutInflater}.
     * @param inflater The {@code LayoutInflater} object that can be used to inflate
     * any views in the layout.
     * @return The newly created binding instance.
     */
    @NonNull
    public static FragmentMybookBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentMybookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that addView below controls attachment. A null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_mybook, parent, false);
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
    public static FragmentMybookBinding bind(@NonNull View rootView) {
        // Keeps the ID currently being looked up, so the exception names the first view not found,
        // not the last ID in the list.
        int id;
        missingId: {
            // Seven lookups run in field order. The first null leaves the block, and the remaining
            // IDs are not searched.
            id = R.id.drawer_layout;
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.fragment_mybook_framelayout;
            FrameLayout fragmentMybookFramelayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMybookFramelayout == null) {
                break missingId;
            }

            id = R.id.imageViewCloud;
            ImageView imageViewCloud = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCloud == null) {
                break missingId;
            }

            id = R.id.manageBooksTV;
            MyTextView manageBooksTV = ViewBindings.findChildViewById(rootView, id);
            if (manageBooksTV == null) {
                break missingId;
            }

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.syncWithBookStoreView;
            RelativeLayout syncWithBookStoreView = ViewBindings.findChildViewById(rootView, id);
            if (syncWithBookStoreView == null) {
                break missingId;
            }

            id = R.id.syncWithPlatformTV;
            MyTextView syncWithPlatformTV = ViewBindings.findChildViewById(rootView, id);
            if (syncWithPlatformTV == null) {
                break missingId;
            }

            // Reached only with every field non-null. The root is passed through as given.
            return new FragmentMybookBinding(rootView, drawerLayout, fragmentMybookFramelayout,
                imageViewCloud, manageBooksTV, navView, syncWithBookStoreView, syncWithPlatformTV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without nav_view fails with "Missing required view with ID:
        // com.it.almanhal:id/nav_view".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
