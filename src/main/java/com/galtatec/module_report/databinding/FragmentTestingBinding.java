/*
 * Wraps the fragment_testing layout in a typed holder: inflate builds the view tree from the
 * layout and hands it to bind, which looks up four required child views by id and throws with the
 * first id it cannot find. Callers use getRoot as the fragment's content view and the public
 * fields to reach the children without further lookups.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.galtatec.module_report.R;

public final class FragmentTestingBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to LinearLayout, so a layout whose root is any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final BridgeWebView jsbridgewebview;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView webviewback;

  private FragmentTestingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentPanel, @NonNull BridgeWebView jsbridgewebview,
      @NonNull TextView textView, @NonNull ImageView webviewback) {
    this.rootView = rootView;
    this.contentPanel = contentPanel;
    this.jsbridgewebview = jsbridgewebview;
    this.textView = textView;
    this.webviewback = webviewback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root gets no layout params from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater apply the parent's layout params
    // without attaching; attaching is done below only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestingBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its id can be reported.
    int id;
    // Ids are checked in field order and id always holds the one just tried, e.g. if contentPanel
    // is found but jsbridgewebview is not, the message names jsbridgewebview.
    missingId: {
      id = R.id.contentPanel;
      FrameLayout contentPanel = (FrameLayout) rootView.findViewById(id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.jsbridgewebview;
      BridgeWebView jsbridgewebview = (BridgeWebView) rootView.findViewById(id);
      if (jsbridgewebview == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.webviewback;
      ImageView webviewback = (ImageView) rootView.findViewById(id);
      if (webviewback == null) {
        break missingId;
      }

      return new FragmentTestingBinding((LinearLayout) rootView, contentPanel, jsbridgewebview,
          textView, webviewback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
