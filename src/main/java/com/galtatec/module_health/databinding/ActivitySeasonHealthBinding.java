/*
 * Holds typed references to the activity_season_health layout: a LinearLayout root, a content
 * image, title and content text views, and an included title view wrapped in LnTitleViewBinding.
 * Both inflate overloads end in bind, which resolves each required child by ID in a fixed order
 * and throws naming the first missing one, so a returned binding has no null fields.
 */
package com.galtatec.module_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.module_health.R;

public final class ActivitySeasonHealthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final LnTitleViewBinding lnTitleView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private ActivitySeasonHealthBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivContent, @NonNull LnTitleViewBinding lnTitleView,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivContent = ivContent;
        this.lnTitleView = lnTitleView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySeasonHealthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeasonHealthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters and attachment happens via addView, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_season_health, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySeasonHealthBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break carries the failing ID out of the block. With
        // tv_title absent but the others present, the error names tv_title.
        missingId: {
            id = R.id.iv_content;
            ImageView ivContent = rootView.findViewById(id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.ln_title_view;
            View lnTitleView = rootView.findViewById(id);
            if (lnTitleView == null) {
                break missingId;
            }
            // Wrapped only after the included view passes its null check.
            LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivitySeasonHealthBinding((LinearLayout) rootView, ivContent,
                    binding_lnTitleView, tvContent, tvTitle);
        }
        // Reached only through a break from a failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
