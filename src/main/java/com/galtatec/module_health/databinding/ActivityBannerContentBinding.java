/*
 * Holds typed references to the views of the activity_banner_content layout: a root LinearLayout,
 * an image, two text views and an included title view wrapped in its own LnTitleViewBinding. The
 * inflate overloads build the view tree and hand it to bind. bind looks up every required child by
 * ID and throws if any is absent, so a returned binding never holds a null view.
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

public final class ActivityBannerContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LnTitleViewBinding lnTitleView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    private ActivityBannerContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
            @NonNull LnTitleViewBinding lnTitleView, @NonNull TextView tvContent,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.lnTitleView = lnTitleView;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBannerContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Standalone inflation: no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBannerContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters and attaching is done separately below,
        // so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_banner_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBannerContentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this block leaves
        // id naming the first missing view. For example, if tv_content is absent, the error
        // reports tv_content.
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ln_title_view;
            View lnTitleView = rootView.findViewById(id);
            if (lnTitleView == null) {
                break missingId;
            }
            // The title view is wrapped only after its null check, so LnTitleViewBinding.bind
            // never receives null here.
            LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityBannerContentBinding((LinearLayout) rootView, ivImage,
                    binding_lnTitleView, tvContent, tvName);
        }
        // Reached only when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
