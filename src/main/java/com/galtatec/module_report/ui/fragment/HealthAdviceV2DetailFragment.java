/*
 * Displays the health-advice response held by the hosting report activity. Each time the fragment
 * resumes, it reads the activity's adviceReceiveData and, for response code 200, fills three
 * things: the principle texts, the notice panels, and vertical recycler lists for diet, sport,
 * foot bath and physiotherapy, plus a solar-term article text. Each list section sorts items by
 * category name into a fixed order and hands them to an adapter. It also saves that ordered list
 * to user preferences as a JSON array and sets HasReport to "true". onStart calls
 * UserSPUtils.clearHealthAdviceInfo before onResume re-renders and re-saves, so the stored lists
 * are rewritten each time the fragment starts.
 */
package com.galtatec.module_report.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.galtatec.lib_common.DataModel.report.V2AdviceDetailData;
import com.galtatec.lib_common.DataModel.report.V2HealthAdviceData;
import com.galtatec.lib_common.DataModel.report.YangshengResultData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.constant.FileConstants;
import com.galtatec.module_report.adapter.V2AdviceContentTextAdapter;
import com.galtatec.module_report.adapter.V2HealthAdviceAdapter;
import com.galtatec.module_report.databinding.FragmentHealthAdviceV2DetailBinding;
import com.galtatec.module_report.ui.activity.report.HealthReportV2Activity;

import java.util.ArrayList;
import java.util.List;

public class HealthAdviceV2DetailFragment extends Fragment {
    /**
     * Created in onCreateView and used by every show method, so those methods need the view to
     * exist.
     */
    FragmentHealthAdviceV2DetailBinding binding;

    /**
     * Host activity cast in onStart and read by init. The host must be a HealthReportV2Activity,
     * or that cast throws ClassCastException.
     */
    HealthReportV2Activity Activity;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHealthAdviceV2DetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Activity = (HealthReportV2Activity) getActivity();
        // Runs on every start, before onResume calls init, so the clear happens ahead of the fresh
        // writes made by the list sections.
        UserSPUtils.clearHealthAdviceInfo(Activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-rendering on each resume makes the views follow whatever adviceReceiveData the
        // activity holds at that moment.
        init();
    }

    public void init(){
        // With no data yet, nothing is shown and the views keep their layout defaults.
        if (Activity.adviceReceiveData!=null){
            showHealthAdviceView(Activity.adviceReceiveData);
        }
    }
    //展示建议
    public void showHealthAdviceView(YangshengResultData yangshengResult){
        // Any code other than 500 or 200 neither shows a toast nor fills views.
        if(yangshengResult.code == 500){
            Toast.makeText(Activity, "未查到养生建议信息！", Toast.LENGTH_SHORT).show();
        }else if(yangshengResult.code == 200){
            V2HealthAdviceData yangshengData = yangshengResult.data;
            // The sections are independent; only the four list sections (diet, sport, foot bath,
            // physiotherapy) write to preferences.
            showYuanZeView(yangshengData);//展示原则(养生指导原则、运动原则和饮食指导)
            showNoticeView(yangshengData);//展示注意
            showYinShiView(yangshengData);//饮食
            showYunDongView(yangshengData);//运动
            showZuYuView(yangshengData);//足浴
            showliLiaoView(yangshengData);//理疗
            showQiJieView(yangshengData);//节气
        }

    }

    //展示原则
    public void showYuanZeView(V2HealthAdviceData yangshengData){
        for (V2AdviceDetailData adviceData:yangshengData.getPrinciple())
        {
            // Items are matched by ysName, and names not listed are ignored. If two items share a
            // name, the later one overwrites the earlier text. A switch on a String needs a
            // non-null ysName.
            switch (adviceData.getYsName())
            {
                case "饮食指导":
                    // The full-width spaces indent the first line. Diet guidance reads getContent,
                    // while the other two cases read getPrinciple.
                    binding.yinshiYuanze.setText("　　"+adviceData.getContent());
                    break;
                case "运动原则":
                    // The sport principle is appended after a fixed lead-in that refers to the
                    // heart-rate figure shown above it.
                    String zhuge = "您的各运动强度适宜心率如上图所示: \n　　根据人群运动原则，建议您："+adviceData.getPrinciple();
                    binding.tvYundongqiangdu.setText(zhuge);
                    break;
                case "养生指导原则":
                    binding.yangshengYuanze.setText("　　"+adviceData.getPrinciple());
                    break;
            }
        }

    }

