/*
 * Holds typed references to the twelve required views of the activity_login layout, among them the
 * Agreement text, the CB_Agreement checkbox, the bt_register button and an AutoHeightViewPager.
 * inflate creates the tree without attaching it, optionally adds it to a parent, and passes it to
 * bind. bind resolves each id in a fixed order and returns an instance only if all of them exist.
 * Otherwise it throws NullPointerException naming the first id that is missing.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_base.MyView.AutoHeightViewPager;
import com.galtatec.lib_common.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Agreement;

  @NonNull
  public final CheckBox CBAgreement;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout rlStatus;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final AutoHeightViewPager viewFlipper1;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView Agreement,
      @NonNull CheckBox CBAgreement, @NonNull ImageView back, @NonNull Button btRegister,
      @NonNull TextView line1, @NonNull TextView line2, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout rlStatus, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull AutoHeightViewPager viewFlipper1) {
    this.rootView = rootView;
    this.Agreement = Agreement;
    this.CBAgreement = CBAgreement;
    this.back = back;
    this.btRegister = btRegister;
    this.line1 = line1;
    this.line2 = line2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.rlStatus = rlStatus;
    this.text1 = text1;
    this.text2 = text2;
    this.viewFlipper1 = viewFlipper1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root rather than the parent, which is the view
    // bind must search and cast. The parent still provides layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null whenever this flag is true, because addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of the checks decides which id is reported when several are missing. For example,
    // if rl_status and text2 are both absent, the first eight lookups succeed, the loop stops at
    // rl_status, and text2 is never checked.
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

      id = R.id.bt_register;
      Button btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.rl_status;
      LinearLayout rlStatus = rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.viewFlipper1;
      AutoHeightViewPager viewFlipper1 = rootView.findViewById(id);
      if (viewFlipper1 == null) {
        break missingId;
      }

      // All twelve views were found by this point. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException if it is not.
      return new ActivityLoginBinding((LinearLayout) rootView, Agreement, CBAgreement, back,
          btRegister, line1, line2, linearLayout1, linearLayout2, rlStatus, text1, text2,
          viewFlipper1);
    }
    // getResourceName yields the package:type/entry name of the id that broke out, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
