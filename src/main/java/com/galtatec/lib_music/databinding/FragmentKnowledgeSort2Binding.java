/*
 * Gives typed access to the RecyclerView in fragment_knowledge_sort2, a layout rooted in a
 * RelativeLayout. inflate delegates to bind, which finds rcv_knowledge under the root and throws,
 * naming that id, if it is missing.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class FragmentKnowledgeSort2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvKnowledge;

  private FragmentKnowledgeSort2Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvKnowledge) {
    this.rootView = rootView;
    this.rcvKnowledge = rcvKnowledge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeSort2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeSort2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; a true attachToParent then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_knowledge_sort2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeSort2Binding bind(@NonNull View rootView) {
    int id = R.id.rcv_knowledge;
    RecyclerView rcvKnowledge = rootView.findViewById(id);
    if (rcvKnowledge == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to RelativeLayout, so binding a tree with another top view type throws
    // ClassCastException. The id looked up has the same name as the one used by the other
    // knowledge-sort bindings.
    return new FragmentKnowledgeSort2Binding((RelativeLayout) rootView, rcvKnowledge);
  }
}
