/*
 * Binds the dialog_privacy layout, a LinearLayout root with two TextViews whose ids and field
 * names are PrivacyName and PrivacyTitle, capitalised as in the layout. The inflate overloads
 * inflate the layout and hand its root to bind. bind looks up PrivacyName before PrivacyTitle and
 * throws a NullPointerException naming the first that is absent; otherwise it returns a binding
 * holding both.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView PrivacyName;

  @NonNull
  public final TextView PrivacyTitle;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView PrivacyName,
      @NonNull TextView PrivacyTitle) {
    this.rootView = rootView;
    this.PrivacyName = PrivacyName;
    this.PrivacyTitle = PrivacyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is added only through addView; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.PrivacyName;
      TextView PrivacyName = rootView.findViewById(id);
      if (PrivacyName == null) {
        break missingId;
      }

      id = R.id.PrivacyTitle;
      TextView PrivacyTitle = rootView.findViewById(id);
      if (PrivacyTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new DialogPrivacyBinding((LinearLayout) rootView, PrivacyName, PrivacyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
