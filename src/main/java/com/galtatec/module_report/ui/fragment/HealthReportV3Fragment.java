/*
 * Shows a four-section health report (syndrome and five-organ scores, tongue and face, pulse, body
 * constitution) inside the host report activity. Each time the fragment starts, init reads the
 * host's reportListData, writes a greeting and starts four independent network requests, one per
 * section id. A zero id skips its request, and for tongue, pulse and constitution it also hides
 * that section. Each successful response sets its has* flag and goes to a show* method: code 500
 * hides the section, code 200 fills it, any other code changes nothing, and failures are ignored.
 * The helpers at the end turn constitution JSON into radar points, remove repeated analysis
 * entries and format pulse-type text.
 */
package com.galtatec.module_report.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.galtatec.module_report.databinding.FragmentHealthReportV3Binding;
import com.galtatec.module_report.ui.activity.report.HealthReportV3Activity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Needs a HealthReportV3Activity host, because init casts getActivity() to that type and reads its
 * reportListData.
 */
public class HealthReportV3Fragment extends Fragment {
    /**
     * Set in onCreateView and used by every show method, so responses must only arrive after the
     * view exists.
     */
    FragmentHealthReportV3Binding binding;
    /**
     * Host activity as cast in init; all four section ids and the first greeting come from its
     * reportListData.
     */
    HealthReportV3Activity Activity;
    /**
     * Set to true by getHealthData when its response arrives, whatever code the response carries.
     */
    boolean hasHealthData = false;
    boolean hasTongueData = false;
    boolean hasPulseData = false;
    /**
     * Unlike the other three flags, getTiZhi resets this one to false before each request.
     */
    boolean hasTizhiData = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHealthReportV3Binding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the fragment sends all four requests again and
        // rewrites the greeting.
        init();
    }

    public void init(){
        Activity = (HealthReportV3Activity) getActivity();
        // First greeting, built from list data: a gender of 2 gives 女士 and any other value gives
        // 先生; showZhengXingView later replaces it using updateTime.
        binding.tvUserNameSex.setText("尊敬的"+Activity.reportListData.userName +((Activity.reportListData.gender==2?"女士":"先生"))+"：\n　　您好！欢迎您选择中医体检！\n　　以下为您"+Activity.reportListData.createTime+"的体检结果，请您认真阅读。");
        getReportDetailData();
    }

    public void getHealthData(int healthId){
        // A zero id only skips the request; unlike the other three sections, nothing is hidden
        // here.
        if (healthId==0){
            return;
        }
        ApiServiceManager.getInstance().getApiServiceFactory(getActivity()).getV2ReportHealthData(healthId)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ZhengxingResultData>() {
                    @Override
                    protected void onSuccees(ZhengxingResultData reportData) throws Exception {
                        hasHealthData = true;
                        showZhengXingView(reportData);
                    }
                    @Override
                    protected void onFailure(String msg) throws Exception {
                    }
                });
    }
    public void getTongue(int tongueId){
        if (tongueId==0){
            binding.llShemian.setVisibility(View.GONE);
            return;
        }
        ApiServiceManager.getInstance().getApiServiceFactory(getActivity()).getV2ReportTongueData(tongueId)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<WangzhenResultData>() {
                    @Override
                    protected void onSuccees(WangzhenResultData reportData) throws Exception {
                        hasTongueData = true;
                        showTongueView(reportData);
                    }
                    @Override
                    protected void onFailure(String msg) throws Exception {
                    }
                });
    }
    public void getPulse(int pulseId){
        if (pulseId==0){
            binding.llMaizhen.setVisibility(View.GONE);
            return;
        }
        ApiServiceManager.getInstance().getApiServiceFactory(getActivity()).getV2ReportPulseData(pulseId)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<MaizhenResultData>() {
                    @Override
                    protected void onSuccees(MaizhenResultData reportData) throws Exception {
                        hasPulseData = true;
                        showPulseView(reportData);
                    }
                    @Override
                    protected void onFailure(String msg) throws Exception {
                    }
                });
    }
    public void getTiZhi(int tiZhiId){
        if (tiZhiId==0){
            binding.llTizhi.setVisibility(View.GONE);
            return;
        }
        // Clears the flag before the new request so it only reflects a body-data response from
        // this start.
        hasTizhiData = false;
        ApiServiceManager.getInstance().getApiServiceFactory(getActivity()).getV2ReportBodyData(tiZhiId)
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<TizhiResultData>() {
                    @Override
                    protected void onSuccees(TizhiResultData reportData) throws Exception {
                        hasTizhiData = true;
                        showTizhiView(reportData);
                    }
                    @Override
                    protected void onFailure(String msg) throws Exception {
                    }
                });
    }

    /**
     * The four requests run independently and may finish in any order, because each writes only
     * to its own views.
     */
    public void getReportDetailData() {
        getHealthData(Activity.reportListData.zhengXingId);
        getTongue(Activity.reportListData.wangZhenId);
        getPulse(Activity.reportListData.maiZhenId);
        getTiZhi(Activity.reportListData.tiZhiId);
    }


    public void showZhengXingView(ZhengxingResultData receiveData) {
        // Codes other than 500 and 200 fall through both branches and leave the views untouched.
        if (receiveData.code == 500
                ){
            binding.llZhengxingResult.setVisibility(View.GONE);
        }else if (receiveData.code == 200){
            V2ZhengXingDetailData data = receiveData.data;
            if (data==null){
                binding.llZhengxingResult.setVisibility(View.GONE);
                return;
            }
            // Overwrites the greeting from init with the name, gender and updateTime of this
            // response.
            binding.tvUserNameSex.setText("尊敬的"+data.userName+(data.gender==2?"女士":"先生")+"：\n　　您好！欢迎您选择中医体检！\n　　以下为您"+data.updateTime+"的体检结果，请您认真阅读。") ;
            // With no five-organ scores the method returns before the result text is built, so
            // tvZonghejieguo keeps its layout text.
            if (data.zhengXingWuxing==null){
                binding.zhengxingWuxing.setVisibility(View.GONE);
                return;
            }else {
                binding.zhengxingWuxing.setVisibility(View.VISIBLE);
            }

            // Passes the five organ scores in the order xin, fei, gan, pi, shen, then a sex label
            // of 女 for gender 2, otherwise 男.
            binding.healthSystem.setData(data.zhengXingWuxing.xin,
                    data.zhengXingWuxing.fei,
                    data.zhengXingWuxing.gan,
                    data.zhengXingWuxing.pi,
                    data.zhengXingWuxing.shen,
                    data.gender==2?"女":"男");
            // The cast cuts off the fraction, so an avgScore of 73.9 shows as 73.
            binding.progress.setProgress((int)(data.zhengXingWuxing.avgScore));
            String zhenghe="　　您现";
            if (!Utils.isEmpty(data.zhengXingWuxing.symptomCharacter)){
                zhenghe=zhenghe+"处于："+ data.zhengXingWuxing.symptomCharacter +" 状态；";
            }
            if (!Utils.isEmpty(data.zhengXingWuxing.symptomLocation)&& !data.zhengXingWuxing.symptomLocation.equals("无")){
                zhenghe=zhenghe+"\n涉及的脏腑为："+ data.zhengXingWuxing.symptomLocation +" ；";
            }
            if (!Utils.isEmpty(data.zhengXingWuxing.zhengXingName)){
                zhenghe=zhenghe+"\n　　提示您目前的健康情况为："+ data.zhengXingWuxing.zhengXingName +"；";
            }
            binding.tvZonghejieguo.setText(zhenghe);
        }
    }

    public void showTongueView(WangzhenResultData receiveData) {
        if (receiveData.code == 500
                ){
            binding.llShemian.setVisibility(View.GONE);
        }else if (receiveData.code == 200){
            V2TongueData data = receiveData.data;
            if (data == null){
                binding.llShemian.setVisibility(View.GONE);
                return;
            }
            // If an image fails to load, Glide shows tongue_default in its place; the same holds
            // for the two loads below.
            Glide.with(this).load(data.getSheTuUrl()).error(R.mipmap.tongue_default).into(binding.btStartSheti);
            Glide.with(this).load(data.getMaiLuoUrl()).error(R.mipmap.tongue_default).into(binding.btStartShexia);
            Glide.with(this).load(data.getMianTuUrl()).error(R.mipmap.tongue_default).into(binding.btStartMian);
            binding.btSheshen.setText(data.getSheShen());
            binding.btShese.setText(data.getSheSe());
            binding.btShetai.setText(data.getSheTai4());
            binding.btShexing.setText(data.getSheXing());
            binding.btTaise.setText(data.getSheTaiYanSe());
            binding.btTaizhi.setText(data.getTaiZhi());
            binding.shexialuomai.setText(data.getSheXiaLuoMai());
            binding.tvYanseMianbu.setText(data.getMianSe());
            binding.tvGuangzeMianbu.setText(data.getMianBuJieGuo());
            binding.tvColorRenzhong.setText(data.getRenZhongYanSe());
            binding.tvXingtaiRenzhong.setText(data.getRenZhongXingTai());
            // A null or empty analysis list hides the whole explanation block, not just the list.
            if (data.getPulseAnalyze() != null && data.getPulseAnalyze().size() != 0){
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.rvShetiJiexi.setLayoutManager(manager);
                InfoExplainAdapter adapter = new InfoExplainAdapter(data.getPulseAnalyze());
                binding.rvShetiJiexi.setAdapter(adapter);
            } else {
                binding.llWangzhenJieshi.setVisibility(View.GONE);
            }
        }
    }
    public void showTizhiView(TizhiResultData receiveData) {
        if (receiveData.code == 500
                ){
            binding.llTizhi.setVisibility(View.GONE);
        }else if (receiveData.code == 200){
            V2TizhiData data = receiveData.data;
            // The major and minor results feed the labels, the radar title and init_dashuju, which
            // matches constitution names against them.
            binding.btMainConstitution.setText(data.getMajorResult());
            binding.btSecondaryConstitution.setText(data.getMinorResult());
            binding.radarView.setBody(data.getMajorResult(),data.getMinorResult());
            // The answer string is a JSON array turned into points by newGetPoint; an absent or
            // unreadable answer gives the radar an empty list.
            binding.radarView.setData(newGetPoint(data.getAnswer()));
            init_dashuju(data);
            if (data.getPulseAnalyze() != null && data.getPulseAnalyze().size() != 0){
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.rvTizhiJiexi.setLayoutManager(manager);
                InfoExplainAdapter adapter = new InfoExplainAdapter(data.getPulseAnalyze());
                binding.rvTizhiJiexi.setAdapter(adapter);
            } else {
                binding.llTizhiJiexie.setVisibility(View.GONE);
            }
        }
    }
    public void showPulseView(MaizhenResultData receiveData) {
        if (receiveData.code == 500){
            binding.llMaizhen.setVisibility(View.GONE);
        }else if (receiveData.code == 200){
            V2PulseData data = receiveData.data;
            binding.zonghezhenduan.setText("脉诊综合诊断提示：\n　　"+replaceEnterString(data.pulseZhenduan == null ? "" : data.pulseZhenduan).replace("\n","\n　　"));
            // An empty or null hand type hides its line instead of showing "未测".
            if (TextUtils.isEmpty(data.leftType)){
                binding.tvLeftMaixing.setVisibility(View.GONE);
            } else {
                binding.tvLeftMaixing.setText("左手脉型:　"+insertMessage(data.leftType));
            }
            if (TextUtils.isEmpty(data.rightType)){
                binding.tvRightMaixing.setVisibility(View.GONE);
            } else {
                binding.tvRightMaixing.setText("右手脉型:　" + insertMessage(data.rightType));
            }
            if (TextUtils.isEmpty(data.spaerCol0)){
                binding.zhenduantishi.setVisibility(View.GONE);
            } else {
                binding.zhenduantishi.setText("最终脉型:　"+data.spaerCol0);
            }
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.RVPulseDatas.setLayoutManager(manager);
            // The per-reading list is always bound, even when the analysis block below is hidden.
            V2MaiXingAdapter adapter = new V2MaiXingAdapter(getActivity(),data.pulseDataList);
            binding.RVPulseDatas.setAdapter(adapter);
            if (data.pulseAnalyze != null && data.pulseAnalyze.size() != 0){
                LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
                manager2.setOrientation(LinearLayoutManager.VERTICAL);
                binding.rvMaizhenJiexi.setLayoutManager(manager2);
                // Entries with a repeated name are removed first, so each analysis name shows
                // once.
                InfoExplainAdapter adapter2 = new InfoExplainAdapter(getNewList(data.pulseAnalyze));
                binding.rvMaizhenJiexi.setAdapter(adapter2);
            } else {
                binding.llMaizhenJieshi.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns an empty list for null, the text "null" or "", and also when parsing throws a
     * JSONException, which is caught, so callers never get null.
     */
    public ArrayList<BodyConstitutionPoint> newGetPoint(String BCPInfo) {
        ArrayList<BodyConstitutionPoint> list = new ArrayList<BodyConstitutionPoint>();
        if (BCPInfo == null || BCPInfo.equals("null") ||BCPInfo.equals("")) {
            return list;
        }
        try {
            List<V2TiZhiDetailData> posList = JSONArray.parseArray(BCPInfo, V2TiZhiDetailData.class);
            for (int tag = 0; tag < posList.size(); tag++) {
                // The name and score are joined with "" so they can be used as text, then the
                // score is parsed back to a double.
                String xAxis = posList.get(tag).getName() + "";
                String score = posList.get(tag).getScore() + "";
                // Each point gets the name, the raw score, the score scaled by ScroeMeasureMethod
                // over the item's result count, that count as text, and an empty last field.
                BodyConstitutionPoint point = new BodyConstitutionPoint(xAxis + "",
                        Double.parseDouble(score),
                        ScroeMeasureMethod(Double.parseDouble(score),
                                posList.get(tag).getResult().size()),
                        posList.get(tag).getResult().size() + "", "");
                list.add(point);
            }
        } catch (JSONException e) {

        }
        return list;
    }

    public void init_dashuju(V2TizhiData data){
        // Nine population percentages, each paired by index with the name at the same place in
        // datas.
        Float[] scoreDatas = {28.9f, 16.4f, 5.2f, 6.29f, 10.2f, 13.2f,8f, 8.8f ,2.5f};
        // The tenth, empty name is never read, because the loop below stops at index 8.
        String[] datas = {"平和质","阳虚质","阴虚质","痰湿质","湿热质","气虚质","血瘀质","气郁质","特禀质",""};
        // Matching is by substring on major plus minor, so names are added in table order rather
        // than major first: major "气虚质" with minor "阳虚质" gives [阳虚质, 气虚质] and
        // "阳虚质占全部人群体质中的16.4%,气虚质占全部人群体质中的13.2%,".
        String result = data.getMajorResult()+"。"+ data.getMinorResult();
        ArrayList<String> dashuju = new ArrayList<>();
        String resultDescribe = "您的体质辨识结果所在分区如上图所示:\n　　";
        for (int i=0;i<9;i++){
            if (result.contains(datas[i])){
                dashuju.add(datas[i]);
                resultDescribe = resultDescribe + datas[i] + "占全部人群体质中的" + scoreDatas[i] + "%,";
            }
        }
        binding.mPercentPieView.setData(dashuju);
        // Only an exact major result of 平和质 gets the praise text, which is appended with no line
        // break after the last comma.
        if (data.getMajorResult().equals("平和质")){
            resultDescribe = resultDescribe +"　　您是健康的平和体质，您要继续保持自己的健康哦！";
        }else {
            resultDescribe = resultDescribe +"\n　　对比体质检测结果中最棒的平和质，您要为自己的健康加油喽！";
        }
        binding.dashujuConclusion.setText(resultDescribe);
    }

    /**
     * Keeps the first entry for each name, in input order; names A, B, A, C give A, B, C, and an
     * empty list gives an empty list.
     */
    public static List<PulseAnalyze> getNewList(List<PulseAnalyze> list){
        List<PulseAnalyze> newList = new ArrayList<PulseAnalyze>();
        for (int a=0;a<list.size();a++){
            if (newList.size()==0){
                newList.add(list.get(a));
            } else {
                // Compares against every kept entry: an equal name stops the scan without adding,
                // and reaching the last kept entry with no match adds the new one.
                for (int b=0;b<newList.size();b++){
                    if (!list.get(a).getName().equals(newList.get(b).getName())){
                        if (b == newList.size()-1){
                            newList.add(list.get(a));
                            break;
                        }
                    } else {
                       break;
                    }
                }
            }
        }
        return newList;
    }

    /**
     * Treats each char as one pulse type and adds 脉 after it, joined by 、; for example "弦滑" gives
     * "弦脉、滑脉", and null or empty gives "未测".
     */
    public String insertMessage(String string){
        if (TextUtils.isEmpty(string)){
            return "未测";
        } else {
            char[] cc =string.toCharArray();
            String mes = "";
            for (int a=0;a<cc.length;a++){
                mes = mes+cc[a]+"脉";
                if (a!=cc.length-1) {
                    mes = mes + "、";
                }
            }
            return mes;
        }
    }

    /**
     * Drops one line break ("\n" or "\r\n") per pass while the text ends with "\n"; for example,
     * "ab\r\n" becomes "ab".
     */
    public String replaceEnterString(String string){
        while (string.endsWith("\n")){
            string = string.substring(0,string.length()-(string.endsWith("\r\n")?2:1));
        }
        return string;
    }


    /**
     * Maps a score to a percentage of the range from size to five times size: score 20 with size 8
     * gives (12·100)/32 = 37.5, a score equal to size gives 0, and 5·size gives 100.
     */
    public double ScroeMeasureMethod(double score,int size){
        // Double arithmetic, so a size of 0 gives Infinity, or NaN when the score is also 0,
        // instead of throwing.
        return ((score-size)*100)/(size*4);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showTotalMessage(){
    }
}
