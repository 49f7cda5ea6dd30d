/*
 * Gives typed access to the fragment_jieya_recommend layout, including an included control section
 * exposed as a ViewMusicListControlBinding from lib_common rather than as a plain view. Inflation
 * always goes through bind, which resolves each id in order. For the included section, bind passes
 * the found view to that class's own bind before continuing. The instance is built only if every
 * step succeeds, and a missing id here throws with that id's resource name.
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

public final class FragmentJieyaRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetest;

  /**
   * Holds a nested binding, so the caller reaches the included section's own views through this
   * object instead of finding them again.
   */
  @NonNull
  public final ViewMusicListControlBinding itemControl1;

  @NonNull
  public final LinearLayout lnAudition;

  @NonNull
  public final LinearLayout lnRetest;

  @NonNull
  public final ImageView noRecommend;

  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvDaysPast;

  private FragmentJieyaRecommendBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetest,
      @NonNull ViewMusicListControlBinding itemControl1, @NonNull LinearLayout lnAudition,
      @NonNull LinearLayout lnRetest, @NonNull ImageView noRecommend,
      @NonNull TextView tvAudition, @NonNull TextView tvDaysPast) {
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
  public static FragmentJieyaRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJieyaRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view this layout's root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_jieya_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJieyaRecommendBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_retest;
      Button btnRetest = rootView.findViewById(id);
      if (btnRetest == null) {
        break missingId;
      }

      id = R.id.item_control1;
      // Typed as View because only the included section's root is needed here; the nested bind
      // below resolves its contents.
      View itemControl1 = rootView.findViewById(id);
      if (itemControl1 == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown by the nested bind propagates
      // out of this method and the later ids are never checked.
      ViewMusicListControlBinding binditemControl1 = ViewMusicListControlBinding.bind(itemControl1);

      id = R.id.ln_audition;
      LinearLayout lnAudition = rootView.findViewById(id);
      if (lnAudition == null) {
        break missingId;
      }

      id = R.id.ln_retest;
      LinearLayout lnRetest = rootView.findViewById(id);
      if (lnRetest == null) {
        break missingId;
      }

      id = R.id.no_recommend;
      ImageView noRecommend = rootView.findViewById(id);
      if (noRecommend == null) {
        break missingId;
      }

      id = R.id.tv_audition;
      TextView tvAudition = rootView.findViewById(id);
      if (tvAudition == null) {
        break missingId;
      }

      id = R.id.tv_days_past;
      TextView tvDaysPast = rootView.findViewById(id);
      if (tvDaysPast == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentJieyaRecommendBinding((LinearLayout) rootView, btnRetest, binditemControl1,
          lnAudition, lnRetest, noRecommend, tvAudition, tvDaysPast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
