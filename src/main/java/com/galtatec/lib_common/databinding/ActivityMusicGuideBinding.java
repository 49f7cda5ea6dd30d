/*
 * Binds the music guide screen: a RelativeLayout root with images, radio tabs, linear and relative
 * containers, text views and one nested control-list binding, each as a final public field. Both
 * inflate overloads end in bind, which looks up each child id in a fixed sequence and calls the
 * private constructor only once all are found. The first null lookup stops the sequence and
 * becomes the id in the thrown message. rlRoot alone is taken from the root itself rather than
 * found by id, so it can never be the reported missing view.
 */
package com.galtatec.lib_common.databinding;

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

import com.galtatec.lib_common.R;

public final class ActivityMusicGuideBinding implements ViewBinding {
  /**
   * Same object as rlRoot, since bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView healthBgIv;

  /**
   * Held as the ViewMusicListControlBinding made from the view with id item_control1, not as that
   * raw View.
   */
  @NonNull
  public final ViewMusicListControlBinding itemControl1;

  @NonNull
  public final ImageView ivAvoid;

  @NonNull
  public final ImageView ivFitting;

  @NonNull
  public final ImageView ivMusicRelax;

  @NonNull
  public final ImageView ivMusicSleep;

  @NonNull
  public final ImageView ivMusicYangsheng;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivTime12;

  @NonNull
  public final LinearLayout lnImage12;

  /**
   * Bound to the view with id ln_image12_2, a different view from lnImage12.
   */
  @NonNull
  public final LinearLayout lnImage122;

  @NonNull
  public final LinearLayout lnMusicRelax;

  @NonNull
  public final LinearLayout lnMusicSleep;

  @NonNull
  public final LinearLayout lnMusicYangsheng;

  @NonNull
  public final ImageView musicBluetooth;

  @NonNull
  public final ImageView noRecommend;

  @NonNull
  public final RadioButton rbtnLiaoyu;

  @NonNull
  public final RadioButton rbtnXihuan;

  @NonNull
  public final RadioButton rbtnYueku;

  @NonNull
  public final RadioGroup rgpTab;

  @NonNull
  public final RelativeLayout rlResult;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTopTab;

  @NonNull
  public final RelativeLayout topll;

  @NonNull
  public final TextView tvAvoid;

  @NonNull
  public final TextView tvMusicRelax;

  @NonNull
  public final TextView tvMusicSleep;

  @NonNull
  public final TextView tvMusicYangsheng;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTotalDays;

  @NonNull
  public final TextView tvTotalMinute;

