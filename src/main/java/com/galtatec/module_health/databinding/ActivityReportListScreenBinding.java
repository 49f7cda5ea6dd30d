/*
 * Wraps the activity_report_list_screen layout, a ConstraintLayout root with no child views
 * referenced by ID. inflate creates the tree and bind validates and casts the root.
 */
package com.galtatec.module_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_health.R;

public final class ActivityReportListScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityReportListScreenBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportListScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the addView below does, so a true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_report_list_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportListScreenBinding bind(@NonNull View rootView) {
        // This is the only validation, because a null root would pass the cast and be stored
        // as-is.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityReportListScreenBinding((ConstraintLayout) rootView);
    }
}
