/*
 * Gives typed access to the three LinearLayout containers inside the layout_third_login layout,
 * whose root is a RelativeLayout. The inflate overloads create the views and call bind. bind looks
 * up ln_code_login, ln_password_login and ln_wechat_login in that order and either builds the
 * object or throws naming the first id it could not find. The resulting fields are final and
 * non-null, so callers can use them directly.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class LayoutThirdLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnCodeLogin;

  @NonNull
  public final LinearLayout lnPasswordLogin;

  @NonNull
  public final LinearLayout lnWechatLogin;

  private LayoutThirdLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lnCodeLogin, @NonNull LinearLayout lnPasswordLogin,
      @NonNull LinearLayout lnWechatLogin) {
    this.rootView = rootView;
    this.lnCodeLogin = lnCodeLogin;
    this.lnPasswordLogin = lnPasswordLogin;
    this.lnWechatLogin = lnWechatLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done separately so that the value
    // returned is always the inflated root, which bind needs in order to search its children.
    View root = inflater.inflate(R.layout.layout_third_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThirdLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The checks stop at the first missing view. For example, if ln_code_login exists but
    // ln_password_login does not, ln_wechat_login is never looked up and the message names
    // ln_password_login.
    missingId: {
      id = R.id.ln_code_login;
      LinearLayout lnCodeLogin = rootView.findViewById(id);
      if (lnCodeLogin == null) {
        break missingId;
      }

      id = R.id.ln_password_login;
      LinearLayout lnPasswordLogin = rootView.findViewById(id);
      if (lnPasswordLogin == null) {
        break missingId;
      }

      id = R.id.ln_wechat_login;
      LinearLayout lnWechatLogin = rootView.findViewById(id);
      if (lnWechatLogin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new LayoutThirdLoginBinding((RelativeLayout) rootView, lnCodeLogin, lnPasswordLogin,
          lnWechatLogin);
    }
    // The id reported is the one whose lookup set it last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
