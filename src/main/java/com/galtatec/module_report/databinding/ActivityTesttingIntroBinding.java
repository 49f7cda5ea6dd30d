/*
 * Binds the activity_testting_intro layout: a LinearLayout root with a back ImageView, an image
 * view under the ID tv_showimage, and title and content text views. inflate produces the tree and
 * bind looks up the four children in order, returning a binding only when all are present.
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

public final class ActivityTesttingIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tvContent;

  /**
   * Despite its tv prefix this field is an ImageView, and bind requires the tv_showimage element
   * to be one.
   */
  @NonNull
  public final ImageView tvShowimage;

  @NonNull
  public final TextView tvTitle;

  private ActivityTesttingIntroBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView tvContent, @NonNull ImageView tvShowimage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.tvContent = tvContent;
    this.tvShowimage = tvShowimage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTesttingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTesttingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only; attachToParent decides separately whether
    // addView runs.
    View root = inflater.inflate(R.layout.activity_testting_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTesttingIntroBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break leaves it at the missing view; with
    // tv_content absent the message names tv_content and tv_showimage is never searched.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTesttingIntroBinding((LinearLayout) rootView, back, tvContent, tvShowimage,
          tvTitle);
    }
    // Only reachable by breaking out of the block; the exception text is the fixed prefix plus
    // this resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
