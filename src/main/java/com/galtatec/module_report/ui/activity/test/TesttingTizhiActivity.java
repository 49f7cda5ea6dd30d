/*
 * First page of the constitution questionnaire, registered under a router path. initData reads
 * isTest from a nested "bundle" extra and builds unchosen answers from music_tizhi_answer, and
 * initView shows them in a three-column grid. onNext passes the list and isTest to
 * TesttingTizhi1Activity without finishing, so this page stays underneath until onEvent receives
 * "testTZfinish" and closes it.
 */
package com.galtatec.module_report.ui.activity.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.testting.TesttingAnswer;
import com.galtatec.module_report.R;
import com.galtatec.module_report.adapter.MusicTesttingAnswerAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
体质测试
 */
@Route(path = "/module_testing/activity_test_tizhi")
public class TesttingTizhiActivity extends BaseActivity {

    ArrayList<TesttingAnswer> list;
    int isTest = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_testting_tizhi);
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 60, null, null, true);
        init();

    }

    public void init() {
        initData();
        initView();
    }

    public void initData() {
        list = new ArrayList<>();
        Intent intent = getIntent();
        // isTest sits inside a Bundle under "bundle", matching how the result screen's retest
        // button sends it; without that bundle it stays 0.
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            isTest = bundle.getInt("isTest", 0);
        }
        String[] infos = getResources().getStringArray(R.array.music_tizhi_answer);
        for (String info :
                infos) {
            list.add(new TesttingAnswer(info, false));
        }
    }

    public void initView() {
        ImageView imageView = findViewById(R.id.back);
        ImageView moreIv = findViewById(R.id.iv_title_more);
        TextView title = findViewById(R.id.tv_title);
        TextView rightTv = findViewById(R.id.tv_title_more);
        // The text action in the title bar is hidden, so only the icon opens the introduction.
        rightTv.setVisibility(View.GONE);
        moreIv.setImageResource(R.mipmap.music_hint_ic);
        moreIv.setVisibility(View.VISIBLE);
        title.setText("养生测试问卷");
        // 获取RecyclerView对象
        RecyclerView recyclerView = findViewById(R.id.rcv_answer);
        //创建一个网格布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        MusicTesttingAnswerAdapter adapter = new MusicTesttingAnswerAdapter(this, list);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        moreIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TesttingTizhiActivity.this, TesttingIntroActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    public void onNext(View view) {
        Intent intent = new Intent(TesttingTizhiActivity.this, TesttingTizhi1Activity.class);
        // The answers chosen here travel as the "list" extra so the next page's parseResult can
        // combine them with its own.
        intent.putParcelableArrayListExtra("list", list);
        // Sent as a plain int extra, which is how the second page reads it, unlike the nested
        // Bundle this page receives.
        intent.putExtra("isTest", isTest);
        startActivity(intent);
    }

    @Override
    public void finish() {
        // Every way this page closes goes through here, including the back icon and the
        // "testTZfinish" message, and each of them unregisters from EventBus after the normal
        // finish.
        super.finish();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBusMessage mssage) {
        // Only "testTZfinish" is acted on; every other message is ignored.
        if (mssage.getmessage().equals("testTZfinish")) {
            finish();
        }
    }
}
