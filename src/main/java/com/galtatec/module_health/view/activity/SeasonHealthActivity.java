/*
 * Shows one image and an indented body text under a title, filled in one of two ways chosen by the
 * integer type extra. Type 1 reads a solar-term record passed in the intent. Type 2 fetches season
 * information from the server and shows its first season entry. Any other value, including the
 * default -1, leaves title, image and text as the layout has them.
 */
package com.galtatec.module_health.view.activity;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.MainSeasonHealthData;
import com.galtatec.lib_common.DataModel.YangShengInfo.SolarTermData;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.module_health.R;
import com.galtatec.module_health.databinding.ActivitySeasonHealthBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class SeasonHealthActivity extends BaseActivity {

    ActivitySeasonHealthBinding binding;

    int type=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding=ActivitySeasonHealthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    public void init(){
        StatusBarUtil.setStatusBar(3,this,getResources().getColor(R.color.transparent),0,null,null,true);

        type=getIntent().getIntExtra("type",-1);

        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if(type==1){
            binding.lnTitleView.tvTitle.setText("二十四节气");
            // Type 1 needs a parcelable SolarTermData.DataDTO under the data key; its image goes
            // to ivContent and its content gets the same two full-width-space indent.
            SolarTermData.DataDTO dataDTO=getIntent().getParcelableExtra("data");
            Glide.with(this).load(dataDTO.solarTermImg).into(binding.ivContent);
            binding.tvContent.setText("　　"+dataDTO.solarTermContent);
        }else if(type==2){
            // The title set here is replaced by the first season's title if the request succeeds.
            binding.lnTitleView.tvTitle.setText("应季养生");
            initSeason();
        }
    }

    public void initSeason(){
        // The request runs on the threads set by ObserverUtils.setThread and is bound through
        // AutoDispose to this activity's lifecycle, so the subscription is disposed as the
        // activity goes away.
        ApiServiceManager.getInstance().getApiServiceFactory(this).getSeasonHealthInfo("")
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<MainSeasonHealthData>() {
                    @Override
                    protected void onSuccees(MainSeasonHealthData mainSeasonHealthData) throws Exception {
                        // Nothing changes unless the response code is 200, data is non-null and
                        // its first season is non-null.
                        if(mainSeasonHealthData.code==200){
                            if(mainSeasonHealthData.data!=null&&mainSeasonHealthData.data.seasons.get(0)!=null){
                                binding.lnTitleView.tvTitle.setText(mainSeasonHealthData.data.seasons.get(0).title);
                                Glide.with(SeasonHealthActivity.this).load(mainSeasonHealthData.data.seasons.get(0).img).into(binding.ivContent);
                                binding.tvContent.setText("　　"+mainSeasonHealthData.data.seasons.get(0).content);
                            }
                        }
                    }

                    // Failures are ignored, leaving the title set before the request.
                    @Override
                    protected void onFailure(String msg) throws Exception {

                    }
                });
    }
}
