/*
 * Binds the activity_about_us layout's root LinearLayout and six child views into final fields,
 * starting either from a fresh inflation or from an existing view. Both inflate overloads end in
 * bind, which looks up each id in turn and throws an exception naming the first one it cannot
 * find.
 */
package com.galtatec.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_user.R;

public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView appVersion;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final ImageView ivWxGzh;

    @NonNull
    public final Button servicePhone;

    @NonNull
    public final TextView tvTitle;

    private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersion,
            @NonNull ImageView back, @NonNull ImageView ivTag, @NonNull ImageView ivWxGzh,
            @NonNull Button servicePhone, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.appVersion = appVersion;
        this.back = back;
        this.ivTag = ivTag;
        this.ivWxGzh = ivWxGzh;
        this.servicePhone = servicePhone;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has nothing to build LayoutParams from, so the root's
        // layout_ attributes are dropped. Use the three-argument form when a parent is available.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the view returned is always the layout root and not
        // the parent. If attachToParent is true with a null parent, addView below throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before its lookup, so when a break leaves the block, id still
        // holds the view that was not found. For example, a layout without tv_title reports
        // tv_title.
        missingId: {
            id = R.id.app_version;
            TextView appVersion = rootView.findViewById(id);
            if (appVersion == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            ImageView ivTag = rootView.findViewById(id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.iv_wx_gzh;
            ImageView ivWxGzh = rootView.findViewById(id);
            if (ivWxGzh == null) {
                break missingId;
            }

            id = R.id.service_phone;
            Button servicePhone = rootView.findViewById(id);
            if (servicePhone == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, otherwise this cast throws
            // ClassCastException.
            return new ActivityAboutUsBinding((LinearLayout) rootView, appVersion, back, ivTag,
                    ivWxGzh, servicePhone, tvTitle);
        }
        // getResourceName gives the package:type/entry form, so the message shows a readable
        // resource name instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
