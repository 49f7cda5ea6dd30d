/*
 * Holds typed references to the required views of the activity_cancel_account_code layout: a
 * confirm button, four EditTexts, three TextViews and the included title view. The included title
 * is exposed as its own LnTitleViewBinding rather than as a plain view. inflate builds the tree
 * detached, adds it to the parent only on request, and hands it to bind. bind checks each id in
 * turn and throws NullPointerException naming the first missing one.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class ActivityCancelAccountCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelConfirmBtn;

  @NonNull
  public final EditText etNumber1;

  @NonNull
  public final EditText etNumber2;

  @NonNull
  public final EditText etNumber3;

  @NonNull
  public final EditText etNumber4;

  /**
   * This is a nested binding created from the included view, not the view itself, so callers reach
   * the title's children through it.
   */
  @NonNull
  public final LnTitleViewBinding lnTitleView;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvCodeNumber;

  @NonNull
  public final TextView tvSecondHint;

  private ActivityCancelAccountCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelConfirmBtn, @NonNull EditText etNumber1, @NonNull EditText etNumber2,
      @NonNull EditText etNumber3, @NonNull EditText etNumber4,
      @NonNull LnTitleViewBinding lnTitleView, @NonNull TextView tvCodeHint,
      @NonNull TextView tvCodeNumber, @NonNull TextView tvSecondHint) {
    this.rootView = rootView;
    this.cancelConfirmBtn = cancelConfirmBtn;
    this.etNumber1 = etNumber1;
    this.etNumber2 = etNumber2;
    this.etNumber3 = etNumber3;
    this.etNumber4 = etNumber4;
    this.lnTitleView = lnTitleView;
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
  public static ActivityCancelAccountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToParent false, so the layout's own root comes back and is
    // what bind inspects. The parent is only used for layout parameters here.
    View root = inflater.inflate(R.layout.activity_cancel_account_code, parent, false);
    // When this is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are checked in declaration order and id tracks the current one. For example, if
    // et_number3 is missing, cancel_confirm_btn, et_number1 and et_number2 are found, and the
    // exception names et_number3.
    missingId: {
      id = R.id.cancel_confirm_btn;
      Button cancelConfirmBtn = rootView.findViewById(id);
      if (cancelConfirmBtn == null) {
        break missingId;
      }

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

      // The included title root is first checked like any other child, so its absence produces the
      // usual missing-id message.
      id = R.id.ln_title_view;
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      // Any exception raised inside LnTitleViewBinding.bind is not caught here. It propagates as
      // is and skips the missing-id message below.
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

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

      // The cast requires the layout's root to be a LinearLayout. Ten references are passed on,
      // with the title as its binding object.
      return new ActivityCancelAccountCodeBinding((LinearLayout) rootView, cancelConfirmBtn,
          etNumber1, etNumber2, etNumber3, etNumber4, binding_lnTitleView, tvCodeHint,
          tvCodeNumber, tvSecondHint);
    }
    // The name comes from getResourceName in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
