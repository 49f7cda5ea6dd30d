/*
 * Wraps insert_report_phone, whose root is a CardView: inflate builds the tree and passes it to
 * bind, which finds ten required children by id, reuses the root itself as the cardView field, and
 * throws naming the first id not found. Callers keep the binding to reach the two input fields,
 * the two buttons and the other views without further lookups.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class InsertReportPhoneBinding implements ViewBinding {
  /**
   * The root; bind casts it to CardView, and cardView below refers to this same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button Insert;

  /**
   * Not looked up by id: bind assigns the root view here, so cardView and getRoot return one
   * object.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final Button getcode;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final EditText userphone;

  private InsertReportPhoneBinding(@NonNull CardView rootView, @NonNull Button Insert,
      @NonNull CardView cardView, @NonNull EditText etCode, @NonNull Button getcode,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull TextView line,
      @NonNull TextView line2, @NonNull LinearLayout linearLayout1,
      @NonNull RelativeLayout relativeLayout1, @NonNull EditText userphone) {
    this.rootView = rootView;
    this.Insert = Insert;
    this.cardView = cardView;
    this.etCode = etCode;
    this.getcode = getcode;
    this.image1 = image1;
    this.image2 = image2;
    this.line = line;
    this.line2 = line2;
    this.linearLayout1 = linearLayout1;
    this.relativeLayout1 = relativeLayout1;
    this.userphone = userphone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertReportPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertReportPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attaching is done below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.insert_report_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertReportPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its id can be reported.
    int id;
    // Ids are tried in the order below and id always names the one just tried, e.g. if Insert
    // exists but et_code is missing, the message names et_code.
    missingId: {
      id = R.id.Insert;
      Button Insert = (Button) rootView.findViewById(id);
      if (Insert == null) {
        break missingId;
      }

      // The root is cast without a lookup, so id is not changed here; a root that is not a
      // CardView fails with ClassCastException rather than the missing-id message.
      CardView cardView = (CardView) rootView;

      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.getcode;
      Button getcode = (Button) rootView.findViewById(id);
      if (getcode == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = (ImageView) rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = (ImageView) rootView.findViewById(id);
      if (image2 == null) {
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

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.userphone;
      EditText userphone = (EditText) rootView.findViewById(id);
      if (userphone == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is passed twice, as rootView and as
      // cardView.
      return new InsertReportPhoneBinding((CardView) rootView, Insert, cardView, etCode, getcode,
          image1, image2, line, line2, linearLayout1, relativeLayout1, userphone);
    }
    // getResourceName expands the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
