/*
 * Hosts three report-list fragments in one container, switched by three radio buttons.
 * initFragment first removes any fragments already attached to the container, then creates fresh
 * instances, wires the buttons and clicks the first one to show its fragment. switchFragment adds
 * each fragment only once and afterwards toggles it with hide and show, so a fragment keeps its
 * views when the user leaves its tab and returns.
 */
package com.galtatec.module_report.ui.activity.report;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivityTotalReportListBinding;
import com.galtatec.module_report.ui.fragment.MusicTestResultListFragment;
import com.galtatec.module_report.ui.fragment.OfflineReportFragment;
import com.galtatec.module_report.ui.fragment.TizhiTestResultListFragment;

@Route(path = "/module_report/activity_total_list")
public class TotalReportListActivity extends BaseActivity {
    ActivityTotalReportListBinding binding;
    FragmentManager fragmentManager;
    OfflineReportFragment offlineFragment;
    TizhiTestResultListFragment tizhiFragment;
    MusicTestResultListFragment musicFragment;
    /**
     * Points to the fragment now shown. It is null until the first switchFragment call, which is
     * what tells that call to add without hiding anything.
     */
    Fragment currrentFrg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityTotalReportListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }
    public void init(){
        StatusBarUtil.setStatusBar(3,this, getResources().getColor(R.color.white),0,null,null,true);
        initFragment();
    }
    public void initFragment(){
        fragmentManager=getSupportFragmentManager();
        FragmentTransaction clearTransaction=fragmentManager.beginTransaction();
        // After the activity is recreated, the FragmentManager can bring back fragments from the
        // last instance into the same container. Removing them stops them from stacking under the
        // fresh instances created below.
        for (Fragment restored:fragmentManager.getFragments()){
            if (restored.getId()==R.id.ln_fragment_container){
                clearTransaction.remove(restored);
            }
        }
        clearTransaction.commit();

        offlineFragment=new OfflineReportFragment();
        tizhiFragment=new TizhiTestResultListFragment();
        musicFragment=new MusicTestResultListFragment();

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.rbtnZhongyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    switchFragment(offlineFragment);
                }
            }
        });
        binding.rbtnTizhi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    switchFragment(tizhiFragment);
                }
            }
        });
        binding.rbtnMusic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    switchFragment(musicFragment);
                }
            }
        });
        // Clicking checks the button, and its listener then calls switchFragment with the offline
        // fragment while currrentFrg is still null, so that fragment is added first.
        binding.rbtnZhongyi.performClick();
    }
    private void switchFragment(Fragment targetFragment){
        FragmentTransaction transaction=fragmentManager.beginTransaction();
        // On the first call there is nothing to hide, so the target is simply added.
        if (currrentFrg==null){
            transaction.add(R.id.ln_fragment_container,targetFragment).commit();
            currrentFrg=targetFragment;
        }else if (targetFragment!=currrentFrg){
            // Example: going from the first tab to the second adds the second fragment. Going back
            // then finds the first fragment already added, so it is shown instead of added again.
            if (!targetFragment.isAdded()){
                transaction.hide(currrentFrg).add(R.id.ln_fragment_container,targetFragment).commit();
            }else
                transaction.hide(currrentFrg).show(targetFragment).commit();

            currrentFrg=targetFragment;
        }
    }
}
