/*
 * Wraps the view tree of the fragment_music_main layout in an object whose final fields point
 * straight at its child views, so callers reach each child without repeated lookups. Both inflate
 * overloads end in bind, which finds every required child by id and stops at the first absent one,
 * naming it in the exception. Only after all lookups succeed does bind call the private
 * constructor. Nothing changes after construction, and getRoot returns the same view that bind
 * received, cast to LinearLayout.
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

import com.galtatec.lib_music.R;

/**
 * An instance exists only when all fifteen children were found, so none of the public fields is
 * ever null.
 */
public final class FragmentMusicMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMusicRelax;

  @NonNull
  public final ImageView ivMusicSleep;

  @NonNull
  public final ImageView ivMusicYangsheng;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout lnFragmentContainer;

  @NonNull
  public final LinearLayout lnMusicRelax;

  @NonNull
  public final LinearLayout lnMusicSleep;

  @NonNull
  public final LinearLayout lnMusicYangsheng;

  @NonNull
  public final RelativeLayout rlTopTab;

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
   * Private, so bind is the only way to build one; it stores the arguments unchanged and does no
   * checks of its own, relying on bind having already rejected nulls.
   */
  private FragmentMusicMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMusicRelax,
      @NonNull ImageView ivMusicSleep, @NonNull ImageView ivMusicYangsheng,
      @NonNull ImageView ivResult, @NonNull LinearLayout lnFragmentContainer,
      @NonNull LinearLayout lnMusicRelax, @NonNull LinearLayout lnMusicSleep,
      @NonNull LinearLayout lnMusicYangsheng, @NonNull RelativeLayout rlTopTab,
      @NonNull TextView tvMusicRelax, @NonNull TextView tvMusicSleep,
      @NonNull TextView tvMusicYangsheng, @NonNull TextView tvResult, @NonNull TextView tvTotalDays,
      @NonNull TextView tvTotalMinute) {
    this.rootView = rootView;
    this.ivMusicRelax = ivMusicRelax;
    this.ivMusicSleep = ivMusicSleep;
    this.ivMusicYangsheng = ivMusicYangsheng;
    this.ivResult = ivResult;
    this.lnFragmentContainer = lnFragmentContainer;
    this.lnMusicRelax = lnMusicRelax;
    this.lnMusicSleep = lnMusicSleep;
    this.lnMusicYangsheng = lnMusicYangsheng;
    this.rlTopTab = rlTopTab;
    this.tvMusicRelax = tvMusicRelax;
    this.tvMusicSleep = tvMusicSleep;
    this.tvMusicYangsheng = tvMusicYangsheng;
    this.tvResult = tvResult;
    this.tvTotalDays = tvTotalDays;
    this.tvTotalMinute = tvTotalMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is created detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; a non-null parent only supplies layout params for the
    // root, and the attach, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_music_main, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMusicMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that returned null.
    int id;
    // Each lookup assigns id first, then breaks out on null. The checks run in field order, so if
    // iv_music_relax is present but iv_music_sleep is absent, the error names iv_music_sleep and
    // no later id is tried.
    missingId: {
      id = R.id.iv_music_relax;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // a view with this id exists but is not an ImageView.
      ImageView ivMusicRelax = (ImageView) rootView.findViewById(id);
      if (ivMusicRelax == null) {
        break missingId;
      }

      id = R.id.iv_music_sleep;
      ImageView ivMusicSleep = (ImageView) rootView.findViewById(id);
      if (ivMusicSleep == null) {
        break missingId;
      }

      id = R.id.iv_music_yangsheng;
      ImageView ivMusicYangsheng = (ImageView) rootView.findViewById(id);
      if (ivMusicYangsheng == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = (ImageView) rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ln_fragment_container;
      LinearLayout lnFragmentContainer = (LinearLayout) rootView.findViewById(id);
      if (lnFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ln_music_relax;
      LinearLayout lnMusicRelax = (LinearLayout) rootView.findViewById(id);
      if (lnMusicRelax == null) {
        break missingId;
      }

      id = R.id.ln_music_sleep;
      LinearLayout lnMusicSleep = (LinearLayout) rootView.findViewById(id);
      if (lnMusicSleep == null) {
        break missingId;
      }

      id = R.id.ln_music_yangsheng;
      LinearLayout lnMusicYangsheng = (LinearLayout) rootView.findViewById(id);
      if (lnMusicYangsheng == null) {
        break missingId;
      }

      id = R.id.rl_top_tab;
      RelativeLayout rlTopTab = (RelativeLayout) rootView.findViewById(id);
      if (rlTopTab == null) {
        break missingId;
      }

      id = R.id.tv_music_relax;
      TextView tvMusicRelax = (TextView) rootView.findViewById(id);
      if (tvMusicRelax == null) {
        break missingId;
      }

      id = R.id.tv_music_sleep;
      TextView tvMusicSleep = (TextView) rootView.findViewById(id);
      if (tvMusicSleep == null) {
        break missingId;
      }

      id = R.id.tv_music_yangsheng;
      TextView tvMusicYangsheng = (TextView) rootView.findViewById(id);
      if (tvMusicYangsheng == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = (TextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_total_days;
      TextView tvTotalDays = (TextView) rootView.findViewById(id);
      if (tvTotalDays == null) {
        break missingId;
      }

      id = R.id.tv_total_minute;
      TextView tvTotalMinute = (TextView) rootView.findViewById(id);
      if (tvTotalMinute == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast of rootView throws if bind is
      // given a root that is not a LinearLayout.
      return new FragmentMusicMainBinding((LinearLayout) rootView, ivMusicRelax, ivMusicSleep,
          ivMusicYangsheng, ivResult, lnFragmentContainer, lnMusicRelax, lnMusicSleep,
          lnMusicYangsheng, rlTopTab, tvMusicRelax, tvMusicSleep, tvMusicYangsheng, tvResult,
          tvTotalDays, tvTotalMinute);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
