/*
 * Binds the activity_testting_self_intro layout: a LinearLayout root with a back ImageView, an
 * ImageView under tv_showimage, and content, test-number and title text views. Either inflate
 * overload builds the tree and passes it to bind, which looks up all five children once and
 * returns a binding only if none is missing.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ActivityTesttingSelfIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tvContent;

  /**
   * An ImageView whatever its prefix suggests; the matching layout element must be an ImageView or
   * a subclass.
   */
  @NonNull
  public final ImageView tvShowimage;

  @NonNull
  public final TextView tvTestNumbers;

  @NonNull
  public final TextView tvTitle;

  private ActivityTesttingSelfIntroBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView tvContent, @NonNull ImageView tvShowimage, @NonNull TextView tvTestNumbers,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.tvContent = tvContent;
    this.tvShowimage = tvShowimage;
    this.tvTestNumbers = tvTestNumbers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTesttingSelfIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTesttingSelfIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_testting_self_intro, parent, false);
    // A true flag with a null parent fails here, since addView is invoked on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTesttingSelfIntroBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path can read the last ID tried.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_showimage;
      ImageView tvShowimage = rootView.findViewById(id);
      if (tvShowimage == null) {
        break missingId;
      }

      id = R.id.tv_test_numbers;
      TextView tvTestNumbers = rootView.findViewById(id);
      if (tvTestNumbers == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every @NonNull field is actually set.
      return new ActivityTesttingSelfIntroBinding((LinearLayout) rootView, back, tvContent,
          tvShowimage, tvTestNumbers, tvTitle);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
