/*
 * Holds typed references to the six views of the activity_music_play_list layout (two ImageViews,
 * a RelativeLayout, a RecyclerView and two TextViews) under a LinearLayout root. inflate creates
 * the tree from the layout resource and passes its root to bind. bind finds each child by ID and
 * throws at the first missing one; otherwise it hands them to the private constructor. getRoot
 * then returns the root.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

/**
 * Instances exist only after bind has found every view, so no field is ever null on an instance.
 */
public final class ActivityMusicPlayListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView ivTitleImage;

    @NonNull
    public final RelativeLayout lnTop;

    @NonNull
    public final RecyclerView rlvPlayList;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleInfo;

    private ActivityMusicPlayListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
                                         @NonNull ImageView ivTitleImage, @NonNull RelativeLayout lnTop,
                                         @NonNull RecyclerView rlvPlayList, @NonNull TextView tvTitle,
                                         @NonNull TextView tvTitleInfo) {
        this.rootView = rootView;
        this.back = back;
        this.ivTitleImage = ivTitleImage;
        this.lnTop = lnTop;
        this.rlvPlayList = rlvPlayList;
        this.tvTitle = tvTitle;
        this.tvTitleInfo = tvTitleInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMusicPlayListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMusicPlayListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot stays false, so bind receives the inflated root instead of the parent. A
        // given parent only supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.activity_music_play_list, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMusicPlayListBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one leaves the block and is reported.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.iv_title_image;
            ImageView ivTitleImage = rootView.findViewById(id);
            if (ivTitleImage == null) {
                break missingId;
            }

            id = R.id.ln_top;
            RelativeLayout lnTop = rootView.findViewById(id);
            if (lnTop == null) {
                break missingId;
            }

            id = R.id.rlv_play_list;
            // Looked up as a RecyclerView. If the view under rlv_play_list is another class, the
            // assignment throws ClassCastException rather than taking the null branch.
            RecyclerView rlvPlayList = rootView.findViewById(id);
            if (rlvPlayList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_info;
            TextView tvTitleInfo = rootView.findViewById(id);
            if (tvTitleInfo == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout root, matching the return type of getRoot.
            return new ActivityMusicPlayListBinding((LinearLayout) rootView, back, ivTitleImage,
                    lnTop, rlvPlayList, tvTitle, tvTitleInfo);
        }
        // Example: with tv_title missing, id holds R.id.tv_title at the break, and the thrown
        // message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
