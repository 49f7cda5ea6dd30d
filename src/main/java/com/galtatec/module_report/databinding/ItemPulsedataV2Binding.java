/*
 * Gives typed access to the views of the item_pulsedata_v2 layout: two line charts, three linear
 * layouts and sixteen text views, all required. inflate builds the view tree from that layout,
 * attaches it to a parent if asked, and hands the root to bind; bind can also be called directly
 * on a root that is already inflated. bind looks each child up by id in a fixed order and builds
 * the object only when all twenty-one are found; otherwise it throws with the name of the first
 * missing id. The root must be a ConstraintLayout, because bind casts it without checking.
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

/**
 * Instances come only from bind, since the constructor is private, and every public field is
 * final, so a binding always points at the views found when bind ran.
 */
public final class ItemPulsedataV2Binding implements ViewBinding {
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
   * Both charts are the charting library's LineChart, so the layout must declare that class, or a
   * subclass, under this id.
   */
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
   * Only stores references that bind has already checked; it does no lookup or null check itself,
   * so adding a view needs a parameter here and a matching argument in the same position in bind.
   */
  private ItemPulsedataV2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView jielvjunyundu,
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

  /**
   * With a null parent the inflater cannot build layout params for the root, so layout_ attributes
   * on the root element are dropped; use the three-argument form when the item goes into a
   * container.
   */
  @NonNull
  public static ItemPulsedataV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPulsedataV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that parent only supplies layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_pulsedata_v2, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and its generic result is cast to the
   * local's declared type, so a view of the wrong class under a right id throws ClassCastException
   * at that lookup instead of reaching the missing-id message.
   */
  @NonNull
  public static ItemPulsedataV2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any break skips the return at the end of the block and falls through to the throw. For
    // example, if ll_ci is absent, the four lookups before it succeed, id is set to R.id.ll_ci,
    // its null check breaks out, and the message names ll_ci.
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

      // The root is cast only after every lookup passes, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemPulsedataV2Binding((ConstraintLayout) rootView, jielvjunyundu, jinzhangdu,
          linearLayout, liulidu, llCi, llMai, maili, mailijunyundu, mailv, maiquweizhi, numMin,
          pulseContinuityChart, pulseNumber, pulseOptimumChart, textView2, textView3, textView4,
          textView5, textView7, tvContinuity, tvOptimum);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
