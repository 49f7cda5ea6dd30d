/*
 * Builds a screen of up to four horizontal advice lists from JSON arrays kept in per-user storage,
 * and rebuilds all of them each time the screen resumes. Each stored string is parsed into
 * V2AdviceDetailData items. A section's heading and list show only when it has items and are
 * hidden otherwise. The first section joins two stored arrays. initRecyclerView turns items into
 * name-and-image cards and opens the detail screen for a tapped card, passing the full item.
 */
package com.galtatec.module_health.view.activity.HealthAdviseActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.report.V2AdviceDetailData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.constant.FileConstants;
import com.galtatec.module_health.R;
import com.galtatec.module_health.databinding.ActivityHealthAdviceListBinding;
import com.galtatec.module_report.adapter.HealthCareAdapter;
import com.galtatec.module_report.model.AdviceShowItemData;
import com.galtatec.module_report.ui.activity.report.HealthAdviceDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class HealthAdviceListActivity extends BaseActivity {

    ActivityHealthAdviceListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthAdviceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initview();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here rather than in onCreate means data stored while another screen, such as
        // the detail screen, was in front is read again when this one returns.
        refreshRV_YSJY();
    }

    /**
     * Sets only the fixed parts of the page: status bar, heading text and a back button that
     * finishes the activity; all list content comes from refreshRV_YSJY.
     */
    public void initview() {
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        binding.tvTitle.setText("养生建议");
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //本地数据刷新养生建议
    public void refreshRV_YSJY() {

        // Section one takes the Yinshi_data array and then appends every ChaYin entry after it, so
        // both show in one list in that order; if the first array parses to null but the second
        // has items, a fresh list is made to hold them.
        String YinshiData = UserSPUtils.getUserString(this, FileConstants.Yinshi_data);
        List<V2AdviceDetailData> dataArrayList = JSONArray.parseArray(YinshiData, V2AdviceDetailData.class);
        String ScData = UserSPUtils.getUserString(this, FileConstants.ChaYin);
        List<V2AdviceDetailData> ScDataList = JSONArray.parseArray(ScData, V2AdviceDetailData.class);
        if (ScDataList != null && ScDataList.size() > 0) {
            if (dataArrayList == null) {
                dataArrayList = new ArrayList<>();
            }
            for (V2AdviceDetailData adviceDetailData : ScDataList) {
                dataArrayList.add(adviceDetailData);
            }
        }
        // The cast needs parseArray to have returned an ArrayList; when the first array was null
        // and ChaYin was empty, the list stays null and the section is hidden.
        if (dataArrayList != null && dataArrayList.size() > 0) {
            initRecyclerView(this, binding.SSHealthCare, (ArrayList<V2AdviceDetailData>) dataArrayList);
            binding.tvSsys.setVisibility(View.VISIBLE);
            binding.SSHealthCare.setVisibility(View.VISIBLE);
        } else {
            binding.tvSsys.setVisibility(View.GONE);
            binding.SSHealthCare.setVisibility(View.GONE);
        }

        // Each remaining section follows the same rule with its own key: a null or empty parse
        // hides the heading and list, otherwise the list gets a new adapter built from the fresh
        // data.
        String zuData = UserSPUtils.getUserString(this, FileConstants.Zuyu_data);
        List<V2AdviceDetailData> zuDataArrayList = JSONArray.parseArray(zuData, V2AdviceDetailData.class);
        if (zuDataArrayList != null && zuDataArrayList.size() > 0) {
            initRecyclerView(this, binding.YYHealthCare, (ArrayList<V2AdviceDetailData>) zuDataArrayList);
            binding.tvYyys.setVisibility(View.VISIBLE);
            binding.YYHealthCare.setVisibility(View.VISIBLE);
        } else {
            binding.tvYyys.setVisibility(View.GONE);
            binding.YYHealthCare.setVisibility(View.GONE);
        }

        String cData = UserSPUtils.getUserString(this, FileConstants.YunDong_data);
        List<V2AdviceDetailData> cDataArrayList = JSONArray.parseArray(cData, V2AdviceDetailData.class);
        if (cDataArrayList != null && cDataArrayList.size() > 0) {
            initRecyclerView(this, binding.CYHealthCare, (ArrayList<V2AdviceDetailData>) cDataArrayList);
            binding.tvCyys.setVisibility(View.VISIBLE);
            binding.CYHealthCare.setVisibility(View.VISIBLE);
        } else {
            binding.tvCyys.setVisibility(View.GONE);
            binding.CYHealthCare.setVisibility(View.GONE);
        }

        String ajdata = UserSPUtils.getUserString(this, FileConstants.Liliao_data);
        List<V2AdviceDetailData> ajdataArrayList = JSONArray.parseArray(ajdata, V2AdviceDetailData.class);
        if (ajdataArrayList != null && ajdataArrayList.size() > 0) {
            binding.tvAjys.setVisibility(View.VISIBLE);
            binding.AJHealthCare.setVisibility(View.VISIBLE);
            initRecyclerView(this, binding.AJHealthCare, (ArrayList<V2AdviceDetailData>) ajdataArrayList);
        } else {
            binding.tvAjys.setVisibility(View.GONE);
            binding.AJHealthCare.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化RecyclerView  养生建议
     */
    public void initRecyclerView(Activity activity, RecyclerView recyclerView, ArrayList<V2AdviceDetailData> list) {
        // One AdviceShowItemData is built per item in the same order, so card position i always
        // matches list.get(i) in the click handler below.
        ArrayList<AdviceShowItemData> arrayList = new ArrayList<>();
        for (V2AdviceDetailData adviceDetailData : list) {
            AdviceShowItemData item = new AdviceShowItemData(adviceDetailData.getYsName(), adviceDetailData.getImageUrl());
            arrayList.add(item);
        }
        HealthCareAdapter mHealthCareAdapter = new HealthCareAdapter(activity, arrayList);
        // Nested scrolling is turned off, so this list does not take part in nested scrolling with
        // its parent page.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mHealthCareAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());//创建并设置Item默认动画
        mHealthCareAdapter.setOnItemClickLitener(new HealthCareAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View v, int position) {
                // The tapped item travels as the AdviceData extra; the cast needs
                // V2AdviceDetailData to be Parcelable, and the fade/hold pair sets the transition
                // shown while the detail screen opens.
                Intent intent = new Intent(activity, HealthAdviceDetailActivity.class);
                intent.putExtra("AdviceData", (Parcelable) list.get(position));
                startActivity(intent);
                activity.overridePendingTransition(R.anim.fade, R.anim.hold);
            }

            // Long presses get an empty handler, so they do nothing.
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }
}
