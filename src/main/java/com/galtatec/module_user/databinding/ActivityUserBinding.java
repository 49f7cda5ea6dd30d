/*
 * Wraps the activity_user layout, whose root must be a ConstraintLayout, and exposes only that
 * root, since no child view is bound. Both inflate overloads end in bind, and a non-null parent is
 * needed whenever attachToParent is true.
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

public final class ActivityUserBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityUserBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent only for layout params and never attaches during inflation, so bind
        // receives the layout root and not the parent.
        View root = inflater.inflate(R.layout.activity_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserBinding bind(@NonNull View rootView) {
        // bind makes only this check. A null root throws NullPointerException with the message
        // rootView, and a non-null root of another type fails at the cast below.
        Objects.requireNonNull(rootView, "rootView");

        return new ActivityUserBinding((ConstraintLayout) rootView);
    }
}
