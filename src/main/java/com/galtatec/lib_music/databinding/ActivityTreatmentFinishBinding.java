/*
 * Gives typed access to the eleven views of the treatment-finish layout: an image, a button, seven
 * check boxes, an edit text and a text view. Either inflate overload builds the layout and passes
 * its root to bind, which can also be called directly on an existing root. bind looks up each view
 * in order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.galtatec.lib_music.databinding;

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

import com.galtatec.lib_music.R;

public final class ActivityTreatmentFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnSubmit;

  /**
   * The seven check boxes are separate fields with no array or list, so code that acts on all of
   * them must name each one.
   */
  @NonNull
  public final CheckBox cbItem1;

  @NonNull
  public final CheckBox cbItem2;

  @NonNull
  public final CheckBox cbItem3;

  @NonNull
  public final CheckBox cbItem4;

  @NonNull
  public final CheckBox cbItem5;

  @NonNull
  public final CheckBox cbItem6;

  @NonNull
  public final CheckBox cbItem7;

  @NonNull
  public final EditText etAdviceDetail;

  @NonNull
  public final TextView tvTitle;

  private ActivityTreatmentFinishBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btnSubmit, @NonNull CheckBox cbItem1, @NonNull CheckBox cbItem2,
      @NonNull CheckBox cbItem3, @NonNull CheckBox cbItem4, @NonNull CheckBox cbItem5,
      @NonNull CheckBox cbItem6, @NonNull CheckBox cbItem7, @NonNull EditText etAdviceDetail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.cbItem1 = cbItem1;
    this.cbItem2 = cbItem2;
    this.cbItem3 = cbItem3;
    this.cbItem4 = cbItem4;
    this.cbItem5 = cbItem5;
    this.cbItem6 = cbItem6;
    this.cbItem7 = cbItem7;
    this.etAdviceDetail = etAdviceDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreatmentFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatmentFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false here. The
    // view is added below only if attachToParent is true, and a null parent with true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_treatment_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatmentFinishBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Lookups run from back through tv_title, and the first null ends them. If both cb_item3 and
    // tv_title are absent, the error names cb_item3, and tv_title is never searched for.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      // A view under this id that is not a Button, or a subclass of Button, throws
      // ClassCastException here rather than the missing-id error.
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_item1;
      CheckBox cbItem1 = (CheckBox) rootView.findViewById(id);
      if (cbItem1 == null) {
        break missingId;
      }

      id = R.id.cb_item2;
      CheckBox cbItem2 = (CheckBox) rootView.findViewById(id);
      if (cbItem2 == null) {
        break missingId;
      }

      id = R.id.cb_item3;
      CheckBox cbItem3 = (CheckBox) rootView.findViewById(id);
      if (cbItem3 == null) {
        break missingId;
      }

      id = R.id.cb_item4;
      CheckBox cbItem4 = (CheckBox) rootView.findViewById(id);
      if (cbItem4 == null) {
        break missingId;
      }

      id = R.id.cb_item5;
      CheckBox cbItem5 = (CheckBox) rootView.findViewById(id);
      if (cbItem5 == null) {
        break missingId;
      }

      id = R.id.cb_item6;
      CheckBox cbItem6 = (CheckBox) rootView.findViewById(id);
      if (cbItem6 == null) {
        break missingId;
      }

      id = R.id.cb_item7;
      CheckBox cbItem7 = (CheckBox) rootView.findViewById(id);
      if (cbItem7 == null) {
        break missingId;
      }

      id = R.id.et_adviceDetail;
      // The cast needs an EditText or a subclass of it. A plain TextView under this id fails with
      // ClassCastException.
      EditText etAdviceDetail = (EditText) rootView.findViewById(id);
      if (etAdviceDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after all
      // eleven lookups have passed.
      return new ActivityTreatmentFinishBinding((LinearLayout) rootView, back, btnSubmit, cbItem1,
          cbItem2, cbItem3, cbItem4, cbItem5, cbItem6, cbItem7, etAdviceDetail, tvTitle);
    }
    // The id still holds the value of the lookup that failed, so the message ends in that entry's
    // id/name part of the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
