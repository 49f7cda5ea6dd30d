/*
 * Gives typed access to the item_tongue3 card. inflate builds the view tree, bind finds twelve
 * descendant views under the CardView root, and the private constructor keeps them with the root.
 * Both inflate overloads end in bind, so all creation paths share one set of lookups and one
 * missing-view error. The views come in sets sharing a suffix, such as rl_mianseguangze,
 * tt_mianseguangze and tv_mianseguangze, each found separately. The instance stores only these
 * references.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ItemTongue3Binding implements ViewBinding {
  /**
   * Same object as cardView; getRoot returns it typed as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivSurfaceGraph;

  @NonNull
  public final LinearLayout llMessageTitle;

  @NonNull
  public final RelativeLayout rlMianseguangze;

  @NonNull
  public final RelativeLayout rlRenzhongxingtai;

  @NonNull
  public final RelativeLayout rlRenzhongyanse;

  @NonNull
  public final TextView shetuMessageTitle;

  @NonNull
  public final TextView ttMianseguangze;

  @NonNull
  public final TextView ttRenzhongxingtai;

  @NonNull
  public final TextView ttRenzhongyanse;

  @NonNull
  public final TextView tvMianseguangze;

  @NonNull
  public final TextView tvRenzhongxingtai;

  @NonNull
  public final TextView tvRenzhongyanse;

  /**
   * Takes fourteen references in the order bind passes them; seven are TextView, so a swapped pair
   * would still compile.
   */
  private ItemTongue3Binding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivSurfaceGraph, @NonNull LinearLayout llMessageTitle,
      @NonNull RelativeLayout rlMianseguangze, @NonNull RelativeLayout rlRenzhongxingtai,
      @NonNull RelativeLayout rlRenzhongyanse, @NonNull TextView shetuMessageTitle,
      @NonNull TextView ttMianseguangze, @NonNull TextView ttRenzhongxingtai,
      @NonNull TextView ttRenzhongyanse, @NonNull TextView tvMianseguangze,
      @NonNull TextView tvRenzhongxingtai, @NonNull TextView tvRenzhongyanse) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivSurfaceGraph = ivSurfaceGraph;
    this.llMessageTitle = llMessageTitle;
    this.rlMianseguangze = rlMianseguangze;
    this.rlRenzhongxingtai = rlRenzhongxingtai;
    this.rlRenzhongyanse = rlRenzhongyanse;
    this.shetuMessageTitle = shetuMessageTitle;
    this.ttMianseguangze = ttMianseguangze;
    this.ttRenzhongxingtai = ttRenzhongxingtai;
    this.ttRenzhongyanse = ttRenzhongyanse;
    this.tvMianseguangze = tvMianseguangze;
    this.tvRenzhongxingtai = tvRenzhongxingtai;
    this.tvRenzhongyanse = tvRenzhongyanse;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTongue3Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no parent layout parameters; the caller adds it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTongue3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent with false only shapes layout parameters; the separate add below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tongue3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTongue3Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // A root of any type other than CardView throws ClassCastException here, before the first
      // lookup.
      CardView cardView = (CardView) rootView;

      // findViewById covers the root and every descendant, so depth in the card does not matter;
      // for a duplicated ID only the first match found is kept.
      id = R.id.iv_SurfaceGraph;
      ImageView ivSurfaceGraph = rootView.findViewById(id);
      if (ivSurfaceGraph == null) {
        break missingId;
      }

      id = R.id.ll_message_title;
      LinearLayout llMessageTitle = rootView.findViewById(id);
      if (llMessageTitle == null) {
        break missingId;
      }

      id = R.id.rl_mianseguangze;
      RelativeLayout rlMianseguangze = rootView.findViewById(id);
      if (rlMianseguangze == null) {
        break missingId;
      }

      id = R.id.rl_renzhongxingtai;
      RelativeLayout rlRenzhongxingtai = rootView.findViewById(id);
      if (rlRenzhongxingtai == null) {
        break missingId;
      }

      id = R.id.rl_renzhongyanse;
      RelativeLayout rlRenzhongyanse = rootView.findViewById(id);
      if (rlRenzhongyanse == null) {
        break missingId;
      }

      // This ID is shared with the item_tongue1 and item_tongue2 bindings, but each search stays
      // inside its own root.
      id = R.id.shetu_message_title;
      TextView shetuMessageTitle = rootView.findViewById(id);
      if (shetuMessageTitle == null) {
        break missingId;
      }

      id = R.id.tt_mianseguangze;
      TextView ttMianseguangze = rootView.findViewById(id);
      if (ttMianseguangze == null) {
        break missingId;
      }

      id = R.id.tt_renzhongxingtai;
      TextView ttRenzhongxingtai = rootView.findViewById(id);
      if (ttRenzhongxingtai == null) {
        break missingId;
      }

      id = R.id.tt_renzhongyanse;
      TextView ttRenzhongyanse = rootView.findViewById(id);
      if (ttRenzhongyanse == null) {
        break missingId;
      }

      id = R.id.tv_mianseguangze;
      TextView tvMianseguangze = rootView.findViewById(id);
      if (tvMianseguangze == null) {
        break missingId;
      }

      id = R.id.tv_renzhongxingtai;
      TextView tvRenzhongxingtai = rootView.findViewById(id);
      if (tvRenzhongxingtai == null) {
        break missingId;
      }

      id = R.id.tv_renzhongyanse;
      TextView tvRenzhongyanse = rootView.findViewById(id);
      if (tvRenzhongyanse == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found a view; the root fills both rootView and
      // cardView.
      return new ItemTongue3Binding((CardView) rootView, cardView, ivSurfaceGraph, llMessageTitle,
          rlMianseguangze, rlRenzhongxingtai, rlRenzhongyanse, shetuMessageTitle, ttMianseguangze,
          ttRenzhongxingtai, ttRenzhongyanse, tvMianseguangze, tvRenzhongxingtai, tvRenzhongyanse);
    }
    // id holds the first ID that was not found; for example, with rl_mianseguangze present but
    // rl_renzhongxingtai absent, the message names rl_renzhongxingtai and no later view is
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
