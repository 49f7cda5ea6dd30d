/*
 * Runs a multiple-choice questionnaire whose kind comes from the "type" intent extra. initdata
 * loads the matching JSON asset from the "testtingquestions" folder into a list of
 * TesttingXinliQuestion, and it must run before initView because the views read both list and
 * type. updataView shows the question at currentIndex and rebuilds the answer adapter. Picking an
 * answer schedules an automatic move to the next question after 400 ms on the shared handler, and
 * the Next button and finish cancel that pending move. Finish adds up the chosen option index of
 * every question, turns the total into a label using thresholds for that type, and passes type and
 * label to TestingResultActivity.
 */
package com.galtatec.module_report.ui.activity.test;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.testting.DepressedData;
import com.galtatec.lib_common.DataModel.testting.InsomniaData;
import com.galtatec.lib_common.DataModel.testting.StressData;
import com.galtatec.lib_common.DataModel.testting.TesttingAnswer;
import com.galtatec.lib_common.DataModel.testting.TesttingXinliQuestion;
import com.galtatec.lib_common.listener.RCVchlickListener;
import com.galtatec.lib_common.ui.adpter.RadioButtonAnswerAdapter;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivityTestSelfJingshenBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class TestSelfJingshenActivity extends BaseActivity {

    ActivityTestSelfJingshenBinding binding;
    TextView titleTv, questionTv, progressTv;
    TextView totalMin, totalNumber;
    ImageView BackIv;
    RecyclerView answerRCV;
    RadioButtonAnswerAdapter adapter;
    Button BackOffBtn, NextBtn, FinishBtn;
    ArrayList<TesttingXinliQuestion> list;
    /**
     * Index of the question on screen, shared by the buttons and the delayed auto-advance. It
     * stays within 0..size-1 because Back is hidden at 0, Next is hidden on the last question, and
     * the runnable checks the upper bound.
     */
    int currentIndex = 0;
    public boolean isChooseFlag = false;
    /**
     * The default "1" is replaced in initdata by the "type" extra; this value also becomes the
     * title text.
     */
    String type = "1";
    String DataBaseDir = "testtingquestions";
    /**
     * Reset to "" at the start of every read, so a failed read returns an empty string.
     */
    String questionData = "";

    /**
     * Created on the main thread when the activity is constructed, so posted runnables touch views
     * on that thread. Every auto-advance goes through this one handler so that
     * removeCallbacksAndMessages(null) cancels any that are pending.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestSelfJingshenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBar(1, this,
                getResources().getColor(R.color.white), 60, null, null, true);
        init();
    }

    public void init() {
        initdata();
        initView();
    }

    public void initdata() {
        list = new ArrayList<>();
        type = getIntent().getStringExtra("type");
        getQuestionList(type);
    }

    public void initView() {

        binding.lnTitleView.tvTitle.setText(type);
        binding.lnTitleView.tvTitleMore.setText("问卷介绍");
        binding.lnTitleView.tvTitleMore.setVisibility(View.VISIBLE);
        binding.lnTitleView.tvTitleMore.setOnClickListener(v -> {
            Intent intent = new Intent(TestSelfJingshenActivity.this, TesttingIntroActivity.class);
            intent.putExtra("type", type);
            startActivity(intent);
        });
        binding.lnTitleView.back.setOnClickListener(v -> finish());
        binding.btnBackOff.setOnClickListener(v -> {
            // No lower-bound check is needed here: the button is GONE at index 0, so it can only
            // be tapped from index 1 onward.
            currentIndex--;
            updataView(currentIndex);
        });
        binding.btnNextQuestion.setOnClickListener(v -> {
            if (isChecked()) {
                // Clears an auto-advance that is already queued from the selection, so a selection
                // followed by a quick Next tap does not skip a question.
                handler.removeCallbacksAndMessages(null);
                currentIndex++;
                updataView(currentIndex);
            } else {
                Toast.makeText(TestSelfJingshenActivity.this, "您尚未选择答案！", Toast.LENGTH_SHORT).show();
            }
        });
        binding.btnFinishQuestion.setOnClickListener(v -> {
            Intent intent = new Intent(TestSelfJingshenActivity.this, TestingResultActivity.class);
            intent.putExtra("type", type);
            // The score is computed before this screen closes. Calling finish afterwards means
            // that going back from the result does not return to the questionnaire.
            intent.putExtra("result", parseResult(type));
            startActivity(intent);
            finish();
        });
        initRecycleView();
        updataView(currentIndex);
    }

    public void updataView(int position) {
        if (list == null) {return;}
        binding.tvQuestionNumber.setText(list.size() + "");
        // Estimated minutes use integer division, so 20 questions give 20/6 + 1 = 4.
        binding.tvQuestionTime.setText((list.size() / 6 + 1) + "");
        binding.tvQuestionIndex.setText((position + 1) + "/" + list.size());
        binding.tvQuestion.setText(list.get(position).getQuestion());
        if (position == 0) {
            binding.btnBackOff.setVisibility(View.GONE);
        } else {
            binding.btnBackOff.setVisibility(View.VISIBLE);
        }
        // On the last question Finish replaces Next, so results can only be submitted from there.
        if (position == list.size() - 1) {
            binding.btnFinishQuestion.setVisibility(View.VISIBLE);
            binding.btnNextQuestion.setVisibility(View.GONE);
        } else {
            binding.btnFinishQuestion.setVisibility(View.GONE);
            binding.btnNextQuestion.setVisibility(View.VISIBLE);
        }
        // Every caller passes currentIndex as position, so the adapter shows the answers of the
        // displayed question. Each selection cancels the previous pending advance and queues a new
        // one 400 ms later. On the last question the runnable does nothing, so the user has to tap
        // Finish.
        adapter = new RadioButtonAnswerAdapter(TestSelfJingshenActivity.this, list.get(currentIndex).getArrayList(), () -> {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TestSelfJingshenActivity.this.currentIndex < list.size() - 1) {
                    TestSelfJingshenActivity.this.currentIndex++;
                    updataView(TestSelfJingshenActivity.this.currentIndex);
                }
            }
        }, 400);
        });
        binding.rcvQuestion.setAdapter(adapter);
    }

    /**
     * Sets a single-column grid layout once; updataView later swaps only the adapter.
     */
    public void initRecycleView() {
        if (list == null) {return;}
        GridLayoutManager manager = new GridLayoutManager(TestSelfJingshenActivity.this, 1);
        adapter = new RadioButtonAnswerAdapter(TestSelfJingshenActivity.this, list.get(currentIndex).getArrayList(), () -> {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TestSelfJingshenActivity.this.currentIndex < list.size() - 1) {
                    TestSelfJingshenActivity.this.currentIndex++;
                    updataView(TestSelfJingshenActivity.this.currentIndex);
                }
            }
        }, 400);
        });
        binding.rcvQuestion.setLayoutManager(manager);
        binding.rcvQuestion.setAdapter(adapter);
    }

    public boolean isChecked() {
        // Reads the chosen flags from the question in list, the same data the score is computed
        // from.
        for (TesttingAnswer answer : list.get(currentIndex).getArrayList()) {
            if (answer.isChoose()) {
                return true;
            }
        }
        return false;
    }

    public void getQuestionList(String type) {
        // Picks the asset and the option count for each type; the count decides which class
        // parseQuestionList uses. An unknown type leaves list as the empty list created in
        // initdata.
        switch (type) {
            case "失眠检测":
                list = parseQuestionList(getQuestionData("InsomniaData_1.0.0.json"), 4);
                break;
            case "焦虑辨识":
                list = parseQuestionList(getQuestionData("AnxiousData_1.0.0.json"), 5);
                break;
            case "心理压力测试":
                list = parseQuestionList(getQuestionData("StressData_1.0.0.json"), 2);
                break;
            case "抑郁辨识":
                list = parseQuestionList(getQuestionData("DepressedData_1.0.0.json"), 5);
                break;
            case "疲劳辨识":
                list = parseQuestionList(getQuestionData("FatigueData_1.0.0.json"), 5);
                break;
        }
    }

    public String getQuestionData(String name) {
        questionData = "";
        try {
            // Reads the whole asset as UTF-8 and appends "\n" after each line. questionData is set
            // only after the full read, so an IOException prints its stack trace and returns "".
            InputStream inputStream = getResources().getAssets().open(DataBaseDir + "/" + name);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String str;
            StringBuilder builder = new StringBuilder();
            while ((str = bufferedReader.readLine()) != null) {
                builder.append(str + "\n");
            }
            bufferedReader.close();
            inputStreamReader.close();
            inputStream.close();
            questionData = builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return questionData;
    }

    // size is the number of answer options per question
    public ArrayList<TesttingXinliQuestion> parseQuestionList(String data, int size) {
        ArrayList<TesttingXinliQuestion> list = new ArrayList<>();
        // The option count chooses the class: 2 → StressData, 4 → InsomniaData, 5 → DepressedData,
        // so every five-option questionnaire is read through the DepressedData fields
        // option0..option4. Any other count returns an empty list.
        switch (size) {
            case 2:
                ArrayList<StressData> datalist2;
                datalist2 = (ArrayList<StressData>) JSONArray.parseArray(data, StressData.class);
                for (StressData stressData : datalist2) {
                    list.add(new TesttingXinliQuestion(stressData.getQuestions(), stressData.getOption0(), stressData.getOption1()));
                }
                break;
            case 4:
                ArrayList<InsomniaData> datalist4;
                datalist4 = (ArrayList<InsomniaData>) JSONArray.parseArray(data, InsomniaData.class);
                for (InsomniaData insomniaData : datalist4) {
                    list.add(new TesttingXinliQuestion(insomniaData.getQuestions(), insomniaData.getOption0(), insomniaData.getOption1(), insomniaData.getOption2(), insomniaData.getOption3()));
                }
                break;
            case 5:
                ArrayList<DepressedData> datalist5;
                datalist5 = (ArrayList<DepressedData>) JSONArray.parseArray(data, DepressedData.class);
                for (DepressedData depressedData : datalist5) {
                    list.add(new TesttingXinliQuestion(depressedData.getQuestions(), depressedData.getOption0(), depressedData.getOption1(), depressedData.getOption2(), depressedData.getOption3(), depressedData.getOption4()));
                }
                break;
        }
        return list;
    }

    public String parseResult(String type) {
        String result = "";
        // Every type is scored by the same sum. "疲劳辨识" is graded with getYiyuResult, the same
        // thresholds as "抑郁辨识", and an unknown type returns "".
        switch (type) {
            case "失眠检测":
                result = getShimianResult(calculateScoreTogether(list));
                break;
            case "焦虑辨识":
                result = getJiaolvResult(calculateScoreTogether(list));
                break;
            case "心理压力测试":
                result = getYaliResult(calculateScoreTogether(list));
                break;
            case "抑郁辨识":
                result = getYiyuResult(calculateScoreTogether(list));
                break;
            case "疲劳辨识":
                result = getYiyuResult(calculateScoreTogether(list));
                break;
        }
        return result;
    }

    public int calculateScoreSingle(ArrayList<TesttingAnswer> answerList) {
        // A question scores the 0-based index of its first chosen option, and an unanswered
        // question scores 0; with options [A, B, C] and C chosen the score is 2.
        for (int i = 0; i < answerList.size(); i++) {
            if (answerList.get(i).isChoose()) {
                return i;
            }
        }
        return 0;
    }

    public int calculateScoreTogether(ArrayList<TesttingXinliQuestion> questionList) {
        int sum = 0;
        // Totals the single scores over all questions; chosen indices 1, 0 and 2 give 3.
        for (TesttingXinliQuestion question : questionList) {
            sum += calculateScoreSingle(question.getArrayList());
        }
        return sum;
    }

    @Override
    public void finish() {
        super.finish();
        // Both the back arrow and the Finish path go through here, so a queued auto-advance cannot
        // call updataView after the screen closes.
        handler.removeCallbacksAndMessages(null);
    }

    public String getJiaolvResult(int num) {
        String result = "";
        // Bounds are inclusive: 49 → "健康", 55 → "轻度焦虑", 69 → "中度焦虑", 70 → "重度焦虑".
        if (num <= 49) {
            result = "健康";
        } else if (num <= 59) {
            result = "轻度焦虑";
        } else if (num <= 69) {
            result = "中度焦虑";
        } else {
            result = "重度焦虑";
        }
        return result;
    }

    /**
     * Upper bounds are inclusive at 4 and 6; anything above 6 is "失眠". For example, 5 is "可疑失眠".
     */
    public String getShimianResult(int num) {
        String result = "健康";
        if (num <= 4) {
            result = "健康";
        } else if (num <= 6) {
            result = "可疑失眠";
        } else {
            result = "失眠";
        }
        return result;
    }

    public String getYaliResult(int num) {
        String result = "";
        // Stress questions have two options, so the total equals the number of questions answered
        // with the second option; 12 → "压力较大", 16 → "压力过大".
        if (num <= 5) {
            result = "健康";
        } else if (num <= 10) {
            result = "正常压力范围";
        } else if (num <= 15) {
            result = "压力较大";
        } else {
            result = "压力过大";
        }
        return result;
    }

    public String getYiyuResult(int num) {
        String result = "";
        // Bounds are inclusive: 52 → "健康", 62 → "轻度抑郁", 63 → "中度抑郁", 73 → "重度抑郁".
        if (num <= 52) {
            result = "健康";
        } else if (num <= 62) {
            result = "轻度抑郁";
        } else if (num <= 72) {
            result = "中度抑郁";
        } else {
            result = "重度抑郁";
        }
        return result;
    }
}
