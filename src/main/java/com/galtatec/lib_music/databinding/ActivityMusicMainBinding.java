/*
 * Holds typed references to the views of the activity_music_main layout: six ImageViews, three
 * LinearLayouts, three RadioButtons with a RadioGroup, two TextViews, a nested RelativeLayout, the
 * root itself a second time as rlRoot, and a nested binding for an included layout. inflate builds
 * the tree and gives its root to bind. bind resolves every child by ID, delegates the included
 * layout to ViewMusicPlayControllerBinding.bind, and throws at the first missing ID; otherwise the
 * private constructor stores everything. getRoot and rlRoot refer to the same RelativeLayout.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class ActivityMusicMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView healthBgIv;

    @NonNull
    public final ImageView ivAvoid;

    @NonNull
    public final ImageView ivFitting;

    @NonNull
    public final ImageView ivTime12;

    @NonNull
    public final LinearLayout lnFragmentContainer;

    @NonNull
    public final LinearLayout lnImage12;

    @NonNull
    public final LinearLayout lnImage122;

    @NonNull
    public final ImageView musicBluetooth;

    @NonNull
    public final RadioButton rbtnLiaoyu;

    @NonNull
    public final RadioButton rbtnXihuan;

    @NonNull
    public final RadioButton rbtnYueku;

    @NonNull
    public final RadioGroup rgpTab;

    /**
     * Not a looked-up child: bind fills it with the root view itself, so it is always the same
     * object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RelativeLayout topll;

    @NonNull
    public final TextView tvAvoid;

    @NonNull
    public final TextView tvFitting;

    /**
     * A nested binding, built from the view found under view_music_play_controller. Reach the
     * included layout's children through its fields.
     */
    @NonNull
    public final ViewMusicPlayControllerBinding viewMusicPlayController;

    private ActivityMusicMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull ImageView healthBgIv, @NonNull ImageView ivAvoid, @NonNull ImageView ivFitting,
            @NonNull ImageView ivTime12, @NonNull LinearLayout lnFragmentContainer,
            @NonNull LinearLayout lnImage12, @NonNull LinearLayout lnImage122,
            @NonNull ImageView musicBluetooth, @NonNull RadioButton rbtnLiaoyu,
            @NonNull RadioButton rbtnXihuan, @NonNull RadioButton rbtnYueku,
            @NonNull RadioGroup rgpTab, @NonNull RelativeLayout rlRoot,
            @NonNull RelativeLayout topll, @NonNull TextView tvAvoid,
            @NonNull TextView tvFitting,
            @NonNull ViewMusicPlayControllerBinding viewMusicPlayController) {
        this.rootView = rootView;
        this.back = back;
        this.healthBgIv = healthBgIv;
        this.ivAvoid = ivAvoid;
        this.ivFitting = ivFitting;
        this.ivTime12 = ivTime12;
        this.lnFragmentContainer = lnFragmentContainer;
        this.lnImage12 = lnImage12;
        this.lnImage122 = lnImage122;
        this.musicBluetooth = musicBluetooth;
        this.rbtnLiaoyu = rbtnLiaoyu;
        this.rbtnXihuan = rbtnXihuan;
        this.rbtnYueku = rbtnYueku;
        this.rgpTab = rgpTab;
        this.rlRoot = rlRoot;
        this.topll = topll;
        this.tvAvoid = tvAvoid;
        this.tvFitting = tvFitting;
        this.viewMusicPlayController = viewMusicPlayController;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMusicMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, leaving placement of the root to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMusicMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false, so the inflated root is returned and passed to bind.
        // Attaching, if requested, is done next and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_music_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMusicMainBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one leaves the block and is reported.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.health_bg_iv;
            ImageView healthBgIv = rootView.findViewById(id);
            if (healthBgIv == null) {
                break missingId;
            }

            id = R.id.iv_avoid;
            ImageView ivAvoid = rootView.findViewById(id);
            if (ivAvoid == null) {
                break missingId;
            }

            id = R.id.iv_fitting;
            ImageView ivFitting = rootView.findViewById(id);
            if (ivFitting == null) {
                break missingId;
            }

            id = R.id.iv_time12;
            ImageView ivTime12 = rootView.findViewById(id);
            if (ivTime12 == null) {
                break missingId;
            }

            id = R.id.ln_fragment_container;
            LinearLayout lnFragmentContainer = rootView.findViewById(id);
            if (lnFragmentContainer == null) {
                break missingId;
            }

            id = R.id.ln_image12;
            LinearLayout lnImage12 = rootView.findViewById(id);
            if (lnImage12 == null) {
                break missingId;
            }

            id = R.id.ln_image12_2;
            LinearLayout lnImage122 = rootView.findViewById(id);
            if (lnImage122 == null) {
                break missingId;
            }

            id = R.id.music_bluetooth;
            ImageView musicBluetooth = rootView.findViewById(id);
            if (musicBluetooth == null) {
                break missingId;
            }

            id = R.id.rbtn_liaoyu;
            RadioButton rbtnLiaoyu = rootView.findViewById(id);
            if (rbtnLiaoyu == null) {
                break missingId;
            }

            id = R.id.rbtn_xihuan;
            RadioButton rbtnXihuan = rootView.findViewById(id);
            if (rbtnXihuan == null) {
                break missingId;
            }

            id = R.id.rbtn_yueku;
            RadioButton rbtnYueku = rootView.findViewById(id);
            if (rbtnYueku == null) {
                break missingId;
            }

            id = R.id.rgp_tab;
            RadioGroup rgpTab = rootView.findViewById(id);
            if (rgpTab == null) {
                break missingId;
            }

            // rlRoot needs no lookup or null check because it is the root itself. id is not
            // updated here, so a later failure still reports its own ID. The cast throws
            // ClassCastException if the layout root is not a RelativeLayout, before the remaining
            // lookups run.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            // The field type must match the layout. Here topll is looked up as a RelativeLayout,
            // whereas activity_music_list uses a LinearLayout under the same ID.
            id = R.id.topll;
            RelativeLayout topll = rootView.findViewById(id);
            if (topll == null) {
                break missingId;
            }

            id = R.id.tv_avoid;
            TextView tvAvoid = rootView.findViewById(id);
            if (tvAvoid == null) {
                break missingId;
            }

            id = R.id.tv_fitting;
            TextView tvFitting = rootView.findViewById(id);
            if (tvFitting == null) {
                break missingId;
            }

            id = R.id.view_music_play_controller;
            // Fetched as a plain View and null-checked here, so a missing include is reported
            // under view_music_play_controller. Only after that check does the nested bind run.
            View viewMusicPlayController = rootView.findViewById(id);
            if (viewMusicPlayController == null) {
                break missingId;
            }
            // The included layout's own children are resolved by
            // ViewMusicPlayControllerBinding.bind, and anything it throws passes straight out of
            // this method.
            ViewMusicPlayControllerBinding binding_viewMusicPlayController = ViewMusicPlayControllerBinding.bind(viewMusicPlayController);

            // rootView is passed twice: once as the root and once as rlRoot.
            return new ActivityMusicMainBinding((RelativeLayout) rootView, back, healthBgIv, ivAvoid,
                    ivFitting, ivTime12, lnFragmentContainer, lnImage12, lnImage122, musicBluetooth,
                    rbtnLiaoyu, rbtnXihuan, rbtnYueku, rgpTab, rlRoot, topll, tvAvoid, tvFitting,
                    binding_viewMusicPlayController);
        }
        // Example: if iv_time12 is absent, the four earlier lookups succeed, id is left at
        // R.id.iv_time12, and getResourceName gives the name placed in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
