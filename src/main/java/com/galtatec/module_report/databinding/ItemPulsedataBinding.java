/*
 * Gives typed access to the 21 views of the item_pulsedata layout: 16 TextViews, 3 LinearLayouts
 * and 2 MPAndroidChart LineCharts under a ConstraintLayout root. The inflate methods build the
 * view tree and hand it to bind, which resolves each view by id in a fixed order and stops with an
 * exception at the first one absent. Only when all 21 are found does bind call the private
 * constructor, so a binding never exists with a null field, and getRoot returns the same root the
 * lookups searched.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.galtatec.module_report.R;

public final class ItemPulsedataBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which is typed as ConstraintLayout
   * and needs no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jielvjunyundu;

  @NonNull
  public final TextView jinzhangdu;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView liulidu;

  @NonNull
  public final LinearLayout llCi;

  @NonNull
  public final LinearLayout llMai;

  @NonNull
  public final TextView maili;

  @NonNull
  public final TextView mailijunyundu;

  @NonNull
  public final TextView mailv;

  @NonNull
  public final TextView maiquweizhi;

  @NonNull
  public final TextView numMin;

  /**
   * A LineChart from MPAndroidChart rather than a platform widget, so the layout must declare this
   * id with that class for bind to succeed.
   */
  @NonNull
  public final LineChart pulseContinuityChart;

  @NonNull
  public final TextView pulseNumber;

  /**
   * Shares the LineChart type with pulseContinuityChart, so the two are told apart only by id;
   * swapping their ids in the layout would still bind without error.
   */
  @NonNull
  public final LineChart pulseOptimumChart;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvContinuity;

  @NonNull
  public final TextView tvOptimum;

  /**
   * All 21 arguments are positional and 16 share the TextView type, so their order must match the
   * call in bind exactly; a swap between same-typed arguments still compiles but binds the wrong
   * view.
   */
  private ItemPulsedataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView jielvjunyundu,
      @NonNull TextView jinzhangdu, @NonNull LinearLayout linearLayout, @NonNull TextView liulidu,
      @NonNull LinearLayout llCi, @NonNull LinearLayout llMai, @NonNull TextView maili,
      @NonNull TextView mailijunyundu, @NonNull TextView mailv, @NonNull TextView maiquweizhi,
      @NonNull TextView numMin, @NonNull LineChart pulseContinuityChart,
      @NonNull TextView pulseNumber, @NonNull LineChart pulseOptimumChart,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView7, @NonNull TextView tvContinuity,
      @NonNull TextView tvOptimum) {
    this.rootView = rootView;
    this.jielvjunyundu = jielvjunyundu;
    this.jinzhangdu = jinzhangdu;
    this.linearLayout = linearLayout;
    this.liulidu = liulidu;
    this.llCi = llCi;
    this.llMai = llMai;
    this.maili = maili;
    this.mailijunyundu = mailijunyundu;
    this.mailv = mailv;
    this.maiquweizhi = maiquweizhi;
    this.numMin = numMin;
    this.pulseContinuityChart = pulseContinuityChart;
    this.pulseNumber = pulseNumber;
    this.pulseOptimumChart = pulseOptimumChart;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.tvContinuity = tvContinuity;
    this.tvOptimum = tvOptimum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPulsedataBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree whose root carries no layout params from its XML attributes until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPulsedataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params of its type; attaching is
    // done, if at all, by the check below.
    View root = inflater.inflate(R.layout.item_pulsedata, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPulsedataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if both ll_mai and tv_optimum are absent, the walk stops at ll_mai, the sixth
    // lookup, and the message names only ll_mai; tv_optimum is reported only once ll_mai is
    // restored.
    missingId: {
      id = R.id.jielvjunyundu;
      TextView jielvjunyundu = rootView.findViewById(id);
      if (jielvjunyundu == null) {
        break missingId;
      }

      id = R.id.jinzhangdu;
      TextView jinzhangdu = rootView.findViewById(id);
      if (jinzhangdu == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.liulidu;
      TextView liulidu = rootView.findViewById(id);
      if (liulidu == null) {
        break missingId;
      }

      id = R.id.ll_ci;
      LinearLayout llCi = rootView.findViewById(id);
      if (llCi == null) {
        break missingId;
      }

      id = R.id.ll_mai;
      LinearLayout llMai = rootView.findViewById(id);
      if (llMai == null) {
        break missingId;
      }

      id = R.id.maili;
      TextView maili = rootView.findViewById(id);
      if (maili == null) {
        break missingId;
      }

      id = R.id.mailijunyundu;
      TextView mailijunyundu = rootView.findViewById(id);
      if (mailijunyundu == null) {
        break missingId;
      }

      id = R.id.mailv;
      TextView mailv = rootView.findViewById(id);
      if (mailv == null) {
        break missingId;
      }

      id = R.id.maiquweizhi;
      TextView maiquweizhi = rootView.findViewById(id);
      if (maiquweizhi == null) {
        break missingId;
      }

      id = R.id.num_min;
      TextView numMin = rootView.findViewById(id);
      if (numMin == null) {
        break missingId;
      }

      id = R.id.pulse_continuity_chart;
      // If a view with this id exists but is not a LineChart, the implicit cast at this assignment
      // throws ClassCastException before the null check runs.
      LineChart pulseContinuityChart = rootView.findViewById(id);
      if (pulseContinuityChart == null) {
        break missingId;
      }

      id = R.id.pulse_number;
      TextView pulseNumber = rootView.findViewById(id);
      if (pulseNumber == null) {
        break missingId;
      }

      id = R.id.pulse_optimum_chart;
      LineChart pulseOptimumChart = rootView.findViewById(id);
      if (pulseOptimumChart == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_continuity;
      TextView tvContinuity = rootView.findViewById(id);
      if (tvContinuity == null) {
        break missingId;
      }

      id = R.id.tv_optimum;
      TextView tvOptimum = rootView.findViewById(id);
      if (tvOptimum == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the cast requires the layout root itself to be
      // a ConstraintLayout.
      return new ItemPulsedataBinding((ConstraintLayout) rootView, jielvjunyundu, jinzhangdu,
          linearLayout, liulidu, llCi, llMai, maili, mailijunyundu, mailv, maiquweizhi, numMin,
          pulseContinuityChart, pulseNumber, pulseOptimumChart, textView2, textView3, textView4,
          textView5, textView7, tvContinuity, tvOptimum);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName renders
    // it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so a layout lacking any of these ids fails at bind time
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