  /**
   * Private and positional: many parameters share a type, so swapping two ImageView or TextView
   * arguments in the call from bind would still compile but bind the wrong views. Keep the order
   * in the return statement in step with this list.
   */
  private ActivityMusicGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView healthBgIv, @NonNull ViewMusicListControlBinding itemControl1,
      @NonNull ImageView ivAvoid, @NonNull ImageView ivFitting, @NonNull ImageView ivMusicRelax,
      @NonNull ImageView ivMusicSleep, @NonNull ImageView ivMusicYangsheng,
      @NonNull ImageView ivResult, @NonNull ImageView ivTime12, @NonNull LinearLayout lnImage12,
      @NonNull LinearLayout lnImage122, @NonNull LinearLayout lnMusicRelax,
      @NonNull LinearLayout lnMusicSleep, @NonNull LinearLayout lnMusicYangsheng,
      @NonNull ImageView musicBluetooth, @NonNull ImageView noRecommend,
      @NonNull RadioButton rbtnLiaoyu, @NonNull RadioButton rbtnXihuan,
      @NonNull RadioButton rbtnYueku, @NonNull RadioGroup rgpTab, @NonNull RelativeLayout rlResult,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlTopTab,
      @NonNull RelativeLayout topll, @NonNull TextView tvAvoid, @NonNull TextView tvMusicRelax,
      @NonNull TextView tvMusicSleep, @NonNull TextView tvMusicYangsheng,
      @NonNull TextView tvResult, @NonNull TextView tvTotalDays, @NonNull TextView tvTotalMinute) {
    this.rootView = rootView;
    this.back = back;
    this.healthBgIv = healthBgIv;
    this.itemControl1 = itemControl1;
    this.ivAvoid = ivAvoid;
    this.ivFitting = ivFitting;
    this.ivMusicRelax = ivMusicRelax;
    this.ivMusicSleep = ivMusicSleep;
    this.ivMusicYangsheng = ivMusicYangsheng;
    this.ivResult = ivResult;
    this.ivTime12 = ivTime12;
    this.lnImage12 = lnImage12;
    this.lnImage122 = lnImage122;
    this.lnMusicRelax = lnMusicRelax;
    this.lnMusicSleep = lnMusicSleep;
    this.lnMusicYangsheng = lnMusicYangsheng;
    this.musicBluetooth = musicBluetooth;
    this.noRecommend = noRecommend;
    this.rbtnLiaoyu = rbtnLiaoyu;
    this.rbtnXihuan = rbtnXihuan;
    this.rbtnYueku = rbtnYueku;
    this.rgpTab = rgpTab;
    this.rlResult = rlResult;
    this.rlRoot = rlRoot;
    this.rlTopTab = rlTopTab;
    this.topll = topll;
    this.tvAvoid = tvAvoid;
    this.tvMusicRelax = tvMusicRelax;
    this.tvMusicSleep = tvMusicSleep;
    this.tvMusicYangsheng = tvMusicYangsheng;
    this.tvResult = tvResult;
    this.tvTotalDays = tvTotalDays;
    this.tvTotalMinute = tvTotalMinute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout parameters; addView below
    // attaches when asked, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_music_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicGuideBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each typed lookup casts the found view to its declared type, so a view that has the right id
    // but the wrong class throws ClassCastException rather than the missing-view NPE.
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

      id = R.id.item_control1;
      // Looked up as a plain View because only the nested binding's bind uses it; an exception
      // from that call leaves this bind at once, before the lookups after it run.
      View itemControl1 = rootView.findViewById(id);
      if (itemControl1 == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind is never handed null.
      ViewMusicListControlBinding binding_itemControl1 = ViewMusicListControlBinding.bind(itemControl1);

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

      id = R.id.iv_music_relax;
      ImageView ivMusicRelax = rootView.findViewById(id);
      if (ivMusicRelax == null) {
        break missingId;
      }

      id = R.id.iv_music_sleep;
      ImageView ivMusicSleep = rootView.findViewById(id);
      if (ivMusicSleep == null) {
        break missingId;
      }

      id = R.id.iv_music_yangsheng;
      ImageView ivMusicYangsheng = rootView.findViewById(id);
      if (ivMusicYangsheng == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_time12;
      ImageView ivTime12 = rootView.findViewById(id);
      if (ivTime12 == null) {
        break missingId;
      }

      id = R.id.ln_image12;
      LinearLayout lnImage12 = rootView.findViewById(id);
      if (lnImage12 == null) {
        break missingId;
      }

      // This id feeds the lnImage122 field; lnImage12 above comes from ln_image12.
      id = R.id.ln_image12_2;
      LinearLayout lnImage122 = rootView.findViewById(id);
      if (lnImage122 == null) {
        break missingId;
      }

      id = R.id.ln_music_relax;
      LinearLayout lnMusicRelax = rootView.findViewById(id);
      if (lnMusicRelax == null) {
        break missingId;
      }

      id = R.id.ln_music_sleep;
      LinearLayout lnMusicSleep = rootView.findViewById(id);
      if (lnMusicSleep == null) {
        break missingId;
      }

      id = R.id.ln_music_yangsheng;
      LinearLayout lnMusicYangsheng = rootView.findViewById(id);
      if (lnMusicYangsheng == null) {
        break missingId;
      }

      id = R.id.music_bluetooth;
      ImageView musicBluetooth = rootView.findViewById(id);
      if (musicBluetooth == null) {
        break missingId;
      }

      id = R.id.no_recommend;
      ImageView noRecommend = rootView.findViewById(id);
      if (noRecommend == null) {
        break missingId;
      }

      // The three radio buttons and their group below are separate fields; the group is found by
      // its own id, not reached through the buttons.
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

      id = R.id.rl_result;
      RelativeLayout rlResult = rootView.findViewById(id);
      if (rlResult == null) {
        break missingId;
      }

      // No lookup and no break here, so this step cannot raise the missing-view error; it throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_top_tab;
      RelativeLayout rlTopTab = rootView.findViewById(id);
      if (rlTopTab == null) {
        break missingId;
      }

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

      id = R.id.tv_music_relax;
      TextView tvMusicRelax = rootView.findViewById(id);
      if (tvMusicRelax == null) {
        break missingId;
      }

      id = R.id.tv_music_sleep;
      TextView tvMusicSleep = rootView.findViewById(id);
      if (tvMusicSleep == null) {
        break missingId;
      }

      id = R.id.tv_music_yangsheng;
      TextView tvMusicYangsheng = rootView.findViewById(id);
      if (tvMusicYangsheng == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_total_days;
      TextView tvTotalDays = rootView.findViewById(id);
      if (tvTotalDays == null) {
        break missingId;
      }

      id = R.id.tv_total_minute;
      TextView tvTotalMinute = rootView.findViewById(id);
      if (tvTotalMinute == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object as rlRoot; the arguments must
      // follow the constructor's parameter order exactly.
      return new ActivityMusicGuideBinding((RelativeLayout) rootView, back, healthBgIv,
          binding_itemControl1, ivAvoid, ivFitting, ivMusicRelax, ivMusicSleep, ivMusicYangsheng,
          ivResult, ivTime12, lnImage12, lnImage122, lnMusicRelax, lnMusicSleep, lnMusicYangsheng,
          musicBluetooth, noRecommend, rbtnLiaoyu, rbtnXihuan, rbtnYueku, rgpTab, rlResult, rlRoot,
          rlTopTab, topll, tvAvoid, tvMusicRelax, tvMusicSleep, tvMusicYangsheng, tvResult,
          tvTotalDays, tvTotalMinute);
    }
    // The name comes from the id left by the last lookup; for example, if only tv_total_minute is
    // absent, every earlier lookup succeeds and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
