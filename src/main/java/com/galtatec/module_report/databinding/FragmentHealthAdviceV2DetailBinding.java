/*
 * Binds a LinearLayout root holding 26 required child views: a NestedScrollView, five
 * RecyclerViews, four LinearLayouts, three RelativeLayouts, an ImageView and twelve TextViews.
 * inflate builds the tree and passes it to bind, which looks up the 26 ids one by one in a fixed
 * order. It stops at the first id that is absent and throws NullPointerException with that id's
 * resource name. Only when all are found does bind call the private constructor, so a binding
 * never holds a partial set of views. Callers then read the public final fields directly, and
 * nothing in the class changes them after construction.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class FragmentHealthAdviceV2DetailBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout, so getRoot can return the concrete class without a cast at
   * the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivYangshengZhidao;

  @NonNull
  public final LinearLayout llHealthAdvice;

  @NonNull
  public final LinearLayout llLiliao;

  @NonNull
  public final LinearLayout llYundong;

  @NonNull
  public final LinearLayout llZuyu;

  @NonNull
  public final NestedScrollView nsvHealthAdvice;

  /**
   * The five RecyclerView fields are bare references; the binding itself sets no adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView rcShicaituijian;

  @NonNull
  public final RecyclerView rcYinshituijian;

  @NonNull
  public final RecyclerView rcYundongtuijian;

  @NonNull
  public final RecyclerView rcZhongyililiao;

  @NonNull
  public final RecyclerView rcZuyutuijian;

  /**
   * rl_*_notice and tv_*_notice are separate ids, and bind requires both the RelativeLayout and
   * the TextView to be present.
   */
  @NonNull
  public final RelativeLayout rlLiliaoNotice;

  @NonNull
  public final RelativeLayout rlYundongNotice;

  @NonNull
  public final RelativeLayout rlZuyuNotice;

  @NonNull
  public final TextView tvJieqi;

  @NonNull
  public final TextView tvJieqizhidao;

  @NonNull
  public final TextView tvLiliaoNotice;

  @NonNull
  public final TextView tvShicaituijianTitle;

  @NonNull
  public final TextView tvYundongNotice;

  @NonNull
  public final TextView tvYundongqiangdu;

  @NonNull
  public final TextView tvZhidaoImagehint;

  @NonNull
  public final TextView tvZhongyililiao;

  @NonNull
  public final TextView tvZuyuNotice;

  @NonNull
  public final TextView tvZuyuzhidao;

  @NonNull
  public final TextView yangshengYuanze;

  @NonNull
  public final TextView yinshiYuanze;

  /**
   * Parameters follow the order in which bind finds the views. With 27 parameters of a few
   * repeated types, swapping two arguments of the same type would still compile but wire the wrong
   * fields, so keep this order in step with bind.
   */
  private FragmentHealthAdviceV2DetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivYangshengZhidao, @NonNull LinearLayout llHealthAdvice,
      @NonNull LinearLayout llLiliao, @NonNull LinearLayout llYundong, @NonNull LinearLayout llZuyu,
      @NonNull NestedScrollView nsvHealthAdvice, @NonNull RecyclerView rcShicaituijian,
      @NonNull RecyclerView rcYinshituijian, @NonNull RecyclerView rcYundongtuijian,
      @NonNull RecyclerView rcZhongyililiao, @NonNull RecyclerView rcZuyutuijian,
      @NonNull RelativeLayout rlLiliaoNotice, @NonNull RelativeLayout rlYundongNotice,
      @NonNull RelativeLayout rlZuyuNotice, @NonNull TextView tvJieqi,
      @NonNull TextView tvJieqizhidao, @NonNull TextView tvLiliaoNotice,
      @NonNull TextView tvShicaituijianTitle, @NonNull TextView tvYundongNotice,
      @NonNull TextView tvYundongqiangdu, @NonNull TextView tvZhidaoImagehint,
      @NonNull TextView tvZhongyililiao, @NonNull TextView tvZuyuNotice,
      @NonNull TextView tvZuyuzhidao, @NonNull TextView yangshengYuanze,
      @NonNull TextView yinshiYuanze) {
    // Plain reference assignment: no view is copied or changed, so the binding shares its views
    // with the tree that getRoot returns.
    this.rootView = rootView;
    this.ivYangshengZhidao = ivYangshengZhidao;
    this.llHealthAdvice = llHealthAdvice;
    this.llLiliao = llLiliao;
    this.llYundong = llYundong;
    this.llZuyu = llZuyu;
    this.nsvHealthAdvice = nsvHealthAdvice;
    this.rcShicaituijian = rcShicaituijian;
    this.rcYinshituijian = rcYinshituijian;
    this.rcYundongtuijian = rcYundongtuijian;
    this.rcZhongyililiao = rcZhongyililiao;
    this.rcZuyutuijian = rcZuyutuijian;
    this.rlLiliaoNotice = rlLiliaoNotice;
    this.rlYundongNotice = rlYundongNotice;
    this.rlZuyuNotice = rlZuyuNotice;
    this.tvJieqi = tvJieqi;
    this.tvJieqizhidao = tvJieqizhidao;
    this.tvLiliaoNotice = tvLiliaoNotice;
    this.tvShicaituijianTitle = tvShicaituijianTitle;
    this.tvYundongNotice = tvYundongNotice;
    this.tvYundongqiangdu = tvYundongqiangdu;
    this.tvZhidaoImagehint = tvZhidaoImagehint;
    this.tvZhongyililiao = tvZhongyililiao;
    this.tvZuyuNotice = tvZuyuNotice;
    this.tvZuyuzhidao = tvZuyuzhidao;
    this.yangshengYuanze = yangshengYuanze;
    this.yinshiYuanze = yinshiYuanze;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so attaching it elsewhere moves every
    // bound child with it, since each was found inside it.
    return rootView;
  }

  @NonNull
  public static FragmentHealthAdviceV2DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthAdviceV2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root gets layout params based on parent but is added only
    // by the addView below.
    View root = inflater.inflate(R.layout.fragment_health_advice_v2_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthAdviceV2DetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Order matters only for error reporting. If both iv_yangsheng_zhidao and yinshi_yuanze are
      // missing, the block breaks here and names only iv_yangsheng_zhidao, and the other ids are
      // never searched.
      id = R.id.iv_yangsheng_zhidao;
      ImageView ivYangshengZhidao = (ImageView) rootView.findViewById(id);
      if (ivYangshengZhidao == null) {
        break missingId;
      }

      id = R.id.ll_health_advice;
      LinearLayout llHealthAdvice = (LinearLayout) rootView.findViewById(id);
      if (llHealthAdvice == null) {
        break missingId;
      }

      id = R.id.ll_liliao;
      LinearLayout llLiliao = (LinearLayout) rootView.findViewById(id);
      if (llLiliao == null) {
        break missingId;
      }

      id = R.id.ll_yundong;
      LinearLayout llYundong = (LinearLayout) rootView.findViewById(id);
      if (llYundong == null) {
        break missingId;
      }

      id = R.id.ll_zuyu;
      LinearLayout llZuyu = (LinearLayout) rootView.findViewById(id);
      if (llZuyu == null) {
        break missingId;
      }

      id = R.id.nsv_health_advice;
      // findViewById walks the whole subtree, so it does not matter how deeply the scroll view or
      // any later view is nested.
      NestedScrollView nsvHealthAdvice = (NestedScrollView) rootView.findViewById(id);
      if (nsvHealthAdvice == null) {
        break missingId;
      }

      id = R.id.rc_shicaituijian;
      // A view at this id of a class other than RecyclerView makes the cast throw
      // ClassCastException, which escapes bind in place of the missing-view message.
      RecyclerView rcShicaituijian = (RecyclerView) rootView.findViewById(id);
      if (rcShicaituijian == null) {
        break missingId;
      }

      id = R.id.rc_yinshituijian;
      RecyclerView rcYinshituijian = (RecyclerView) rootView.findViewById(id);
      if (rcYinshituijian == null) {
        break missingId;
      }

      id = R.id.rc_yundongtuijian;
      RecyclerView rcYundongtuijian = (RecyclerView) rootView.findViewById(id);
      if (rcYundongtuijian == null) {
        break missingId;
      }

      id = R.id.rc_zhongyililiao;
      RecyclerView rcZhongyililiao = (RecyclerView) rootView.findViewById(id);
      if (rcZhongyililiao == null) {
        break missingId;
      }

      id = R.id.rc_zuyutuijian;
      RecyclerView rcZuyutuijian = (RecyclerView) rootView.findViewById(id);
      if (rcZuyutuijian == null) {
        break missingId;
      }

      id = R.id.rl_liliao_notice;
      RelativeLayout rlLiliaoNotice = (RelativeLayout) rootView.findViewById(id);
      if (rlLiliaoNotice == null) {
        break missingId;
      }

      id = R.id.rl_yundong_notice;
      RelativeLayout rlYundongNotice = (RelativeLayout) rootView.findViewById(id);
      if (rlYundongNotice == null) {
        break missingId;
      }

      id = R.id.rl_zuyu_notice;
      RelativeLayout rlZuyuNotice = (RelativeLayout) rootView.findViewById(id);
      if (rlZuyuNotice == null) {
        break missingId;
      }

      id = R.id.tv_jieqi;
      // Each lookup is a fresh tree search, so binding costs 26 walks; keep the binding and reuse
      // its fields rather than calling bind again.
      TextView tvJieqi = (TextView) rootView.findViewById(id);
      if (tvJieqi == null) {
        break missingId;
      }

      id = R.id.tv_jieqizhidao;
      TextView tvJieqizhidao = (TextView) rootView.findViewById(id);
      if (tvJieqizhidao == null) {
        break missingId;
      }

      id = R.id.tv_liliao_notice;
      TextView tvLiliaoNotice = (TextView) rootView.findViewById(id);
      if (tvLiliaoNotice == null) {
        break missingId;
      }

      id = R.id.tv_shicaituijian_title;
      TextView tvShicaituijianTitle = (TextView) rootView.findViewById(id);
      if (tvShicaituijianTitle == null) {
        break missingId;
      }

      id = R.id.tv_yundong_notice;
      TextView tvYundongNotice = (TextView) rootView.findViewById(id);
      if (tvYundongNotice == null) {
        break missingId;
      }

      id = R.id.tv_yundongqiangdu;
      TextView tvYundongqiangdu = (TextView) rootView.findViewById(id);
      if (tvYundongqiangdu == null) {
        break missingId;
      }

      id = R.id.tv_zhidao_imagehint;
      TextView tvZhidaoImagehint = (TextView) rootView.findViewById(id);
      if (tvZhidaoImagehint == null) {
        break missingId;
      }

      id = R.id.tv_zhongyililiao;
      TextView tvZhongyililiao = (TextView) rootView.findViewById(id);
      if (tvZhongyililiao == null) {
        break missingId;
      }

      id = R.id.tv_zuyu_notice;
      TextView tvZuyuNotice = (TextView) rootView.findViewById(id);
      if (tvZuyuNotice == null) {
        break missingId;
      }

      id = R.id.tv_zuyuzhidao;
      TextView tvZuyuzhidao = (TextView) rootView.findViewById(id);
      if (tvZuyuzhidao == null) {
        break missingId;
      }

      id = R.id.yangsheng_yuanze;
      TextView yangshengYuanze = (TextView) rootView.findViewById(id);
      if (yangshengYuanze == null) {
        break missingId;
      }

      id = R.id.yinshi_yuanze;
      TextView yinshiYuanze = (TextView) rootView.findViewById(id);
      if (yinshiYuanze == null) {
        break missingId;
      }

      // Reached only after all 26 checks pass; the root cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentHealthAdviceV2DetailBinding((LinearLayout) rootView, ivYangshengZhidao,
          llHealthAdvice, llLiliao, llYundong, llZuyu, nsvHealthAdvice, rcShicaituijian,
          rcYinshituijian, rcYundongtuijian, rcZhongyililiao, rcZuyutuijian, rlLiliaoNotice,
          rlYundongNotice, rlZuyuNotice, tvJieqi, tvJieqizhidao, tvLiliaoNotice,
          tvShicaituijianTitle, tvYundongNotice, tvYundongqiangdu, tvZhidaoImagehint,
          tvZhongyililiao, tvZuyuNotice, tvZuyuzhidao, yangshengYuanze, yinshiYuanze);
    }
    // Runs only after a break, for example with id set to R.id.tv_jieqi when that view is missing,
    // which gives a message ending in id/tv_jieqi. getResourceName throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
