/*
 * Runs a body-constitution self-test questionnaire. It loads a question set from a bundled JSON
 * asset, chosen by the "type" intent extra and the user's stored gender, and shows it in a
 * RecyclerView. When the user finishes, it scores the answers and opens the result screen.
 * getResult groups questions by a label inside each question's type and sums the chosen option
 * positions for each group. It converts each sum to a scaled score and picks a main and a
 * secondary constitution from the "平和" score and the two highest biased scores.
 */
package com.galtatec.module_report.ui.activity.test;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.galtatec.lib_base.MyView.BodyConstitutionPoint;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.testting.DepressedData;
import com.galtatec.lib_common.DataModel.testting.InsomniaData;
import com.galtatec.lib_common.DataModel.testting.StressData;
import com.galtatec.lib_common.DataModel.testting.TesttingAnswer;
import com.galtatec.lib_common.DataModel.testting.TesttingXinliQuestion;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.ui.adpter.RadioButtonTizhiAdapter;
import com.galtatec.lib_common.ui.adpter.RadioButtonTizhihorAdapter;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ActivityTestSelfTizhiBinding;
import com.galtatec.module_report.ui.activity.report.TestSelfTizhiResultActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class TestSelfTizhiActivity extends BaseActivity {
    ActivityTestSelfTizhiBinding binding;
    /**
     * Question set that is shown and scored. getQuestionList replaces it as a whole, and getResult
     * reads the chosen answers from these items.
     */
    ArrayList<TesttingXinliQuestion> list;
    String type = "";
    /**
     * Asset folder that getQuestionData puts in front of each file name.
     */
    String DataBaseDir = "testtingquestions";
    /**
     * Holds the text of the last asset read. It is reset to empty on every read, so a failed read
     * returns "".
     */
    String questionData = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestSelfTizhiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }


    /**
     * Order matters here: initData fills type and list, and initView then reads them for the
     * title, the counts and the adapter choice.
     */
    public void init() {

        initData();
        initView();
    }

    public void initView() {
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white),60, null, null, true);
        binding.lnTitleView.tvTitle.setText(type);
        binding.lnTitleView.tvTitleMore.setVisibility(View.GONE);
        binding.lnTitleView.ivTitleMore.setVisibility(View.VISIBLE);
        binding.lnTitleView.ivTitleMore.setImageResource(R.mipmap.music_hint_ic);
        binding.tvQuestionNumber.setText(list.size() + "");
        // Integer division gives one per 12 questions plus one, so 60 questions show 6 and 11
        // questions show 1.
        binding.tvQuestionTime.setText(list.size() / 12 + 1 + "");

        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.lnTitleView.ivTitleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TestSelfTizhiActivity.this, TesttingIntroActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        binding.btnFinishQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getResult must run before the extras are filled, because it is what sets
                // result_main and result_vice, which are read just below.
                ArrayList<BodyConstitutionPoint> arrayList = getResult();

                Intent intent = new Intent(TestSelfTizhiActivity.this, TestSelfTizhiResultActivity.class);
                intent.putExtra("main", result_main);
                intent.putExtra("vice", result_vice);
                intent.putExtra("type", type);
                // Holds the eight biased groups sorted by converted score, with the 平和 entry
                // appended last.
                intent.putParcelableArrayListExtra("list", arrayList);
                startActivity(intent);
                // Finishing removes this screen, so going back from the result does not return to
                // the answered questionnaire.
                finish();
            }
        });
        initRecycleView();
    }

    public void initRecycleView() {
        if (null == list) return;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rcvQuestion.setLayoutManager(layoutManager);
        // The full version gets RadioButtonTizhihorAdapter and every other type gets
        // RadioButtonTizhiAdapter. Both receive the same list instance that getResult later
        // scores.
        if (type.equalsIgnoreCase("体质辨识完整版")) {
            RadioButtonTizhihorAdapter adapter = new RadioButtonTizhihorAdapter(list, this);
            binding.rcvQuestion.setAdapter(adapter);
        }else {
            RadioButtonTizhiAdapter adapter = new RadioButtonTizhiAdapter(list, this);
            binding.rcvQuestion.setAdapter(adapter);
        }

    }


    /**
     * 初始数据
     */
    public void initData() {
        // The "type" extra must be present: a null value makes the String switch in
        // getQuestionList throw a NullPointerException.
        type = getIntent().getStringExtra("type");
        // Starts empty, so a type that matches no case leaves an empty questionnaire rather than a
        // null list.
        list = new ArrayList<>();
        //根据type显示题目
        getQuestionList(type);
    }


    /**
     * 根据传递过来的类型 展示不同的题目内容
     *
     * @param type
     */
    public void getQuestionList(String type) {
        // The female set is used only when gender is exactly "女". A missing or empty gender, or
        // any other value, selects the male set.
        String sex=UserSPUtils.getUserDetail(this).gender;
        switch (type) {
            case "体质辨识完整版":
                // Both versions parse in mode 5, so each question carries five options and the
                // type label that getTypeList groups on.
                list = parseQuestionList(getQuestionData(TextUtils.isEmpty(sex)||!sex.equals("女")?"tizhi_male_1.0.0.json":"tizhi_female_1.0.0.json"), 5);
                break;
            case "体质辨识简易版":
                list = parseQuestionList(getQuestionData("PhysiqueData_1.0.0.json"), 5);
                break;
        }
    }

    /**
     * 获取对应路径的问题答案
     *
     * @param type
     * @return
     */
    public String getQuestionData(String type) {
        questionData = "";

        try {
            // Opens testtingquestions/<name> from assets and reads it as UTF-8, joining the lines
            // back together with "\n".
            InputStream input = getResources().getAssets().open(DataBaseDir + "/" + type);
            InputStreamReader inputStreamReader = new InputStreamReader(input, "UTF-8");
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder result = new StringBuilder();
            String line = "";
            while (null != (line = reader.readLine())) {
                result.append(line + "\n");

            }
            reader.close();
            inputStreamReader.close();
            input.close();
            questionData = result.toString();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return questionData;
    }

    /**
     * The mode selects the JSON record class. getQuestionList only passes 5, and any mode other
     * than 2, 4 or 5 returns an empty list.
     */
    public ArrayList<TesttingXinliQuestion> parseQuestionList(String data, int type) {
        ArrayList<TesttingXinliQuestion> questionlist = new ArrayList<>();

        switch (type) {
            case 2:
                ArrayList<StressData> stressDatas = (ArrayList<StressData>) JSONArray.parseArray(
                        data, StressData.class);
                for (StressData item : stressDatas) {
                    TesttingXinliQuestion question = new TesttingXinliQuestion(item.getQuestions(), item.getOption0(), item.getOption1());
                    questionlist.add(question);
                }
                break;
            case 5:
                ArrayList<DepressedData> depossedDatas = (ArrayList<DepressedData>) JSONArray.parseArray(
                        data, DepressedData.class);
                for (DepressedData item : depossedDatas) {
                    // Mode 5 keeps all five options and item.getType(), the label that getTypeList
                    // later matches against.
                    TesttingXinliQuestion question = new TesttingXinliQuestion(item.getQuestions(), item.getOption0(), item.getOption1(), item.getOption2(), item.getOption3(), item.getOption4(), true,item.getType());
                    questionlist.add(question);
                }
                break;
            case 4:
                ArrayList<InsomniaData> insomniaDatas = (ArrayList<InsomniaData>) JSONArray.parseArray(
                        data, InsomniaData.class);
                for (InsomniaData item : insomniaDatas) {
                    TesttingXinliQuestion question = new TesttingXinliQuestion(item.getQuestions(), item.getOption1(), item.getOption2(), item.getOption3(), item.getOption3());
                    questionlist.add(question);

                }
                break;

        }

        return questionlist;
    }


    /**
     * Main and secondary constitution labels. They stay null until getResult runs, and the finish
     * button forwards them as the "main" and "vice" extras.
     */
    public String result_main;
    public String result_vice;

    /**
     * For each of the eight biased types, this filters the matching questions, sums their raw
     * score and converts it. It stores a BodyConstitutionPoint holding the name, the raw score,
     * the converted score and the question count.
     */
    public ArrayList<BodyConstitutionPoint> getResult() {
        ArrayList<BodyConstitutionPoint> list_res = new ArrayList<>();
        ArrayList<TesttingXinliQuestion> list_get = new ArrayList<>();
        list_get = getTypeList("气郁", this.list);
        int score = calculateScoreTogether(list_get, "气郁");
        int score_real = calculateRealScoreTogether(score, list_get.size());
        list_res.add(new BodyConstitutionPoint("气郁质", score, score_real, list_get.size() + "", "气郁质"));

        list_get = getTypeList("气虚", this.list);
        score = calculateScoreTogether(list_get, "气虚");
        score_real = calculateRealScoreTogether(score, list_get.size());
        list_res.add(new BodyConstitutionPoint("气虚质", score, score_real, list_get.size() + "", "气虚质"));

        list_get = getTypeList("阳虚", this.list);
        score = calculateScoreTogether(list_get, "阳虚");
        score_real = calculateRealScoreTogether(score, list_get.size());
        list_res.add(new BodyConstitutionPoint("阳虚质", score, score_real, list_get.size() + "", "阳虚质"));

        list_get = getTypeList("阴虚", this.list);
        score = calculateScoreTogether(list_get, "阴虚");
        score_real = calculateRealScoreTogether(score, list_get.size());
        list_res.add(new BodyConstitutionPoint("阴虚质", score, score_real, list_get.size() + "", "阴虚质"));

        list_get = getTypeList("痰湿", this.list);
        score = calculateScoreTogether(list_get, "痰湿");
        score_real = calculateRealScoreTogether(score, list_get.size());
        list_res.add(new BodyConstitutionPoint("痰湿质", score, score_real, list_get.size() + "", "痰湿质"));

        list_get = getTypeList("湿热", this.list);
        score = calculateScoreTogether(list_get, "湿热");
        score_real = calculateRealScoreTogether(score, list_get.size());
        list_res.add(new BodyConstitutionPoint("湿热质", score, score_real, list_get.size() + "", "湿热质"));

        list_get = getTypeList("血瘀", this.list);
        score = calculateScoreTogether(list_get, "血瘀");
        score_real = calculateRealScoreTogether(score, list_get.size());
        list_res.add(new BodyConstitutionPoint("血瘀质", score, score_real, list_get.size() + "", "血瘀质"));

        list_get = getTypeList("特禀", this.list);
        score = calculateScoreTogether(list_get, "特禀");
        score_real = calculateRealScoreTogether(score, list_get.size());
        list_res.add(new BodyConstitutionPoint("特禀质", score, score_real, list_get.size() + "", "特禀质"));
         // Sorts in descending order of conversion score, so indexes 0 and 1 hold the two
         // strongest biased types.
         Collections.sort(list_res, new Comparator<BodyConstitutionPoint>() {
            @Override
            public int compare(BodyConstitutionPoint o1, BodyConstitutionPoint o2) {
                int res = (int) (o1.getConversionScore() - o2.getConversionScore());
                if (res == 0) {
                    return (int) (o1.getConversionScore() - o2.getConversionScore());
                }
                return -res;
            }
        });
        //根据平和得分及得分最高的两项偏颇体质判定主、次体质
        list_get = getTypeList("平和", this.list);
        score = calculateScoreTogether(list_get, "平和");
        // From here on, score holds the converted 平和 score, not the raw sum.
        score = calculateRealScoreTogether(score, list_get.size());
        // Example: 平和 65, top 35, second 25. Since score ≥ 60 and the scores are not both below
        // 30, the second case applies (top in [30,40), second below 40), giving main "平和" and vice
        // the top type. With 平和 50, top 45 and second 42, both biased types are chosen.
        int max_id0=(int)list_res.get(0).getConversionScore();
        int max_id1=(int)list_res.get(1).getConversionScore();
        if (score>=60){
            if (max_id0<30&& max_id1<30){
                result_main="平和";
                result_vice="";
            }else{
                if (max_id0>=40&&max_id1>=30){
                    result_main=list_res.get(0).getBodyConstitutionTypes();
                    result_vice=list_res.get(1).getBodyConstitutionTypes();
                }else if(max_id0<40&& max_id0>=30&& max_id1<40){
                    result_main="平和";
                    result_vice=list_res.get(0).getBodyConstitutionTypes();
                }else if(max_id0>=40){
                    result_main=list_res.get(0).getBodyConstitutionTypes();
                    result_vice="";
                }
            }
        }else{
            // Below 60 with both biased scores under 30, the vice label is empty. The main label
            // is 平和 only if its score is at least both; otherwise it is the higher biased type.
            if (max_id0<30&& max_id1<30){
                result_vice="";
                if (score<max_id0||score<max_id1){
                    result_main=(max_id0>=max_id1)?list_res.get(0).getBodyConstitutionTypes():list_res.get(1).getBodyConstitutionTypes();
                }else if(score>=max_id0 && score>=max_id1){
                    result_main="平和";
                }
            }else {
                if (max_id0>=40&&max_id1>=40){
                    result_main=list_res.get(0).getBodyConstitutionTypes();
                    result_vice=list_res.get(1).getBodyConstitutionTypes();
                }else if(max_id0>=30 && max_id1>=30 && max_id1<40){
                    result_main=list_res.get(0).getBodyConstitutionTypes();
                    result_vice=list_res.get(1).getBodyConstitutionTypes();
                }else if(max_id0>=30 && max_id1<30){
                    result_main=list_res.get(0).getBodyConstitutionTypes();
                    result_vice="";
                }
            }
        }


        // 平和 is computed again and appended after the sort, so it always sits last and never takes
        // index 0 or 1 in the decision above.
        list_get = getTypeList("平和", this.list);
        score = calculateScoreTogether(list_get, "平和");
        score_real = calculateRealScoreTogether(score, list_get.size());
        list_res.add(new BodyConstitutionPoint("平和质", score, score_real, list_get.size() + "", "平和质"));
        return list_res;

    }


    /**
     * 单组题目得分
     *
     * @param list
     * @return
     */
    public int calculateScoreSingle(ArrayList<TesttingAnswer> list) {
        // Returns the 1-based position of the first chosen option, so choosing index 2 scores 3.
        // If nothing is chosen it returns 0.
        int score = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChoose()) {
                score = i + 1;
                break;
            }
        }
        return score;
    }

    /**
     * 单组题目得分 具有差异（带*）的需要进行反向计分
     *
     * @param list
     * @param isP  是否带有*的
     * @return
     */
    public int calculateScoreSingle(ArrayList<TesttingAnswer> list, boolean isP) {
        int score = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChoose()) {
                // Reversed scoring counts from the end: with five options, index 0 scores 5 and
                // index 4 scores 1.
                score = isP ? list.size() - i : i + 1;
                break;
            }
        }
        return score;
    }

    /**
     * 列表总分得分
     *
     * @param list
     * @return
     */
    public int calculateScoreTogether(ArrayList<TesttingXinliQuestion> list, String current_stype) {
        int score = 0;
        for (int i = 0; i < list.size(); i++) {

            // Positions 0, 5 and 6 of the filtered group are always scored forward. Other
            // positions are reversed only when scoring the 平和 group and the question's type
            // contains 平和. Positions count within the filtered group, not within the full list.
            if (i==0 ||i==5 ||i==6){
                score += calculateScoreSingle(list.get(i).getArrayList());
            }else{
                if (list.get(i).getType().contains("平和")&&current_stype.equalsIgnoreCase("平和")){
                    score+=calculateScoreSingle(list.get(i).getArrayList(),true);
                }else{
                    score+=calculateScoreSingle(list.get(i).getArrayList());
                }
            }
        }
        return score;
    }

    /**
     * 列表总分的转化分值
     *
     * @param score 原始分值
     * @param num   题目数量
     * @return
     */
    public int calculateRealScoreTogether(int score, int num) {
        // Example with 8 questions and a raw score of 20: (20-8)*25/8 = 300/8, which integer
        // division truncates to 37. A raw score of 8 gives 0 and 40 gives 100. A num of 0 throws
        // ArithmeticException. An unanswered question adds 0, which can push the result below 0.
        return (score - num) * 25 / num;
    }

    /**
     * 依据题目类型（痰湿、等筛选）进行处理回答
     *
     * @param type  痰湿、血瘀、湿热
     * @param inArray
     * @return
     */
    public ArrayList<TesttingXinliQuestion> getTypeList(String type, ArrayList<TesttingXinliQuestion> inArray) {
        ArrayList<TesttingXinliQuestion> tanshiType = new ArrayList<>();
        for (TesttingXinliQuestion item : inArray) {
            // Matching uses contains, so a question whose type holds several labels joins every
            // matching group. A group with no matches passes a count of 0 to
            // calculateRealScoreTogether.
            if (item.getType().contains(type)) {
                tanshiType.add(item);
            }
        }
        return tanshiType;
    }
}
