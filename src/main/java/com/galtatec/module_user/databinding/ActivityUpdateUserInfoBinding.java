/*
 * Wraps the view tree inflated from R.layout.activity_update_user_info and holds a typed reference
 * to each required child view, so callers read fields instead of calling findViewById themselves.
 * Both inflate overloads end in bind: the one-argument form inflates with no parent, and the
 * three-argument form inflates against a parent and can add the result to it. bind looks up every
 * id in a fixed order. It either fills every field or throws, naming the first id it could not
 * find. The constructor is private, so each returned binding holds non-null views, and each
 * inflate call yields a new view tree and a new binding.
 */
package com.galtatec.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_user.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances hold only view references. No method here changes any view's text, image or listeners;
 * the fields are handed out as they are.
 */
public final class ActivityUpdateUserInfoBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and returned by getRoot. bind casts whatever root
     * it receives to LinearLayout, so a layout whose top element is another type fails there with
     * ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Each public field is final and assigned once in the private constructor from a view that
     * bind has already checked for null, so a holder of the binding can use any of them without
     * its own null check.
     */
    public final ImageView back;

    public final Button btAddress;

    public final Button btAllergyInfo;

    public final Button btFamilyInfo;

    public final Button btHistoryInfo;

    public final Button btIdNumber;

    public final Button btMarryInfo;

    public final Button btOperationInfo;

    public final Button btRealname;

    public final Button btSex;

    public final Button btSocialId;

    public final Button btTasteInfo;

    public final Button btUpdateHead;

    public final TextView etAddr;

    public final TextView etAllergyInfo;

    public final TextView etFamilyInfo;

    public final TextView etHistoryInfo;

    public final TextView etIdNumber;

    public final TextView etMarryInfo;

    public final TextView etOperationInfo;

    public final TextView etRealname;

    public final TextView etSex;

    public final TextView etSocialId;

    public final TextView etTasteInfo;

    public final ImageView img12;

    public final ImageView ivAddr;

    public final ImageView ivAllergyInfo;

    public final ImageView ivFamilyInfo;

    /**
     * The only field typed as the makeramen RoundedImageView rather than a platform widget. bind
     * casts the view with id iv_HeadPortrait to that class, so the element type in the layout and
     * this field type must change together.
     */
    public final RoundedImageView ivHeadPortrait;

    public final ImageView ivHistoryInfo;

    public final ImageView ivIdNumber;

    public final ImageView ivMarryInfo;

    public final ImageView ivOperationInfo;

    public final ImageView ivRealname;

    public final ImageView ivSex;

    public final ImageView ivSocialId;

    public final ImageView ivTasteInfo;

    /**
     * The ll ids are looked up by their exact spelling; ll_idnumber is all lower case while
     * bt_idNumber, et_idNumber and iv_idNumber are not, and resource ids are case-sensitive.
     */
    public final LinearLayout llAddr;

    public final LinearLayout llAllergyInfo;

    public final LinearLayout llFamilyInfo;

    public final LinearLayout llHistoryInfo;

    public final LinearLayout llIdnumber;

    public final LinearLayout llMarryInfo;

    public final LinearLayout llOperationInfo;

    public final LinearLayout llRealname;

    public final LinearLayout llSex;

    public final LinearLayout llSocialId;

    public final LinearLayout llTasteInfo;

    /**
     * The RelativeLayout group includes rlBirthday, which has no bt, et, iv or ll counterpart in
     * this class; bind still requires it like every other field.
     */
    public final RelativeLayout rlAddress;

    public final RelativeLayout rlAllergyInfo;

    public final RelativeLayout rlBirthday;

    public final RelativeLayout rlFamilyInfo;

    public final RelativeLayout rlHistoryInfo;

    public final RelativeLayout rlIdcard;

    public final RelativeLayout rlMarryInfo;

    public final RelativeLayout rlName;

    public final RelativeLayout rlOperationInfo;

    public final RelativeLayout rlSex;

    public final RelativeLayout rlTasteInfo;

    public final RelativeLayout rlUpdateHead;

    /**
     * saveMsg and tvTitle come from the last two lookups in bind, so they are reported as missing
     * only when every earlier id was found.
     */
    public final TextView saveMsg;

    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to get an instance. It stores each argument unchanged, and
     * its parameter order must match the call at the end of bind exactly: many parameters share a
     * type, so two swapped arguments would still compile and would put the wrong view in a field.
     */
    private ActivityUpdateUserInfoBinding(LinearLayout rootView, ImageView back, Button btAddress,
            Button btAllergyInfo, Button btFamilyInfo, Button btHistoryInfo, Button btIdNumber,
            Button btMarryInfo, Button btOperationInfo, Button btRealname, Button btSex,
            Button btSocialId, Button btTasteInfo, Button btUpdateHead, TextView etAddr,
            TextView etAllergyInfo, TextView etFamilyInfo, TextView etHistoryInfo,
            TextView etIdNumber, TextView etMarryInfo, TextView etOperationInfo,
            TextView etRealname, TextView etSex, TextView etSocialId, TextView etTasteInfo,
            ImageView img12, ImageView ivAddr, ImageView ivAllergyInfo, ImageView ivFamilyInfo,
            RoundedImageView ivHeadPortrait, ImageView ivHistoryInfo, ImageView ivIdNumber,
            ImageView ivMarryInfo, ImageView ivOperationInfo, ImageView ivRealname, ImageView ivSex,
            ImageView ivSocialId, ImageView ivTasteInfo, LinearLayout llAddr,
            LinearLayout llAllergyInfo, LinearLayout llFamilyInfo, LinearLayout llHistoryInfo,
            LinearLayout llIdnumber, LinearLayout llMarryInfo, LinearLayout llOperationInfo,
            LinearLayout llRealname, LinearLayout llSex, LinearLayout llSocialId,
            LinearLayout llTasteInfo, RelativeLayout rlAddress, RelativeLayout rlAllergyInfo,
            RelativeLayout rlBirthday, RelativeLayout rlFamilyInfo, RelativeLayout rlHistoryInfo,
            RelativeLayout rlIdcard, RelativeLayout rlMarryInfo, RelativeLayout rlName,
            RelativeLayout rlOperationInfo, RelativeLayout rlSex, RelativeLayout rlTasteInfo,
            RelativeLayout rlUpdateHead, TextView saveMsg, TextView tvTitle) {
        // No validation happens here; every null check has already run in bind before this
        // constructor is reached.
        this.rootView = rootView;
        this.back = back;
        this.btAddress = btAddress;
        this.btAllergyInfo = btAllergyInfo;
        this.btFamilyInfo = btFamilyInfo;
        this.btHistoryInfo = btHistoryInfo;
        this.btIdNumber = btIdNumber;
        this.btMarryInfo = btMarryInfo;
        this.btOperationInfo = btOperationInfo;
        this.btRealname = btRealname;
        this.btSex = btSex;
        this.btSocialId = btSocialId;
        this.btTasteInfo = btTasteInfo;
        this.btUpdateHead = btUpdateHead;
        this.etAddr = etAddr;
        this.etAllergyInfo = etAllergyInfo;
        this.etFamilyInfo = etFamilyInfo;
        this.etHistoryInfo = etHistoryInfo;
        this.etIdNumber = etIdNumber;
        this.etMarryInfo = etMarryInfo;
        this.etOperationInfo = etOperationInfo;
        this.etRealname = etRealname;
        this.etSex = etSex;
        this.etSocialId = etSocialId;
        this.etTasteInfo = etTasteInfo;
        this.img12 = img12;
        this.ivAddr = ivAddr;
        this.ivAllergyInfo = ivAllergyInfo;
        this.ivFamilyInfo = ivFamilyInfo;
        this.ivHeadPortrait = ivHeadPortrait;
        this.ivHistoryInfo = ivHistoryInfo;
        this.ivIdNumber = ivIdNumber;
        this.ivMarryInfo = ivMarryInfo;
        this.ivOperationInfo = ivOperationInfo;
        this.ivRealname = ivRealname;
        this.ivSex = ivSex;
        this.ivSocialId = ivSocialId;
        this.ivTasteInfo = ivTasteInfo;
        this.llAddr = llAddr;
        this.llAllergyInfo = llAllergyInfo;
        this.llFamilyInfo = llFamilyInfo;
        this.llHistoryInfo = llHistoryInfo;
        this.llIdnumber = llIdnumber;
        this.llMarryInfo = llMarryInfo;
        this.llOperationInfo = llOperationInfo;
        this.llRealname = llRealname;
        this.llSex = llSex;
        this.llSocialId = llSocialId;
        this.llTasteInfo = llTasteInfo;
        this.rlAddress = rlAddress;
        this.rlAllergyInfo = rlAllergyInfo;
        this.rlBirthday = rlBirthday;
        this.rlFamilyInfo = rlFamilyInfo;
        this.rlHistoryInfo = rlHistoryInfo;
        this.rlIdcard = rlIdcard;
        this.rlMarryInfo = rlMarryInfo;
        this.rlName = rlName;
        this.rlOperationInfo = rlOperationInfo;
        this.rlSex = rlSex;
        this.rlTasteInfo = rlTasteInfo;
        this.rlUpdateHead = rlUpdateHead;
        this.saveMsg = saveMsg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. The addView branch is skipped, and
     * the root gets no layout params built from a container.
     */
    @NonNull
    public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds it; the caller gets the
     * binding, and the root is available through getRoot.
     */
    @NonNull
    public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so LayoutInflater can create layout params that fit that container
        // type. attachToRoot is always false here, because with true the inflater returns the
        // parent rather than the layout root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.activity_update_user_info, parent, false);
        // Attaching is done by hand afterwards. When attachToParent is true, parent must be
        // non-null, since the call goes straight to parent.addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a required id is missing, the exception is thrown after
        // the root has already been added to the parent.
        return bind(root);
    }

    /**
     * Looks up every required child id under rootView in the same order as the fields, and
     * constructs the binding only when all of them are found.
     */
    @NonNull
    public static ActivityUpdateUserInfoBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        // Labelled block: each lookup first stores its id in id, so after a break, id still holds
        // the failed lookup and the code after the block can name it. For example, if both bt_sex
        // and tv_title were absent, the bt_sex check would break first, the message would name
        // bt_sex, and tv_title would never be searched.
        missingId: {
            id = R.id.back;
            // findViewById searches rootView and all its descendants. If a view with this id
            // exists but is not an ImageView, the cast throws ClassCastException instead of the
            // missing-view exception below.
            ImageView back = (ImageView) rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            // The same check-and-break pattern repeats for every id. A new required view needs its
            // own block in this sequence, a field, a constructor parameter and a slot in the
            // constructor call, all in matching positions.
            id = R.id.bt_address;
            Button btAddress = (Button) rootView.findViewById(id);
            if (btAddress == null) {
                break missingId;
            }

            id = R.id.bt_allergyInfo;
            Button btAllergyInfo = (Button) rootView.findViewById(id);
            if (btAllergyInfo == null) {
                break missingId;
            }

            id = R.id.bt_familyInfo;
            Button btFamilyInfo = (Button) rootView.findViewById(id);
            if (btFamilyInfo == null) {
                break missingId;
            }

            id = R.id.bt_historyInfo;
            Button btHistoryInfo = (Button) rootView.findViewById(id);
            if (btHistoryInfo == null) {
                break missingId;
            }

            id = R.id.bt_idNumber;
            Button btIdNumber = (Button) rootView.findViewById(id);
            if (btIdNumber == null) {
                break missingId;
            }

            id = R.id.bt_marryInfo;
            Button btMarryInfo = (Button) rootView.findViewById(id);
            if (btMarryInfo == null) {
                break missingId;
            }

            id = R.id.bt_operationInfo;
            Button btOperationInfo = (Button) rootView.findViewById(id);
            if (btOperationInfo == null) {
                break missingId;
            }

            id = R.id.bt_realname;
            Button btRealname = (Button) rootView.findViewById(id);
            if (btRealname == null) {
                break missingId;
            }

            id = R.id.bt_sex;
            Button btSex = (Button) rootView.findViewById(id);
            if (btSex == null) {
                break missingId;
            }

            id = R.id.bt_socialId;
            Button btSocialId = (Button) rootView.findViewById(id);
            if (btSocialId == null) {
                break missingId;
            }

            id = R.id.bt_tasteInfo;
            Button btTasteInfo = (Button) rootView.findViewById(id);
            if (btTasteInfo == null) {
                break missingId;
            }

            id = R.id.bt_update_head;
            Button btUpdateHead = (Button) rootView.findViewById(id);
            if (btUpdateHead == null) {
                break missingId;
            }

            id = R.id.et_addr;
            TextView etAddr = (TextView) rootView.findViewById(id);
            if (etAddr == null) {
                break missingId;
            }

            id = R.id.et_allergyInfo;
            TextView etAllergyInfo = (TextView) rootView.findViewById(id);
            if (etAllergyInfo == null) {
                break missingId;
            }

            id = R.id.et_familyInfo;
            TextView etFamilyInfo = (TextView) rootView.findViewById(id);
            if (etFamilyInfo == null) {
                break missingId;
            }

            id = R.id.et_historyInfo;
            TextView etHistoryInfo = (TextView) rootView.findViewById(id);
            if (etHistoryInfo == null) {
                break missingId;
            }

            id = R.id.et_idNumber;
            TextView etIdNumber = (TextView) rootView.findViewById(id);
            if (etIdNumber == null) {
                break missingId;
            }

            id = R.id.et_marryInfo;
            TextView etMarryInfo = (TextView) rootView.findViewById(id);
            if (etMarryInfo == null) {
                break missingId;
            }

            id = R.id.et_operationInfo;
            TextView etOperationInfo = (TextView) rootView.findViewById(id);
            if (etOperationInfo == null) {
                break missingId;
            }

            id = R.id.et_realname;
            TextView etRealname = (TextView) rootView.findViewById(id);
            if (etRealname == null) {
                break missingId;
            }

            id = R.id.et_sex;
            TextView etSex = (TextView) rootView.findViewById(id);
            if (etSex == null) {
                break missingId;
            }

            id = R.id.et_socialId;
            TextView etSocialId = (TextView) rootView.findViewById(id);
            if (etSocialId == null) {
                break missingId;
            }

            id = R.id.et_tasteInfo;
            TextView etTasteInfo = (TextView) rootView.findViewById(id);
            if (etTasteInfo == null) {
                break missingId;
            }

            // Checked by the same rule as its neighbours. The sequence of these blocks decides
            // which name appears in the error when several ids are missing together.
            id = R.id.img12;
            ImageView img12 = (ImageView) rootView.findViewById(id);
            if (img12 == null) {
                break missingId;
            }

            id = R.id.iv_addr;
            ImageView ivAddr = (ImageView) rootView.findViewById(id);
            if (ivAddr == null) {
                break missingId;
            }

            id = R.id.iv_allergyInfo;
            ImageView ivAllergyInfo = (ImageView) rootView.findViewById(id);
            if (ivAllergyInfo == null) {
                break missingId;
            }

            id = R.id.iv_familyInfo;
            ImageView ivFamilyInfo = (ImageView) rootView.findViewById(id);
            if (ivFamilyInfo == null) {
                break missingId;
            }

            id = R.id.iv_HeadPortrait;
            // Cast to the library class, so a plain ImageView carrying this id in the layout would
            // fail here with ClassCastException.
            RoundedImageView ivHeadPortrait = (RoundedImageView) rootView.findViewById(id);
            if (ivHeadPortrait == null) {
                break missingId;
            }

            id = R.id.iv_historyInfo;
            ImageView ivHistoryInfo = (ImageView) rootView.findViewById(id);
            if (ivHistoryInfo == null) {
                break missingId;
            }

            id = R.id.iv_idNumber;
            ImageView ivIdNumber = (ImageView) rootView.findViewById(id);
            if (ivIdNumber == null) {
                break missingId;
            }

            id = R.id.iv_marryInfo;
            ImageView ivMarryInfo = (ImageView) rootView.findViewById(id);
            if (ivMarryInfo == null) {
                break missingId;
            }

            id = R.id.iv_operationInfo;
            ImageView ivOperationInfo = (ImageView) rootView.findViewById(id);
            if (ivOperationInfo == null) {
                break missingId;
            }

            id = R.id.iv_realname;
            ImageView ivRealname = (ImageView) rootView.findViewById(id);
            if (ivRealname == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = (ImageView) rootView.findViewById(id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.iv_socialId;
            ImageView ivSocialId = (ImageView) rootView.findViewById(id);
            if (ivSocialId == null) {
                break missingId;
            }

            id = R.id.iv_tasteInfo;
            ImageView ivTasteInfo = (ImageView) rootView.findViewById(id);
            if (ivTasteInfo == null) {
                break missingId;
            }

            id = R.id.ll_addr;
            LinearLayout llAddr = (LinearLayout) rootView.findViewById(id);
            if (llAddr == null) {
                break missingId;
            }

            id = R.id.ll_allergyInfo;
            LinearLayout llAllergyInfo = (LinearLayout) rootView.findViewById(id);
            if (llAllergyInfo == null) {
                break missingId;
            }

            id = R.id.ll_familyInfo;
            LinearLayout llFamilyInfo = (LinearLayout) rootView.findViewById(id);
            if (llFamilyInfo == null) {
                break missingId;
            }

            id = R.id.ll_historyInfo;
            LinearLayout llHistoryInfo = (LinearLayout) rootView.findViewById(id);
            if (llHistoryInfo == null) {
                break missingId;
            }

            // This lookup uses ll_idnumber in lower case, unlike bt_idNumber and et_idNumber
            // above. The layout must spell the id the same way, or this check breaks out.
            id = R.id.ll_idnumber;
            LinearLayout llIdnumber = (LinearLayout) rootView.findViewById(id);
            if (llIdnumber == null) {
                break missingId;
            }

            id = R.id.ll_marryInfo;
            LinearLayout llMarryInfo = (LinearLayout) rootView.findViewById(id);
            if (llMarryInfo == null) {
                break missingId;
            }

            id = R.id.ll_operationInfo;
            LinearLayout llOperationInfo = (LinearLayout) rootView.findViewById(id);
            if (llOperationInfo == null) {
                break missingId;
            }

            id = R.id.ll_realname;
            LinearLayout llRealname = (LinearLayout) rootView.findViewById(id);
            if (llRealname == null) {
                break missingId;
            }

            id = R.id.ll_sex;
            LinearLayout llSex = (LinearLayout) rootView.findViewById(id);
            if (llSex == null) {
                break missingId;
            }

            id = R.id.ll_socialId;
            LinearLayout llSocialId = (LinearLayout) rootView.findViewById(id);
            if (llSocialId == null) {
                break missingId;
            }

            id = R.id.ll_tasteInfo;
            LinearLayout llTasteInfo = (LinearLayout) rootView.findViewById(id);
            if (llTasteInfo == null) {
                break missingId;
            }

            id = R.id.rl_address;
            RelativeLayout rlAddress = (RelativeLayout) rootView.findViewById(id);
            if (rlAddress == null) {
                break missingId;
            }

            id = R.id.rl_allergyInfo;
            RelativeLayout rlAllergyInfo = (RelativeLayout) rootView.findViewById(id);
            if (rlAllergyInfo == null) {
                break missingId;
            }

            // rl_birthday is required even though no other bound view carries a matching name, so
            // removing it from the layout makes every bind call throw here.
            id = R.id.rl_birthday;
            RelativeLayout rlBirthday = (RelativeLayout) rootView.findViewById(id);
            if (rlBirthday == null) {
                break missingId;
            }

            id = R.id.rl_familyInfo;
            RelativeLayout rlFamilyInfo = (RelativeLayout) rootView.findViewById(id);
            if (rlFamilyInfo == null) {
                break missingId;
            }

            id = R.id.rl_historyInfo;
            RelativeLayout rlHistoryInfo = (RelativeLayout) rootView.findViewById(id);
            if (rlHistoryInfo == null) {
                break missingId;
            }

            id = R.id.rl_idcard;
            RelativeLayout rlIdcard = (RelativeLayout) rootView.findViewById(id);
            if (rlIdcard == null) {
                break missingId;
            }

            id = R.id.rl_marryInfo;
            RelativeLayout rlMarryInfo = (RelativeLayout) rootView.findViewById(id);
            if (rlMarryInfo == null) {
                break missingId;
            }

            id = R.id.rl_name;
            RelativeLayout rlName = (RelativeLayout) rootView.findViewById(id);
            if (rlName == null) {
                break missingId;
            }

            id = R.id.rl_operationInfo;
            RelativeLayout rlOperationInfo = (RelativeLayout) rootView.findViewById(id);
            if (rlOperationInfo == null) {
                break missingId;
            }

            id = R.id.rl_sex;
            RelativeLayout rlSex = (RelativeLayout) rootView.findViewById(id);
            if (rlSex == null) {
                break missingId;
            }

            id = R.id.rl_tasteInfo;
            RelativeLayout rlTasteInfo = (RelativeLayout) rootView.findViewById(id);
            if (rlTasteInfo == null) {
                break missingId;
            }

            id = R.id.rl_update_head;
            RelativeLayout rlUpdateHead = (RelativeLayout) rootView.findViewById(id);
            if (rlUpdateHead == null) {
                break missingId;
            }

            // save_msg and tv_title are the final lookups; once tv_title passes, every field has a
            // non-null view.
            id = R.id.save_msg;
            TextView saveMsg = (TextView) rootView.findViewById(id);
            if (saveMsg == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. rootView is cast to LinearLayout only here,
            // after the child checks, so a wrong root type shows up only once every child id has
            // been found.
            return new ActivityUpdateUserInfoBinding((LinearLayout) rootView, back, btAddress,
                    btAllergyInfo, btFamilyInfo, btHistoryInfo, btIdNumber, btMarryInfo,
                    btOperationInfo, btRealname, btSex, btSocialId, btTasteInfo, btUpdateHead,
                    etAddr, etAllergyInfo, etFamilyInfo, etHistoryInfo, etIdNumber, etMarryInfo,
                    etOperationInfo, etRealname, etSex, etSocialId, etTasteInfo, img12, ivAddr,
                    ivAllergyInfo, ivFamilyInfo, ivHeadPortrait, ivHistoryInfo, ivIdNumber,
                    ivMarryInfo, ivOperationInfo, ivRealname, ivSex, ivSocialId, ivTasteInfo,
                    llAddr, llAllergyInfo, llFamilyInfo, llHistoryInfo, llIdnumber, llMarryInfo,
                    llOperationInfo, llRealname, llSex, llSocialId, llTasteInfo, rlAddress,
                    rlAllergyInfo, rlBirthday, rlFamilyInfo, rlHistoryInfo, rlIdcard, rlMarryInfo,
                    rlName, rlOperationInfo, rlSex, rlTasteInfo, rlUpdateHead, saveMsg, tvTitle);
        }
        // getResourceName turns the int id back into a package:type/entry string for the message.
        // That needs id to be a resource of this package, and it is: every break happens after id
        // was set to one of the R.id values above.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws a NullPointerException rather than returning a partly filled binding, so callers
        // never receive an instance with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
