/*
 * Wraps the view tree of the fragment_health layout in one object whose final fields hold its
 * views, so callers reach them without their own lookups. Both inflate overloads build the tree
 * with LayoutInflater and pass it to bind, and bind can also be called directly on a tree that
 * already exists. bind looks up each required id in a fixed order and returns an instance only
 * when all of them are found. Otherwise it throws a NullPointerException naming the first id that
 * was absent. The music_guide child is wrapped in its own ActivityMusicGuideBinding, and the root
 * itself must be a RelativeLayout.
 */
package com.galtatec.module_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.ActivityMusicGuideBinding;
import com.galtatec.lib_common.ui.view.ObservableScrollView;
import com.galtatec.module_health.R;
import com.galtatec.module_health.view.customview.MyNestedScrollView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once there, so a binding keeps the view references it had at bind time.
 */
public final class FragmentHealthBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as rlRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnInfoMore;

  @NonNull
  public final ImageView chakanbaogao;

  @NonNull
  public final ObservableScrollView hcvHealthinfo;

  @NonNull
  public final ImageView healthBgIv;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivWeatherIc;

  @NonNull
  public final LinearLayout lnMainBtn;

  @NonNull
  public final RelativeLayout lnTopLocation;

  /**
   * Held as a nested binding built by ActivityMusicGuideBinding.bind rather than as a plain view,
   * so the include's own children are reached through it.
   */
  @NonNull
  public final ActivityMusicGuideBinding musicGuide;

  @NonNull
  public final MyNestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rcvInfo;

  @NonNull
  public final RelativeLayout rlDate;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSeason;

  @NonNull
  public final RelativeLayout rlSolarTerms;

  @NonNull
  public final RelativeLayout rlTime12;

  @NonNull
  public final SeekBar skHealthInfo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLunarCalendar;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final ImageView tvSeason;

  @NonNull
  public final TextView tvSolarTermsContent;

  @NonNull
  public final ImageView tvSolarTermsName;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final ImageView tvTimeName;

  @NonNull
  public final TextView tvTimeSuitable;

  @NonNull
  public final TextView tvTimeTaboo;

  @NonNull
  public final ImageView tvTimeTitle;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final ImageView yangshengyinyue;

  /**
   * Called only from bind, after every lookup has returned non-null, so no argument is null on
   * that path.
   */
  private FragmentHealthBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnInfoMore,
      @NonNull ImageView chakanbaogao, @NonNull ObservableScrollView hcvHealthinfo,
      @NonNull ImageView healthBgIv, @NonNull ImageView ivLocation, @NonNull ImageView ivWeatherIc,
      @NonNull LinearLayout lnMainBtn, @NonNull RelativeLayout lnTopLocation,
      @NonNull ActivityMusicGuideBinding musicGuide, @NonNull MyNestedScrollView nestedScrollView,
      @NonNull RecyclerView rcvInfo, @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlSeason, @NonNull RelativeLayout rlSolarTerms,
      @NonNull RelativeLayout rlTime12, @NonNull SeekBar skHealthInfo, @NonNull TextView tvLocation,
      @NonNull TextView tvLunarCalendar, @NonNull TextView tvMonth, @NonNull ImageView tvSeason,
      @NonNull TextView tvSolarTermsContent, @NonNull ImageView tvSolarTermsName,
      @NonNull TextView tvTemp, @NonNull ImageView tvTimeName, @NonNull TextView tvTimeSuitable,
      @NonNull TextView tvTimeTaboo, @NonNull ImageView tvTimeTitle, @NonNull TextView tvWeather,
      @NonNull ImageView yangshengyinyue) {
    this.rootView = rootView;
    this.btnInfoMore = btnInfoMore;
    this.chakanbaogao = chakanbaogao;
    this.hcvHealthinfo = hcvHealthinfo;
    this.healthBgIv = healthBgIv;
    this.ivLocation = ivLocation;
    this.ivWeatherIc = ivWeatherIc;
    this.lnMainBtn = lnMainBtn;
    this.lnTopLocation = lnTopLocation;
    this.musicGuide = musicGuide;
    this.nestedScrollView = nestedScrollView;
    this.rcvInfo = rcvInfo;
    this.rlDate = rlDate;
    this.rlRoot = rlRoot;
    this.rlSeason = rlSeason;
    this.rlSolarTerms = rlSolarTerms;
    this.rlTime12 = rlTime12;
    this.skHealthInfo = skHealthInfo;
    this.tvLocation = tvLocation;
    this.tvLunarCalendar = tvLunarCalendar;
    this.tvMonth = tvMonth;
    this.tvSeason = tvSeason;
    this.tvSolarTermsContent = tvSolarTermsContent;
    this.tvSolarTermsName = tvSolarTermsName;
    this.tvTemp = tvTemp;
    this.tvTimeName = tvTimeName;
    this.tvTimeSuitable = tvTimeSuitable;
    this.tvTimeTaboo = tvTimeTaboo;
    this.tvTimeTitle = tvTimeTitle;
    this.tvWeather = tvWeather;
    this.yangshengyinyue = yangshengyinyue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the XML root's layout_ attributes into layout
   * params. The caller adds getRoot() to a container itself and supplies params there if needed.
   */
  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's own root and parent
    // only supplies layout params. With true, inflate would return parent and bind would run on
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source. findViewById searches the root and all its descendants, so
   * each id may sit at any depth.
   */
  @NonNull
  public static FragmentHealthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // The first null ends all later lookups, so only one id is reported. If both tv_temp and
    // tv_weather were absent, tv_temp is named because it is checked first.
    missingId: {
      id = R.id.btn_info_more;
      // Assigning to a typed local makes the call cast its result. A view with this id but a
      // different class fails with ClassCastException instead of breaking out.
      TextView btnInfoMore = rootView.findViewById(id);
      if (btnInfoMore == null) {
        break missingId;
      }

      id = R.id.chakanbaogao;
      ImageView chakanbaogao = rootView.findViewById(id);
      if (chakanbaogao == null) {
        break missingId;
      }

      id = R.id.hcv_healthinfo;
      ObservableScrollView hcvHealthinfo = rootView.findViewById(id);
      if (hcvHealthinfo == null) {
        break missingId;
      }

      id = R.id.health_bg_iv;
      ImageView healthBgIv = rootView.findViewById(id);
      if (healthBgIv == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_weather_ic;
      ImageView ivWeatherIc = rootView.findViewById(id);
      if (ivWeatherIc == null) {
        break missingId;
      }

      id = R.id.ln_main_btn;
      LinearLayout lnMainBtn = rootView.findViewById(id);
      if (lnMainBtn == null) {
        break missingId;
      }

      id = R.id.ln_top_location;
      RelativeLayout lnTopLocation = rootView.findViewById(id);
      if (lnTopLocation == null) {
        break missingId;
      }

      id = R.id.music_guide;
      // Only the include's root is checked here, kept as a plain View. The views inside it are
      // resolved by ActivityMusicGuideBinding.bind on the next statement.
      View musicGuide = rootView.findViewById(id);
      if (musicGuide == null) {
        break missingId;
      }
      ActivityMusicGuideBinding binding_musicGuide = ActivityMusicGuideBinding.bind(musicGuide);

      id = R.id.nestedScrollView;
      MyNestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rcv_info;
      RecyclerView rcvInfo = rootView.findViewById(id);
      if (rcvInfo == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      // Uses the root itself with no id lookup and no null check. A root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_season;
      RelativeLayout rlSeason = rootView.findViewById(id);
      if (rlSeason == null) {
        break missingId;
      }

      id = R.id.rl_solar_terms;
      RelativeLayout rlSolarTerms = rootView.findViewById(id);
      if (rlSolarTerms == null) {
        break missingId;
      }

      id = R.id.rl_time_12;
      RelativeLayout rlTime12 = rootView.findViewById(id);
      if (rlTime12 == null) {
        break missingId;
      }

      id = R.id.sk_health_info;
      SeekBar skHealthInfo = rootView.findViewById(id);
      if (skHealthInfo == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_lunar_calendar;
      TextView tvLunarCalendar = rootView.findViewById(id);
      if (tvLunarCalendar == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_season;
      ImageView tvSeason = rootView.findViewById(id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tv_solar_terms_content;
      TextView tvSolarTermsContent = rootView.findViewById(id);
      if (tvSolarTermsContent == null) {
        break missingId;
      }

      id = R.id.tv_solar_terms_name;
      ImageView tvSolarTermsName = rootView.findViewById(id);
      if (tvSolarTermsName == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = rootView.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_time_name;
      ImageView tvTimeName = rootView.findViewById(id);
      if (tvTimeName == null) {
        break missingId;
      }

      id = R.id.tv_time_suitable;
      TextView tvTimeSuitable = rootView.findViewById(id);
      if (tvTimeSuitable == null) {
        break missingId;
      }

      id = R.id.tv_time_taboo;
      TextView tvTimeTaboo = rootView.findViewById(id);
      if (tvTimeTaboo == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      ImageView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.yangshengyinyue;
      ImageView yangshengyinyue = rootView.findViewById(id);
      if (yangshengyinyue == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again for the private
      // rootView field, so rootView and rlRoot refer to one object.
      return new FragmentHealthBinding((RelativeLayout) rootView, btnInfoMore, chakanbaogao,
          hcvHealthinfo, healthBgIv, ivLocation, ivWeatherIc, lnMainBtn, lnTopLocation,
          binding_musicGuide, nestedScrollView, rcvInfo, rlDate, rlRoot, rlSeason, rlSolarTerms,
          rlTime12, skHealthInfo, tvLocation, tvLunarCalendar, tvMonth, tvSeason,
          tvSolarTermsContent, tvSolarTermsName, tvTemp, tvTimeName, tvTimeSuitable, tvTimeTaboo,
          tvTimeTitle, tvWeather, yangshengyinyue);
    }
    // Converts the numeric id left by the break into its full resource name, in package:type/entry
    // form, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means no instance ever has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
