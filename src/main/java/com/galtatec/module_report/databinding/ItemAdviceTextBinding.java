/*
 * Wraps item_advice_text, a CardView holding a title and a content TextView: inflate builds the
 * tree and bind resolves both text views, throwing with the name of the first missing id.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ItemAdviceTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemAdviceTextBinding(@NonNull CardView rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdviceTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated card gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdviceTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching happens below on request, and then it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_advice_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdviceTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its id can be reported.
    int id;
    // tv_content is tried first, so if both ids are absent only tv_content is named.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView here; any other root type throws ClassCastException.
      return new ItemAdviceTextBinding((CardView) rootView, tvContent, tvTitle);
    }
    // getResourceName turns the id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
