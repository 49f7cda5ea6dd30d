/*
 * Gives typed access to the views of the login_phone layout: a CardView root with two EditText
 * inputs, the getcode, login and bt_register buttons, images, line text views and two layout
 * containers. inflate creates the tree and calls bind. bind resolves each child id in a fixed
 * order, uses the root as cardView, and either returns a fully populated binding or throws naming
 * the first id it could not find.
 */
package com.galtatec.lib_common.databinding;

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

import com.galtatec.lib_common.R;

public final class LoginPhoneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btRegister;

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
  public final Button login;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final EditText userphone;

  private LoginPhoneBinding(@NonNull CardView rootView, @NonNull Button btRegister,
      @NonNull CardView cardView, @NonNull EditText etCode, @NonNull Button getcode,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull TextView line,
      @NonNull TextView line2, @NonNull LinearLayout linearLayout1, @NonNull Button login,
      @NonNull RelativeLayout relativeLayout1, @NonNull EditText userphone) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.cardView = cardView;
    this.etCode = etCode;
    this.getcode = getcode;
    this.image1 = image1;
    this.image2 = image2;
    this.line = line;
    this.line2 = line2;
    this.linearLayout1 = linearLayout1;
    this.login = login;
    this.relativeLayout1 = relativeLayout1;
    this.userphone = userphone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the call returns the layout root and not the parent, while
    // the parent still supplies layout params. Attachment is added afterwards only when requested.
    View root = inflater.inflate(R.layout.login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // findViewById searches the root and all of its descendants. Each lookup below is done once,
    // and its result is kept only if it is non-null.
    missingId: {
      id = R.id.bt_register;
      Button btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      // Instead of searching by id, this uses the root itself as the cardView field, so that field
      // equals getRoot(). A root that is not a CardView throws ClassCastException before et_code
      // is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.getcode;
      Button getcode = rootView.findViewById(id);
      if (getcode == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.login;
      Button login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // userphone is checked last. It is reported only when every earlier view was found.
      id = R.id.userphone;
      EditText userphone = rootView.findViewById(id);
      if (userphone == null) {
        break missingId;
      }

      // The constructor runs only after eleven successful id lookups and the root cast, so every
      // final field holds a non-null view.
      return new LoginPhoneBinding((CardView) rootView, btRegister, cardView, etCode, getcode,
          image1, image2, line, line2, linearLayout1, login, relativeLayout1, userphone);
    }
    // The message uses the full resource name of the first missing id. For example, if et_code is
    // absent, the text ends with the package:id/et_code name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
