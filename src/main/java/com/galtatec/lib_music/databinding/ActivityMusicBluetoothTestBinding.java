/*
 * Holds typed references to the thirteen required views of the activity_music_bluetooth_test
 * layout: a Button, a LinearLayout, three ImageViews, two RelativeLayouts, two ProgressBars and
 * four TextViews, all under a RelativeLayout root. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind finds every child by ID and throws at the first one
 * that is missing; otherwise it hands all of them to the private constructor. getRoot returns the
 * root.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

/**
 * All public fields are final and are set only through the private constructor, which bind calls
 * after each lookup has passed its null check.
 */
public final class ActivityMusicBluetoothTestBinding implements ViewBinding {
    /**
     * This is the same object bind received, cast to RelativeLayout, and it is exposed through
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btWakeup;

    @NonNull
    public final LinearLayout musicCtrol;

    @NonNull
    public final TextView musicTitleView;

    @NonNull
    public final ImageView playNext;

    @NonNull
    public final ImageView playOrPause;

    @NonNull
    public final ImageView playPre;

    @NonNull
    public final RelativeLayout progressArea;

    @NonNull
    public final RelativeLayout progressAreaOk;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarOk;

    @NonNull
    public final TextView txWakeup;

    @NonNull
    public final TextView txtProgress;

    @NonNull
    public final TextView txtProgressOk;

    private ActivityMusicBluetoothTestBinding(@NonNull RelativeLayout rootView,
                                              @NonNull Button btWakeup, @NonNull LinearLayout musicCtrol,
                                              @NonNull TextView musicTitleView, @NonNull ImageView playNext,
                                              @NonNull ImageView playOrPause, @NonNull ImageView playPre,
                                              @NonNull RelativeLayout progressArea,
                                              @NonNull RelativeLayout progressAreaOk,
                                              @NonNull ProgressBar progressBar,
                                              @NonNull ProgressBar progressBarOk, @NonNull TextView txWakeup,
                                              @NonNull TextView txtProgress, @NonNull TextView txtProgressOk) {
        this.rootView = rootView;
        this.btWakeup = btWakeup;
        this.musicCtrol = musicCtrol;
        this.musicTitleView = musicTitleView;
        this.playNext = playNext;
        this.playOrPause = playOrPause;
        this.playPre = playPre;
        this.progressArea = progressArea;
        this.progressAreaOk = progressAreaOk;
        this.progressBar = progressBar;
        this.progressBarOk = progressBarOk;
        this.txWakeup = txWakeup;
        this.txtProgress = txtProgress;
        this.txtProgressOk = txtProgressOk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root unattached, so the caller must place it.
     */
    @NonNull
    public static ActivityMusicBluetoothTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMusicBluetoothTestBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the inflated root itself rather
        // than the parent, and bind always gets the right view. A given parent only supplies
        // LayoutParams for that root, and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_music_bluetooth_test, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the whole subtree, so the thirteen IDs may sit at any depth below
     * rootView.
     */
    @NonNull
    public static ActivityMusicBluetoothTestBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one leaves the block and is reported.
        int id;
        missingId: {
            // id is written before each lookup so that, on a break, it still holds the ID of the
            // view that was not found. For example, if play_next is absent, the first three
            // lookups succeed, id holds R.id.play_next when the block is left, and the message
            // names that resource.
            id = R.id.bt_wakeup;
            Button btWakeup = rootView.findViewById(id);
            if (btWakeup == null) {
                break missingId;
            }

            id = R.id.music_ctrol;
            LinearLayout musicCtrol = rootView.findViewById(id);
            if (musicCtrol == null) {
                break missingId;
            }

            id = R.id.musicTitleView;
            TextView musicTitleView = rootView.findViewById(id);
            if (musicTitleView == null) {
                break missingId;
            }

            id = R.id.play_next;
            ImageView playNext = rootView.findViewById(id);
            if (playNext == null) {
                break missingId;
            }

            id = R.id.play_or_pause;
            ImageView playOrPause = rootView.findViewById(id);
            if (playOrPause == null) {
                break missingId;
            }

            id = R.id.play_pre;
            ImageView playPre = rootView.findViewById(id);
            if (playPre == null) {
                break missingId;
            }

            id = R.id.progressArea;
            RelativeLayout progressArea = rootView.findViewById(id);
            if (progressArea == null) {
                break missingId;
            }

            id = R.id.progressAreaOk;
            RelativeLayout progressAreaOk = rootView.findViewById(id);
            if (progressAreaOk == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBarOk;
            ProgressBar progressBarOk = rootView.findViewById(id);
            if (progressBarOk == null) {
                break missingId;
            }

            id = R.id.tx_wakeup;
            TextView txWakeup = rootView.findViewById(id);
            if (txWakeup == null) {
                break missingId;
            }

            id = R.id.txtProgress;
            TextView txtProgress = rootView.findViewById(id);
            if (txtProgress == null) {
                break missingId;
            }

            id = R.id.txtProgressOk;
            TextView txtProgressOk = rootView.findViewById(id);
            if (txtProgressOk == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The cast assumes the layout root
            // is a RelativeLayout.
            return new ActivityMusicBluetoothTestBinding((RelativeLayout) rootView, btWakeup,
                    musicCtrol, musicTitleView, playNext, playOrPause, playPre, progressArea,
                    progressAreaOk, progressBar, progressBarOk, txWakeup, txtProgress,
                    txtProgressOk);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the exception
        // text. This line is only reached through a break, so id is always the ID of a failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
