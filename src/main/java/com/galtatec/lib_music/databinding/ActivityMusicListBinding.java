/*
 * Holds typed references to the six required views of the activity_music_list layout, including a
 * custom MusicPlayView and a ViewPager, under a RelativeLayout root. inflate creates the tree and
 * hands its root to bind. bind finds each child by ID, stops at the first one missing and throws;
 * otherwise it passes them all to the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galtatec.lib_music.R;
import com.galtatec.lib_music.ui.view.MusicPlayView;

public final class ActivityMusicListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView musicClock;

    @NonNull
    public final MusicPlayView musicPlayView;

    @NonNull
    public final ViewPager tabViewPager;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout topll;

    private ActivityMusicListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull ImageView musicClock, @NonNull MusicPlayView musicPlayView,
            @NonNull ViewPager tabViewPager, @NonNull TextView title,
            @NonNull LinearLayout topll) {
        this.rootView = rootView;
        this.back = back;
        this.musicClock = musicClock;
        this.musicPlayView = musicPlayView;
        this.tabViewPager = tabViewPager;
        this.title = title;
        this.topll = topll;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated on its own and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so this returns the inflated root itself. The parent, when
        // present, only shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_music_list, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMusicListBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one leaves the block and is reported.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.music_clock;
            ImageView musicClock = rootView.findViewById(id);
            if (musicClock == null) {
                break missingId;
            }

            id = R.id.musicPlayView;
            // The target type is the custom MusicPlayView, so the view under this ID must be that
            // class or a subclass. Otherwise the assignment throws ClassCastException instead of
            // reaching the null branch.
            MusicPlayView musicPlayView = rootView.findViewById(id);
            if (musicPlayView == null) {
                break missingId;
            }

            id = R.id.tab_viewPager;
            ViewPager tabViewPager = rootView.findViewById(id);
            if (tabViewPager == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topll;
            LinearLayout topll = rootView.findViewById(id);
            if (topll == null) {
                break missingId;
            }

            // The first argument is the same object that was passed in, cast to RelativeLayout,
            // and it is what getRoot later returns.
            return new ActivityMusicListBinding((RelativeLayout) rootView, back, musicClock,
                    musicPlayView, tabViewPager, title, topll);
        }
        // Example: with tab_viewPager missing, the first three lookups succeed, id is left at
        // R.id.tab_viewPager, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
