/*
 * Binds the activity_test_self_tizhi_result layout, whose LinearLayout root holds a back
 * ImageView, two result buttons, a CustomRadarView and three text views. inflate creates the view
 * tree and forwards it to bind; bind resolves the seven children in a fixed order and either
 * returns a binding with every field set or throws naming the first ID it could not find. Fields
 * are final, so one binding always refers to the same view objects.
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
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_base.MyView.CustomRadarView;
import com.galtatec.module_report.R;

public final class ActivityTestSelfTizhiResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnResultMain;

  @NonNull
  public final Button btnResultVice;

  /**
   * Typed as the lib_base CustomRadarView, so the layout element with ID radarView must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CustomRadarView radarView;

  @NonNull
  public final TextView tvRetest;

  @NonNull
  public final TextView tvTestResult;

  @NonNull
  public final TextView tvTitle;

  private ActivityTestSelfTizhiResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull Button btnResultMain, @NonNull Button btnResultVice,
      @NonNull CustomRadarView radarView, @NonNull TextView tvRetest,
      @NonNull TextView tvTestResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btnResultMain = btnResultMain;
    this.btnResultVice = btnResultVice;
    this.radarView = radarView;
    this.tvRetest = tvRetest;
    this.tvTestResult = tvTestResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestSelfTizhiResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestSelfTizhiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_self_tizhi_result, parent, false);
    // parent must be non-null whenever this flag is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestSelfTizhiResultBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces per-view throws: any failed lookup breaks out to the single error
    // path below.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_result_main;
      Button btnResultMain = rootView.findViewById(id);
      if (btnResultMain == null) {
        break missingId;
      }

      id = R.id.btn_result_vice;
      Button btnResultVice = rootView.findViewById(id);
      if (btnResultVice == null) {
        break missingId;
      }

      id = R.id.radarView;
      CustomRadarView radarView = rootView.findViewById(id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.tv_retest;
      TextView tvRetest = rootView.findViewById(id);
      if (tvRetest == null) {
        break missingId;
      }

      id = R.id.tv_test_result;
      TextView tvTestResult = rootView.findViewById(id);
      if (tvTestResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven references are known non-null at this point, matching the @NonNull fields.
      return new ActivityTestSelfTizhiResultBinding((LinearLayout) rootView, back, btnResultMain,
          btnResultVice, radarView, tvRetest, tvTestResult, tvTitle);
    }
    // Resolves the remembered ID to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
