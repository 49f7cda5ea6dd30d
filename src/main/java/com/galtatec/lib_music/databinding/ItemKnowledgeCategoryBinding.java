/*
 * Wraps the item_knowledge_category layout, a LinearLayout root holding a RecyclerView and a
 * TextView. inflate builds the view tree and delegates to bind, which resolves both children by id
 * before it constructs the binding. A returned instance therefore always has both fields set.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class ItemKnowledgeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvCategoty;

  @NonNull
  public final TextView tvCategoryName;

  private ItemKnowledgeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvCategoty, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.rcvCategoty = rcvCategoty;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing. The caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_knowledge_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, rcv_categoty then tv_category_name. Any null breaks out with id
    // still set to the failing id, and that id's resource name goes into the NullPointerException.
    missingId: {
      id = R.id.rcv_categoty;
      RecyclerView rcvCategoty = (RecyclerView) rootView.findViewById(id);
      if (rcvCategoty == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = (TextView) rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. Any other view type throws
      // ClassCastException here.
      return new ItemKnowledgeCategoryBinding((LinearLayout) rootView, rcvCategoty,
          tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
