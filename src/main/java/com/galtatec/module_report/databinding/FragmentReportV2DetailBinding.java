/*
 * Wraps an inflated fragment_report_v2_detail layout, whose root is a LinearLayout, and exposes
 * every required child as a typed public final field, including three views from this module's
 * ui.customView package and four RecyclerViews. inflate builds the hierarchy and hands its root to
 * bind; bind can also be called on an existing hierarchy. bind looks each id up in one fixed
 * sequence, stops at the first id that returns null and throws a NullPointerException naming it,
 * and only when all lookups succeed calls the private constructor, which just stores the
 * references. Nothing here sets text, adapters or listeners.
 */
package com.galtatec.module_report.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;
import com.galtatec.module_report.ui.customView.CustomRadarView;
import com.galtatec.module_report.ui.customView.PercentPieView;
import com.galtatec.module_report.ui.customView.WuXingView;

/**
 * Instances are immutable holders: each field is assigned once in the constructor and nothing here
 * rebinds or clears them, so each newly inflated hierarchy needs its own binding.
 */
public final class FragmentReportV2DetailBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root class; getRoot returns it, and bind produces it by
   * casting the View it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four RecyclerView fields, with rvMaizhenJiexi, rvShetiJiexi and rvTizhiJiexi; this
   * class sets no adapter or layout manager on any of them, so the caller must do so before items
   * can show.
   */
  @NonNull
  public final RecyclerView RVPulseDatas;

  @NonNull
  public final TextView btMainConstitution;

  @NonNull
  public final TextView btSecondaryConstitution;

  @NonNull
  public final TextView btShese;

  @NonNull
  public final TextView btSheshen;

  @NonNull
  public final TextView btShetai;

  @NonNull
  public final TextView btShexing;

  /**
   * Unlike the bt-prefixed TextView fields above, this and the next two bt-prefixed fields are
   * ImageViews, so text setters are not available on them.
   */
  @NonNull
  public final ImageView btStartMian;

  @NonNull
  public final ImageView btStartSheti;

  @NonNull
  public final ImageView btStartShexia;

  @NonNull
  public final TextView btTaise;

  @NonNull
  public final TextView btTaizhi;

  /**
   * The only ConstraintLayout field; the layout must declare an androidx ConstraintLayout, or a
   * subclass, under this id for the cast in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout clZhengxingResult;

  @NonNull
  public final TextView dashujuConclusion;

  /**
   * Typed as the module's own WuXingView, as are mPercentPieView and radarView with their custom
   * classes; bind's typed lookup casts to these classes, so the layout element must be of that
   * class or a subclass.
   */
  @NonNull
  public final WuXingView healthSystem;

  @NonNull
  public final TextView jiankangzhuangtai;

  @NonNull
  public final LinearLayout llHealthReport;

  @NonNull
  public final LinearLayout llMaizhen;

  @NonNull
  public final LinearLayout llMaizhenJieshi;

  @NonNull
  public final LinearLayout llShemian;

  @NonNull
  public final LinearLayout llShexiangjiexi;

  @NonNull
  public final LinearLayout llTizhi;

  @NonNull
  public final LinearLayout llTizhiJiexie;

  @NonNull
  public final LinearLayout llWangzhenJieshi;

  @NonNull
  public final LinearLayout llZhengxingResult;

  @NonNull
  public final PercentPieView mPercentPieView;

  /**
   * Typed as the androidx NestedScrollView, not the platform ScrollView; a layout using the
   * platform class under this id fails the cast in bind.
   */
  @NonNull
  public final NestedScrollView nsvHealthReport;

  /**
   * Typed as SeekBar, so the view under this id must be a SeekBar or subclass; a plain ProgressBar
   * would fail the cast in bind.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final CustomRadarView radarView;

  /**
   * The RelativeLayout fields from here through rlShexia are held only as references; any
   * visibility or click handling on them is left to the caller.
   */
  @NonNull
  public final RelativeLayout rlJiankangqushi;

  @NonNull
  public final RelativeLayout rlMian;

  @NonNull
  public final RelativeLayout rlSheti;

  @NonNull
  public final RelativeLayout rlShexia;

  @NonNull
  public final RecyclerView rvMaizhenJiexi;

  @NonNull
  public final RecyclerView rvShetiJiexi;

  @NonNull
  public final RecyclerView rvTizhiJiexi;

  @NonNull
  public final TextView shexialuomai;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvColorRenzhong;

  @NonNull
  public final TextView tvGuangzeMianbu;

  @NonNull
  public final TextView tvJibingzhuangtai;

  @NonNull
  public final TextView tvLeftMaixing;

  @NonNull
  public final TextView tvRightMaixing;

  @NonNull
  public final TextView tvShetifenxi;

  @NonNull
  public final TextView tvUserNameSex;

  @NonNull
  public final TextView tvXingtaiRenzhong;

  @NonNull
  public final TextView tvYanseMianbu;

  @NonNull
  public final TextView tvZonghejieguo;

  @NonNull
  public final TextView zhenduantishi;

  @NonNull
  public final LinearLayout zhengxingWuxing;

  @NonNull
  public final TextView zonghezhenduan;

  /**
   * Many parameters share a type, mostly TextView, so the compiler cannot catch two of them
   * swapped; the order here, the assignments below and the argument list in bind must stay aligned
   * one for one, or fields would silently point at the wrong views.
   */
  private FragmentReportV2DetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RVPulseDatas, @NonNull TextView btMainConstitution,
      @NonNull TextView btSecondaryConstitution, @NonNull TextView btShese,
      @NonNull TextView btSheshen, @NonNull TextView btShetai, @NonNull TextView btShexing,
      @NonNull ImageView btStartMian, @NonNull ImageView btStartSheti,
      @NonNull ImageView btStartShexia, @NonNull TextView btTaise, @NonNull TextView btTaizhi,
      @NonNull ConstraintLayout clZhengxingResult, @NonNull TextView dashujuConclusion,
      @NonNull WuXingView healthSystem, @NonNull TextView jiankangzhuangtai,
      @NonNull LinearLayout llHealthReport, @NonNull LinearLayout llMaizhen,
      @NonNull LinearLayout llMaizhenJieshi, @NonNull LinearLayout llShemian,
      @NonNull LinearLayout llShexiangjiexi, @NonNull LinearLayout llTizhi,
      @NonNull LinearLayout llTizhiJiexie, @NonNull LinearLayout llWangzhenJieshi,
      @NonNull LinearLayout llZhengxingResult, @NonNull PercentPieView mPercentPieView,
      @NonNull NestedScrollView nsvHealthReport, @NonNull SeekBar progress,
      @NonNull CustomRadarView radarView, @NonNull RelativeLayout rlJiankangqushi,
      @NonNull RelativeLayout rlMian, @NonNull RelativeLayout rlSheti,
      @NonNull RelativeLayout rlShexia, @NonNull RecyclerView rvMaizhenJiexi,
      @NonNull RecyclerView rvShetiJiexi, @NonNull RecyclerView rvTizhiJiexi,
      @NonNull TextView shexialuomai, @NonNull TextView text1, @NonNull TextView text3,
      @NonNull TextView tvColorRenzhong, @NonNull TextView tvGuangzeMianbu,
      @NonNull TextView tvJibingzhuangtai, @NonNull TextView tvLeftMaixing,
      @NonNull TextView tvRightMaixing, @NonNull TextView tvShetifenxi,
      @NonNull TextView tvUserNameSex, @NonNull TextView tvXingtaiRenzhong,
      @NonNull TextView tvYanseMianbu, @NonNull TextView tvZonghejieguo,
      @NonNull TextView zhenduantishi, @NonNull LinearLayout zhengxingWuxing,
      @NonNull TextView zonghezhenduan) {
    // Only stores references; no view is measured, changed or queried here, so building the
    // binding has no effect on the UI.
    this.rootView = rootView;
    this.RVPulseDatas = RVPulseDatas;
    this.btMainConstitution = btMainConstitution;
    this.btSecondaryConstitution = btSecondaryConstitution;
    this.btShese = btShese;
    this.btSheshen = btSheshen;
    this.btShetai = btShetai;
    this.btShexing = btShexing;
    this.btStartMian = btStartMian;
    this.btStartSheti = btStartSheti;
    this.btStartShexia = btStartShexia;
    this.btTaise = btTaise;
    this.btTaizhi = btTaizhi;
    this.clZhengxingResult = clZhengxingResult;
    this.dashujuConclusion = dashujuConclusion;
    this.healthSystem = healthSystem;
    this.jiankangzhuangtai = jiankangzhuangtai;
    this.llHealthReport = llHealthReport;
    this.llMaizhen = llMaizhen;
    this.llMaizhenJieshi = llMaizhenJieshi;
    this.llShemian = llShemian;
    this.llShexiangjiexi = llShexiangjiexi;
    this.llTizhi = llTizhi;
    this.llTizhiJiexie = llTizhiJiexie;
    this.llWangzhenJieshi = llWangzhenJieshi;
    this.llZhengxingResult = llZhengxingResult;
    this.mPercentPieView = mPercentPieView;
    this.nsvHealthReport = nsvHealthReport;
    this.progress = progress;
    this.radarView = radarView;
    this.rlJiankangqushi = rlJiankangqushi;
    this.rlMian = rlMian;
    this.rlSheti = rlSheti;
    this.rlShexia = rlShexia;
    this.rvMaizhenJiexi = rvMaizhenJiexi;
    this.rvShetiJiexi = rvShetiJiexi;
    this.rvTizhiJiexi = rvTizhiJiexi;
    this.shexialuomai = shexialuomai;
    this.text1 = text1;
    this.text3 = text3;
    this.tvColorRenzhong = tvColorRenzhong;
    this.tvGuangzeMianbu = tvGuangzeMianbu;
    this.tvJibingzhuangtai = tvJibingzhuangtai;
    this.tvLeftMaixing = tvLeftMaixing;
    this.tvRightMaixing = tvRightMaixing;
    this.tvShetifenxi = tvShetifenxi;
    this.tvUserNameSex = tvUserNameSex;
    this.tvXingtaiRenzhong = tvXingtaiRenzhong;
    this.tvYanseMianbu = tvYanseMianbu;
    this.tvZonghejieguo = tvZonghejieguo;
    this.zhenduantishi = zhenduantishi;
    this.zhengxingWuxing = zhengxingWuxing;
    this.zonghezhenduan = zonghezhenduan;
  }

  /**
   * Satisfies ViewBinding with a narrowed LinearLayout return type, the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not applied to any container until
   * the caller adds the view itself.
   */
  @NonNull
  public static FragmentReportV2DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportV2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root instead of parent; passing parent
    // still lets the inflater build fitting layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_report_v2_detail, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it directly; the
    // root is then already a child when bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on any View whose subtree holds the required ids, not only on one from inflate;
   * findViewById also checks rootView itself, so ids are searched across the root and all its
   * descendants.
   */
  @NonNull
  public static FragmentReportV2DetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break leaves the labeled block it still holds the id
    // that returned null, which is the one reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if several views are
      // missing only the earliest in this sequence is reported, and fixing the layout may take
      // several runs to surface them all.
      id = R.id.RV_pulseDatas;
      RecyclerView RVPulseDatas = rootView.findViewById(id);
      if (RVPulseDatas == null) {
        break missingId;
      }

      id = R.id.bt_main_constitution;
      TextView btMainConstitution = rootView.findViewById(id);
      if (btMainConstitution == null) {
        break missingId;
      }

      id = R.id.bt_secondary_constitution;
      TextView btSecondaryConstitution = rootView.findViewById(id);
      if (btSecondaryConstitution == null) {
        break missingId;
      }

      id = R.id.bt_shese;
      TextView btShese = rootView.findViewById(id);
      if (btShese == null) {
        break missingId;
      }

      id = R.id.bt_sheshen;
      TextView btSheshen = rootView.findViewById(id);
      if (btSheshen == null) {
        break missingId;
      }

      id = R.id.bt_shetai;
      TextView btShetai = rootView.findViewById(id);
      if (btShetai == null) {
        break missingId;
      }

      id = R.id.bt_shexing;
      TextView btShexing = rootView.findViewById(id);
      if (btShexing == null) {
        break missingId;
      }

      // Typed lookups rely on an unchecked generic cast, so a view of the wrong class under this
      // id throws ClassCastException at this assignment rather than returning null.
      id = R.id.bt_start_mian;
      ImageView btStartMian = rootView.findViewById(id);
      if (btStartMian == null) {
        break missingId;
      }

      id = R.id.bt_start_sheti;
      ImageView btStartSheti = rootView.findViewById(id);
      if (btStartSheti == null) {
        break missingId;
      }

      id = R.id.bt_start_shexia;
      ImageView btStartShexia = rootView.findViewById(id);
      if (btStartShexia == null) {
        break missingId;
      }

      id = R.id.bt_taise;
      TextView btTaise = rootView.findViewById(id);
      if (btTaise == null) {
        break missingId;
      }

      id = R.id.bt_taizhi;
      TextView btTaizhi = rootView.findViewById(id);
      if (btTaizhi == null) {
        break missingId;
      }

      id = R.id.cl_zhengxing_result;
      ConstraintLayout clZhengxingResult = rootView.findViewById(id);
      if (clZhengxingResult == null) {
        break missingId;
      }

      id = R.id.dashuju_conclusion;
      TextView dashujuConclusion = rootView.findViewById(id);
      if (dashujuConclusion == null) {
        break missingId;
      }

      id = R.id.health_system;
      WuXingView healthSystem = rootView.findViewById(id);
      if (healthSystem == null) {
        break missingId;
      }

      id = R.id.jiankangzhuangtai;
      TextView jiankangzhuangtai = rootView.findViewById(id);
      if (jiankangzhuangtai == null) {
        break missingId;
      }

      id = R.id.ll_health_report;
      LinearLayout llHealthReport = rootView.findViewById(id);
      if (llHealthReport == null) {
        break missingId;
      }

      id = R.id.ll_maizhen;
      LinearLayout llMaizhen = rootView.findViewById(id);
      if (llMaizhen == null) {
        break missingId;
      }

      id = R.id.ll_maizhen_jieshi;
      LinearLayout llMaizhenJieshi = rootView.findViewById(id);
      if (llMaizhenJieshi == null) {
        break missingId;
      }

      id = R.id.ll_shemian;
      LinearLayout llShemian = rootView.findViewById(id);
      if (llShemian == null) {
        break missingId;
      }

      id = R.id.ll_shexiangjiexi;
      LinearLayout llShexiangjiexi = rootView.findViewById(id);
      if (llShexiangjiexi == null) {
        break missingId;
      }

      id = R.id.ll_tizhi;
      LinearLayout llTizhi = rootView.findViewById(id);
      if (llTizhi == null) {
        break missingId;
      }

      id = R.id.ll_tizhi_jiexie;
      LinearLayout llTizhiJiexie = rootView.findViewById(id);
      if (llTizhiJiexie == null) {
        break missingId;
      }

      id = R.id.ll_wangzhen_jieshi;
      LinearLayout llWangzhenJieshi = rootView.findViewById(id);
      if (llWangzhenJieshi == null) {
        break missingId;
      }

      id = R.id.ll_zhengxing_result;
      LinearLayout llZhengxingResult = rootView.findViewById(id);
      if (llZhengxingResult == null) {
        break missingId;
      }

      // The lookup type here and at radarView below is a class from ui.customView, so the same
      // cast rule applies to them as to WuXingView.
      id = R.id.mPercentPieView;
      PercentPieView mPercentPieView = rootView.findViewById(id);
      if (mPercentPieView == null) {
        break missingId;
      }

      id = R.id.nsv_health_report;
      NestedScrollView nsvHealthReport = rootView.findViewById(id);
      if (nsvHealthReport == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radarView;
      CustomRadarView radarView = rootView.findViewById(id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.rl_jiankangqushi;
      RelativeLayout rlJiankangqushi = rootView.findViewById(id);
      if (rlJiankangqushi == null) {
        break missingId;
      }

      id = R.id.rl_mian;
      RelativeLayout rlMian = rootView.findViewById(id);
      if (rlMian == null) {
        break missingId;
      }

      id = R.id.rl_sheti;
      RelativeLayout rlSheti = rootView.findViewById(id);
      if (rlSheti == null) {
        break missingId;
      }

      id = R.id.rl_shexia;
      RelativeLayout rlShexia = rootView.findViewById(id);
      if (rlShexia == null) {
        break missingId;
      }

      id = R.id.rv_maizhen_jiexi;
      RecyclerView rvMaizhenJiexi = rootView.findViewById(id);
      if (rvMaizhenJiexi == null) {
        break missingId;
      }

      id = R.id.rv_sheti_jiexi;
      RecyclerView rvShetiJiexi = rootView.findViewById(id);
      if (rvShetiJiexi == null) {
        break missingId;
      }

      id = R.id.rv_tizhi_jiexi;
      RecyclerView rvTizhiJiexi = rootView.findViewById(id);
      if (rvTizhiJiexi == null) {
        break missingId;
      }

      id = R.id.shexialuomai;
      TextView shexialuomai = rootView.findViewById(id);
      if (shexialuomai == null) {
        break missingId;
      }

      // Example: a hierarchy lacking text1 but holding every earlier id reaches this point, breaks
      // out, and the exception names text1 even if text3 and later ids are missing too.
      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_color_renzhong;
      TextView tvColorRenzhong = rootView.findViewById(id);
      if (tvColorRenzhong == null) {
        break missingId;
      }

      id = R.id.tv_guangze_mianbu;
      TextView tvGuangzeMianbu = rootView.findViewById(id);
      if (tvGuangzeMianbu == null) {
        break missingId;
      }

      id = R.id.tv_jibingzhuangtai;
      TextView tvJibingzhuangtai = rootView.findViewById(id);
      if (tvJibingzhuangtai == null) {
        break missingId;
      }

      id = R.id.tv_left_maixing;
      TextView tvLeftMaixing = rootView.findViewById(id);
      if (tvLeftMaixing == null) {
        break missingId;
      }

      id = R.id.tv_right_maixing;
      TextView tvRightMaixing = rootView.findViewById(id);
      if (tvRightMaixing == null) {
        break missingId;
      }

      id = R.id.tv_shetifenxi;
      TextView tvShetifenxi = rootView.findViewById(id);
      if (tvShetifenxi == null) {
        break missingId;
      }

      id = R.id.tv_user_name_sex;
      TextView tvUserNameSex = rootView.findViewById(id);
      if (tvUserNameSex == null) {
        break missingId;
      }

      id = R.id.tv_xingtai_renzhong;
      TextView tvXingtaiRenzhong = rootView.findViewById(id);
      if (tvXingtaiRenzhong == null) {
        break missingId;
      }

      id = R.id.tv_yanse_mianbu;
      TextView tvYanseMianbu = rootView.findViewById(id);
      if (tvYanseMianbu == null) {
        break missingId;
      }

      id = R.id.tv_zonghejieguo;
      TextView tvZonghejieguo = rootView.findViewById(id);
      if (tvZonghejieguo == null) {
        break missingId;
      }

      id = R.id.zhenduantishi;
      TextView zhenduantishi = rootView.findViewById(id);
      if (zhenduantishi == null) {
        break missingId;
      }

      id = R.id.zhengxing_wuxing;
      LinearLayout zhengxingWuxing = rootView.findViewById(id);
      if (zhengxingWuxing == null) {
        break missingId;
      }

      // Last check; passing it means every field below gets a non-null value, which is what the
      // @NonNull annotations on the fields rely on.
      id = R.id.zonghezhenduan;
      TextView zonghezhenduan = rootView.findViewById(id);
      if (zonghezhenduan == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all child lookups succeed, so a hierarchy with
      // the wrong root class but every id present throws ClassCastException here instead of taking
      // the NullPointerException path.
      return new FragmentReportV2DetailBinding((LinearLayout) rootView, RVPulseDatas,
          btMainConstitution, btSecondaryConstitution, btShese, btSheshen, btShetai, btShexing,
          btStartMian, btStartSheti, btStartShexia, btTaise, btTaizhi, clZhengxingResult,
          dashujuConclusion, healthSystem, jiankangzhuangtai, llHealthReport, llMaizhen,
          llMaizhenJieshi, llShemian, llShexiangjiexi, llTizhi, llTizhiJiexie, llWangzhenJieshi,
          llZhengxingResult, mPercentPieView, nsvHealthReport, progress, radarView, rlJiankangqushi,
          rlMian, rlSheti, rlShexia, rvMaizhenJiexi, rvShetiJiexi, rvTizhiJiexi, shexialuomai,
          text1, text3, tvColorRenzhong, tvGuangzeMianbu, tvJibingzhuangtai, tvLeftMaixing,
          tvRightMaixing, tvShetifenxi, tvUserNameSex, tvXingtaiRenzhong, tvYanseMianbu,
          tvZonghejieguo, zhenduantishi, zhengxingWuxing, zonghezhenduan);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; this line runs only after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a checked exception, so callers need no try block; the message
    // ends with the full resource name, such as one ending in id/zonghezhenduan when only the last
    // lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
