/*
 * Binds the alert_dialog layout, whose FrameLayout root holds three buttons, title and content
 * texts, and a custom image and custom view container. It also holds success, error, warning and
 * progress frames, a loading row, a checkbox and two mask views. Either inflate overload inflates
 * the layout and passes its root to bind, which resolves eighteen children by id one after
 * another, and the binding exists only if every lookup succeeds. The fields are final and public,
 * so callers reach the views directly, and the binding holds no state beyond these references.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;
import com.galtatec.lib_common.sweetalertdialog.SuccessTickView;
import com.pnikosis.materialishprogress.ProgressWheel;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView customImage;

  @NonNull
  public final FrameLayout customViewContainer;

  @NonNull
  public final FrameLayout errorFrame;

  @NonNull
  public final ImageView errorX;

  @NonNull
  public final CheckBox isSkipCb;

  @NonNull
  public final LinearLayout loading;

  /**
   * maskLeft and maskRight are typed as plain View, so only View methods such as visibility or
   * animation are available without a cast.
   */
  @NonNull
  public final View maskLeft;

  @NonNull
  public final View maskRight;

  @NonNull
  public final Button neutralButton;

  @NonNull
  public final FrameLayout progressDialog;

  /**
   * This and successTick use classes imported from the materialishprogress library and the
   * lib_common sweetalertdialog package; bind expects the views with these ids to be of those
   * classes.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final FrameLayout successFrame;

  @NonNull
  public final SuccessTickView successTick;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout warningFrame;

  /**
   * Private; bind is the single way in, and it passes the cast root plus the eighteen children in
   * declaration order.
   */
  private AlertDialogBinding(@NonNull FrameLayout rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull TextView contentText, @NonNull ImageView customImage,
      @NonNull FrameLayout customViewContainer, @NonNull FrameLayout errorFrame,
      @NonNull ImageView errorX, @NonNull CheckBox isSkipCb, @NonNull LinearLayout loading,
      @NonNull View maskLeft, @NonNull View maskRight, @NonNull Button neutralButton,
      @NonNull FrameLayout progressDialog, @NonNull ProgressWheel progressWheel,
      @NonNull FrameLayout successFrame, @NonNull SuccessTickView successTick,
      @NonNull TextView titleText, @NonNull FrameLayout warningFrame) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.customImage = customImage;
    this.customViewContainer = customViewContainer;
    this.errorFrame = errorFrame;
    this.errorX = errorX;
    this.isSkipCb = isSkipCb;
    this.loading = loading;
    this.maskLeft = maskLeft;
    this.maskRight = maskRight;
    this.neutralButton = neutralButton;
    this.progressDialog = progressDialog;
    this.progressWheel = progressWheel;
    this.successFrame = successFrame;
    this.successTick = successTick;
    this.titleText = titleText;
    this.warningFrame = warningFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and, if asked, adds the root with addView, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both neutral_button and
      // title_text were absent the error would name only neutral_button.
      id = R.id.cancel_button;
      // findViewById infers the target type from the variable, so a view with this id of another
      // class fails with ClassCastException here rather than returning null.
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.custom_image;
      ImageView customImage = rootView.findViewById(id);
      if (customImage == null) {
        break missingId;
      }

      id = R.id.custom_view_container;
      FrameLayout customViewContainer = rootView.findViewById(id);
      if (customViewContainer == null) {
        break missingId;
      }

      id = R.id.error_frame;
      FrameLayout errorFrame = rootView.findViewById(id);
      if (errorFrame == null) {
        break missingId;
      }

      id = R.id.error_x;
      ImageView errorX = rootView.findViewById(id);
      if (errorX == null) {
        break missingId;
      }

      id = R.id.isSkip_cb;
      CheckBox isSkipCb = rootView.findViewById(id);
      if (isSkipCb == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mask_left;
      View maskLeft = rootView.findViewById(id);
      if (maskLeft == null) {
        break missingId;
      }

      id = R.id.mask_right;
      View maskRight = rootView.findViewById(id);
      if (maskRight == null) {
        break missingId;
      }

      id = R.id.neutral_button;
      Button neutralButton = rootView.findViewById(id);
      if (neutralButton == null) {
        break missingId;
      }

      id = R.id.progress_dialog;
      FrameLayout progressDialog = rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      id = R.id.progressWheel;
      ProgressWheel progressWheel = rootView.findViewById(id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.success_frame;
      FrameLayout successFrame = rootView.findViewById(id);
      if (successFrame == null) {
        break missingId;
      }

      id = R.id.success_tick;
      SuccessTickView successTick = rootView.findViewById(id);
      if (successTick == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.warning_frame;
      FrameLayout warningFrame = rootView.findViewById(id);
      if (warningFrame == null) {
        break missingId;
      }

      // The root cast requires the inflated layout's root to be a FrameLayout; any other root type
      // throws ClassCastException even after all lookups passed.
      return new AlertDialogBinding((FrameLayout) rootView, cancelButton, confirmButton, contentText,
          customImage, customViewContainer, errorFrame, errorX, isSkipCb, loading, maskLeft,
          maskRight, neutralButton, progressDialog, progressWheel, successFrame, successTick,
          titleText, warningFrame);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
