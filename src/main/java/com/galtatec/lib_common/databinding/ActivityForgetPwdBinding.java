/*
 * Holds typed references to the twelve required views of the activity_forget_pwd layout, including
 * the phone, code and password EditTexts, the getcode and update_pwd buttons and the togglePwd
 * ToggleButton. inflate creates the tree without attaching it, adds it to a parent only when
 * asked, and delegates to bind. bind resolves every id in a fixed order. It builds the instance
 * only if all are present, and otherwise throws NullPointerException naming the first id that was
 * absent.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Button getcode;

  @NonNull
  public final ImageView ivGetcode;

  @NonNull
  public final ImageView ivGetpwd;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout rlStatus;

  @NonNull
  public final ToggleButton togglePwd;

  @NonNull
  public final Button updatePwd;

  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CardView cardView, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull Button getcode, @NonNull ImageView ivGetcode,
      @NonNull ImageView ivGetpwd, @NonNull ImageView ivPhone, @NonNull LinearLayout rlStatus,
      @NonNull ToggleButton togglePwd, @NonNull Button updatePwd) {
    this.rootView = rootView;
    this.back = back;
    this.cardView = cardView;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.getcode = getcode;
    this.ivGetcode = ivGetcode;
    this.ivGetpwd = ivGetpwd;
    this.ivPhone = ivPhone;
    this.rlStatus = rlStatus;
    this.togglePwd = togglePwd;
    this.updatePwd = updatePwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout's own root, not the parent, so bind
    // searches and casts the right view.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so a break leaves it pointing at the failing view. For
    // example, if et_password is missing, back, cardView and et_code have been found, and the
    // message names et_password.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.getcode;
      Button getcode = rootView.findViewById(id);
      if (getcode == null) {
        break missingId;
      }

      id = R.id.iv_getcode;
      ImageView ivGetcode = rootView.findViewById(id);
      if (ivGetcode == null) {
        break missingId;
      }

      id = R.id.iv_getpwd;
      ImageView ivGetpwd = rootView.findViewById(id);
      if (ivGetpwd == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.rl_status;
      LinearLayout rlStatus = rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.togglePwd;
      ToggleButton togglePwd = rootView.findViewById(id);
      if (togglePwd == null) {
        break missingId;
      }

      id = R.id.update_pwd;
      Button updatePwd = rootView.findViewById(id);
      if (updatePwd == null) {
        break missingId;
      }

      // This point is reached only after all twelve lookups succeed. The root is cast to
      // LinearLayout, and a different root type throws ClassCastException.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, back, cardView, etCode,
          etPassword, etPhone, getcode, ivGetcode, ivGetpwd, ivPhone, rlStatus, togglePwd,
          updatePwd);
    }
    // The numeric id is converted to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
