/*
 * Second page of the constitution questionnaire. It receives the first page's answers, shows a
 * second answer set in a three-column grid, and on finish turns the choices from both pages into
 * one constitution label. onFinish starts TestingResultActivity with type "1", that label and
 * isTest, posts "testTZfinish" so the first page can close, and then finishes. parseResult applies
 * rules in a fixed priority and picks at random when several labels match at the same level.
 */
package com.galtatec.module_report.ui.activity.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.testting.TesttingAnswer;
import com.galtatec.module_report.R;
import com.galtatec.module_report.adapter.MusicTesttingAnswerAdapter;

import java.util.ArrayList;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/*
体质测试
 */
public class    TesttingTizhi1Activity extends BaseActivity {
    /**
     * Answers carried over from the first page through the "list" extra; if it is missing,
     * parseResult returns the default label.
     */
    ArrayList<TesttingAnswer> list0;
    /**
     * Second-page answers built from music_tizhi_answer1, all starting unchosen; the adapter shows
     * this list, and parseResult reads the isChoose flags of its items.
     */
    ArrayList<TesttingAnswer> list;
    int isTest = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_testting_tizhi1);
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 60, null, null, true);
       init();

    }

    public void init() {
        initData();
        initView();
    }

    public void initData() {
        Intent intent = getIntent();

         list0 = intent.getParcelableArrayListExtra("list");
         isTest = intent.getIntExtra("isTest",0);
        list = new ArrayList<>();
        String[] infos = getResources().getStringArray(R.array.music_tizhi_answer1);
        for (String info :
                infos) {
            list.add(new TesttingAnswer(info, false));
        }
    }

    public void initView() {
        ImageView imageView = findViewById(R.id.back);
        TextView title = findViewById(R.id.tv_title);
        TextView rightTv = findViewById(R.id.tv_title_more);
        rightTv.setVisibility(View.GONE);
        ImageView moreIv = findViewById(R.id.iv_title_more);
        moreIv.setImageResource(R.mipmap.music_hint_ic);
        moreIv.setVisibility(View.VISIBLE);
        title.setText("养生测试问卷");
        rightTv.setText("问卷介绍");


        // 获取RecyclerView对象
        RecyclerView recyclerView = findViewById(R.id.rcv_answer);
        //创建一个网格布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        MusicTesttingAnswerAdapter adapter = new MusicTesttingAnswerAdapter(this, list);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The info icon opens the constitution introduction, type "1".
        moreIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TesttingTizhi1Activity.this, TesttingIntroActivity.class);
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

    public void onReturn(View view) {
        finish();
    }

    public void onFinish(View view) {
        Intent intent = new Intent(this, TestingResultActivity.class);
        intent.putExtra("type", "1");
        intent.putExtra("result", parseResult());
        intent.putExtra("isTest", isTest);
        startActivity(intent);
        //给上一页面发送消息
        EventBus.getDefault().post(new EventBusMessage("testTZfinish"));
        finish();
    }

    //体质筛查规则
    public String parseResult() {
        if (list0 == null || list == null) {
            // 如果任一参数为null，返回默认值
            return "平和质";
        }

        ArrayList<String> infos = new ArrayList<>();
        for (TesttingAnswer info : list0) {
            if (info.isChoose() && !info.getAnswer().equalsIgnoreCase("全都没有")) {
                infos.add(info.getAnswer());
            }
        }

        for (TesttingAnswer info : list) {
            if (info.isChoose() && !info.getAnswer().equalsIgnoreCase("全都没有")) {
                infos.add(info.getAnswer());
            }
        }

        // Only "全都没有" choices, or no choices at all, give the default label.
        if (infos.size() == 0) {
            return "平和质";
        }

        if (infos.contains("容易过敏")) {
            return "特禀质";
        }
        if (infos.contains("容易怕冷")) {
            return "阳虚质";

        }
        ArrayList<String> tizhis = new ArrayList<>();
        if (infos.contains("嘴里发粘") || infos.contains("咽喉痰多")) {
            tizhis.add("痰湿质");
        }
        if (infos.contains("面色暗沉") || infos.contains("皮肤青紫瘀斑")) {
            tizhis.add("血瘀质");
        }
        if (infos.contains("情绪低落") || infos.contains("胀闷胀痛")) {
            tizhis.add("气郁质");
        }
        if (infos.contains("爱出虚汗") && infos.contains("容易疲劳") && infos.contains("反复感冒")) {
            tizhis.add("气虚质");
        }
        if (infos.contains("大便粘滞") && infos.contains("口有异味") && infos.contains("面部出油")) {
            tizhis.add("湿热质");
        }
        if (infos.contains("容易口干") && infos.contains("大便干燥") && infos.contains("手脚心热")) {
            tizhis.add("阴虚质");
        }
        if (tizhis.size() > 0) {
            Random random = new Random();
            int randIndex = random.nextInt(tizhis.size());
            return tizhis.get(randIndex);
        } else {
            // Reached only when no first-level rule matched; here any two of the three answers for
            // 气虚, 湿热 or 阴虚 are enough. For example, 爱出虚汗 plus 容易疲劳 fails the three-answer rule
            // above but matches the first pair here, so 气虚质 is the only candidate and is returned.
            if ((infos.contains("爱出虚汗") && infos.contains("容易疲劳")) ||
                    (infos.contains("反复感冒") && infos.contains("容易疲劳")) ||
                    (infos.contains("爱出虚汗") && infos.contains("反复感冒"))) {
                tizhis.add("气虚质");
            }
            if ((infos.contains("大便粘滞") && infos.contains("口有异味")) ||
                    (infos.contains("面部出油") && infos.contains("口有异味")) ||
                    (infos.contains("大便粘滞") && infos.contains("面部出油"))) {
                tizhis.add("湿热质");
            }
            if ((infos.contains("容易口干") && infos.contains("大便干燥")) ||
                    (infos.contains("手脚心热") && infos.contains("大便干燥")) ||
                    (infos.contains("容易口干") && infos.contains("手脚心热"))) {
                tizhis.add("阴虚质");
            }


            if (tizhis.size() > 0) {
                Random random = new Random();
                int randIndex = random.nextInt(tizhis.size());
                return tizhis.get(randIndex);
            }

        }

        // Answers that match no rule at either level, such as a lone 情绪低落 paired with nothing
        // else, cannot reach this line, because a single 情绪低落 already adds 气郁质; only sets that
        // match nothing end here.
        return "平和质";
    }

}