    //展示注意
    public void showNoticeView(V2HealthAdviceData yangshengData){
        for (V2AdviceDetailData adviceData : yangshengData.getNotice()){
            switch (adviceData.getYsName()){
                case "运动提示":
                    // Null or empty tips hide the whole sport notice panel; otherwise both the
                    // panel and its text are made visible.
                    if (TextUtils.isEmpty(adviceData.getTips())){
                        binding.rlYundongNotice.setVisibility(View.GONE);
                    }else {
                        binding.rlYundongNotice.setVisibility(View.VISIBLE);
                        binding.tvYundongNotice.setVisibility(View.VISIBLE);
                        binding.tvYundongNotice.setText("　　"+adviceData.getTips());
                    }
                    break;
                case "理疗注意":
                    // Same rule for the physiotherapy notice, keyed on getBeCareful instead of
                    // tips.
                    if (TextUtils.isEmpty(adviceData.getBeCareful())){
                        binding.rlLiliaoNotice.setVisibility(View.GONE);
                    }else {
                        binding.tvLiliaoNotice.setText("　　"+adviceData.getBeCareful());
                        binding.rlLiliaoNotice.setVisibility(View.VISIBLE);
                    }

                    break;
            }
        }

    }

    //展示饮食
    public void showYinShiView(V2HealthAdviceData yangshengData){
        List<V2AdviceDetailData> yinshiDataSource = yangshengData.getDiet();
        ArrayList<V2AdviceDetailData> DataStaple=new ArrayList<>();
        ArrayList<V2AdviceDetailData> DataYiban=new ArrayList<>();
        ArrayList<V2AdviceDetailData> DataTea=new ArrayList<>();
        ArrayList<V2AdviceDetailData> DataMedicine=new ArrayList<>();
        for (V2AdviceDetailData adviceData:yinshiDataSource){
            // Items keep their source order inside each bucket, and categories not listed are
            // dropped. Calling equals on getCategoryName needs a non-null category here.
            if (adviceData.getCategoryName().equals("食材推荐")) DataStaple.add(adviceData);
            else if (adviceData.getCategoryName().equals("一般饮食")) DataYiban.add(adviceData);
            else if (adviceData.getCategoryName().equals("茶饮")) DataTea.add(adviceData);
            else if (adviceData.getCategoryName().equals("药膳")) DataMedicine.add(adviceData);
        }
        // With no ingredient picks, both the title and its list are hidden and no adapter is
        // attached.
        if (DataStaple.size()==0){
            binding.tvShicaituijianTitle.setVisibility(View.GONE);//食材推荐text view 是否显示
            binding.rcShicaituijian.setVisibility(View.GONE);//食材推荐recycler view 是否显示
        }else {
            //食材推荐展示
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.rcShicaituijian.setLayoutManager(layoutManager);
            V2AdviceContentTextAdapter adviceAdapter = new V2AdviceContentTextAdapter(DataStaple);
            binding.rcShicaituijian.setAdapter(adviceAdapter);
        }

        // A new diet list is filled in a fixed order (general diet, then tea drinks,
        // then medicinal diet), so its items appear grouped in that order. Ingredient picks stay
        // out of it because they have their own list above, and any other category is dropped.
        yinshiDataSource = new ArrayList<>();
        for (V2AdviceDetailData adviceData:DataYiban)  yinshiDataSource.add(adviceData);
        for (V2AdviceDetailData adviceData:DataTea)  yinshiDataSource.add(adviceData);
        for (V2AdviceDetailData adviceData:DataMedicine)  yinshiDataSource.add(adviceData);
        //饮食推荐展示
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcYinshituijian.setLayoutManager(layoutManager);
        V2HealthAdviceAdapter adviceAdapter = new V2HealthAdviceAdapter(yinshiDataSource);
        binding.rcYinshituijian.setAdapter(adviceAdapter);

        // The list is serialized, parsed into a JSONArray and serialized again, so the stored
        // value is a JSON array string. For example, three diet items are stored as
        // "[{…},{…},{…}]".
        JSONArray yinshiDataArray = JSONArray.parseArray(JSON.toJSONString(yinshiDataSource));
        UserSPUtils.putUserString(getActivity(), FileConstants.Yinshi_data, JSON.toJSONString(yinshiDataArray));
        // Each of the four list sections writes this same flag, so it is "true" once any of them
        // has run.
        UserSPUtils.putUserString(getActivity(), FileConstants.HasReport, "true");
    }

    //展示运动
    public void showYunDongView(V2HealthAdviceData yangshengData){
        List<V2AdviceDetailData> sportDataSource = yangshengData.getSport();
        ArrayList<V2AdviceDetailData> DataMicro=new ArrayList<>();
        ArrayList<V2AdviceDetailData> DataTCM=new ArrayList<>();
        ArrayList<V2AdviceDetailData> DataPrinciple=(ArrayList<V2AdviceDetailData>) yangshengData.getPrinciple();
        for (V2AdviceDetailData adviceData:sportDataSource){
            // With the constant on the left, a null category simply matches nothing instead of
            // throwing.
            if ("微运动".equals(adviceData.getCategoryName())) DataMicro.add(adviceData);
            else if ("中医功法".equals(adviceData.getCategoryName())) DataTCM.add(adviceData);
        }
        // The list returned by getSport() is cleared and refilled in place. For example, [TCM A,
        // micro B, other C] becomes [micro B, TCM A]: micro-exercise first, then TCM exercises,
        // and other categories are removed.
        sportDataSource.clear();

        //微运动
        for (V2AdviceDetailData adviceData:DataMicro) sportDataSource.add(adviceData);
        //中医功法
        for (V2AdviceDetailData adviceData:DataTCM) sportDataSource.add(adviceData);

        //运动推荐展示
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcYundongtuijian.setLayoutManager(layoutManager);
        V2HealthAdviceAdapter adviceAdapter = new V2HealthAdviceAdapter(sportDataSource);
        binding.rcYundongtuijian.setAdapter(adviceAdapter);
        JSONArray YunDongDataArray = JSONArray.parseArray(JSON.toJSONString(sportDataSource));
        UserSPUtils.putUserString(getActivity(), FileConstants.YunDong_data, JSON.toJSONString(YunDongDataArray));
        UserSPUtils.putUserString(getActivity(), FileConstants.HasReport, "true");
    }

