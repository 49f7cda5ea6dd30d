/*
 * Holds typed references to the required views of the activity_blue_tooth_list layout. Both
 * inflate overloads build the view tree detached, optionally add it to a parent, and then pass it
 * to bind. bind looks up each child by id in a fixed order. It either returns an instance holding
 * all of them or throws NullPointerException naming the first id it could not find. Every field is
 * final and set once, so an instance describes exactly one view tree, and getRoot returns the view
 * that was handed to bind.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class ActivityBlueToothListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnAudition;

  @NonNull
  public final LinearLayout lnNoDevice;

  @NonNull
  public final LinearLayout lnRefresh;

  @NonNull
  public final NestedScrollView nslDevicesList;

  @NonNull
  public final ImageView prRefrash;

  @NonNull
  public final RecyclerView rcvListConnected;

  @NonNull
  public final RecyclerView rcvListUnconnected;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDeviceAvailable;

  @NonNull
  public final TextView tvDeviceConnect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances only come out of bind, which has already checked every argument for
   * null.
   */
  private ActivityBlueToothListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btnAudition, @NonNull LinearLayout lnNoDevice,
      @NonNull LinearLayout lnRefresh, @NonNull NestedScrollView nslDevicesList,
      @NonNull ImageView prRefrash, @NonNull RecyclerView rcvListConnected,
      @NonNull RecyclerView rcvListUnconnected, @NonNull TextView tvCall,
      @NonNull TextView tvDeviceAvailable, @NonNull TextView tvDeviceConnect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btnAudition = btnAudition;
    this.lnNoDevice = lnNoDevice;
    this.lnRefresh = lnRefresh;
    this.nslDevicesList = nslDevicesList;
    this.prRefrash = prRefrash;
    this.rcvListConnected = rcvListConnected;
    this.rcvListUnconnected = rcvListUnconnected;
    this.tvCall = tvCall;
    this.tvDeviceAvailable = tvDeviceAvailable;
    this.tvDeviceConnect = tvDeviceConnect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlueToothListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the tree is built on its own and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlueToothListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true. With true, the inflater
    // would return the parent rather than the layout's root, and bind would then search and cast
    // the wrong view. The parent only supplies layout parameters here, and the view is attached
    // just below.
    View root = inflater.inflate(R.layout.activity_blue_tooth_list, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlueToothListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in this order and id is overwritten before each one, so at a break it holds
    // the id that failed. For example, if tv_call is absent, the first eight lookups succeed and
    // id is left at R.id.tv_call.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_Audition;
      Button btnAudition = rootView.findViewById(id);
      if (btnAudition == null) {
        break missingId;
      }

      id = R.id.ln_no_device;
      LinearLayout lnNoDevice = rootView.findViewById(id);
      if (lnNoDevice == null) {
        break missingId;
      }

      id = R.id.ln_refresh;
      LinearLayout lnRefresh = rootView.findViewById(id);
      if (lnRefresh == null) {
        break missingId;
      }

      id = R.id.nsl_devices_list;
      NestedScrollView nslDevicesList = rootView.findViewById(id);
      if (nslDevicesList == null) {
        break missingId;
      }

      id = R.id.pr_refrash;
      ImageView prRefrash = rootView.findViewById(id);
      if (prRefrash == null) {
        break missingId;
      }

      id = R.id.rcv_list_connected;
      RecyclerView rcvListConnected = rootView.findViewById(id);
      if (rcvListConnected == null) {
        break missingId;
      }

      id = R.id.rcv_list_unconnected;
      RecyclerView rcvListUnconnected = rootView.findViewById(id);
      if (rcvListUnconnected == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_device_available;
      TextView tvDeviceAvailable = rootView.findViewById(id);
      if (tvDeviceAvailable == null) {
        break missingId;
      }

      id = R.id.tv_device_connect;
      TextView tvDeviceConnect = rootView.findViewById(id);
      if (tvDeviceConnect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This point is reached only when all twelve lookups found a view. The cast assumes the
      // layout's root is a LinearLayout and throws ClassCastException otherwise.
      return new ActivityBlueToothListBinding((LinearLayout) rootView, back, btnAudition,
          lnNoDevice, lnRefresh, nslDevicesList, prRefrash, rcvListConnected, rcvListUnconnected,
          tvCall, tvDeviceAvailable, tvDeviceConnect, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
