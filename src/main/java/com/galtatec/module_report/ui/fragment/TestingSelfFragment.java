/*
 * Shows a menu of four self-test buttons that each start a test activity, and sets the top banner
 * image from the current custom style. The two constitution buttons open the same activity and
 * differ only in the "type" extra; the other two open their own activities with no extras.
 * changeStyle with an index lets a caller switch the banner to another style, but only after the
 * view exists.
 */
package com.galtatec.module_report.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galtatec.lib_common.DataUtil.GetCustomResource;
import com.galtatec.module_report.databinding.FragmentTestingSelfBinding;
import com.galtatec.module_report.ui.activity.test.TestSelfTizhiActivity;
import com.galtatec.module_report.ui.activity.test.TesttingTizhiActivity;
import com.galtatec.module_report.ui.activity.test.TesttingXinliActivity;

public class TestingSelfFragment extends Fragment {

    FragmentTestingSelfBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTestingSelfBinding.inflate(inflater, container, false);
        // Listeners are bound here before the root is returned, so a recreated view gets fresh
        // listeners and the current banner.
        init();
        return binding.getRoot();
    }

    public void init(){

        binding.btnTizhiComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TestSelfTizhiActivity.class);
                // The receiving activity reads this label under the key "type"; the simple-version
                // button sends a different label under the same key.
                intent.putExtra("type","体质辨识完整版");
                startActivity(intent);
            }
        });

        binding.btnTizhiSimplicity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TestSelfTizhiActivity.class);
                intent.putExtra("type","体质辨识简易版");
                startActivity(intent);
            }
        });

        binding.btnTestYangsheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TesttingTizhiActivity.class);
                startActivity(intent);
            }
        });

        binding.btnTestJieya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TesttingXinliActivity.class);
                startActivity(intent);
            }
        });
        changeStyle();
    }

    public void changeStyle(){
        // binding stays null until onCreateView, so a style change requested earlier does nothing
        // and is not applied later.
        if(binding != null){
            binding.ivTopBg.setImageResource(GetCustomResource.getStyleResouce().getTimeTopId());
        }
    }

    public void changeStyle(int i){
        if(binding != null){
            binding.ivTopBg.setImageResource(GetCustomResource.getStyleResouceByIndex(i).getTimeTopId());
        }
    }
}
