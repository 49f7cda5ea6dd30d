/*
 * Exposes the views of the dialog_setname layout: a LinearLayout root, the TextView TipsMessage
 * and the EditText changenameEdit. inflate builds the hierarchy and calls bind. bind checks
 * Tips_message first and changename_edit second, storing the id being looked up so that a missing
 * view can be reported by its resource name.
 */
package com.galtatec.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_user.R;

public final class DialogSetnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TipsMessage;

  @NonNull
  public final EditText changenameEdit;

  private DialogSetnameBinding(@NonNull LinearLayout rootView, @NonNull TextView TipsMessage,
      @NonNull EditText changenameEdit) {
    this.rootView = rootView;
    this.TipsMessage = TipsMessage;
    this.changenameEdit = changenameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, when given, only supplies LayoutParams. Adding the view to it is left to the
    // check below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_setname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetnameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.Tips_message;
      TextView TipsMessage = rootView.findViewById(id);
      if (TipsMessage == null) {
        break missingId;
      }

      id = R.id.changename_edit;
      // The generic findViewById result is cast to EditText at this assignment. A view of another
      // class under this id therefore throws ClassCastException instead of reaching the null
      // check.
      EditText changenameEdit = rootView.findViewById(id);
      if (changenameEdit == null) {
        break missingId;
      }

      return new DialogSetnameBinding((LinearLayout) rootView, TipsMessage, changenameEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
