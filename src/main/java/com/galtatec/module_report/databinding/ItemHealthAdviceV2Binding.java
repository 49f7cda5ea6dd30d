/*
 * Gives typed access to a layout with a LinearLayout root, an ImageView, seven LinearLayout rows,
 * seven content TextViews, seven numbered title TextViews, plus an unnumbered title and a type
 * TextView. Callers get an instance either from an inflate overload, which inflates the
 * item_health_advice_v2 layout and then calls bind, or by passing an existing view to bind. bind
 * resolves twenty-four children by id in a fixed order and throws on the first one that is absent.
 * The returned object only holds final references that are set once in the private constructor.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ItemHealthAdviceV2Binding implements ViewBinding {
  /**
   * The container itself. No public field exposes it, unlike the CardView layouts in this package,
   * so getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShowImage;

  /**
   * The seven rows are separate fields rather than an array, so a caller that wants to treat them
   * by index has to gather them into its own list.
   */
  @NonNull
  public final LinearLayout rlContentItem1;

  @NonNull
  public final LinearLayout rlContentItem2;

  @NonNull
  public final LinearLayout rlContentItem3;

  @NonNull
  public final LinearLayout rlContentItem4;

  @NonNull
  public final LinearLayout rlContentItem5;

  @NonNull
  public final LinearLayout rlContentItem6;

  @NonNull
  public final LinearLayout rlContentItem7;

  /**
   * Content views are numbered 1 through 7 to match the row and title fields. bind checks each one
   * on its own, so a layout missing any single one of them fails as a whole.
   */
  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvContent6;

  @NonNull
  public final TextView tvContent7;

  /**
   * Distinct from tvTitle1 through tvTitle7; it is bound from its own id, tv_title, and is not
   * part of the numbered set.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so only bind creates instances, and it calls this only after every lookup has
   * succeeded.
   */
  private ItemHealthAdviceV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShowImage, @NonNull LinearLayout rlContentItem1,
      @NonNull LinearLayout rlContentItem2, @NonNull LinearLayout rlContentItem3,
      @NonNull LinearLayout rlContentItem4, @NonNull LinearLayout rlContentItem5,
      @NonNull LinearLayout rlContentItem6, @NonNull LinearLayout rlContentItem7,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvContent4, @NonNull TextView tvContent5, @NonNull TextView tvContent6,
      @NonNull TextView tvContent7, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvTitle5, @NonNull TextView tvTitle6, @NonNull TextView tvTitle7,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivShowImage = ivShowImage;
    this.rlContentItem1 = rlContentItem1;
    this.rlContentItem2 = rlContentItem2;
    this.rlContentItem3 = rlContentItem3;
    this.rlContentItem4 = rlContentItem4;
    this.rlContentItem5 = rlContentItem5;
    this.rlContentItem6 = rlContentItem6;
    this.rlContentItem7 = rlContentItem7;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvContent7 = tvContent7;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvType = tvType;
  }

  /**
   * Declared with the LinearLayout return type, so callers can use LinearLayout methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attaching. The root gets no layout params from a
   * parent, so the caller should set them or add it with params of its own.
   */
  @NonNull
  public static ItemHealthAdviceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is done afterwards with addView. This
   * lets the parent shape the root's layout params even when attachToParent is false.
   */
  @NonNull
  public static ItemHealthAdviceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_advice_v2, parent, false);
    // With attachToParent true and a null parent, this call throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all twenty-four ids resolve. Otherwise it throws a
   * NullPointerException naming the first missing id, or a ClassCastException if a found view or
   * the root has an unexpected class.
   */
  @NonNull
  public static ItemHealthAdviceV2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit path for every failed lookup, and id carries the failing
    // value out of it.
    missingId: {
      // The lookup order is the image, the seven rows, the seven contents, tv_title, the seven
      // numbered titles and then tv_type. Only the first missing view is reported: if both
      // rl_content_item3 and tv_title5 were absent, the message would name rl_content_item3 and
      // tv_title5 would never be looked up.
      id = R.id.iv_show_image;
      ImageView ivShowImage = (ImageView) rootView.findViewById(id);
      if (ivShowImage == null) {
        break missingId;
      }

      id = R.id.rl_content_item1;
      // The cast happens before the null check, so a view under this id that is not a LinearLayout
      // throws a ClassCastException here rather than reaching the missing-id message.
      LinearLayout rlContentItem1 = (LinearLayout) rootView.findViewById(id);
      if (rlContentItem1 == null) {
        break missingId;
      }

      id = R.id.rl_content_item2;
      LinearLayout rlContentItem2 = (LinearLayout) rootView.findViewById(id);
      if (rlContentItem2 == null) {
        break missingId;
      }

      id = R.id.rl_content_item3;
      LinearLayout rlContentItem3 = (LinearLayout) rootView.findViewById(id);
      if (rlContentItem3 == null) {
        break missingId;
      }

      id = R.id.rl_content_item4;
      LinearLayout rlContentItem4 = (LinearLayout) rootView.findViewById(id);
      if (rlContentItem4 == null) {
        break missingId;
      }

      id = R.id.rl_content_item5;
      LinearLayout rlContentItem5 = (LinearLayout) rootView.findViewById(id);
      if (rlContentItem5 == null) {
        break missingId;
      }

      id = R.id.rl_content_item6;
      LinearLayout rlContentItem6 = (LinearLayout) rootView.findViewById(id);
      if (rlContentItem6 == null) {
        break missingId;
      }

      id = R.id.rl_content_item7;
      LinearLayout rlContentItem7 = (LinearLayout) rootView.findViewById(id);
      if (rlContentItem7 == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = (TextView) rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = (TextView) rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = (TextView) rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = (TextView) rootView.findViewById(id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      TextView tvContent5 = (TextView) rootView.findViewById(id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_content6;
      TextView tvContent6 = (TextView) rootView.findViewById(id);
      if (tvContent6 == null) {
        break missingId;
      }

      id = R.id.tv_content7;
      TextView tvContent7 = (TextView) rootView.findViewById(id);
      if (tvContent7 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = (TextView) rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = (TextView) rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = (TextView) rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title6;
      TextView tvTitle6 = (TextView) rootView.findViewById(id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_title7;
      TextView tvTitle7 = (TextView) rootView.findViewById(id);
      if (tvTitle7 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a non-LinearLayout root is detected only
      // when every child was found.
      return new ItemHealthAdviceV2Binding((LinearLayout) rootView, ivShowImage, rlContentItem1,
          rlContentItem2, rlContentItem3, rlContentItem4, rlContentItem5, rlContentItem6,
          rlContentItem7, tvContent1, tvContent2, tvContent3, tvContent4, tvContent5, tvContent6,
          tvContent7, tvTitle, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6, tvTitle7,
          tvType);
    }
    // getResourceName returns the full resource name, which is added to the exception text so the
    // failing id can be read from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
