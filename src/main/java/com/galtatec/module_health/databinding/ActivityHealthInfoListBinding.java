/*
 * Holds typed references to the activity_health_info_list layout: a LinearLayout root, an included
 * title view wrapped in LnTitleViewBinding, and the RecyclerView rclList. inflate builds the tree
 * and passes it to bind, which requires both children and throws naming whichever is missing
 * first.
 */
package com.galtatec.module_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.module_health.R;

public final class ActivityHealthInfoListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LnTitleViewBinding lnTitleView;

    @NonNull
    public final RecyclerView rclList;

    private ActivityHealthInfoListBinding(@NonNull LinearLayout rootView,
            @NonNull LnTitleViewBinding lnTitleView, @NonNull RecyclerView rclList) {
        this.rootView = rootView;
        this.lnTitleView = lnTitleView;
        this.rclList = rclList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthInfoListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthInfoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only, and attachment happens through addView, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_health_info_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthInfoListBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID to id before the search, so the exception names the exact view
        // that was not found; ln_title_view is checked before rcl_list.
        missingId: {
            id = R.id.ln_title_view;
            View lnTitleView = rootView.findViewById(id);
            if (lnTitleView == null) {
                break missingId;
            }
            // Wrapped only once the included view is known to be present.
            LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

            id = R.id.rcl_list;
            RecyclerView rclList = rootView.findViewById(id);
            if (rclList == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ActivityHealthInfoListBinding((LinearLayout) rootView, binding_lnTitleView,
                    rclList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
