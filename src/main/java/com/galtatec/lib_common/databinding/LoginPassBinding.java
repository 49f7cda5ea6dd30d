/*
 * Binds the login_pass layout, whose CardView root contains two EditText inputs, a ToggleButton,
 * several buttons, images, text views used as lines, and layout containers. Callers either inflate
 * the layout through the overloads or pass an existing root to bind. bind looks up thirteen child
 * ids one after another, uses the root itself as cardView, and calls the private constructor only
 * if every lookup succeeded. The result is an object whose final fields are all non-null, with no
 * later calls to findViewById.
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
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

/**
 * All fields are final and are set only through the private constructor, so the view references
 * stay fixed for the life of the binding.
 */
public final class LoginPassBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button forget;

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
  public final Button login;

  @NonNull
  public final EditText password;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ToggleButton togglePwd;

  @NonNull
  public final EditText userphone;

  /**
   * The constructor is private, which means bind is the only way to create an instance. Its null
   * checks therefore cover every field that was looked up.
   */
  private LoginPassBinding(@NonNull CardView rootView, @NonNull Button btRegister,
      @NonNull CardView cardView, @NonNull Button forget, @NonNull ImageView image,
      @NonNull ImageView image1, @NonNull TextView line, @NonNull TextView line2,
      @NonNull LinearLayout linearLayout1, @NonNull Button login, @NonNull EditText password,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2,
      @NonNull ToggleButton togglePwd, @NonNull EditText userphone) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.cardView = cardView;
    this.forget = forget;
    this.image = image;
    this.image1 = image1;
    this.line = line;
    this.line2 = line2;
    this.linearLayout1 = linearLayout1;
    this.login = login;
    this.password = password;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.togglePwd = togglePwd;
    this.userphone = userphone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root receives layout params built for that parent. Returning the
    // root rather than the parent is what allows bind to search it.
    View root = inflater.inflate(R.layout.login_pass, parent, false);
    // addView is called here only on request, so a true flag with a null parent fails at this
    // point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPassBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups follow the field order, and the first null ends the search. If both image1 and
    // password are missing, the message names image1, because that lookup runs first.
    missingId: {
      id = R.id.bt_register;
      Button btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      // cardView is the root cast to CardView, not a child found by id, so it is the same object
      // that getRoot() returns. A root of another type throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      id = R.id.forget;
      Button forget = rootView.findViewById(id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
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

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.togglePwd;
      ToggleButton togglePwd = rootView.findViewById(id);
      if (togglePwd == null) {
        break missingId;
      }

      id = R.id.userphone;
      EditText userphone = rootView.findViewById(id);
      if (userphone == null) {
        break missingId;
      }

      // Reaching this line means all thirteen lookups returned views. The second cast is made on
      // the same root as the earlier cast that produced cardView.
      return new LoginPassBinding((CardView) rootView, btRegister, cardView, forget, image, image1,
          line, line2, linearLayout1, login, password, relativeLayout1, relativeLayout2, togglePwd,
          userphone);
    }
    // id still holds the value it had when the loop broke, which is the first missing view.
    // getResourceName expands it to the package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
