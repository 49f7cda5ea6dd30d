/*
 * Holds typed references to the root LinearLayout and to every child view the activity_setup
 * layout must provide, resolved once and stored in final public fields. The inflate overloads
 * inflate the layout and hand its root to bind. bind looks up each id in a fixed order, then
 * either builds the object through the private constructor or throws an exception naming the first
 * id it could not find. Callers reach the views through the fields and through getRoot.
 */
package com.galtatec.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_user.R;

/**
 * The fields never change after construction, so a new inflation of the layout needs a new binding
 * from inflate or bind.
 */
public final class ActivitySetupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout aboutus;

    @NonNull
    public final TextView appVersion;

    @NonNull
    public final ImageView back;

    /**
     * A RelativeLayout that is looked up separately from changeMusicMobileSwitch and
     * changeMusicMobileText. bind does not check that those two views are nested inside it.
     */
    @NonNull
    public final RelativeLayout changeMusicMobile;

    /**
     * Typed as the framework Switch, so a SwitchCompat or any other widget that does not extend
     * Switch under this id fails in bind.
     */
    @NonNull
    public final Switch changeMusicMobileSwitch;

    @NonNull
    public final TextView changeMusicMobileText;

    @NonNull
    public final TextView changeText;

    @NonNull
    public final TextView changeTextTypeface;

    /**
     * changeTextsize and changeTypeface are RelativeLayouts, while changeText, changeTextTypeface,
     * tvChangeTextsize and tvChangeTextTypeface are TextViews. Each element's type in the layout
     * must match its field.
     */
    @NonNull
    public final RelativeLayout changeTextsize;

    @NonNull
    public final RelativeLayout changeTypeface;

    /**
     * checkUpdate and clearCache are containers, and their texts are bound separately as
     * tvCheckUpdate and tvClearCache. Changing the container type in the layout breaks bind.
     */
    @NonNull
    public final RelativeLayout checkUpdate;

    @NonNull
    public final RelativeLayout clearCache;

    /**
     * The fields with numeric suffixes are bound by their exact ids, for example img11 to
     * R.id.img11, and each must be an ImageView.
     */
    @NonNull
    public final ImageView img11;

    @NonNull
    public final ImageView img21;

    @NonNull
    public final ImageView img31;

    @NonNull
    public final ImageView img32;

    @NonNull
    public final ImageView img33;

    @NonNull
    public final ImageView img41;

    @NonNull
    public final ImageView img42;

    @NonNull
    public final ImageView img43;

    @NonNull
    public final ImageView img51;

    @NonNull
    public final ImageView img61;

    @NonNull
    public final ImageView img62;

    @NonNull
    public final ImageView img82;

    /**
     * join and loginOut are plain TextViews, so anything clickable about them depends on listeners
     * set by the caller.
     */
    @NonNull
    public final TextView join;

    @NonNull
    public final TextView loginOut;

    @NonNull
    public final RelativeLayout rlCancelAccount;

    @NonNull
    public final RelativeLayout showPrivacy;

    /**
     * Bound to the id showPrivacy, not show_privacy, which fills the showPrivacy field above.
     * Mixing the two up puts a RelativeLayout where a TextView is expected and fails the cast in
     * bind.
     */
    @NonNull
    public final TextView showPrivacy1;

    @NonNull
    public final RelativeLayout suggest;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv22;

    @NonNull
    public final TextView tv32;

    @NonNull
    public final TextView tv62;

    @NonNull
    public final TextView tvAboutus;

    @NonNull
    public final TextView tvCacheSize;

    @NonNull
    public final TextView tvChangeTextTypeface;

    @NonNull
    public final TextView tvChangeTextsize;

    @NonNull
    public final TextView tvCheckUpdate;

    @NonNull
    public final TextView tvClearCache;

    private ActivitySetupBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout aboutus,
            @NonNull TextView appVersion, @NonNull ImageView back,
            @NonNull RelativeLayout changeMusicMobile, @NonNull Switch changeMusicMobileSwitch,
            @NonNull TextView changeMusicMobileText, @NonNull TextView changeText,
            @NonNull TextView changeTextTypeface, @NonNull RelativeLayout changeTextsize,
            @NonNull RelativeLayout changeTypeface, @NonNull RelativeLayout checkUpdate,
            @NonNull RelativeLayout clearCache, @NonNull ImageView img11, @NonNull ImageView img21,
            @NonNull ImageView img31, @NonNull ImageView img32, @NonNull ImageView img33,
            @NonNull ImageView img41, @NonNull ImageView img42, @NonNull ImageView img43,
            @NonNull ImageView img51, @NonNull ImageView img61, @NonNull ImageView img62,
            @NonNull ImageView img82, @NonNull TextView join, @NonNull TextView loginOut,
            @NonNull RelativeLayout rlCancelAccount, @NonNull RelativeLayout showPrivacy,
            @NonNull TextView showPrivacy1, @NonNull RelativeLayout suggest, @NonNull TextView tv2,
            @NonNull TextView tv22, @NonNull TextView tv32, @NonNull TextView tv62,
            @NonNull TextView tvAboutus, @NonNull TextView tvCacheSize,
            @NonNull TextView tvChangeTextTypeface, @NonNull TextView tvChangeTextsize,
            @NonNull TextView tvCheckUpdate, @NonNull TextView tvClearCache) {
        this.rootView = rootView;
        this.aboutus = aboutus;
        this.appVersion = appVersion;
        this.back = back;
        this.changeMusicMobile = changeMusicMobile;
        this.changeMusicMobileSwitch = changeMusicMobileSwitch;
        this.changeMusicMobileText = changeMusicMobileText;
        this.changeText = changeText;
        this.changeTextTypeface = changeTextTypeface;
        this.changeTextsize = changeTextsize;
        this.changeTypeface = changeTypeface;
        this.checkUpdate = checkUpdate;
        this.clearCache = clearCache;
        this.img11 = img11;
        this.img21 = img21;
        this.img31 = img31;
        this.img32 = img32;
        this.img33 = img33;
        this.img41 = img41;
        this.img42 = img42;
        this.img43 = img43;
        this.img51 = img51;
        this.img61 = img61;
        this.img62 = img62;
        this.img82 = img82;
        this.join = join;
        this.loginOut = loginOut;
        this.rlCancelAccount = rlCancelAccount;
        this.showPrivacy = showPrivacy;
        this.showPrivacy1 = showPrivacy1;
        this.suggest = suggest;
        this.tv2 = tv2;
        this.tv22 = tv22;
        this.tv32 = tv32;
        this.tv62 = tv62;
        this.tvAboutus = tvAboutus;
        this.tvCacheSize = tvCacheSize;
        this.tvChangeTextTypeface = tvChangeTextTypeface;
        this.tvChangeTextsize = tvChangeTextsize;
        this.tvCheckUpdate = tvCheckUpdate;
        this.tvClearCache = tvClearCache;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root that was passed to bind, never a parent it may have been attached to.
        return rootView;
    }

    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are dropped, because LayoutInflater
        // has no parent to generate LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so the value returned is the layout root even when a
        // parent is given. This lets bind cast it and look up ids beneath it.
        View root = inflater.inflate(R.layout.activity_setup, parent, false);
        if (attachToParent) {
            // Attaching happens by hand after inflation, and parent must be non-null whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before its lookup, so after a break, id still holds the view
        // that was missing. That is how the exception after the block names it.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so each call reports
            // only one missing id. For example, if both back and join are absent, the message
            // names back.
            id = R.id.aboutus;
            RelativeLayout aboutus = rootView.findViewById(id);
            if (aboutus == null) {
                break missingId;
            }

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

            id = R.id.change_music_mobile;
            RelativeLayout changeMusicMobile = rootView.findViewById(id);
            if (changeMusicMobile == null) {
                break missingId;
            }

            id = R.id.change_music_mobile_switch;
            // findViewById takes its return type from the variable, so a non-Switch view under
            // this id throws ClassCastException here rather than the missing-id exception below.
            Switch changeMusicMobileSwitch = rootView.findViewById(id);
            if (changeMusicMobileSwitch == null) {
                break missingId;
            }

            id = R.id.change_music_mobile_text;
            TextView changeMusicMobileText = rootView.findViewById(id);
            if (changeMusicMobileText == null) {
                break missingId;
            }

            id = R.id.change_text;
            TextView changeText = rootView.findViewById(id);
            if (changeText == null) {
                break missingId;
            }

            id = R.id.change_text_typeface;
            TextView changeTextTypeface = rootView.findViewById(id);
            if (changeTextTypeface == null) {
                break missingId;
            }

            id = R.id.change_textsize;
            RelativeLayout changeTextsize = rootView.findViewById(id);
            if (changeTextsize == null) {
                break missingId;
            }

            id = R.id.change_typeface;
            RelativeLayout changeTypeface = rootView.findViewById(id);
            if (changeTypeface == null) {
                break missingId;
            }

            id = R.id.check_update;
            RelativeLayout checkUpdate = rootView.findViewById(id);
            if (checkUpdate == null) {
                break missingId;
            }

            id = R.id.clear_cache;
            RelativeLayout clearCache = rootView.findViewById(id);
            if (clearCache == null) {
                break missingId;
            }

            // findViewById searches rootView and its descendants. If the layout reuses an id, only
            // one match is returned and the others stay unbound.
            id = R.id.img11;
            ImageView img11 = rootView.findViewById(id);
            if (img11 == null) {
                break missingId;
            }

            id = R.id.img21;
            ImageView img21 = rootView.findViewById(id);
            if (img21 == null) {
                break missingId;
            }

            id = R.id.img31;
            ImageView img31 = rootView.findViewById(id);
            if (img31 == null) {
                break missingId;
            }

            id = R.id.img32;
            ImageView img32 = rootView.findViewById(id);
            if (img32 == null) {
                break missingId;
            }

            id = R.id.img33;
            ImageView img33 = rootView.findViewById(id);
            if (img33 == null) {
                break missingId;
            }

            id = R.id.img41;
            ImageView img41 = rootView.findViewById(id);
            if (img41 == null) {
                break missingId;
            }

            id = R.id.img42;
            ImageView img42 = rootView.findViewById(id);
            if (img42 == null) {
                break missingId;
            }

            id = R.id.img43;
            ImageView img43 = rootView.findViewById(id);
            if (img43 == null) {
                break missingId;
            }

            id = R.id.img51;
            ImageView img51 = rootView.findViewById(id);
            if (img51 == null) {
                break missingId;
            }

            id = R.id.img61;
            ImageView img61 = rootView.findViewById(id);
            if (img61 == null) {
                break missingId;
            }

            id = R.id.img62;
            ImageView img62 = rootView.findViewById(id);
            if (img62 == null) {
                break missingId;
            }

            id = R.id.img82;
            ImageView img82 = rootView.findViewById(id);
            if (img82 == null) {
                break missingId;
            }

            id = R.id.join;
            TextView join = rootView.findViewById(id);
            if (join == null) {
                break missingId;
            }

            id = R.id.login_out;
            TextView loginOut = rootView.findViewById(id);
            if (loginOut == null) {
                break missingId;
            }

            id = R.id.rl_cancel_account;
            RelativeLayout rlCancelAccount = rootView.findViewById(id);
            if (rlCancelAccount == null) {
                break missingId;
            }

            id = R.id.show_privacy;
            RelativeLayout showPrivacy = rootView.findViewById(id);
            if (showPrivacy == null) {
                break missingId;
            }

            // The camel-case id showPrivacy is a different resource from show_privacy, which was
            // looked up just above.
            id = R.id.showPrivacy;
            TextView showPrivacy1 = rootView.findViewById(id);
            if (showPrivacy1 == null) {
                break missingId;
            }

            id = R.id.suggest;
            RelativeLayout suggest = rootView.findViewById(id);
            if (suggest == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv22;
            TextView tv22 = rootView.findViewById(id);
            if (tv22 == null) {
                break missingId;
            }

            id = R.id.tv32;
            TextView tv32 = rootView.findViewById(id);
            if (tv32 == null) {
                break missingId;
            }

            id = R.id.tv62;
            TextView tv62 = rootView.findViewById(id);
            if (tv62 == null) {
                break missingId;
            }

            id = R.id.tv_aboutus;
            TextView tvAboutus = rootView.findViewById(id);
            if (tvAboutus == null) {
                break missingId;
            }

            id = R.id.tv_cache_size;
            TextView tvCacheSize = rootView.findViewById(id);
            if (tvCacheSize == null) {
                break missingId;
            }

            id = R.id.tv_change_text_typeface;
            TextView tvChangeTextTypeface = rootView.findViewById(id);
            if (tvChangeTextTypeface == null) {
                break missingId;
            }

            id = R.id.tv_change_textsize;
            TextView tvChangeTextsize = rootView.findViewById(id);
            if (tvChangeTextsize == null) {
                break missingId;
            }

            id = R.id.tv_check_update;
            TextView tvCheckUpdate = rootView.findViewById(id);
            if (tvCheckUpdate == null) {
                break missingId;
            }

            id = R.id.tv_clear_cache;
            TextView tvClearCache = rootView.findViewById(id);
            if (tvClearCache == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The root must be a LinearLayout
            // for the cast to succeed. Arguments must follow the constructor's parameter order,
            // because many share a type and a swap would still compile.
            return new ActivitySetupBinding((LinearLayout) rootView, aboutus, appVersion, back,
                    changeMusicMobile, changeMusicMobileSwitch, changeMusicMobileText, changeText,
                    changeTextTypeface, changeTextsize, changeTypeface, checkUpdate, clearCache,
                    img11, img21, img31, img32, img33, img41, img42, img43, img51, img61, img62,
                    img82, join, loginOut, rlCancelAccount, showPrivacy, showPrivacy1, suggest, tv2,
                    tv22, tv32, tv62, tvAboutus, tvCacheSize, tvChangeTextTypeface,
                    tvChangeTextsize, tvCheckUpdate, tvClearCache);
        }
        // Reached only through a break, so id holds the first absent view. getResourceName turns
        // it into the package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing at bind time means a layout without a required view fails at once, rather than
        // leaving a null in a field marked @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
