/*
 * Wraps the fragment_testing_self layout: inflate builds the tree and passes it to bind, which
 * resolves nine required children (four buttons, two cards, an image and two text views) and
 * throws on the first one absent. The resulting object holds the RelativeLayout root and a direct
 * reference to each child, so callers look views up only once.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class FragmentTestingSelfBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to RelativeLayout, so a layout whose root is another type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor from bind's lookups and is never null on a
   * returned binding.
   */
  @NonNull
  public final Button btnTestJieya;

  @NonNull
  public final Button btnTestYangsheng;

  @NonNull
  public final Button btnTizhiComplete;

  @NonNull
  public final Button btnTizhiSimplicity;

  @NonNull
  public final CardView cdGroupComplete;

  @NonNull
  public final CardView cdMusicYangsheng;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvMusicTitle;

  @NonNull
  public final TextView tvTizhiTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private FragmentTestingSelfBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTestJieya, @NonNull Button btnTestYangsheng,
      @NonNull Button btnTizhiComplete, @NonNull Button btnTizhiSimplicity,
      @NonNull CardView cdGroupComplete, @NonNull CardView cdMusicYangsheng,
      @NonNull ImageView ivTopBg, @NonNull TextView tvMusicTitle, @NonNull TextView tvTizhiTitle) {
    this.rootView = rootView;
    this.btnTestJieya = btnTestJieya;
    this.btnTestYangsheng = btnTestYangsheng;
    this.btnTizhiComplete = btnTizhiComplete;
    this.btnTizhiSimplicity = btnTizhiSimplicity;
    this.cdGroupComplete = cdGroupComplete;
    this.cdMusicYangsheng = cdMusicYangsheng;
    this.ivTopBg = ivTopBg;
    this.tvMusicTitle = tvMusicTitle;
    this.tvTizhiTitle = tvTizhiTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestingSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestingSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done separately below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_testing_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestingSelfBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its id can be reported.
    int id;
    // Lookups run in declaration order and id always holds the last one tried, so the error names
    // the first missing child, e.g. with both the jieya and yangsheng buttons absent, only
    // btn_test_jieya is reported.
    missingId: {
      id = R.id.btn_test_jieya;
      Button btnTestJieya = (Button) rootView.findViewById(id);
      if (btnTestJieya == null) {
        break missingId;
      }

      id = R.id.btn_test_yangsheng;
      Button btnTestYangsheng = (Button) rootView.findViewById(id);
      if (btnTestYangsheng == null) {
        break missingId;
      }

      id = R.id.btn_tizhi_complete;
      Button btnTizhiComplete = (Button) rootView.findViewById(id);
      if (btnTizhiComplete == null) {
        break missingId;
      }

      id = R.id.btn_tizhi_Simplicity;
      Button btnTizhiSimplicity = (Button) rootView.findViewById(id);
      if (btnTizhiSimplicity == null) {
        break missingId;
      }

      id = R.id.cd_group_complete;
      CardView cdGroupComplete = (CardView) rootView.findViewById(id);
      if (cdGroupComplete == null) {
        break missingId;
      }

      id = R.id.cd_music_yangsheng;
      CardView cdMusicYangsheng = (CardView) rootView.findViewById(id);
      if (cdMusicYangsheng == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = (ImageView) rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tv_music_title;
      TextView tvMusicTitle = (TextView) rootView.findViewById(id);
      if (tvMusicTitle == null) {
        break missingId;
      }

      id = R.id.tv_tizhi_title;
      TextView tvTizhiTitle = (TextView) rootView.findViewById(id);
      if (tvTizhiTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast happens last.
      return new FragmentTestingSelfBinding((RelativeLayout) rootView, btnTestJieya,
          btnTestYangsheng, btnTizhiComplete, btnTizhiSimplicity, cdGroupComplete,
          cdMusicYangsheng, ivTopBg, tvMusicTitle, tvTizhiTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
