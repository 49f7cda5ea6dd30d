/*
 * Holds typed references to the activity_time layout: a ConstraintLayout root, an included title
 * view wrapped in LnTitleViewBinding, and the RecyclerView rcyTime. inflate builds the tree and
 * hands it to bind, which requires both children in order and throws with the first missing ID's
 * name.
 */
package com.galtatec.module_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.module_health.R;

public final class ActivityTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LnTitleViewBinding lnTitleView;

    @NonNull
    public final RecyclerView rcyTime;

    private ActivityTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LnTitleViewBinding lnTitleView, @NonNull RecyclerView rcyTime) {
        this.rootView = rootView;
        this.lnTitleView = lnTitleView;
        this.rcyTime = rcyTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is handled below rather than by the inflater, so a true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTimeBinding bind(@NonNull View rootView) {
        int id;
        // id is rewritten before each search, so a missing ln_title_view is reported even if
        // rcy_time is also absent, since it is checked first.
        missingId: {
            id = R.id.ln_title_view;
            View lnTitleView = rootView.findViewById(id);
            if (lnTitleView == null) {
                break missingId;
            }
            // The title view is wrapped only once it is known to exist.
            LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

            id = R.id.rcy_time;
            RecyclerView rcyTime = rootView.findViewById(id);
            if (rcyTime == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new ActivityTimeBinding((ConstraintLayout) rootView, binding_lnTitleView,
                    rcyTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
