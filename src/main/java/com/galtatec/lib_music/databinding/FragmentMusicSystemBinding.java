/*
 * Binds the fragment_music_system layout, exposing header and footer text, a RecyclerView, a
 * SmartRefreshLayout, and a no_recommend block with its button. The inflate overloads create the
 * tree and pass it to bind, which resolves the six children by id before constructing the object.
 * So each public field is either a found view, or no object is built at all.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMusicSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView FooterText;

  @NonNull
  public final TextView HeaderText;

  @NonNull
  public final LinearLayout noRecommend;

  @NonNull
  public final Button noRecommendBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the library's SmartRefreshLayout, so bind casts the found view to that class and
   * fails with ClassCastException if another view type sits under this id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMusicSystemBinding(@NonNull LinearLayout rootView, @NonNull TextView FooterText,
      @NonNull TextView HeaderText, @NonNull LinearLayout noRecommend,
      @NonNull Button noRecommendBtn, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.FooterText = FooterText;
    this.HeaderText = HeaderText;
    this.noRecommend = noRecommend;
    this.noRecommendBtn = noRecommendBtn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here, so the addView below is the only way the root gets attached;
    // a true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_music_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicSystemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run FooterText, HeaderText, no_recommend, no_recommend_btn, recycler_view,
    // refreshLayout. The first null breaks out with id still set to that lookup.
    missingId: {
      id = R.id.FooterText;
      TextView FooterText = (TextView) rootView.findViewById(id);
      if (FooterText == null) {
        break missingId;
      }

      id = R.id.HeaderText;
      TextView HeaderText = (TextView) rootView.findViewById(id);
      if (HeaderText == null) {
        break missingId;
      }

      id = R.id.no_recommend;
      LinearLayout noRecommend = (LinearLayout) rootView.findViewById(id);
      if (noRecommend == null) {
        break missingId;
      }

      id = R.id.no_recommend_btn;
      Button noRecommendBtn = (Button) rootView.findViewById(id);
      if (noRecommendBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Assumes the layout's top-level view is a LinearLayout; any other root type throws here
      // even after every child was found.
      return new FragmentMusicSystemBinding((LinearLayout) rootView, FooterText, HeaderText,
          noRecommend, noRecommendBtn, recyclerView, refreshLayout);
    }
    // getResourceName gives the package-qualified name, so the message has the form
    // package:id/name, for example ending in id/no_recommend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
