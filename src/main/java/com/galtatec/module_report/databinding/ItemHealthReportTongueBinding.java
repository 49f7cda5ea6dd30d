/*
 * Gives typed, direct access to the views of the item_health_report_tongue layout. Callers get an
 * instance either from inflate, which builds the view tree and hands it to bind, or by calling
 * bind on a tree inflated elsewhere. bind looks up every required view by id in a fixed order and
 * passes them all to the private constructor, so each public field is set once and is non-null
 * afterwards. The layout root must be a NestedScrollView, and getRoot returns that same object for
 * attaching to a screen or parent.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

/**
 * The constructor is private and every field is final, so instances come only from bind, and each
 * field points into the view tree that getRoot returns.
 */
public final class ItemHealthReportTongueBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btMianse;

  @NonNull
  public final Button btRenzhongxingtai;

  @NonNull
  public final Button btRenzhongyanse;

  @NonNull
  public final Button btShese;

  @NonNull
  public final Button btSheshen;

  @NonNull
  public final Button btShetai;

  @NonNull
  public final Button btShexialuomai;

  @NonNull
  public final Button btShexing;

  @NonNull
  public final Button btTaise;

  @NonNull
  public final Button btTaizhi;

  @NonNull
  public final ImageView imgStartMian;

  @NonNull
  public final ImageView imgStartSheti;

  @NonNull
  public final ImageView imgStartShexia;

  @NonNull
  public final LinearLayout llShemian;

  @NonNull
  public final TextView tvTongueAdvice;

  private ItemHealthReportTongueBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btMianse, @NonNull Button btRenzhongxingtai, @NonNull Button btRenzhongyanse,
      @NonNull Button btShese, @NonNull Button btSheshen, @NonNull Button btShetai,
      @NonNull Button btShexialuomai, @NonNull Button btShexing, @NonNull Button btTaise,
      @NonNull Button btTaizhi, @NonNull ImageView imgStartMian, @NonNull ImageView imgStartSheti,
      @NonNull ImageView imgStartShexia, @NonNull LinearLayout llShemian,
      @NonNull TextView tvTongueAdvice) {
    this.rootView = rootView;
    this.btMianse = btMianse;
    this.btRenzhongxingtai = btRenzhongxingtai;
    this.btRenzhongyanse = btRenzhongyanse;
    this.btShese = btShese;
    this.btSheshen = btSheshen;
    this.btShetai = btShetai;
    this.btShexialuomai = btShexialuomai;
    this.btShexing = btShexing;
    this.btTaise = btTaise;
    this.btTaizhi = btTaizhi;
    this.imgStartMian = imgStartMian;
    this.imgStartSheti = imgStartSheti;
    this.imgStartShexia = imgStartShexia;
    this.llShemian = llShemian;
    this.tvTongueAdvice = tvTongueAdvice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthReportTongueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied until the view is added somewhere that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthReportTongueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params of the
    // parent's type, while the attach step is left to the check below.
    View root = inflater.inflate(R.layout.item_health_report_tongue, parent, false);
    // A true attachToParent needs a non-null parent; addView places the root after the parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthReportTongueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups stop at the first miss, so the order below decides which id is reported: if bt_shese
    // and bt_taise are both absent, only bt_shese is named.
    missingId: {
      id = R.id.bt_mianse;
      // findViewById searches rootView and its descendants and yields null when no view has the
      // id; a view with the id but another class fails with ClassCastException at this assignment
      // instead.
      Button btMianse = rootView.findViewById(id);
      if (btMianse == null) {
        break missingId;
      }

      id = R.id.bt_renzhongxingtai;
      Button btRenzhongxingtai = rootView.findViewById(id);
      if (btRenzhongxingtai == null) {
        break missingId;
      }

      id = R.id.bt_renzhongyanse;
      Button btRenzhongyanse = rootView.findViewById(id);
      if (btRenzhongyanse == null) {
        break missingId;
      }

      id = R.id.bt_shese;
      Button btShese = rootView.findViewById(id);
      if (btShese == null) {
        break missingId;
      }

      id = R.id.bt_sheshen;
      Button btSheshen = rootView.findViewById(id);
      if (btSheshen == null) {
        break missingId;
      }

      id = R.id.bt_shetai;
      Button btShetai = rootView.findViewById(id);
      if (btShetai == null) {
        break missingId;
      }

      id = R.id.bt_shexialuomai;
      Button btShexialuomai = rootView.findViewById(id);
      if (btShexialuomai == null) {
        break missingId;
      }

      id = R.id.bt_shexing;
      Button btShexing = rootView.findViewById(id);
      if (btShexing == null) {
        break missingId;
      }

      id = R.id.bt_taise;
      Button btTaise = rootView.findViewById(id);
      if (btTaise == null) {
        break missingId;
      }

      id = R.id.bt_taizhi;
      Button btTaizhi = rootView.findViewById(id);
      if (btTaizhi == null) {
        break missingId;
      }

      id = R.id.img_start_mian;
      ImageView imgStartMian = rootView.findViewById(id);
      if (imgStartMian == null) {
        break missingId;
      }

      id = R.id.img_start_sheti;
      ImageView imgStartSheti = rootView.findViewById(id);
      if (imgStartSheti == null) {
        break missingId;
      }

      id = R.id.img_start_shexia;
      ImageView imgStartShexia = rootView.findViewById(id);
      if (imgStartShexia == null) {
        break missingId;
      }

      id = R.id.ll_shemian;
      LinearLayout llShemian = rootView.findViewById(id);
      if (llShemian == null) {
        break missingId;
      }

      id = R.id.tv_tongue_advice;
      TextView tvTongueAdvice = rootView.findViewById(id);
      if (tvTongueAdvice == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a NestedScrollView; any other root type
      // fails here even after all lookups succeed.
      return new ItemHealthReportTongueBinding((NestedScrollView) rootView, btMianse,
          btRenzhongxingtai, btRenzhongyanse, btShese, btSheshen, btShetai, btShexialuomai,
          btShexing, btTaise, btTaizhi, imgStartMian, imgStartSheti, imgStartShexia, llShemian,
          tvTongueAdvice);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
