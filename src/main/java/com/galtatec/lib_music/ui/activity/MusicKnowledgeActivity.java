/*
 * Sets up a screen that shows one of three knowledge fragments in a shared container, switched by
 * three radio buttons under a fixed title. showMusciRecommend must run first. It sets
 * fragmentManager and fills the three fragment fields, either by reusing fragments the manager
 * already holds under their tags or by adding new ones. Every switch after that goes through
 * showFragment, which hides all three fragments and shows the chosen one in one transaction.
 */
package com.galtatec.lib_music.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.databinding.ActivityMusicKnowledgeBinding;
import com.galtatec.lib_music.ui.fragment.KnowledgeSort1Fragment;
import com.galtatec.lib_music.ui.fragment.KnowledgeSort2Fragment;
import com.galtatec.lib_music.ui.fragment.KnowledgeSort3Fragment;

public class MusicKnowledgeActivity extends BaseActivity {

    ActivityMusicKnowledgeBinding binding;

    /**
     * Set only by showMusciRecommend and null before it runs, which is why hideFragment skips null
     * entries.
     */
    KnowledgeSort1Fragment fragment1;
    KnowledgeSort2Fragment fragment2;
    KnowledgeSort3Fragment fragment3;
    /**
     * Assigned in showMusciRecommend, so showFragment dereferences null if it is called before
     * that method.
     */
    FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMusicKnowledgeBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);
        init();
    }

    public void init() {
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 60, null, null, true);
        binding.lnTitleView.tvTitle.setText("音乐知识");

        showMusciRecommend();
        // Showing the first fragment before any listener is attached keeps it visible even if the
        // later performClick does not change the checked state and so fires no listener.
        showFragment(fragment1);

        initListener();

        // performClick checks the button, which runs its listener and shows fragment1 through the
        // same path a user tap takes.
        binding.rbtnYangshen.performClick();

    }

    public void showMusciRecommend() {
        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the manager restores fragments under these tags, so
        // reusing them keeps a second copy from being added to the container.
        fragment1 = (KnowledgeSort1Fragment) fragmentManager.findFragmentByTag("knowledge_sort_1");
        fragment2 = (KnowledgeSort2Fragment) fragmentManager.findFragmentByTag("knowledge_sort_2");
        fragment3 = (KnowledgeSort3Fragment) fragmentManager.findFragmentByTag("knowledge_sort_3");

        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (fragment1 == null) {
            fragment1 = new KnowledgeSort1Fragment();
            ft.add(R.id.ln_fragment_container, fragment1, "knowledge_sort_1");
        }
        if (fragment2 == null) {
            fragment2 = new KnowledgeSort2Fragment();
            ft.add(R.id.ln_fragment_container, fragment2, "knowledge_sort_2");
        }
        if (fragment3 == null) {
            fragment3 = new KnowledgeSort3Fragment();
            ft.add(R.id.ln_fragment_container, fragment3, "knowledge_sort_3");
        }
        // commit is asynchronous, but the showFragment transaction that follows is queued after
        // this one, so the fragments are added before they are hidden or shown.
        ft.commit();
    }

    private void hideFragment(FragmentTransaction ft) {
        if (fragment1 != null) ft.hide(fragment1);
        if (fragment2 != null) ft.hide(fragment2);
        if (fragment3 != null) ft.hide(fragment3);
    }

    public void showFragment(Fragment fragment) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Hide and show run in order within one transaction, so the target fragment ends up shown
        // even though hideFragment also hides it.
        hideFragment(ft);
        ft.show(fragment);
        ft.commit();
    }

    public void initListener() {
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.rbtnYangshen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The listener also fires when a button is unchecked, and the flag lets only the
                // newly checked button switch the fragment.
                if (b) {
                    showFragment(fragment1);
                }
            }
        });
        binding.rbtnZhiliao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    showFragment(fragment2);
                }
            }
        });
        binding.rbtnTigan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    showFragment(fragment3);
                }
            }
        });

    }


}
