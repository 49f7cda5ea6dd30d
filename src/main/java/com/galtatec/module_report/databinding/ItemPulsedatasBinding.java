/*
 * Gives typed access to the views of the item_pulsedatas layout: the same sixteen text views,
 * three linear layouts and two line charts that ItemPulsedataV2Binding holds, plus a LightningView
 * from lib_base stored as partition. Callers either inflate the layout, which builds the tree,
 * optionally adds it to a parent, then calls bind, or call bind on a root they already have. bind
 * finds all twenty-two children by id in a fixed order and builds the object only when each one is
 * present; the first missing id ends the search with a NullPointerException naming it. The root
 * must be a ConstraintLayout, because bind casts it without checking.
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
import com.galtatec.lib_base.MyView.LightningView;
import com.galtatec.module_report.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and each field is final
 * and fixed from that point on.
 */
public final class ItemPulsedatasBinding implements ViewBinding {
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
   * Typed as the lib_base LightningView, so the layout must declare that class, or a subclass,
   * under the partition id; any other view class there makes the lookup in bind throw
   * ClassCastException.
   */
  @NonNull
  public final LightningView partition;

  @NonNull
  public final LineChart pulseContinuityChart;

  @NonNull
  public final TextView pulseNumber;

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
   * Takes the views in the order bind passes them, with partition between numMin and
   * pulseContinuityChart; it assigns without checking, so the non-null guarantee rests on bind
   * alone.
   */
  private ItemPulsedatasBinding(@NonNull ConstraintLayout rootView, @NonNull TextView jielvjunyundu,
      @NonNull TextView jinzhangdu, @NonNull LinearLayout linearLayout, @NonNull TextView liulidu,
      @NonNull LinearLayout llCi, @NonNull LinearLayout llMai, @NonNull TextView maili,
      @NonNull TextView mailijunyundu, @NonNull TextView mailv, @NonNull TextView maiquweizhi,
      @NonNull TextView numMin, @NonNull LightningView partition,
      @NonNull LineChart pulseContinuityChart, @NonNull TextView pulseNumber,
      @NonNull LineChart pulseOptimumChart, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView7, @NonNull TextView tvContinuity, @NonNull TextView tvOptimum) {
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
    this.partition = partition;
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

  /**
   * Inflates with no parent, so the inflater has nothing to build layout params from and layout_
   * attributes on the root element are lost.
   */
  @NonNull
  public static ItemPulsedatasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPulsedatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attaching turned off, so that adding to the
    // parent stays under the attachToParent flag below.
    View root = inflater.inflate(R.layout.item_pulsedatas, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind comes after the attach, a layout missing a child throws with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Each lookup uses findViewById, which searches rootView and all of its descendants; its generic
   * result is cast to the declared local type, so a wrong view class under a correct id fails with
   * ClassCastException rather than the missing-id message.
   */
  @NonNull
  public static ItemPulsedatasBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break skips the return at the block's end and lands on the throw. For example, with
    // partition absent, the eleven lookups before it succeed, id becomes R.id.partition, the null
    // check breaks out, and the message names partition.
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

      id = R.id.partition;
      LightningView partition = rootView.findViewById(id);
      if (partition == null) {
        break missingId;
      }

      id = R.id.pulse_continuity_chart;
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

      // rootView is cast only after all twenty-two lookups pass; a root of any other class than
      // ConstraintLayout fails here with ClassCastException.
      return new ItemPulsedatasBinding((ConstraintLayout) rootView, jielvjunyundu, jinzhangdu,
          linearLayout, liulidu, llCi, llMai, maili, mailijunyundu, mailv, maiquweizhi, numMin,
          partition, pulseContinuityChart, pulseNumber, pulseOptimumChart, textView2, textView3,
          textView4, textView5, textView7, tvContinuity, tvOptimum);
    }
    // Converts the failing int id to its package:type/entry name for the message; an id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The full message is "Missing required view with ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
