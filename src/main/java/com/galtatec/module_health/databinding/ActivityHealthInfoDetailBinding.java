/*
 * Holds typed references to the views of the activity_health_info_detail layout: a LinearLayout
 * root, a content image, content and date text views, and an included title view wrapped in
 * LnTitleViewBinding. Both inflate overloads end in bind, which resolves each required child by ID
 * in turn and throws on the first one missing, so a constructed binding has no null fields.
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

public final class ActivityHealthInfoDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final LnTitleViewBinding lnTitleView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    private ActivityHealthInfoDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivContent, @NonNull LnTitleViewBinding lnTitleView,
            @NonNull TextView tvContent, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.ivContent = ivContent;
        this.lnTitleView = lnTitleView;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the addView below does, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_health_info_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthInfoDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so a break leaves it holding the ID that was not
        // found. If iv_content and tv_date are both absent, only iv_content is reported because it
        // is checked first.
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
            // Wrapping happens only after the null check, so LnTitleViewBinding.bind always gets a
            // real view.
            LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ActivityHealthInfoDetailBinding((LinearLayout) rootView, ivContent,
                    binding_lnTitleView, tvContent, tvDate);
        }
        // Only reachable through a break, when some lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
