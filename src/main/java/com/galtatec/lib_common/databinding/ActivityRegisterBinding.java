/*
 * Binds the registration screen: phone, code and password fields, the get-code, login and register
 * buttons, icons, a card, a status row, a password toggle and the agreement checkbox and text.
 * Both inflate overloads end in bind, which looks up each id in turn and builds the object only
 * when every view is found. The first absent id stops the lookups and is named in the thrown
 * NullPointerException. Because of that, code holding a returned instance can use any public field
 * without a null check.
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
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextView bound to id Agreement; distinct from the CheckBox CBAgreement, which comes from id
   * CB_Agreement.
   */
  @NonNull
  public final TextView Agreement;

  @NonNull
  public final CheckBox CBAgreement;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  /**
   * Button bound to id getcode, unlike ivGetcode, an ImageView bound to iv_getcode.
   */
  @NonNull
  public final Button getcode;

  @NonNull
  public final ImageView ivGetcode;

  @NonNull
  public final ImageView ivGetpwd;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Typed as LinearLayout, so the view with id rl_status must be one or the lookup in bind fails
   * its cast.
   */
  @NonNull
  public final LinearLayout rlStatus;

  /**
   * ToggleButton bound to id togglePwd.
   */
  @NonNull
  public final ToggleButton togglePwd;

  /**
   * Private and positional: there are three Buttons, four ImageViews and three EditTexts, so
   * arguments swapped within one type would compile but attach the wrong views.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView Agreement,
      @NonNull CheckBox CBAgreement, @NonNull ImageView back, @NonNull Button btLogin,
      @NonNull Button btRegister, @NonNull CardView cardView, @NonNull EditText etCode,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull Button getcode,
      @NonNull ImageView ivGetcode, @NonNull ImageView ivGetpwd, @NonNull ImageView ivPhone,
      @NonNull LinearLayout rlStatus, @NonNull ToggleButton togglePwd) {
    this.rootView = rootView;
    this.Agreement = Agreement;
    this.CBAgreement = CBAgreement;
    this.back = back;
    this.btLogin = btLogin;
    this.btRegister = btRegister;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout parameters; addView below attaches when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each typed lookup casts the found view to its declared type, so a view with a matching id
    // but a different class throws ClassCastException instead of the missing-view NPE.
    missingId: {
      id = R.id.Agreement;
      TextView Agreement = rootView.findViewById(id);
      if (Agreement == null) {
        break missingId;
      }

      id = R.id.CB_Agreement;
      CheckBox CBAgreement = rootView.findViewById(id);
      if (CBAgreement == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_login;
      Button btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.bt_register;
      Button btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.cardView;
      // CardView from the AndroidX cardview library, so that dependency must be on the classpath
      // for this lookup.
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

      // A view with id getcode must be a Button here; the icon beside it is looked up separately
      // by iv_getcode.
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
      // Last lookup; once it passes, every field has a value.
      ToggleButton togglePwd = rootView.findViewById(id);
      if (togglePwd == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout, or this cast throws ClassCastException after
      // all lookups have passed.
      return new ActivityRegisterBinding((LinearLayout) rootView, Agreement, CBAgreement, back,
          btLogin, btRegister, cardView, etCode, etPassword, etPhone, getcode, ivGetcode, ivGetpwd,
          ivPhone, rlStatus, togglePwd);
    }
    // The id left by the failing lookup becomes its resource name; for example, if only et_code is
    // absent, the message ends with the name for R.id.et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
