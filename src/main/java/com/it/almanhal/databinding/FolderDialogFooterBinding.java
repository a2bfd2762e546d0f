package com.it.almanhal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.it.almanhal.R;
import com.it.almanhal.model.MyEditText;

/**
 * A view binding class for the folder_dialog_footer.xml layout file.
 */
public final class FolderDialogFooterBinding implements ViewBinding {
    /**
     * The whole layout is one MyEditText, so this binding holds only the root and has no child
     * fields.
     */
    @NonNull
    private final MyEditText rootView;

    private FolderDialogFooterBinding(@NonNull MyEditText rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MyEditText getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of this layout file from a {@link LayoutInflater}.
     * @param inflater The {@code LayoutInflater} object that can be used to inflate
     * any views in the layout.
     * @return The newly created binding instance.
     */
    @NonNull
    public static FolderDialogFooterBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FolderDialogFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to build matching layout params, and attaching happens
        // below. With attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.folder_dialog_footer, parent, false);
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
    public static FolderDialogFooterBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null root fails here with the
        // parameter name rather than further on.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given root is not a MyEditText.
        return new FolderDialogFooterBinding((MyEditText) rootView);
    }
}
