/*
 * Wraps the activity_my_message_notification layout, whose root is a ConstraintLayout and which
 * has no child views referenced by ID. inflate builds the tree and bind only checks and casts the
 * root.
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

public final class ActivityMyMessageNotificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityMyMessageNotificationBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView rather than the inflater, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_my_message_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyMessageNotificationBinding bind(@NonNull View rootView) {
        // With no children to look up, this is the only check. Without it, casting null would
        // succeed and getRoot would later return null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityMyMessageNotificationBinding((ConstraintLayout) rootView);
    }
}
