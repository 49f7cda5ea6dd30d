/*
 * Gives typed access to the single RecyclerView of the fragment_knowledge_sort1 layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, which throws if rcv_knowledge is absent
 * and otherwise builds the instance.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class FragmentKnowledgeSort1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvKnowledge;

  private FragmentKnowledgeSort1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvKnowledge) {
    this.rootView = rootView;
    this.rcvKnowledge = rcvKnowledge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeSort1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeSort1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view; parent, when given, only
    // provides layout params until addView, which needs it non-null.
    View root = inflater.inflate(R.layout.fragment_knowledge_sort1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeSort1Binding bind(@NonNull View rootView) {
    // With only one view to find, a plain if takes the place of the labeled block and throws with
    // the resource name of rcv_knowledge when it is absent.
    int id = R.id.rcv_knowledge;
    RecyclerView rcvKnowledge = rootView.findViewById(id);
    if (rcvKnowledge == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentKnowledgeSort1Binding((LinearLayout) rootView, rcvKnowledge);
  }
}
