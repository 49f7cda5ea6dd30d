/*
 * Shows the user's profile page: masked phone, name, completeness text, avatar and three
 * uploaded-report counts, plus buttons that route to other screens. onCreateView inflates the
 * binding and runs init, which masks the stored phone, wires the buttons through the host
 * BaseActivity and requests the counts. onResume reloads the stored UserDetail off the main
 * thread, applies it via updateImage and sets the top background. The counts are fetched again
 * whenever the fragment is shown after being hidden. onDestroy clears the binding, and the update
 * methods check for that so late results are ignored.
 */
package com.galtatec.module_user.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.personal.UserDetail;
import com.galtatec.lib_common.DataModel.report.ReportCountData;
import com.galtatec.lib_common.DataUtil.GetCustomResource;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.module_user.R;
import com.galtatec.module_user.databinding.FragmentUserBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class UserFragment extends Fragment{

    /**
     * Set in onCreateView and cleared in onDestroy; the style and profile updates check it for
     * null before using it.
     */
    FragmentUserBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUserBinding.inflate(inflater);
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        initImage();
    }

    public void init() {
        // The host must be a BaseActivity, or this cast throws ClassCastException; the listeners
        // below capture this reference for ToIntent and the transition animation.
        BaseActivity activity = (BaseActivity) getActivity();

        String userPhone = UserSPUtils.getUserPhone(getActivity());
        if (!TextUtils.isEmpty(userPhone)) {
            // Phones longer than four characters keep the first three and last four around four
            // asterisks, e.g. "13812345678" becomes "138****5678"; shorter or empty values leave
            // the text as the layout set it.
            if (userPhone.length() > 4) {
                binding.myPhone.setText(userPhone.substring(0, 3) + "****" + userPhone.substring(userPhone.length() - 4));
            }
        }

        binding.myReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.ToIntent("/module_report/activity_total_list", false);
                activity.overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        binding.myConstitutionList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.ToIntent("/module_report/activity_self_test_tizhi", false);
                activity.overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        binding.mySpiritList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.ToIntent("/module_report/activity_jingshen_list", false);
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        binding.updateMyMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.ToIntent("/module_user/activity_updateinfo", false);
                activity.overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        binding.systemSetup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.ToIntent("/module_user/activity_systemsetting", false);
                activity.overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        getReportCount();
    }

    public void initImage() {
        // Observable.just("") only triggers the chain. The stored detail is read on an io thread
        // and applied on the main thread, and a missing detail becomes an empty UserDetail so
        // updateImage never gets null.
        Observable.just("")
                .map(new Function<String, UserDetail>() {
                    @Override
                    public UserDetail apply(String s) throws Exception {
                        UserDetail userDetail = UserSPUtils.getUserDetail(getActivity());
                        if (userDetail == null) {
                            userDetail = new UserDetail();
                        }
                        return userDetail;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserDetail>() {
                    @Override
                    public void accept(UserDetail o) throws Exception {
                        updateImage(o);
                    }
                });
        // Runs right away on the calling thread, without waiting for the stored detail to load.
        changeStyle();
    }

    public void getReportCount() {
        ApiServiceManager.getInstance()
                .getApiServiceFactory(getActivity())
                .getReportCount("")
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ReportCountData>() {
                    @Override
                    protected void onSuccees(ReportCountData data) throws Exception {
                        // A code other than 200 shows zero for all three counts, while onFailure
                        // leaves the texts as they were.
                        if (data.code == 200) {
                            binding.tvReport1Number.setText("已上传" + data.data.reportCount + "份");
                            binding.tvReportTizhiNumber.setText("已上传" + data.data.questionnaireCount + "份");
                            binding.tvReportMusicNumber.setText("已上传" + data.data.musicHealingCount + "份");
                        } else {
                            binding.tvReport1Number.setText("已上传" + 0 + "份");
                            binding.tvReportTizhiNumber.setText("已上传" + 0 + "份");
                            binding.tvReportMusicNumber.setText("已上传" + 0 + "份");
                        }
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {

                    }
                });
    }

    /**
     * Both overloads skip the update when binding is null, i.e. before onCreateView or after
     * onDestroy; this one uses the current style, the other the style at the given index.
     */
    public void changeStyle(){
        if(null!=binding){
            binding.ivTopBg.setImageResource(GetCustomResource.getStyleResouce().getTimeTopId());
        }
    }

    public void changeStyle(int position){
        if(null!=binding){
            binding.ivTopBg.setImageResource(GetCustomResource.getStyleResouceByIndex(position).getTimeTopId());
        }
    }

    public void updateImage(UserDetail userDetail) {
        // The read in initImage finishes asynchronously, so the fragment may be leaving or
        // destroyed by then; in that case nothing is touched.
        if (isRemoving() || binding == null) {
            return;
        }
        binding.messageProgress.setText("信息完善度 " + userDetail.getComputeProgress());
        // The literal string "null" is treated like an empty name and shown as "未设置".
        if (!TextUtils.isEmpty(userDetail.getRealName()) && !userDetail.getRealName().equals("null")) {
            binding.myName.setText(userDetail.getRealName());
        } else {
            binding.myName.setText("未设置");
        }
        if (!TextUtils.isEmpty(userDetail.phone)) {
            // The regex only matches an all-digit value of at least seven digits, masking
            // "13812345678" to "138****5678"; anything else, such as a number starting with "+",
            // is shown unchanged. This overwrites the masking done in init.
            binding.myPhone.setText(userDetail.phone.replaceAll("^(\\d{3})\\d*(\\d{4})$", "$1****$2"));
        } else {
            binding.myPhone.setText("");
        }
        // An empty head icon loads the bundled headimg directly; otherwise the remote image is
        // loaded with headimg as the error fallback.
        if (!Utils.isEmpty(userDetail.getHeadIcon())) {
            Glide.with(getActivity())
                    .load(userDetail.getHeadIcon())
                    .error(R.mipmap.headimg)
                    .into(binding.headImg);
        } else {
            Glide.with(getActivity())
                    .load(R.mipmap.headimg)
                    .error(R.mipmap.headimg)
                    .into(binding.headImg);
        }
    }

    /**
     * Lets the caller push a fresh UserDetail and re-request the report counts without waiting for
     * onResume.
     */
    public void updateUserInfo(UserDetail userDetail) {
        updateImage(userDetail);
        getReportCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions do not call onResume, so this is where the counts are
        // refreshed when the fragment becomes visible again.
        if (!hidden) {
            getReportCount();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the binding makes changeStyle and updateImage return early for results that
        // arrive later.
        binding = null;
    }
}
