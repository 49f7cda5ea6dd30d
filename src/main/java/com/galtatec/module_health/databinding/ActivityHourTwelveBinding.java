/*
 * Holds typed references to the activity_hour_twelve layout: a LinearLayout root, the RecyclerView
 * RVMyMessage, and an included title view wrapped in LnTitleViewBinding. Either inflate overload
 * leads to bind, which checks RV_my_message and then ln_title_view, throwing with the first
 * missing ID's name.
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

public final class ActivityHourTwelveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView RVMyMessage;

    @NonNull
    public final LnTitleViewBinding lnTitleView;

    private ActivityHourTwelveBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView RVMyMessage, @NonNull LnTitleViewBinding lnTitleView) {
        this.rootView = rootView;
        this.RVMyMessage = RVMyMessage;
        this.lnTitleView = lnTitleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHourTwelveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHourTwelveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView below, so the root is added at most once; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_hour_twelve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHourTwelveBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID most recently searched. If RV_my_message is missing, the break
        // fires with id still set to it and ln_title_view is never checked.
        missingId: {
            id = R.id.RV_my_message;
            RecyclerView RVMyMessage = rootView.findViewById(id);
            if (RVMyMessage == null) {
                break missingId;
            }

            id = R.id.ln_title_view;
            View lnTitleView = rootView.findViewById(id);
            if (lnTitleView == null) {
                break missingId;
            }
            // The title view is wrapped only after its null check.
            LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

            // A root of any type other than LinearLayout makes this cast throw ClassCastException.
            return new ActivityHourTwelveBinding((LinearLayout) rootView, RVMyMessage,
                    binding_lnTitleView);
        }
        // getResourceName converts the int ID into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
