/*
 * Binds the item_hour_list layout to an object holding its RelativeLayout root and the image
 * views, text views, layout groups, RecyclerView and divider views inside it. Both inflate
 * overloads build the tree with LayoutInflater and pass it to bind, which also works on a tree
 * inflated elsewhere. bind resolves seventeen ids in a fixed order and constructs the binding only
 * once all of them are found. The first absent id ends the lookups and is reported by resource
 * name in a NullPointerException.
 */
package com.galtatec.module_health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_health.R;

public final class ItemHourListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself, the same object getRoot returns, rather than a child found by id.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView ivShichen;

  @NonNull
  public final ImageView ivSuitable;

  @NonNull
  public final ImageView ivTaboo;

  @NonNull
  public final ImageView ivTimeName;

  @NonNull
  public final LinearLayout llJi;

  /**
   * The view with id ll_shichen must be a RelativeLayout, while the one bound to rlShichen must be
   * a LinearLayout. Changing either view's class in the layout means changing these field types
   * and the matching casts in bind.
   */
  @NonNull
  public final RelativeLayout llShichen;

  @NonNull
  public final LinearLayout llYi;

  @NonNull
  public final LinearLayout llYiJi;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final LinearLayout rlShichen;

  @NonNull
  public final RecyclerView rvShichenMsg;

  @NonNull
  public final TextView tvQujian;

  @NonNull
  public final TextView tvSuitable;

  @NonNull
  public final TextView tvTaboo;

  @NonNull
  public final TextView tvTimeValue;

  /**
   * Typed as plain View, so the divider may be any view class in the layout without a cast failure
   * in bind; the same holds for vDivideLine2.
   */
  @NonNull
  public final View vDivideLine1;

  @NonNull
  public final View vDivideLine2;

  /**
   * Called only from bind, with rootView and cardView both set to the one root view.
   */
  private ItemHourListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cardView,
      @NonNull ImageView ivShichen, @NonNull ImageView ivSuitable, @NonNull ImageView ivTaboo,
      @NonNull ImageView ivTimeName, @NonNull LinearLayout llJi,
      @NonNull RelativeLayout llShichen, @NonNull LinearLayout llYi, @NonNull LinearLayout llYiJi,
      @NonNull RelativeLayout rlItem, @NonNull LinearLayout rlShichen,
      @NonNull RecyclerView rvShichenMsg, @NonNull TextView tvQujian, @NonNull TextView tvSuitable,
      @NonNull TextView tvTaboo, @NonNull TextView tvTimeValue, @NonNull View vDivideLine1,
      @NonNull View vDivideLine2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivShichen = ivShichen;
    this.ivSuitable = ivSuitable;
    this.ivTaboo = ivTaboo;
    this.ivTimeName = ivTimeName;
    this.llJi = llJi;
    this.llShichen = llShichen;
    this.llYi = llYi;
    this.llYiJi = llYiJi;
    this.rlItem = rlItem;
    this.rlShichen = rlShichen;
    this.rvShichenMsg = rvShichenMsg;
    this.tvQujian = tvQujian;
    this.tvSuitable = tvSuitable;
    this.tvTaboo = tvTaboo;
    this.tvTimeValue = tvTimeValue;
    this.vDivideLine1 = vDivideLine1;
    this.vDivideLine2 = vDivideLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the item root rather than parent, which then matters
    // only for layout params. The explicit addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_hour_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException before any missing id could be reported.
      RelativeLayout cardView = (RelativeLayout) rootView;

      id = R.id.iv_shichen;
      ImageView ivShichen = rootView.findViewById(id);
      if (ivShichen == null) {
        break missingId;
      }

      id = R.id.iv_suitable;
      ImageView ivSuitable = rootView.findViewById(id);
      if (ivSuitable == null) {
        break missingId;
      }

      id = R.id.iv_taboo;
      ImageView ivTaboo = rootView.findViewById(id);
      if (ivTaboo == null) {
        break missingId;
      }

      id = R.id.iv_time_name;
      ImageView ivTimeName = rootView.findViewById(id);
      if (ivTimeName == null) {
        break missingId;
      }

      id = R.id.ll_ji;
      LinearLayout llJi = rootView.findViewById(id);
      if (llJi == null) {
        break missingId;
      }

      id = R.id.ll_shichen;
      RelativeLayout llShichen = rootView.findViewById(id);
      if (llShichen == null) {
        break missingId;
      }

      id = R.id.ll_yi;
      LinearLayout llYi = rootView.findViewById(id);
      if (llYi == null) {
        break missingId;
      }

      id = R.id.ll_yi_ji;
      LinearLayout llYiJi = rootView.findViewById(id);
      if (llYiJi == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rl_shichen;
      LinearLayout rlShichen = rootView.findViewById(id);
      if (rlShichen == null) {
        break missingId;
      }

      id = R.id.rv_shichen_msg;
      // Only the RecyclerView reference is bound; this class sets neither an adapter nor a layout
      // manager on it.
      RecyclerView rvShichenMsg = rootView.findViewById(id);
      if (rvShichenMsg == null) {
        break missingId;
      }

      id = R.id.tv_qujian;
      TextView tvQujian = rootView.findViewById(id);
      if (tvQujian == null) {
        break missingId;
      }

      id = R.id.tv_suitable;
      TextView tvSuitable = rootView.findViewById(id);
      if (tvSuitable == null) {
        break missingId;
      }

      id = R.id.tv_taboo;
      TextView tvTaboo = rootView.findViewById(id);
      if (tvTaboo == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.v_divide_line1;
      View vDivideLine1 = rootView.findViewById(id);
      if (vDivideLine1 == null) {
        break missingId;
      }

      id = R.id.v_divide_line2;
      View vDivideLine2 = rootView.findViewById(id);
      if (vDivideLine2 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null; rootView and cardView receive
      // the same root object.
      return new ItemHourListBinding((RelativeLayout) rootView, cardView, ivShichen, ivSuitable,
          ivTaboo, ivTimeName, llJi, llShichen, llYi, llYiJi, rlItem, rlShichen, rvShichenMsg,
          tvQujian, tvSuitable, tvTaboo, tvTimeValue, vDivideLine1, vDivideLine2);
    }
    // Names only the first absent id. With both tv_suitable and tv_taboo missing, the message
    // names tv_suitable, since its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
