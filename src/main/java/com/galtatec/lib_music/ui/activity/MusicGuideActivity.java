/*
 * Plays a four-step coach-mark tour over a copy of the music home layout. Each step highlights one
 * target with a caption: the Bluetooth button, the top tab row, the no-recommend view and the
 * first control card. The steps are chained, since each GuideBuilder's onDismiss shows the next
 * one. Dismissing the fourth step finishes the activity, and the first step waits 500 ms after
 * init.
 */
package com.galtatec.lib_music.ui.activity;

import android.os.Bundle;
import android.os.Handler;

import com.binioter.guideview.GuideBuilder;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.component.Step1Component;
import com.galtatec.lib_common.component.Step3Component;
import com.galtatec.lib_common.component.Step4Component;
import com.galtatec.lib_common.databinding.ActivityMusicGuideBinding;
import com.galtatec.lib_common.listener.OnViewClickListener;
import com.galtatec.lib_music.R;

public class MusicGuideActivity extends BaseActivity {

    ActivityMusicGuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMusicGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBar(6, this, getResources().getColor(R.color.transparent), 0, null, findViewById(R.id.rl_root), true);
        init();
    }

    public void init() {
        // Waits so the target views have been laid out before the first highlight is measured
        // against them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showGuideView();
            }
        }, 500);


        // Fills the first control card with sample text so it has content when step four
        // highlights it.
        binding.itemControl1.tvControlIntro.setText("35min");

    }

    public void showGuideView() {
        GuideBuilder builder = new GuideBuilder();
        // Every step uses the same alpha 150 and corner 40, so the four highlights look alike.
        builder.setTargetView(binding.musicBluetooth)
                .setAlpha(150)
                .setHighTargetCorner(40)
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }
            @Override
            public void onDismiss() {//引导完毕执行下一个引导动画
                showGuideView2();
            }
        });
        builder.addComponent(new Step3Component("点击蓝牙连接音乐枕或音乐靠垫， 开启音乐疗愈之旅", new OnViewClickListener() {
            @Override
            public void onViewClicked() {

            }
        }));
        builder.createGuide().show(this);
    }

    public void showGuideView2() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(binding.rlTopTab)
                .setAlpha(150)
                .setHighTargetCorner(40)
                .setHighTargetPaddingLeft(-25)
                .setHighTargetPaddingRight(-25)
                .setHighTargetPaddingTop(25)
                .setHighTargetPaddingBottom(25)
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                showGuideView3();
            }
        });
        builder.addComponent(new Step1Component("选择音乐疗愈方案", new OnViewClickListener() {
            @Override
            public void onViewClicked() {

            }
        }));
        builder.createGuide().show(this);

    }

    public void showGuideView3() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(binding.noRecommend)
                .setAlpha(150)
                .setHighTargetCorner(40)
                .setHighTargetPaddingLeft(55)
                .setHighTargetPaddingRight(55)
                .setHighTargetPaddingTop(25)
                .setHighTargetPaddingBottom(25)
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                showGuideView4();
            }
        });
        builder.addComponent(new Step1Component("点击音乐自检， 进入自检问答", new OnViewClickListener() {
            @Override
            public void onViewClicked() {
            }
        }));
        builder.createGuide().show(this);

    }

    public void showGuideView4() {
        // The card title is set just before this step, so the highlighted card shows it.
        binding.itemControl1.tvControlTitle.setText("养生定制方案");

        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(binding.itemControl1.cvRoot)
                .setAlpha(150)
                .setHighTargetCorner(40)
                .setHighTargetGraphStyle(0);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                // Dismissing the last step ends the tour and closes the screen.
                finish();
            }
        });
        builder.addComponent(new Step4Component("点击定制方案，进行音乐疗愈", new OnViewClickListener() {
            @Override
            public void onViewClicked() {
            }
        }));
        builder.createGuide().show(this);
    }

}
