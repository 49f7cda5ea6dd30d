/*
 * Gives typed access to the RecyclerView in fragment_knowledge_sort3, whose root is a
 * RelativeLayout. An instance is built only in bind, which either inflate overload reaches, after
 * rcv_knowledge is found.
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

public final class FragmentKnowledgeSort3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvKnowledge;

  private FragmentKnowledgeSort3Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentKnowledgeSort3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned tree
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeSort3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_knowledge_sort3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeSort3Binding bind(@NonNull View rootView) {
    // findViewById searches rootView and its descendants; a null result means the id is not in
    // this tree and triggers the exception with its resource name.
    int id = R.id.rcv_knowledge;
    RecyclerView rcvKnowledge = rootView.findViewById(id);
    if (rcvKnowledge == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the supplied root is not a RelativeLayout.
    return new FragmentKnowledgeSort3Binding((RelativeLayout) rootView, rcvKnowledge);
  }
}
