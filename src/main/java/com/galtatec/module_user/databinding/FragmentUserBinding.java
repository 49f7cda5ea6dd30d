/*
 * Collects 29 views of the fragment_user layout, found by id under a RelativeLayout root, into
 * public final fields so a fragment can read and update them without repeated lookups. The inflate
 * overloads create the hierarchy and hand its root to bind. bind resolves every id in a fixed
 * order and builds the object only after all are found, because the private constructor is called
 * from nowhere else. A missing id or a root of another class stops construction, so a returned
 * instance never holds a null view.
 */
package com.galtatec.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_user.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to that class. getRoot returns it
   * with the same type, so callers get RelativeLayout methods without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so the lookups in bind accept any view class for deviede_line1 and
   * deviede_line2 and never fail on type for them.
   */
  @NonNull
  public final View deviedeLine1;

  @NonNull
  public final View deviedeLine2;

  @NonNull
  public final TextView feedBack;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img12;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final ImageView img23;

  @NonNull
  public final ImageView img24;

  @NonNull
  public final ImageView img61;

  @NonNull
  public final ImageView img82;

  @NonNull
  public final ImageView ivImageEdit;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout lnUserReport;

  @NonNull
  public final TextView messageComplete;

  @NonNull
  public final TextView messageProgress;

  @NonNull
  public final TextView myAddress;

  @NonNull
  public final RelativeLayout myConstitutionList;

  @NonNull
  public final TextView myName;

  @NonNull
  public final TextView myPhone;

  @NonNull
  public final RelativeLayout myReport;

  @NonNull
  public final RelativeLayout mySpiritList;

  @NonNull
  public final RelativeLayout systemSetup;

  @NonNull
  public final TextView tvReport1Number;

  @NonNull
  public final TextView tvReportMusicNumber;

  @NonNull
  public final TextView tvReportTizhiNumber;

  @NonNull
  public final RelativeLayout updateMyMessage;

  /**
   * Takes thirty parameters, including ten ImageView parameters in a row from img11 to ivTopBg.
   * The compiler cannot catch two swapped arguments of the same type, so the call in bind must
   * keep exactly this order.
   */
  private FragmentUserBinding(@NonNull RelativeLayout rootView, @NonNull View deviedeLine1,
      @NonNull View deviedeLine2, @NonNull TextView feedBack, @NonNull RoundedImageView headImg,
      @NonNull ImageView img11, @NonNull ImageView img12, @NonNull ImageView img21,
      @NonNull ImageView img22, @NonNull ImageView img23, @NonNull ImageView img24,
      @NonNull ImageView img61, @NonNull ImageView img82, @NonNull ImageView ivImageEdit,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llName, @NonNull LinearLayout lnUserReport,
      @NonNull TextView messageComplete, @NonNull TextView messageProgress,
      @NonNull TextView myAddress, @NonNull RelativeLayout myConstitutionList,
      @NonNull TextView myName, @NonNull TextView myPhone, @NonNull RelativeLayout myReport,
      @NonNull RelativeLayout mySpiritList, @NonNull RelativeLayout systemSetup,
      @NonNull TextView tvReport1Number, @NonNull TextView tvReportMusicNumber,
      @NonNull TextView tvReportTizhiNumber, @NonNull RelativeLayout updateMyMessage) {
    this.rootView = rootView;
    this.deviedeLine1 = deviedeLine1;
    this.deviedeLine2 = deviedeLine2;
    this.feedBack = feedBack;
    this.headImg = headImg;
    this.img11 = img11;
    this.img12 = img12;
    this.img21 = img21;
    this.img22 = img22;
    this.img23 = img23;
    this.img24 = img24;
    this.img61 = img61;
    this.img82 = img82;
    this.ivImageEdit = ivImageEdit;
    this.ivTopBg = ivTopBg;
    this.llName = llName;
    this.lnUserReport = lnUserReport;
    this.messageComplete = messageComplete;
    this.messageProgress = messageProgress;
    this.myAddress = myAddress;
    this.myConstitutionList = myConstitutionList;
    this.myName = myName;
    this.myPhone = myPhone;
    this.myReport = myReport;
    this.mySpiritList = mySpiritList;
    this.systemSetup = systemSetup;
    this.tvReport1Number = tvReport1Number;
    this.tvReportMusicNumber = tvReportMusicNumber;
    this.tvReportTizhiNumber = tvReportTizhiNumber;
    this.updateMyMessage = updateMyMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent. The root's layout_ attributes are then
    // not turned into LayoutParams, and the hierarchy stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return parent instead of
    // the inflated RelativeLayout, and bind's cast and lookups would then act on the parent.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // Attaching is done by hand after inflation. A caller passing true must also pass a non-null
    // parent, since a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id in id before searching, so when the block is left the variable names
    // exactly the view that failed. A view added here must keep that assignment before its
    // findViewById.
    missingId: {
      id = R.id.deviede_line1;
      // findViewById checks rootView itself and then its descendants depth-first, returning the
      // first match. If the same id appears twice in the tree, the earlier one in that order is
      // the one bound.
      View deviedeLine1 = rootView.findViewById(id);
      if (deviedeLine1 == null) {
        break missingId;
      }

      id = R.id.deviede_line2;
      View deviedeLine2 = rootView.findViewById(id);
      if (deviedeLine2 == null) {
        break missingId;
      }

      id = R.id.feed_back;
      TextView feedBack = rootView.findViewById(id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.headImg;
      // The result is assigned to RoundedImageView. If the view with this id is of another class,
      // the generic return type makes this assignment throw ClassCastException rather than fall to
      // the null check below.
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.img11;
      ImageView img11 = rootView.findViewById(id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img12;
      ImageView img12 = rootView.findViewById(id);
      if (img12 == null) {
        break missingId;
      }

      id = R.id.img21;
      ImageView img21 = rootView.findViewById(id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.img22;
      ImageView img22 = rootView.findViewById(id);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.img23;
      ImageView img23 = rootView.findViewById(id);
      if (img23 == null) {
        break missingId;
      }

      id = R.id.img24;
      ImageView img24 = rootView.findViewById(id);
      if (img24 == null) {
        break missingId;
      }

      id = R.id.img61;
      ImageView img61 = rootView.findViewById(id);
      if (img61 == null) {
        break missingId;
      }

      id = R.id.img82;
      ImageView img82 = rootView.findViewById(id);
      if (img82 == null) {
        break missingId;
      }

      id = R.id.iv_image_edit;
      ImageView ivImageEdit = rootView.findViewById(id);
      if (ivImageEdit == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_Name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ln_user_report;
      LinearLayout lnUserReport = rootView.findViewById(id);
      if (lnUserReport == null) {
        break missingId;
      }

      id = R.id.message_complete;
      TextView messageComplete = rootView.findViewById(id);
      if (messageComplete == null) {
        break missingId;
      }

      id = R.id.message_progress;
      TextView messageProgress = rootView.findViewById(id);
      if (messageProgress == null) {
        break missingId;
      }

      id = R.id.my_Address;
      TextView myAddress = rootView.findViewById(id);
      if (myAddress == null) {
        break missingId;
      }

      id = R.id.my_constitution_list;
      RelativeLayout myConstitutionList = rootView.findViewById(id);
      if (myConstitutionList == null) {
        break missingId;
      }

      // Example: if both my_name and my_phone are absent, the block is left here with id still
      // holding R.id.my_name, and the message reports only that name.
      id = R.id.my_name;
      TextView myName = rootView.findViewById(id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.my_phone;
      TextView myPhone = rootView.findViewById(id);
      if (myPhone == null) {
        break missingId;
      }

      id = R.id.my_report;
      RelativeLayout myReport = rootView.findViewById(id);
      if (myReport == null) {
        break missingId;
      }

      id = R.id.my_spirit_list;
      RelativeLayout mySpiritList = rootView.findViewById(id);
      if (mySpiritList == null) {
        break missingId;
      }

      id = R.id.system_setup;
      RelativeLayout systemSetup = rootView.findViewById(id);
      if (systemSetup == null) {
        break missingId;
      }

      id = R.id.tv_report1_number;
      TextView tvReport1Number = rootView.findViewById(id);
      if (tvReport1Number == null) {
        break missingId;
      }

      id = R.id.tv_report_music_number;
      TextView tvReportMusicNumber = rootView.findViewById(id);
      if (tvReportMusicNumber == null) {
        break missingId;
      }

      id = R.id.tv_report_tizhi_number;
      TextView tvReportTizhiNumber = rootView.findViewById(id);
      if (tvReportTizhiNumber == null) {
        break missingId;
      }

      id = R.id.update_my_message;
      RelativeLayout updateMyMessage = rootView.findViewById(id);
      if (updateMyMessage == null) {
        break missingId;
      }

      // Reached only after all 29 lookups returned non-null. The cast of rootView to
      // RelativeLayout still throws ClassCastException if bind was given a root of another class,
      // even when every child was found.
      return new FragmentUserBinding((RelativeLayout) rootView, deviedeLine1, deviedeLine2, feedBack,
          headImg, img11, img12, img21, img22, img23, img24, img61, img82, ivImageEdit, ivTopBg,
          llName, lnUserReport, messageComplete, messageProgress, myAddress, myConstitutionList,
          myName, myPhone, myReport, mySpiritList, systemSetup, tvReport1Number, tvReportMusicNumber,
          tvReportTizhiNumber, updateMyMessage);
    }
    // getResourceName gives the full package:type/entry form of the id, ending in id/ followed by
    // the entry name. The message therefore points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and passes through both inflate overloads, so a caller of inflate
    // sees the same failure. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
