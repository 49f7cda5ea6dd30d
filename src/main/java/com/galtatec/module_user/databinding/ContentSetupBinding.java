/*
 * Binds the content_setup layout by holding just its ConstraintLayout root. There are no child
 * fields, so bind succeeds for any non-null ConstraintLayout, whatever children it holds.
 */
package com.galtatec.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_user.R;

import java.util.Objects;

public final class ContentSetupBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ContentSetupBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentSetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is false during inflation so the returned view is the layout root that bind
        // casts. Adding it to the parent happens afterwards, and only on request.
        View root = inflater.inflate(R.layout.content_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentSetupBinding bind(@NonNull View rootView) {
        // A null root is rejected here with a NullPointerException whose message is rootView. A
        // root of another class gets past this check and fails at the cast instead.
        Objects.requireNonNull(rootView, "rootView");

        return new ContentSetupBinding((ConstraintLayout) rootView);
    }
}
