/*
 * Gives typed access to the views of the activity_verification_login layout: four EditText fields,
 * a back ImageView and four TextViews under a LinearLayout root. Both inflate overloads inflate
 * that layout and hand the root to bind. bind looks up each child by id in a fixed order and
 * builds the binding only when all nine are found. A missing view raises a NullPointerException
 * that names it, and a root that is not a LinearLayout fails the cast in bind.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class ActivityVerificationLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNumber1;

  @NonNull
  public final EditText etNumber2;

  @NonNull
  public final EditText etNumber3;

  @NonNull
  public final EditText etNumber4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvCodeNumber;

  @NonNull
  public final TextView tvSecondHint;

  /**
   * Private, so every instance comes from bind after all views were found, which is what lets each
   * field be marked NonNull.
   */
  private ActivityVerificationLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etNumber1,
      @NonNull EditText etNumber2, @NonNull EditText etNumber3, @NonNull EditText etNumber4,
      @NonNull ImageView ivBack, @NonNull TextView tvAgreement, @NonNull TextView tvCodeHint,
      @NonNull TextView tvCodeNumber, @NonNull TextView tvSecondHint) {
    this.rootView = rootView;
    this.etNumber1 = etNumber1;
    this.etNumber2 = etNumber2;
    this.etNumber3 = etNumber3;
    this.etNumber4 = etNumber4;
    this.ivBack = ivBack;
    this.tvAgreement = tvAgreement;
    this.tvCodeHint = tvCodeHint;
    this.tvCodeNumber = tvCodeNumber;
    this.tvSecondHint = tvSecondHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself, so parent only supplies
    // layout params; attachToParent true with a null parent calls addView on null.
    View root = inflater.inflate(R.layout.activity_verification_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_number1;
      EditText etNumber1 = rootView.findViewById(id);
      if (etNumber1 == null) {
        break missingId;
      }

      id = R.id.et_number2;
      EditText etNumber2 = rootView.findViewById(id);
      if (etNumber2 == null) {
        break missingId;
      }

      id = R.id.et_number3;
      EditText etNumber3 = rootView.findViewById(id);
      if (etNumber3 == null) {
        break missingId;
      }

      id = R.id.et_number4;
      EditText etNumber4 = rootView.findViewById(id);
      if (etNumber4 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_Agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_code_hint;
      TextView tvCodeHint = rootView.findViewById(id);
      if (tvCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_code_number;
      TextView tvCodeNumber = rootView.findViewById(id);
      if (tvCodeNumber == null) {
        break missingId;
      }

      id = R.id.tv_second_hint;
      TextView tvSecondHint = rootView.findViewById(id);
      if (tvSecondHint == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast needs the layout's root to be a
      // LinearLayout.
      return new ActivityVerificationLoginBinding((LinearLayout) rootView, etNumber1, etNumber2,
          etNumber3, etNumber4, ivBack, tvAgreement, tvCodeHint, tvCodeNumber, tvSecondHint);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a bare number, e.g. the tv_code_hint entry if that lookup was the first to
    // fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
