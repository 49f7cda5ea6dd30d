/*
 * Binds the fragment_yangsheng_recommen layout: a retest button and row, an audition row with its
 * text, a no_recommend image, a days-past text, and one nested ViewMusicListControlBinding. bind
 * walks the ids in field order. It wraps item_control1 in its nested binding as soon as the view
 * is found, then builds the object through the private constructor. Any absent id ends the walk
 * with an exception that names it.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.ViewMusicListControlBinding;
import com.galtatec.lib_music.R;

public final class FragmentYangshengRecommenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetest;

  /**
   * A nested binding rather than a view, so its controls are reached through this field's own
   * members.
   */
  @NonNull
  public final ViewMusicListControlBinding itemControl1;

  @NonNull
  public final LinearLayout lnAudition;

  @NonNull
  public final LinearLayout lnRetest;

  /**
   * Here no_recommend is an ImageView, while FragmentMusicSystemBinding reads the same id name as
   * a LinearLayout. Each binding casts to its own layout's type, so the two layouts cannot be
   * swapped.
   */
  @NonNull
  public final ImageView noRecommend;

  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvDaysPast;

  private FragmentYangshengRecommenBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRetest, @NonNull ViewMusicListControlBinding itemControl1,
      @NonNull LinearLayout lnAudition, @NonNull LinearLayout lnRetest,
      @NonNull ImageView noRecommend, @NonNull TextView tvAudition,
      @NonNull TextView tvDaysPast) {
    this.rootView = rootView;
    this.btnRetest = btnRetest;
    this.itemControl1 = itemControl1;
    this.lnAudition = lnAudition;
    this.lnRetest = lnRetest;
    this.noRecommend = noRecommend;
    this.tvAudition = tvAudition;
    this.tvDaysPast = tvDaysPast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYangshengRecommenBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYangshengRecommenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so attaching happens in one place, the addView below.
    View root = inflater.inflate(R.layout.fragment_yangsheng_recommen, parent, false);
    // attachToParent set to true needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYangshengRecommenBinding bind(@NonNull View rootView) {
    int id;
    // Order is btn_retest, item_control1, ln_audition, ln_retest, no_recommend, tv_audition,
    // tv_days_past. If tv_audition is missing, the earlier six have already been found and the
    // nested binding already built.
    missingId: {
      id = R.id.btn_retest;
      Button btnRetest = (Button) rootView.findViewById(id);
      if (btnRetest == null) {
        break missingId;
      }

      id = R.id.item_control1;
      View itemControl1 = rootView.findViewById(id);
      if (itemControl1 == null) {
        break missingId;
      }
      // The nested bind runs before ln_audition is looked up, so a failure inside it surfaces
      // first.
      ViewMusicListControlBinding binditemControl1 = ViewMusicListControlBinding.bind(itemControl1);

      id = R.id.ln_audition;
      LinearLayout lnAudition = (LinearLayout) rootView.findViewById(id);
      if (lnAudition == null) {
        break missingId;
      }

      id = R.id.ln_retest;
      LinearLayout lnRetest = (LinearLayout) rootView.findViewById(id);
      if (lnRetest == null) {
        break missingId;
      }

      id = R.id.no_recommend;
      ImageView noRecommend = (ImageView) rootView.findViewById(id);
      if (noRecommend == null) {
        break missingId;
      }

      id = R.id.tv_audition;
      TextView tvAudition = (TextView) rootView.findViewById(id);
      if (tvAudition == null) {
        break missingId;
      }

      id = R.id.tv_days_past;
      TextView tvDaysPast = (TextView) rootView.findViewById(id);
      if (tvDaysPast == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw item_control1 view, into the constructor.
      return new FragmentYangshengRecommenBinding((LinearLayout) rootView, btnRetest,
          binditemControl1, lnAudition, lnRetest, noRecommend, tvAudition, tvDaysPast);
    }
    // id names the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