    //展示足浴
    public void showZuYuView(V2HealthAdviceData yangshengData){
        List<V2AdviceDetailData> adviceData = yangshengData.getBath();
        ArrayList<V2AdviceDetailData> adviceDataSource=new ArrayList<>();
        for (V2AdviceDetailData adviceDetailData:adviceData){
            // A foot-bath notice item fills the notice text instead of joining the list, and empty
            // content hides its panel. If there are several notice items, the last one decides.
            if (adviceDetailData.getCategoryName().equals("足浴注意")){
                if (TextUtils.isEmpty(adviceDetailData.getContent())){
                    binding.rlZuyuNotice.setVisibility(View.GONE);
                }else {
                    binding.tvZuyuNotice.setText("　　"+adviceDetailData.getContent());
                    binding.tvZuyuNotice.setVisibility(View.VISIBLE);
                }
            }
            else if (adviceDetailData.getCategoryName().equals("足浴"))
                adviceDataSource.add(adviceDetailData);
        }
        //足浴推荐展示
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcZuyutuijian.setLayoutManager(layoutManager);
        // The adapter is given the filtered list even when it is empty.
        V2HealthAdviceAdapter adviceAdapter = new V2HealthAdviceAdapter(adviceDataSource);
        binding.rcZuyutuijian.setAdapter(adviceAdapter);
        JSONArray ZuyuDataArray = JSONArray.parseArray(JSON.toJSONString(adviceDataSource));
        UserSPUtils.putUserString(getActivity(), FileConstants.Zuyu_data, JSON.toJSONString(ZuyuDataArray));
        UserSPUtils.putUserString(getActivity(), FileConstants.HasReport, "true");
    }

    //展示理疗
    public void showliLiaoView(V2HealthAdviceData yangshengData){
        List<V2AdviceDetailData> adviceDataSource = yangshengData.getPhysiotherapy();
        ArrayList<V2AdviceDetailData> DataMassage=new ArrayList<>();
        ArrayList<V2AdviceDetailData> DataCaGua=new ArrayList<>();
        ArrayList<V2AdviceDetailData> DataAiJiu=new ArrayList<>();
        for (V2AdviceDetailData adviceData:adviceDataSource){
            // Items are split into massage, gua sha and moxibustion buckets; other categories are
            // left out.
            if (adviceData.getCategoryName().equals("按摩理疗")) DataMassage.add(adviceData);
            else if (adviceData.getCategoryName().equals("刮痧理疗")) DataCaGua.add(adviceData);
            else if (adviceData.getCategoryName().equals("艾灸理疗")) DataAiJiu.add(adviceData);
        }

        // The returned physiotherapy list is cleared and refilled in place, so its order becomes
        // massage, then gua sha, then moxibustion.
        adviceDataSource.clear();
        for (V2AdviceDetailData adviceData:DataMassage) adviceDataSource.add(adviceData);
        for (V2AdviceDetailData adviceData:DataCaGua) adviceDataSource.add(adviceData);
        for (V2AdviceDetailData adviceData:DataAiJiu) adviceDataSource.add(adviceData);

        //理疗推荐展示
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcZhongyililiao.setLayoutManager(layoutManager);
        V2HealthAdviceAdapter adviceAdapter = new V2HealthAdviceAdapter(adviceDataSource);
        binding.rcZhongyililiao.setAdapter(adviceAdapter);
        JSONArray LiliaoDataArray = JSONArray.parseArray(JSON.toJSONString(adviceDataSource));
        UserSPUtils.putUserString(getActivity(), FileConstants.Liliao_data, JSON.toJSONString(LiliaoDataArray));
        UserSPUtils.putUserString(getActivity(), FileConstants.HasReport, "true");
    }

    //展示节气
    public void showQiJieView(V2HealthAdviceData yangshengData){
        List<V2AdviceDetailData> article = yangshengData.getArticle();
        // Only the first article's content is shown; a null or empty list leaves tvJieqi
        // unchanged.
        if(article != null && article.size() > 0) {
            binding.tvJieqi.setText("　　"+article.get(0).getContent());
        }
    }
}
