/*
 * Builds a report screen from four separately fetched result sets, reading the ids, name, gender
 * and date from the hosting HealthReportV2Activity's reportListData. onStart calls init, which
 * writes the greeting and then getReportDetailData, which starts four independent requests. For
 * each request, an id of 0 or a failure hides that section. A success sets that section's
 * has-flag, fills the section through its show method and asks the activity to update its advice.
 * Requests run on threads set by ObserverUtils and are disposed with this fragment's lifecycle, so
 * they can finish in any order.
 */
package com.galtatec.module_report.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.bumptech.glide.Glide;
import com.galtatec.lib_base.MyView.BodyConstitutionPoint;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.DataModel.report.MaizhenResultData;
import com.galtatec.lib_common.DataModel.report.PulseAnalyze;
import com.galtatec.lib_common.DataModel.report.TizhiResultData;
import com.galtatec.lib_common.DataModel.report.V2PulseData;
import com.galtatec.lib_common.DataModel.report.V2TiZhiDetailData;
import com.galtatec.lib_common.DataModel.report.V2TizhiData;
import com.galtatec.lib_common.DataModel.report.V2TongueData;
import com.galtatec.lib_common.DataModel.report.V2ZhengXingDetailData;
import com.galtatec.lib_common.DataModel.report.WangzhenResultData;
import com.galtatec.lib_common.DataModel.report.ZhengxingResultData;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.module_report.R;
import com.galtatec.module_report.adapter.InfoExplainAdapter;
import com.galtatec.module_report.adapter.V2MaiXingAdapter;
import com.galtatec.module_report.databinding.FragmentReportV2DetailBinding;
import com.galtatec.module_report.ui.activity.report.HealthReportV2Activity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 一般体检报告的展示界面
 */
