/*
 * Wraps insert_report_smscode, whose root is a CardView: inflate builds the tree and hands it to
 * bind, which resolves eleven children by id, including two EditTexts and a ToggleButton, reuses
 * the root as cardView, and throws naming the first id not found. The returned binding exposes
 * each child as a field, so callers reach them without further lookups.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class InsertReportSmscodeBinding implements ViewBinding {
  /**
   * Root view; bind casts it to CardView, and the cardView field holds the same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button Insert;

  /**
   * Set from the root rather than from a child lookup, so cardView is the same object as getRoot()
   * for every binding.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final EditText password;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final EditText smscode;

  /**
   * Located by R.id.togglePwd and cast to ToggleButton; a view of another class under that id
   * fails with ClassCastException.
   */
  @NonNull
  public final ToggleButton togglePwd;

  /**
   * Private, so the only instances are those bind builds after every lookup has succeeded.
   */
  private InsertReportSmscodeBinding(@NonNull CardView rootView, @NonNull Button Insert,
      @NonNull CardView cardView, @NonNull ImageView image, @NonNull ImageView image1,
      @NonNull TextView line, @NonNull TextView line2, @NonNull LinearLayout linearLayout1,
      @NonNull EditText password, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout relativeLayout2, @NonNull EditText smscode,
      @NonNull ToggleButton togglePwd) {
    this.rootView = rootView;
    this.Insert = Insert;
    this.cardView = cardView;
    this.image = image;
    this.image1 = image1;
    this.line = line;
    this.line2 = line2;
    this.linearLayout1 = linearLayout1;
    this.password = password;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.smscode = smscode;
    this.togglePwd = togglePwd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertReportSmscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertReportSmscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.insert_report_smscode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertReportSmscodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its id can be reported.
    int id;
    // Each lookup updates id before searching, so on a break id names the first child absent in
    // this order, e.g. with password and smscode both missing, only password is reported.
    missingId: {
      id = R.id.Insert;
      Button Insert = (Button) rootView.findViewById(id);
      if (Insert == null) {
        break missingId;
      }

      // No id is assigned for this step because nothing is looked up; a root that is not a
      // CardView throws ClassCastException instead of the missing-id error.
      CardView cardView = (CardView) rootView;

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = (ImageView) rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = (TextView) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = (TextView) rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = (EditText) rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.smscode;
      EditText smscode = (EditText) rootView.findViewById(id);
      if (smscode == null) {
        break missingId;
      }

      id = R.id.togglePwd;
      ToggleButton togglePwd = (ToggleButton) rootView.findViewById(id);
      if (togglePwd == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root goes in as both rootView and
      // cardView.
      return new InsertReportSmscodeBinding((CardView) rootView, Insert, cardView, image, image1,
          line, line2, linearLayout1, password, relativeLayout1, relativeLayout2, smscode,
          togglePwd);
    }
    // getResourceName turns the numeric id into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
