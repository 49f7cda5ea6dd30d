/*
 * Gives typed access to the item_tongue1 card. inflate builds the view tree, bind finds twenty-two
 * descendant views under the CardView root, and the private constructor keeps them along with the
 * root. Both inflate overloads end in bind, so a single set of lookups and a single missing-view
 * error serve every creation path. The views come in sets sharing a suffix, such as rl_shese,
 * tt_shese and tv_shese, and each is looked up on its own, so any one absent view stops the
 * binding. Nothing is stored besides the final view references.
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

public final class ItemTongue1Binding implements ViewBinding {
  /**
   * Same object as cardView, since bind assigns the cast root to both; getRoot returns it typed as
   * a CardView, so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivTongueMap;

  @NonNull
  public final LinearLayout llShe;

  @NonNull
  public final LinearLayout llTai;

  @NonNull
  public final RelativeLayout rlShese;

  @NonNull
  public final RelativeLayout rlSheshen;

  @NonNull
  public final RelativeLayout rlShetai;

  @NonNull
  public final RelativeLayout rlShexing;

  @NonNull
  public final RelativeLayout rlTaise;

  @NonNull
  public final RelativeLayout rlTaizhi;

  @NonNull
  public final TextView shetuMessageTitle;

  @NonNull
  public final TextView ttShese;

  @NonNull
  public final TextView ttSheshen;

  @NonNull
  public final TextView ttShetai;

  @NonNull
  public final TextView ttShexing;

  @NonNull
  public final TextView ttTaise;

  @NonNull
  public final TextView ttTaizhi;

  @NonNull
  public final TextView tvShese;

  @NonNull
  public final TextView tvSheshen;

  @NonNull
  public final TextView tvShetai;

  @NonNull
  public final TextView tvShexing;

  @NonNull
  public final TextView tvTaise;

  @NonNull
  public final TextView tvTaizhi;

  /**
   * Takes twenty-four references in a fixed order that bind must match argument by argument;
   * thirteen parameters are TextView, so the types alone would not catch two of them being
   * swapped.
   */
  private ItemTongue1Binding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivTongueMap, @NonNull LinearLayout llShe, @NonNull LinearLayout llTai,
      @NonNull RelativeLayout rlShese, @NonNull RelativeLayout rlSheshen,
      @NonNull RelativeLayout rlShetai, @NonNull RelativeLayout rlShexing,
      @NonNull RelativeLayout rlTaise, @NonNull RelativeLayout rlTaizhi,
      @NonNull TextView shetuMessageTitle, @NonNull TextView ttShese, @NonNull TextView ttSheshen,
      @NonNull TextView ttShetai, @NonNull TextView ttShexing, @NonNull TextView ttTaise,
      @NonNull TextView ttTaizhi, @NonNull TextView tvShese, @NonNull TextView tvSheshen,
      @NonNull TextView tvShetai, @NonNull TextView tvShexing, @NonNull TextView tvTaise,
      @NonNull TextView tvTaizhi) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivTongueMap = ivTongueMap;
    this.llShe = llShe;
    this.llTai = llTai;
    this.rlShese = rlShese;
    this.rlSheshen = rlSheshen;
    this.rlShetai = rlShetai;
    this.rlShexing = rlShexing;
    this.rlTaise = rlTaise;
    this.rlTaizhi = rlTaizhi;
    this.shetuMessageTitle = shetuMessageTitle;
    this.ttShese = ttShese;
    this.ttSheshen = ttSheshen;
    this.ttShetai = ttShetai;
    this.ttShexing = ttShexing;
    this.ttTaise = ttTaise;
    this.ttTaizhi = ttTaizhi;
    this.tvShese = tvShese;
    this.tvSheshen = tvSheshen;
    this.tvShetai = tvShetai;
    this.tvShexing = tvShexing;
    this.tvTaise = tvTaise;
    this.tvTaizhi = tvTaizhi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Produces a detached card with no parent layout parameters; the caller must add it to a
   * container itself.
   */
  @NonNull
  public static ItemTongue1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTongue1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's type set the root's layout parameters without
    // adding it; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_tongue1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTongue1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // A root that is not a CardView fails here with ClassCastException before any child lookup.
      CardView cardView = (CardView) rootView;

      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the card; if an ID occurs more than once, only the first match found is kept.
      id = R.id.iv_TongueMap;
      ImageView ivTongueMap = rootView.findViewById(id);
      if (ivTongueMap == null) {
        break missingId;
      }

      id = R.id.ll_she;
      LinearLayout llShe = rootView.findViewById(id);
      if (llShe == null) {
        break missingId;
      }

      id = R.id.ll_tai;
      LinearLayout llTai = rootView.findViewById(id);
      if (llTai == null) {
        break missingId;
      }

      id = R.id.rl_shese;
      RelativeLayout rlShese = rootView.findViewById(id);
      if (rlShese == null) {
        break missingId;
      }

      id = R.id.rl_sheshen;
      RelativeLayout rlSheshen = rootView.findViewById(id);
      if (rlSheshen == null) {
        break missingId;
      }

      id = R.id.rl_shetai;
      RelativeLayout rlShetai = rootView.findViewById(id);
      if (rlShetai == null) {
        break missingId;
      }

      id = R.id.rl_shexing;
      RelativeLayout rlShexing = rootView.findViewById(id);
      if (rlShexing == null) {
        break missingId;
      }

      id = R.id.rl_taise;
      RelativeLayout rlTaise = rootView.findViewById(id);
      if (rlTaise == null) {
        break missingId;
      }

      id = R.id.rl_taizhi;
      RelativeLayout rlTaizhi = rootView.findViewById(id);
      if (rlTaizhi == null) {
        break missingId;
      }

      // The same shetu_message_title ID is also looked up by the item_tongue2 and item_tongue3
      // bindings; each search is limited to its own root, so the shared ID does not mix views
      // across cards.
      id = R.id.shetu_message_title;
      TextView shetuMessageTitle = rootView.findViewById(id);
      if (shetuMessageTitle == null) {
        break missingId;
      }

      id = R.id.tt_shese;
      TextView ttShese = rootView.findViewById(id);
      if (ttShese == null) {
        break missingId;
      }

      id = R.id.tt_sheshen;
      TextView ttSheshen = rootView.findViewById(id);
      if (ttSheshen == null) {
        break missingId;
      }

      id = R.id.tt_shetai;
      TextView ttShetai = rootView.findViewById(id);
      if (ttShetai == null) {
        break missingId;
      }

      id = R.id.tt_shexing;
      TextView ttShexing = rootView.findViewById(id);
      if (ttShexing == null) {
        break missingId;
      }

      id = R.id.tt_taise;
      TextView ttTaise = rootView.findViewById(id);
      if (ttTaise == null) {
        break missingId;
      }

      id = R.id.tt_taizhi;
      TextView ttTaizhi = rootView.findViewById(id);
      if (ttTaizhi == null) {
        break missingId;
      }

      id = R.id.tv_shese;
      TextView tvShese = rootView.findViewById(id);
      if (tvShese == null) {
        break missingId;
      }

      id = R.id.tv_sheshen;
      TextView tvSheshen = rootView.findViewById(id);
      if (tvSheshen == null) {
        break missingId;
      }

      id = R.id.tv_shetai;
      TextView tvShetai = rootView.findViewById(id);
      if (tvShetai == null) {
        break missingId;
      }

      id = R.id.tv_shexing;
      TextView tvShexing = rootView.findViewById(id);
      if (tvShexing == null) {
        break missingId;
      }

      id = R.id.tv_taise;
      TextView tvTaise = rootView.findViewById(id);
      if (tvTaise == null) {
        break missingId;
      }

      id = R.id.tv_taizhi;
      TextView tvTaizhi = rootView.findViewById(id);
      if (tvTaizhi == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root is passed twice, once as
      // rootView and once as cardView.
      return new ItemTongue1Binding((CardView) rootView, cardView, ivTongueMap, llShe, llTai,
          rlShese, rlSheshen, rlShetai, rlShexing, rlTaise, rlTaizhi, shetuMessageTitle, ttShese,
          ttSheshen, ttShetai, ttShexing, ttTaise, ttTaizhi, tvShese, tvSheshen, tvShetai,
          tvShexing, tvTaise, tvTaizhi);
    }
    // id holds the first ID whose lookup returned null; for example, with ll_she present but
    // ll_tai absent, no later view is searched and the message names ll_tai in the
    // package:id/ll_tai form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
