/*
 * Binds view_music_tab: a navigation bar of three text tabs and a ViewPager, all under a
 * LinearLayout root that doubles as the nav field. Inflation runs through bind, which finds the
 * three tab labels and the pager by id. It builds the holder only when every one of them is
 * present.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galtatec.lib_music.R;

public final class ViewMusicTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind stores the root here, so nav and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout nav;

  @NonNull
  public final TextView navFav;

  @NonNull
  public final TextView navMusicBase;

  @NonNull
  public final TextView navRecommend;

  @NonNull
  public final ViewPager tabViewPager;

  private ViewMusicTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout nav,
      @NonNull TextView navFav, @NonNull TextView navMusicBase, @NonNull TextView navRecommend,
      @NonNull ViewPager tabViewPager) {
    this.rootView = rootView;
    this.nav = nav;
    this.navFav = navFav;
    this.navMusicBase = navMusicBase;
    this.navRecommend = navRecommend;
    this.tabViewPager = tabViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMusicTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMusicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_music_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMusicTabBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    missingId: {
      // Runs before id is first assigned, which compiles because no break can happen yet. A root
      // that is not a LinearLayout throws ClassCastException before any tab is looked up.
      LinearLayout nav = (LinearLayout) rootView;

      id = R.id.navFav;
      TextView navFav = rootView.findViewById(id);
      if (navFav == null) {
        break missingId;
      }

      id = R.id.navMusicBase;
      TextView navMusicBase = rootView.findViewById(id);
      if (navMusicBase == null) {
        break missingId;
      }

      id = R.id.navRecommend;
      TextView navRecommend = rootView.findViewById(id);
      if (navRecommend == null) {
        break missingId;
      }

      id = R.id.tab_viewPager;
      // Typed as the androidx ViewPager, so the tab_viewPager view must be that class or a
      // subclass, or the assignment throws ClassCastException.
      ViewPager tabViewPager = rootView.findViewById(id);
      if (tabViewPager == null) {
        break missingId;
      }

      return new ViewMusicTabBinding((LinearLayout) rootView, nav, navFav, navMusicBase,
          navRecommend, tabViewPager);
    }
    // If only the pager is missing, the three tab lookups pass and the message names
    // tab_viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
