/*
 * Gives typed access to fragment_music_library, a NestedScrollView that holds a Button and a
 * RecyclerView. Either inflate overload creates the tree and passes it to bind. bind resolves
 * iv_knowledge, then recycler_view, and builds the instance only if both exist.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class FragmentMusicLibraryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button ivKnowledge;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMusicLibraryBinding(@NonNull NestedScrollView rootView, @NonNull Button ivKnowledge,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivKnowledge = ivKnowledge;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the concrete NestedScrollView type, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the scroll root rather than parent; a non-null parent
    // is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_music_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicLibraryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // If iv_knowledge is absent, the block exits before recycler_view is checked, so only
    // iv_knowledge is named in the exception.
    missingId: {
      id = R.id.iv_knowledge;
      Button ivKnowledge = rootView.findViewById(id);
      if (ivKnowledge == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a NestedScrollView.
      return new FragmentMusicLibraryBinding((NestedScrollView) rootView, ivKnowledge,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
