/*
 * Wraps the activity_main_testting layout, which exposes no child views, so the holder keeps only
 * its LinearLayout root. inflate loads the layout and passes the root to bind, which does no id
 * lookups and only checks the root for null and casts it.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ActivityMainTesttingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityMainTesttingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainTesttingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainTesttingBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main_testting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainTesttingBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is caught here and reported as
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new ActivityMainTesttingBinding((LinearLayout) rootView);
    }
}
