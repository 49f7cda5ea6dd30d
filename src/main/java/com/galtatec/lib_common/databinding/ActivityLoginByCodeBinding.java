/*
 * Inflates or wraps the login-by-code screen and exposes its phone field, code button, read
 * checkbox, agreement text and nested title-bar binding as final fields. Both inflate overloads
 * end in bind, which looks up each view under the root and only then calls the private
 * constructor, so a returned instance has every field set. A layout lacking any of these ids makes
 * bind throw instead of returning a partial object.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class ActivityLoginByCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetcode;

  @NonNull
  public final CheckBox cbRead;

  @NonNull
  public final EditText etPhone;

  /**
   * Held as the LnTitleViewBinding built from the view with id ln_title_view, not as that raw
   * View.
   */
  @NonNull
  public final LnTitleViewBinding lnTitleView;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Private, so bind is the only way to get an instance and its null checks cannot be skipped.
   */
  private ActivityLoginByCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetcode,
      @NonNull CheckBox cbRead, @NonNull EditText etPhone, @NonNull LnTitleViewBinding lnTitleView,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btnGetcode = btnGetcode;
    this.cbRead = cbRead;
    this.etPhone = etPhone;
    this.lnTitleView = lnTitleView;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false, so LayoutInflater can use it for layout
    // parameters without adding the view; addView below attaches it only when asked. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login_by_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_getcode;
      Button btnGetcode = rootView.findViewById(id);
      if (btnGetcode == null) {
        break missingId;
      }

      id = R.id.cb_read;
      CheckBox cbRead = rootView.findViewById(id);
      if (cbRead == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ln_title_view;
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested bind is never handed null.
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      id = R.id.tv_Agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      return new ActivityLoginByCodeBinding((LinearLayout) rootView, btnGetcode, cbRead, etPhone,
          binding_lnTitleView, tvAgreement);
    }
    // getResourceName turns the id left by the last lookup into its full resource name; for
    // example, if only cb_read is absent, the block exits with id equal to R.id.cb_read and that
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
