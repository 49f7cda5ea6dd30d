/*
 * Binds the login-by-password screen: phone and password fields, login button, back and
 * show-password images, read checkbox and agreement text. The single-argument inflate delegates to
 * the three-argument one, which inflates the layout, attaches it if asked, and hands the root to
 * bind. bind resolves the seven ids in a fixed order and builds the object only when all are
 * found, so every public field on a returned instance is non-null. The search stops at the first
 * absent id, and only that one is reported.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class ActivityLoginByPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoginPassword;

  @NonNull
  public final CheckBox cbRead;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSeePassword;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityLoginByPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLoginPassword, @NonNull CheckBox cbRead, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull ImageView ivSeePassword,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btnLoginPassword = btnLoginPassword;
    this.cbRead = cbRead;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivSeePassword = ivSeePassword;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout parameters; attaching happens
    // below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_login_by_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order below and the block is left at the first null, so if both
    // et_password and et_phone were absent, the message would name only et_password.
    missingId: {
      id = R.id.btn_login_password;
      Button btnLoginPassword = rootView.findViewById(id);
      if (btnLoginPassword == null) {
        break missingId;
      }

      id = R.id.cb_read;
      CheckBox cbRead = rootView.findViewById(id);
      if (cbRead == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_see_password;
      ImageView ivSeePassword = rootView.findViewById(id);
      if (ivSeePassword == null) {
        break missingId;
      }

      id = R.id.tv_Agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type ends in
      // a ClassCastException here, after all lookups have passed.
      return new ActivityLoginByPasswordBinding((LinearLayout) rootView, btnLoginPassword, cbRead,
          etPassword, etPhone, ivBack, ivSeePassword, tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of the id that failed, such as the
    // one for R.id.iv_see_password when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
