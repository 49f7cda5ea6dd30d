/*
 * Shows a vertical list of health articles fetched from the network. init sets the status bar,
 * title and back button and then calls getListData. The request result goes straight into a new
 * HealthInfoVerListAdapter on the RecyclerView. Nothing is cached, so each new activity makes its
 * own request.
 */
package com.galtatec.module_health.view.activity.healthinfo;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.HealthInfoData;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.module_health.R;
import com.galtatec.module_health.adapter.HealthInfoVerListAdapter;
import com.galtatec.module_health.databinding.ActivityHealthInfoListBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class HealthInfoListActivity extends BaseActivity {
      ActivityHealthInfoListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthInfoListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    public void init()
    {
        StatusBarUtil.setStatusBar(1,this,getResources().getColor(R.color.transparent),0,null,null,true);
        binding.lnTitleView.tvTitle.setText("健康资讯");
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getListData();
    }

    public void getListData()
    {
        // The fixed arguments 1 and 500 are passed unchanged; nothing in this activity asks for
        // more data later, so the list is filled once per activity instance.
        ApiServiceManager.getInstance().getApiServiceFactory(this).getHealthInfoList(1,500)
                .compose(ObserverUtils.<HealthInfoData>setThread())
                .as(AutoDispose.<HealthInfoData>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<HealthInfoData>() {
                    @Override
                    protected void onSuccees(HealthInfoData healthInfoData) throws Exception {
                        // The layout manager and adapter are attached only when data arrives, so
                        // the RecyclerView stays empty until the request succeeds.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HealthInfoListActivity.this);
                        HealthInfoVerListAdapter healthInfoVerListAdapter = new HealthInfoVerListAdapter(HealthInfoListActivity.this,healthInfoData.data);
                        binding.rclList.setLayoutManager(linearLayoutManager);
                        binding.rclList.setAdapter(healthInfoVerListAdapter);
                    }

                    // Failures are ignored: the list stays empty and no message is shown.
                    @Override
                    protected void onFailure(String msg) throws Exception {

                    }
                });
    }
}
