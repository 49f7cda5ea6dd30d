/*
 * Holds typed references to the views of the activity_music_knowledge layout: a LinearLayout
 * container, three RadioButtons with their RadioGroup, and the binding of an included layout.
 * inflate builds the tree from the layout resource and passes its root to bind. bind looks up each
 * child by ID and throws if any is absent before calling the private constructor. getRoot returns
 * the root LinearLayout.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.lib_music.R;

public final class ActivityMusicKnowledgeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lnFragmentContainer;

    /**
     * This is a nested binding rather than a view. It is built by LnTitleViewBinding.bind from the
     * view found under ln_title_view, and its fields give access to that layout's children.
     */
    @NonNull
    public final LnTitleViewBinding lnTitleView;

    @NonNull
    public final RadioButton rbtnTigan;

    @NonNull
    public final RadioButton rbtnYangshen;

    @NonNull
    public final RadioButton rbtnZhiliao;

    @NonNull
    public final RadioGroup rgpTab;

    private ActivityMusicKnowledgeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lnFragmentContainer, @NonNull LnTitleViewBinding lnTitleView,
            @NonNull RadioButton rbtnTigan, @NonNull RadioButton rbtnYangshen,
            @NonNull RadioButton rbtnZhiliao, @NonNull RadioGroup rgpTab) {
        this.rootView = rootView;
        this.lnFragmentContainer = lnFragmentContainer;
        this.lnTitleView = lnTitleView;
        this.rbtnTigan = rbtnTigan;
        this.rbtnYangshen = rbtnYangshen;
        this.rbtnZhiliao = rbtnZhiliao;
        this.rgpTab = rgpTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMusicKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMusicKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflated root, not the parent, is what bind receives.
        // Attaching is done by hand when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_music_knowledge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMusicKnowledgeBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one leaves the block and is reported.
        int id;
        missingId: {
            id = R.id.ln_fragment_container;
            LinearLayout lnFragmentContainer = rootView.findViewById(id);
            if (lnFragmentContainer == null) {
                break missingId;
            }

            id = R.id.ln_title_view;
            // Looked up as a plain View because only the nested binding needs its concrete type.
            // It is checked for null first, so a missing include is reported under this ID rather
            // than from inside the nested bind.
            View lnTitleView = rootView.findViewById(id);
            if (lnTitleView == null) {
                break missingId;
            }
            // Lookups inside the included layout are delegated to LnTitleViewBinding.bind.
            // Whatever that call throws propagates unchanged, since it is not inside any try.
            LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

            id = R.id.rbtn_tigan;
            RadioButton rbtnTigan = rootView.findViewById(id);
            if (rbtnTigan == null) {
                break missingId;
            }

            id = R.id.rbtn_yangshen;
            RadioButton rbtnYangshen = rootView.findViewById(id);
            if (rbtnYangshen == null) {
                break missingId;
            }

            id = R.id.rbtn_zhiliao;
            RadioButton rbtnZhiliao = rootView.findViewById(id);
            if (rbtnZhiliao == null) {
                break missingId;
            }

            id = R.id.rgp_tab;
            RadioGroup rgpTab = rootView.findViewById(id);
            if (rgpTab == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. A different root type throws
            // ClassCastException here, after all lookups have succeeded.
            return new ActivityMusicKnowledgeBinding((LinearLayout) rootView, lnFragmentContainer,
                    binding_lnTitleView, rbtnTigan, rbtnYangshen, rbtnZhiliao, rgpTab);
        }
        // Example: if rbtn_yangshen is absent, id holds R.id.rbtn_yangshen at the break, and its
        // resource name ends up in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
