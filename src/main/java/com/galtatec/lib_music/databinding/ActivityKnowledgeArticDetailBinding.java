/*
 * Binds the knowledge article detail layout: a shared title bar wrapped in LnTitleViewBinding, and
 * a WebView for the content. Either inflate overload inflates the layout unattached, adds it to a
 * parent if asked, and calls bind. bind looks up the title bar and builds its nested binding, then
 * finds the WebView. It throws a NullPointerException naming the first absent id.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.lib_music.R;

public final class ActivityKnowledgeArticDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding giving typed access to the title bar's own views.
   */
  @NonNull
  public final LnTitleViewBinding lnTitleView;

  @NonNull
  public final WebView wvContent;

  private ActivityKnowledgeArticDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LnTitleViewBinding lnTitleView, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.lnTitleView = lnTitleView;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeArticDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeArticDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, root is the layout itself. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_knowledge_artic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeArticDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    missingId: {
      id = R.id.ln_title_view;
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      // Built only after the null check, from the view found under ln_title_view.
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      id = R.id.wv_content;
      // The view at this id must be a WebView, or the typed assignment throws ClassCastException.
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout to match the field type.
      return new ActivityKnowledgeArticDetailBinding((LinearLayout) rootView, binding_lnTitleView,
          wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