public class ReportV2DetailFragment extends Fragment {
    /**
     * Set in onCreateView and never cleared; every show method writes through it, so those methods
     * depend on the view having been created.
     */
    FragmentReportV2DetailBinding binding;
    /**
     * Assigned in init by casting getActivity(), so hosting this fragment in any other activity
     * throws ClassCastException; all ids and user fields come from its reportListData.
     */
    HealthReportV2Activity Activity;
    /**
     * Each of the four flags becomes true only in its request's success callback and is never
     * reset, so after one success every later success also calls updateAdviceData.
     */
    boolean hasHealthData = false;
    boolean hasTongueData = false;
    boolean hasPulseData = false;
    boolean hasTizhiData = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentReportV2DetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Because init runs on every onStart, returning to this screen rebuilds the greeting and
        // sends all four requests again.
        init();
    }

    public void init(){
        Activity = (HealthReportV2Activity) getActivity();
        // Gender 0 selects one honorific and any other value selects the other; userName and
        // createTime are concatenated as they are, so a null prints as "null".
        binding.tvUserNameSex.setText("尊敬的"+Activity.reportListData.userName+(Activity.reportListData.gender == 0? "女士":"先生")+"："+"\n　　您好！欢迎您选择中医体检！\n　　以下为您"+Activity.reportListData.createTime+"的体检结果，请您认真阅读。");
        getReportDetailData();
    }
    public void getHealthData(int id){
        // An id of 0 means there is no result of this kind, so the block is hidden and no request
        // is sent.
        if(id == 0){
            binding.zhengxingWuxing.setVisibility(View.GONE);
            return;
        }
        // Request chain shared by all four loaders: setThread sets the threads, and AutoDispose
        // drops the callback once this fragment's lifecycle ends, so it does not touch the view
        // afterwards.
        ApiServiceManager.getInstance().getApiServiceFactory(getActivity()).getV2ReportHealthData(id)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ZhengxingResultData>() {
                    @Override
                    protected void onSuccees(ZhengxingResultData reportData) throws Exception {
                        hasHealthData = true;
                        showZhengXingView(reportData);
                        if(hasTizhiData ||  hasPulseData ||hasHealthData || hasTongueData){
                            Activity.updateAdviceData();
                        }
                    }
                    @Override
                    protected void onFailure(String msg) throws Exception {
                        // Only the wuxing block is hidden here; llZhengxingResult stays visible,
                        // unlike the code-500 case in showZhengXingView.
                        binding.zhengxingWuxing.setVisibility(View.GONE);
                    }
                });
    }
    public void getTongue(int id){
        if(id == 0){
            binding.llShemian.setVisibility(View.GONE);
            return;
        }
        ApiServiceManager.getInstance().getApiServiceFactory(getActivity()).getV2ReportTongueData(id)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<WangzhenResultData>() {
                    @Override
                    protected void onSuccees(WangzhenResultData reportData) throws Exception {
                        hasTongueData = true;
                        showTongueView(reportData);
                        if(hasTizhiData ||  hasPulseData ||hasHealthData || hasTongueData){
                            Activity.updateAdviceData();
                        }
                    }
                    @Override
                    protected void onFailure(String msg) throws Exception {
                        // The whole tongue and face section is hidden, the same view that
                        // showTongueView hides on code 500 or null data.
                        binding.llShemian.setVisibility(View.GONE);
                    }
                });
    }
    public void getPulse(int id){
        if(id == 0){
            binding.llMaizhen.setVisibility(View.GONE);
            return;
        }
        ApiServiceManager.getInstance().getApiServiceFactory(getActivity()).getV2ReportPulseData(id)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<MaizhenResultData>() {
                    @Override
                    protected void onSuccees(MaizhenResultData reportData) throws Exception {
                        hasPulseData = true;
                        showPulseView(reportData);
                        if(hasTizhiData ||  hasPulseData ||hasHealthData || hasTongueData){
                            Activity.updateAdviceData();
                        }
                    }
                    @Override
                    protected void onFailure(String msg) throws Exception {
                        // Hides the whole pulse section, the same view showPulseView hides for
                        // code 500.
                        binding.llMaizhen.setVisibility(View.GONE);
                    }
                });
    }
    public void getTiZhi(int id){
        if(id == 0){
            binding.llTizhi.setVisibility(View.GONE);
            return;
        }
        ApiServiceManager.getInstance().getApiServiceFactory(getActivity()).getV2ReportBodyData(id)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<TizhiResultData>() {
                    @Override
                    protected void onSuccees(TizhiResultData reportData) throws Exception {

                        hasTizhiData = true;
                        showTizhiView(reportData);
                        if(hasTizhiData ||  hasPulseData ||hasHealthData || hasTongueData){
                            Activity.updateAdviceData();
                        }
                    }
                    @Override
                    protected void onFailure(String msg) throws Exception {
                        // Hides the whole constitution section, the same view showTizhiView hides
                        // for code 500.
                        binding.llTizhi.setVisibility(View.GONE);
                    }
                });
    }
    /**
     * The four calls are independent; their order only sets the order in which requests are sent,
     * not the order in which results arrive.
     */
    public void getReportDetailData(){
        getHealthData(Activity.reportListData.zhengXingId);
        getTongue(Activity.reportListData.wangZhenId);
        getPulse(Activity.reportListData.maiZhenId);
        getTiZhi(Activity.reportListData.tiZhiId);
    }

    public void showZhengXingView(ZhengxingResultData receiveData){
        // Code 500 hides the result block and 200 fills it; any other code leaves the layout
        // untouched.
        if(receiveData.code == 500){
            binding.llZhengxingResult.setVisibility(View.GONE);
        }else if(receiveData.code == 200){
            final V2ZhengXingDetailData zhengXingData = receiveData.data;
            if(zhengXingData == null){
                binding.llZhengxingResult.setVisibility(View.GONE);
                return;
            }
            if(zhengXingData.zhengXingWuxing == null){
                binding.zhengxingWuxing.setVisibility(View.GONE);
            }
            else{
                binding.zhengxingWuxing.setVisibility(View.VISIBLE);
                // Here gender 2 selects the first label and any other value the second, which is a
                // different test from the 0 check in init.
                binding.healthSystem.setData(zhengXingData.zhengXingWuxing.xin,zhengXingData.zhengXingWuxing.fei,
                        zhengXingData.zhengXingWuxing.gan,zhengXingData.zhengXingWuxing.pi,zhengXingData.zhengXingWuxing.shen,
                        zhengXingData.gender==2?"女":"男");
                // The cast truncates, so an avgScore of 78.9 shows as 78.
                binding.progress.setProgress((int) zhengXingData.zhengXingWuxing.avgScore);
                // Up to three parts are appended, each only when its field is non-empty; the
                // location part is also skipped when it equals "无". If all three are empty, only
                // the prefix remains.
                String tempStr = "　　您现";
                if(!Utils.isEmpty(zhengXingData.zhengXingWuxing.symptomCharacter)){
                    tempStr += "处于："+zhengXingData.zhengXingWuxing.symptomCharacter +" 状态；";
                }
                if(!Utils.isEmpty(zhengXingData.zhengXingWuxing.symptomLocation) && !zhengXingData.zhengXingWuxing.symptomLocation.equals("无")){
                    tempStr += "\n涉及的脏腑为："+zhengXingData.zhengXingWuxing.symptomLocation +" ；";
                }
                if(!Utils.isEmpty(zhengXingData.zhengXingWuxing.zhengXingName)){
                    tempStr += "\n　　提示您目前的健康情况为："+zhengXingData.zhengXingWuxing.zhengXingName +"；";
                }
                binding.tvZonghejieguo.setText(tempStr);
            }
        }

    }

    public void showTongueView(WangzhenResultData receiveData){
        if(receiveData.code == 500){
            binding.llShemian.setVisibility(View.GONE);
        }else if(receiveData.code == 200){//总舌象
            final V2TongueData tongueData = receiveData.data;
            if(tongueData == null){
                binding.llShemian.setVisibility(View.GONE);
                return;
            }
            // Each image that fails to load falls back to tongue_default; Glide.with(this) binds
            // the loads to this fragment's lifecycle.
            Glide.with(this).load(tongueData.getSheTuUrl()).error(R.mipmap.tongue_default).into(binding.btStartSheti);
            Glide.with(this).load(tongueData.getMaiLuoUrl()).error(R.mipmap.tongue_default).into(binding.btStartShexia);
            Glide.with(this).load(tongueData.getMianTuUrl()).error(R.mipmap.tongue_default).into(binding.btStartMian);

            binding.btSheshen.setText(tongueData.getSheShen());
            binding.btShese.setText(tongueData.getSheSe());
            binding.btShetai.setText(tongueData.getSheTai());
            binding.btShexing.setText(tongueData.getSheXing());
            binding.btTaise.setText(tongueData.getSheTaiYanSe());
            binding.btTaizhi.setText(tongueData.getTaiZhi());
            binding.shexialuomai.setText(tongueData.getSheXiaLuoMai());
            binding.tvYanseMianbu.setText(tongueData.getMianSe());
            binding.tvGuangzeMianbu.setText(tongueData.getMianBuJieGuo());
            binding.tvColorRenzhong.setText(tongueData.getRenZhongYanSe());
            binding.tvXingtaiRenzhong.setText(tongueData.getRenZhongXingTai());

            //舌体解析板块
            if(tongueData.getPulseAnalyze()== null || tongueData.getPulseAnalyze().size()==0){
                // The analysis list is hidden for both a null list and an empty list; otherwise it
                // gets its own vertical layout manager.
                binding.llWangzhenJieshi.setVisibility(View.GONE);
            }else {
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(RecyclerView.VERTICAL);
                binding.rvShetiJiexi.setLayoutManager(manager);
                InfoExplainAdapter mAdapter = new InfoExplainAdapter(tongueData.getPulseAnalyze());
                binding.rvShetiJiexi.setAdapter(mAdapter);
            }
        }
    }
    public void showTizhiView(TizhiResultData receiveData){
        if(receiveData.code == 500){
            binding.llTizhi.setVisibility(View.GONE);
        }else if(receiveData.code == 200){
            final V2TizhiData tizhiData = receiveData.data;
            // Major and minor results feed the two labels, the radar's body names and the
            // statistics text in init_dashuju.
            binding.btMainConstitution.setText(tizhiData.getMajorResult());
            binding.btSecondaryConstitution.setText(tizhiData.getMinorResult());

            binding.radarView.setBody(tizhiData.getMajorResult(), tizhiData.getMinorResult());
            // The answer JSON string becomes radar points through newGetPoint; malformed JSON
            // gives an empty list rather than an exception.
            binding.radarView.setData(newGetPoint(tizhiData.getAnswer()));

            //大数据报告版块
            init_dashuju(tizhiData);

            //体质解析板块
            if(tizhiData.getPulseAnalyze()== null || tizhiData.getPulseAnalyze().size()==0){
                binding.llTizhiJiexie.setVisibility(View.GONE);
            }else {
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(RecyclerView.VERTICAL);
                binding.rvTizhiJiexi.setLayoutManager(manager);
                InfoExplainAdapter mAdapter = new InfoExplainAdapter(tizhiData.getPulseAnalyze());
                binding.rvTizhiJiexi.setAdapter(mAdapter);
            }
        }
    }
    public void showPulseView(MaizhenResultData receiveData){
        if(receiveData.code == 500){
            binding.llMaizhen.setVisibility(View.GONE);
        }else if(receiveData.code == 200){
            final V2PulseData pulseData = receiveData.data;
            //删除多余的末尾换行符
            binding.zonghezhenduan.setText("脉诊综合诊断提示：\n　　"+replaceEnterString(pulseData.pulseZhenduan == null ? "" : pulseData.pulseZhenduan).replace("\n","\n　　"));
            if(TextUtils.isEmpty(pulseData.leftType)){
                binding.tvLeftMaixing.setVisibility(View.GONE);
            }else{
                // The raw type string is expanded by insertMessage; for example "AB" shows as
                // "A脉、B脉".
                binding.tvLeftMaixing.setText("左手脉型:　"+insertMessage(pulseData.leftType));
            }
            if(TextUtils.isEmpty(pulseData.rightType)){
                binding.tvRightMaixing.setVisibility(View.GONE);
            }else{
                binding.tvRightMaixing.setText("右手脉型:　"+insertMessage(pulseData.rightType));
            }
            if(TextUtils.isEmpty(pulseData.spaerCol0)){
                binding.zhenduantishi.setVisibility(View.GONE);
            }else{
                binding.zhenduantishi.setText("最终脉型:　"+pulseData.spaerCol0);
            }
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(RecyclerView.VERTICAL);
            binding.RVPulseDatas.setLayoutManager(manager);
            // pulseDataList goes straight to the adapter without a null or empty check.
            V2MaiXingAdapter adapter = new V2MaiXingAdapter(getActivity(),pulseData.pulseDataList);
            binding.RVPulseDatas.setAdapter(adapter);
            if(pulseData.pulseAnalyze == null || pulseData.pulseAnalyze.size() == 0){
                binding.llMaizhenJieshi.setVisibility(View.GONE);
            }else {
                LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
                manager2.setOrientation(RecyclerView.VERTICAL);
                binding.rvMaizhenJiexi.setLayoutManager(manager2);
                // Entries are reduced to one per name by getNewList before display.
                InfoExplainAdapter mAdapter = new InfoExplainAdapter(getNewList(pulseData.pulseAnalyze));
                binding.rvMaizhenJiexi.setAdapter(mAdapter);
            }
        }
    }

    /**
     * Parses the answer string as a JSON array of V2TiZhiDetailData. For each entry it builds a
     * point from the name, the raw score, the normalised score from ScroeMeasureMethod and the
     * size of the result list as item count. The literal "null" and the empty string return an
     * empty list. A JSONException from parsing is caught before any point is added, so the result
     * is empty.
     */
    public ArrayList<BodyConstitutionPoint> newGetPoint(String BCPInfo){

        ArrayList<BodyConstitutionPoint> retList=new ArrayList<>();
        try {
            if(BCPInfo!=null&&!BCPInfo.equals("null")&&!BCPInfo.equals("")){
                List<V2TiZhiDetailData> sampleList= JSONArray.parseArray(BCPInfo,V2TiZhiDetailData.class);
                String UnifiedScoreStr;
                for(int i = 0;i < sampleList.size();i++){
                    UnifiedScoreStr= sampleList.get(i).getName();
                    String socre = sampleList.get(i).getScore()+"";
                    retList.add(new BodyConstitutionPoint(UnifiedScoreStr+"", Double.parseDouble(socre),ScroeMeasureMethod(Double.parseDouble(socre),sampleList.get(i).getResult().size()),sampleList.get(i).getResult().size()+"",""));
                }
            }
        }
        catch (JSONException e){

        }
        return retList;
    }
    /**
     * Maps a raw sum over itemNumber items to a percentage: (score - n) * 100 / (4n). With n = 8,
     * a score of 8 gives 0, 24 gives 1600 / 32 = 50, and 40 gives 100. Because this is double
     * arithmetic, n = 0 yields Infinity or NaN instead of throwing.
     */
    public double ScroeMeasureMethod( double scroe, int itemNumber)
    {
        double ret=0.0;
        ret=(scroe-itemNumber)*100;
        ret=ret/(itemNumber*4);
        return ret;
    }

    /**
     * 大数据百分比板块
     */
    public void init_dashuju(V2TizhiData data){
        // The nine names pair by index with the nine percentages in per_list; the trailing empty
        // string is never reached because the loop stops at index 8.
        String[] str_list= {"平和质","阳虚质","阴虚质","痰湿质","湿热质","气虚质","血瘀质","气郁质","特禀质",""};
        Float[] per_list= {28.9f,16.4f,5.2f,6.29f,10.2f,13.2f,8.0f,8.8f,2.5f};
        ArrayList<String> result = new ArrayList<>();
        String zhuyishixiang = "";
        // Matching uses contains on the joined major and minor text, so names are collected in
        // list order, not in the order the results give them.
        String questionnaireResult = data.getMajorResult()+"。"+data.getMinorResult();

        zhuyishixiang = "您的体质辨识结果所在分区如上图所示:\n　　";
        for(int i=0;i<9;i++){
            if(questionnaireResult.contains(str_list[i])){
                result.add(str_list[i]);
                zhuyishixiang = zhuyishixiang + str_list[i] + "占全部人群体质中的"+per_list[i]+"%,";
            }
        }
        binding.mPercentPieView.setData(result);

        // Only an exact major result of "平和质" selects the first closing text; the other text
        // begins with its own line break.
        if(data.getMajorResult().equals("平和质")){
            binding.dashujuConclusion.setText(zhuyishixiang+"　　您是健康的平和体质，您要继续保持自己的健康哦！");
        }else{
            binding.dashujuConclusion.setText(zhuyishixiang+"\n　　对比体质检测结果中最棒的平和质，您要为自己的健康加油喽！");
        }

    }

    /**
     * Keeps the first entry for each name and preserves input order, comparing each entry against
     * everything kept so far. Example: names A, B, A, C give A, B, C.
     */
    public static List<PulseAnalyze> getNewList(List<PulseAnalyze> list){
        List<PulseAnalyze> newList = new ArrayList<>();
        for(int i =0;i<list.size();i++){
            if(newList.size() == 0){
                newList.add(list.get(i));
            }else{
                for(int j = 0;j<newList.size();j++){
                    if(list.get(i).getName().equals(newList.get(j).getName())){
                        //如果有重复的，不操作
                        break;
                    }
                    //遍历完都没有找到重复，添加进新的列表
                    if(j == newList.size() -1){
                        newList.add(list.get(i));
                    }
                }
            }
        }
        return newList;
    }

    /**
     * Each character becomes that character plus "脉", with "、" between items; null or empty input
     * returns "未测".
     */
    public String insertMessage(String string){
        if(TextUtils.isEmpty(string)){
            return "未测";
        }
        char[] str = string.toCharArray();
        String result = "";
        for(int i =0;i<str.length;i++){

            result = result + str[i]+"脉";

            if(i!=str.length-1){
                result =result+"、";
            }
        }
        return result;
    }

    /**
     * 去除末尾的换行符
     * 输入string类型
     */
    public String replaceEnterString(String string){
        // Only "\n" is removed, so a string ending in "\r\n" keeps its "\r".
        while (string.endsWith("\n")) {
            string = string.substring(0, string.length() - 1);
        }
        return string;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
