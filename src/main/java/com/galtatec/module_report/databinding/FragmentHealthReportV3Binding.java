/*
 * Holds typed references to the views of the fragment_health_report_v3 layout, so callers read
 * fields instead of repeating id lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind finds every required child by id and stops at the first
 * one that is absent, throwing an exception. Otherwise it passes all the found views to the
 * private constructor. The result is an immutable holder whose final fields are set once and are
 * non-null after construction, and the root must be a LinearLayout because bind casts it to that
 * type.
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

public final class FragmentHealthReportV3Binding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot; it is the same object
   * that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is assigned once in the constructor from a view that bind has already
   * found, so none of them can be null after a successful bind. A field's declared type must match
   * the view class used in the layout, or its lookup in bind fails with a ClassCastException.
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

  @NonNull
  public final ConstraintLayout clZhengxingResult;

  @NonNull
  public final TextView dashujuConclusion;

  /**
   * healthSystem, mPercentPieView and radarView use this module's own view classes, so the layout
   * must declare those classes, or subclasses of them, for their lookups in bind to succeed.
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

  @NonNull
  public final NestedScrollView nsvHealthReport;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final CustomRadarView radarView;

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
   * Private so that instances come only from bind, which has checked every argument first. The
   * arguments are positional and many share the TextView type, so reordering parameters here
   * without updating the call in bind still compiles but wires views to the wrong fields.
   */
  private FragmentHealthReportV3Binding(@NonNull LinearLayout rootView,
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
   * Meets the ViewBinding contract by returning the root layout the binding was built from.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentHealthReportV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthReportV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the new layout root, and bind would then search from and cast the wrong view. Passing the
    // parent still lets the inflater build matching layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_health_report_v3, parent, false);
    // Attaching is a separate step after inflation, so the binding's root is the inflated layout
    // whichever way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; findViewById searches rootView and its
   * descendants. Lookups run in a fixed order, so if several ids are absent only the first is
   * reported. For example, with both bt_shese and text1 missing, the exception names bt_shese.
   */
  @NonNull
  public static FragmentHealthReportV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block is the only way to reach the throw at the end. Each failed lookup breaks
    // out of it, while a full pass returns from inside, so code after the block runs only on
    // failure, and id then still holds the id that failed.
    missingId: {
      // id is assigned before each findViewById so that, if the call returns null, the break
      // leaves the failing id in place for the error message.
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

      // findViewById infers its return type from the assignment, so a view with this id but a
      // different class raises ClassCastException here rather than the missing-view exception
      // below; the same holds for every typed lookup in this method.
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

      // Last lookup: once it succeeds, every required view has been found and only the root cast
      // below can still fail.
      id = R.id.zonghezhenduan;
      TextView zonghezhenduan = rootView.findViewById(id);
      if (zonghezhenduan == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root raises
      // ClassCastException here, after all child lookups have passed.
      return new FragmentHealthReportV3Binding((LinearLayout) rootView, RVPulseDatas,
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
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view's id instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because failure is signalled by an exception, bind returns no binding at all instead of one
    // with a null field, and the error shows up at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
