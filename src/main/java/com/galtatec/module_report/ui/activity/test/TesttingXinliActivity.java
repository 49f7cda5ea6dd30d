/*
 * Runs a fifteen-question self-rating questionnaire one question at a time, then scores the
 * answers and opens a result screen. initdata builds the question list, and initView wires the
 * buttons and then calls initRecycleView and updataView, which redraws the screen for
 * currentIndex. Picking an answer schedules an automatic move to the next question on the shared
 * handler. Next, Finish and finish() cancel that pending move. On Finish, parseResult turns the
 * choices into one or more labels joined by "、" and sends them, with isTest, to
 * TestingResultActivity.
 */
package com.galtatec.module_report.ui.activity.test;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.testting.TesttingAnswer;
import com.galtatec.lib_common.DataModel.testting.TesttingXinliQuestion;
import com.galtatec.lib_common.listener.RCVchlickListener;
import com.galtatec.lib_common.ui.adpter.RadioButtonAnswerAdapter;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivityTesttingXinliBinding;

import java.util.ArrayList;

@Route(path = "/module_testing/activity_test_xinli")
public class TesttingXinliActivity extends BaseActivity {
    ArrayList<TesttingXinliQuestion> list;
    RadioButtonAnswerAdapter adapter;
    /**
     * Position of the question on screen; the back and next buttons and the delayed auto-advance
     * all read and change it.
     */
    int currentIndex = 0;
    public boolean isChooseFlag = false;
    /**
     * The no-argument constructor binds to the looper of the constructing thread, so posted
     * runnables run on the UI thread and may touch views.
     */
    Handler handler = new Handler();

    ImageView BackIv;
    RecyclerView answerRCV;
    Button BackOffBtn, NextBtn, FinishBtn;
    TextView titleTv;
    TextView progressTv;
    TextView questionTv;
    TextView totalNumber;
    TextView totalMin;
    /**
     * Read from the launching bundle, defaulting to 0 when no bundle is passed, and forwarded
     * unchanged to the result screen.
     */
    int isTest = 0;

    //短时间防重复点击
    long lastShowTime;
    String lastShowMsg;
    String curShowMsg;
    int toastMark;

    //重复提示的间隔(毫秒)
    int TOAST_DURATION = 1500;

    ActivityTesttingXinliBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTesttingXinliBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //沉浸式状态栏底色
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 60, null, null, true);

        init();
    }

    public void init() {
        initdata();
        initView();
    }

    /**
     * Option order within each question matters because calculateScoreSingle scores by position,
     * and parseResult refers to questions 1, 7, 12, 13 and 14 by index, so reordering or inserting
     * questions changes results.
     */
    public void initdata() {
        //获取传来的bundle
        Bundle bundle = this.getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            isTest = bundle.getInt("isTest", 0);
        }
        list = new ArrayList<TesttingXinliQuestion>();
        list.add(new TesttingXinliQuestion("因为担忧而失眠", "没有,与平时差不多,比平时少些,比平时少很多"));
        list.add(new TesttingXinliQuestion("总是感到有压力", "没有,与平时差不多,比平时少些,比平时多很多"));
        list.add(new TesttingXinliQuestion("做事情时能够集中注意力", "比平时好,与平时一样,比平时差,比平时差很多"));
        list.add(new TesttingXinliQuestion("觉得自己在生活中是个有用的人", "比平时有用,与平时一样,比平时少,比平时少很多"));
        list.add(new TesttingXinliQuestion("能够敢于面对自己的问题", "比平时多一些,与平时一样,比平时差,比平时差很多"));
        list.add(new TesttingXinliQuestion("能够对事情做出决定", "比平时容易,与平时一样,比平时难,比平时难很多"));
        list.add(new TesttingXinliQuestion("感到无法克服困难", "没有,与平时差不多,比平时多些,比平时多很多"));
        list.add(new TesttingXinliQuestion("总的来说,心情还是愉快的", "比平时多一些,与平时一样,比平时少些,比平时少很多"));
        list.add(new TesttingXinliQuestion("能够享受日常生活", "比平时喜爱,与平时一样,不如平时喜爱,比平时差很多"));
        list.add(new TesttingXinliQuestion("感到情绪低落和压抑", "没有,与平时差不多,比平时多些,比平时多很多"));
        list.add(new TesttingXinliQuestion("对自己失去信心", "没有,与平时差不多,比平时多些,比平时多很多"));
        list.add(new TesttingXinliQuestion("觉得自己是一个没用的人", "没有,与平时差不多,比平时多些,比平时多很多"));
        list.add(new TesttingXinliQuestion("近6个月感到特别紧张,焦虑", "从来没有,极少,有时,经常"));
        list.add(new TesttingXinliQuestion("您认为您的身体健康状况为", "非常好,比较好,好,一般,较差"));
        list.add(new TesttingXinliQuestion("您认为您的心理健康状况为", "非常好,比较好,好,一般,较差"));

    }

    public void initView() {
        binding.lnTitleView.tvTitle.setText("压力测试问卷");
        binding.lnTitleView.ivTitleMore.setImageResource(R.mipmap.music_hint_ic);
        binding.lnTitleView.ivTitleMore.setVisibility(View.VISIBLE);
        binding.lnTitleView.ivTitleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TesttingXinliActivity.this, TesttingIntroActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // No lower bound is checked here; updataView hides this button on the first question.
        binding.btnBackOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择跳转的Index
                updataView(--currentIndex);
            }
        });
        binding.btnNextQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChecked()) {
                    // Drops a pending auto-advance, otherwise it would fire after this manual move
                    // and skip a question.
                    handler.removeCallbacksAndMessages(null);
                    updataView(++currentIndex);
                } else {
                    customShowToast("您尚未选择答案！");
                }
            }
        });
        binding.btnFinishQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChecked()) {
                    // Cancels a pending auto-advance before leaving; on the last question none
                    // would advance anyway.
                    handler.removeCallbacksAndMessages(null);
                    Intent intent = new Intent(TesttingXinliActivity.this, TestingResultActivity.class);
                    intent.putExtra("type", "3");
                    intent.putExtra("result", parseResult());
                    intent.putExtra("isTest", isTest);
                    startActivity(intent);
                    finish();
                } else {
                    customShowToast("您尚未选择答案！");
                }
            }
        });
        initRecycleView();
        updataView(currentIndex);


    }

    /**
     * Every caller passes currentIndex after updating it, so index and currentIndex agree; the
     * text uses index and the adapter uses currentIndex.
     */
    public void updataView(int index) {
        if(list==null)  return;
        binding.tvQuestionNumber.setText("" + list.size());
        // Estimated minutes at six questions per minute, rounded up by adding one: 15/6 = 2, shown
        // as 3.
        binding.tvQuestionTime.setText(""+(list.size()/6+1));
        binding.tvQuestionIndex.setText((index + 1)+"/"+list.size());
        binding.tvQuestion.setText(list.get(index).getQuestion());
        if (index == 0) {
            binding.btnBackOff.setVisibility(View.GONE);
        } else {
            binding.btnBackOff.setVisibility(View.VISIBLE);
        }
        // The last question swaps Next for Finish, so results can only be produced from there.
        if (index == list.size() - 1) {
            binding.btnFinishQuestion.setVisibility(View.VISIBLE);
            binding.btnNextQuestion.setVisibility(View.GONE);
        } else {
            binding.btnFinishQuestion.setVisibility(View.GONE);
            binding.btnNextQuestion.setVisibility(View.VISIBLE);
        }

        // A fresh adapter per question; isChecked and the scoring methods read isChoose from the
        // same answer list handed to it.
        adapter = new RadioButtonAnswerAdapter(this, list.get(currentIndex).getArrayList(), new RCVchlickListener() {
            @Override
            public void onItemClickListener() {
                // Clearing first means rapid repeated taps leave only one pending advance, timed
                // from the latest tap.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // On the last question no advance happens; the user must press Finish.
                        if (currentIndex < (list.size() - 1)) {
                            updataView(++currentIndex);
                        }
                    }
                }, 400);
            }
        });
        binding.rcvQuestion.setAdapter(adapter);
    }

    //答案recycleview点击后延时跳到下一题
    public void initRecycleView() {
        if(list==null)  return;
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        adapter = new RadioButtonAnswerAdapter(this, list.get(currentIndex).getArrayList(), new RCVchlickListener() {
            @Override
            public void onItemClickListener() {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (currentIndex < (list.size() - 1)) {
                            updataView(++currentIndex);
                        }
                    }
                }, 400);
            }
        });
        binding.rcvQuestion.setLayoutManager(layoutManager);
        binding.rcvQuestion.setAdapter(adapter);
    }

    /**
     * True when any option of the current question is chosen; gates both Next and Finish.
     */
    public boolean isChecked() {
        ArrayList<TesttingAnswer> list1 = list.get(currentIndex).getArrayList();
        for (int i = 0; i < list1.size(); i++) {
            if (list1.get(i).isChoose()) {
                return true;
            }
        }
        return false;
    }

    //选中第三项及之后的答案则为1
    public int calculateScoreSingle(ArrayList<TesttingAnswer> scoreList) {
        int score = 0;
        for (int i = 0; i < scoreList.size(); i++) {
            if (i < 2) continue;
            //遍历每个scoreList中的选择
            if (scoreList.get(i).isChoose()) {
                return 1;
            }
        }
        return score;
    }

    //按指定题目下标累计计算分数
    public int calculateScoreTogether(int[] calculateList, ArrayList<TesttingXinliQuestion> asuiList) {
        if (calculateList[calculateList.length - 1] >= asuiList.size())
            return 0;
        int score = 0;
        for (int i = 0; i < calculateList.length; i++) {
            //遍历每个scoreList中的选择
            score = score + calculateScoreSingle(asuiList.get(calculateList[i]).getArrayList());
        }
        return score;
    }

    //累计计算分数
    public int calculateScoreTogether(ArrayList<TesttingXinliQuestion> asuiList) {
        int score = 0;
        for (TesttingXinliQuestion xs : asuiList) {
            //遍历每个scoreList中的选择
            score = score + calculateScoreSingle(xs.getArrayList());
        }
        return score;
    }

    //得到结果
    public String parseResult() {
        ArrayList<String> list2 = new ArrayList<>();
        int score = calculateScoreTogether(this.list);
        // "抑郁" needs question 7 to score and the total to reach 4.
        if ((calculateScoreSingle(this.list.get(7).getArrayList()) > 0) && (score >= 4)) {
            list2.add("抑郁");
        }
        // "焦虑" needs question 1 to score with total at least 4, or question 12 scoring alone
        // regardless of total.
        if (((calculateScoreSingle(this.list.get(1).getArrayList()) > 0) && (score >= 4)) || (calculateScoreSingle(this.list.get(12).getArrayList()) > 0)) {
            list2.add("焦虑");
        }
        // Exactly one of "健康" or "压力" is added only when neither label above applies.
        if (list2.size() == 0) {
            // "健康" requires total below 4 and neither self-rated health question (13, 14) scoring;
            // anything else falls to "压力".
            if (score < 4 && calculateScoreSingle(this.list.get(13).getArrayList()) <= 0 && calculateScoreSingle(this.list.get(14).getArrayList()) <= 0) {
                list2.add("健康");
            } else {
                list2.add("压力");
            }
        }
        String result = "";
        // Joins labels with "、", so the first label has no leading separator.
        for (String str : list2) {
            if (TextUtils.isEmpty(result)) {
                result = str;
            } else {
                result = result + "、" + str;
            }
        }
        return result;
    }

    //结束时清除定时器
    @Override
    public void finish() {
        super.finish();
        // Removes any pending auto-advance so it cannot update views after the activity finishes.
        handler.removeCallbacksAndMessages(null);
    }

    // 自定义强制显示toast
    private void customShowToast(CharSequence text) {
        curShowMsg = text.toString();
        long curTime = System.currentTimeMillis();
        if (!curShowMsg.equals(lastShowMsg)) {
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
            lastShowTime = curTime;
            lastShowMsg = curShowMsg;
        } else {
            // 间隔大于定义值
            if (curTime - lastShowTime > TOAST_DURATION) {
                toastMark = 0;
                Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
                lastShowTime = curTime;
                lastShowMsg = curShowMsg;
            } else {
                if (toastMark == 0) {
                    Toast.makeText(this, "请勿重复点击!", Toast.LENGTH_SHORT).show();
                }
                toastMark++;
                // Refreshing the time on suppressed repeats means continuous tapping keeps
                // extending the quiet window.
                lastShowTime = curTime;
            }
        }
    }

}
