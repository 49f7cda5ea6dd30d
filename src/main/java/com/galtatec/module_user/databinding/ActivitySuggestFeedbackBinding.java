/*
 * Binds the activity_suggest_feedback layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which finds six child views by id and passes them with the root to the
 * private constructor. The result holds a LinearLayout root plus an add-image icon, a back icon, a
 * text input, a submit button and two text views, each final and non-null once built. Callers can
 * skip inflate and call bind on a view that is already inflated, provided it is a LinearLayout
 * containing every id.
 */
package com.galtatec.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_user.R;

public final class ActivitySuggestFeedbackBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; getRoot returns this same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etSuggest;

  @NonNull
  public final Button submitSuggest;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  private ActivitySuggestFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addImage, @NonNull ImageView back, @NonNull EditText etSuggest,
      @NonNull Button submitSuggest, @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.back = back;
    this.etSuggest = etSuggest;
    this.submitSuggest = submitSuggest;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_suggest_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one not found breaks out with its id.
    int id;
    // id keeps the last id tried, so after a break it names the view that was missing.
    missingId: {
      id = R.id.add_image;
      ImageView addImage = rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_suggest;
      EditText etSuggest = rootView.findViewById(id);
      if (etSuggest == null) {
        break missingId;
      }

      id = R.id.submit_suggest;
      Button submitSuggest = rootView.findViewById(id);
      if (submitSuggest == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than the
      // missing-view error.
      return new ActivitySuggestFeedbackBinding((LinearLayout) rootView, addImage, back, etSuggest,
          submitSuggest, tvPhone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
