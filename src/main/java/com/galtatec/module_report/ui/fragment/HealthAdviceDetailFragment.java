/*
 * Shows a report's health-care advice in one RecyclerView and saves each advice group to user
 * storage. On start the fragment clears stored advice info, sets up the list, and posts seven
 * requests through the host HealthReportActivity, each tagged with a type code from 11 to 17 and
 * answered through MyHandler. The handler routes each reply to a matching show method. That method
 * checks the server code, rebuilds only its own group's entries and id list, writes the group as
 * JSON under its own FileConstants key, marks HasReport, and then rebuilds the combined list in a
 * fixed group order.
 */
package com.galtatec.module_report.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.galtatec.lib_common.DataModel.ReceiveData;
import com.galtatec.lib_common.DataModel.report.DietHealthData;
import com.galtatec.lib_common.DataModel.report.IntroductionData;
import com.galtatec.lib_common.DataModel.report.MedicatedBathData;
import com.galtatec.lib_common.DataModel.report.MotionCareData;
import com.galtatec.lib_common.DataModel.report.MoxibustionData;
import com.galtatec.lib_common.DataModel.report.SeasonHealthData;
import com.galtatec.lib_common.DataModel.report.TeaHealthData;
import com.galtatec.lib_common.DataModel.report.V2AdviceDetailData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.constant.FileConstants;
import com.galtatec.module_report.R;
import com.galtatec.module_report.adapter.HealthAdviceAdapter;
import com.galtatec.module_report.model.HealthCareData;
import com.galtatec.module_report.model.ReportIDToHealthCareID;
import com.galtatec.module_report.ui.activity.report.HealthReportActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * Must be hosted by HealthReportActivity: onStart casts the host, and every request, error dialog
 * and handler fallback goes through that cast reference.
 */
public class HealthAdviceDetailFragment extends Fragment {

    /**
     * Bound in onCreateView, which runs before onStart, so init_advice_detail can use it there.
     */
    private RecyclerView RV_advice_detail;

    /**
     * The one list handed to the adapter; setRV_advice_detail clears and refills this same object
     * rather than replacing it, so it must not be reassigned.
     */
    private ArrayList<HealthCareData> HealthCareData_dataList = new ArrayList<>();
    /**
     * One list per advice group, each filled only by its own show method; setRV_advice_detail
     * joins them into the list above.
     */
    private ArrayList<HealthCareData>HealthCareData_xiezi = new ArrayList<>();
    private ArrayList<HealthCareData>HealthCareData_yundong = new ArrayList<>();
    private ArrayList<HealthCareData>HealthCareData_yingji = new ArrayList<>();
    private ArrayList<HealthCareData>HealthCareData_shanshi = new ArrayList<>();
    private ArrayList<HealthCareData>HealthCareData_yaoyu = new ArrayList<>();
    private ArrayList<HealthCareData>HealthCareData_aijiu = new ArrayList<>();
    private ArrayList<HealthCareData>HealthCareData_chayin = new ArrayList<>();

    /**
     * Collects the id lists below, one per group; storageReportList turns it into JSON for
     * SharedPreferences.
     */
    private ReportIDToHealthCareID reportIDToHealthCareID = new ReportIDToHealthCareID();
    /**
     * Ids kept as strings (for example id 7 becomes "7"), in the same order as the matching group
     * list.
     */
    private ArrayList<String> xiezi = new ArrayList<>();
    private ArrayList<String> yundong = new ArrayList<>();
    private ArrayList<String> yingji = new ArrayList<>();
    private ArrayList<String> shanshi = new ArrayList<>();
    private ArrayList<String> yaoyu = new ArrayList<>();
    private ArrayList<String> aijiu = new ArrayList<>();
    private ArrayList<String> chayin = new ArrayList<>();

    private HealthAdviceAdapter healthAdviceAdapter;
    /**
     * Assigned in onStart; also read by MyHandler as a fallback when its own activity field is
     * null.
     */
    HealthReportActivity Activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Built once per fragment instance and passed as the reply target of every request; the
     * Handler picks up the Looper of the thread constructing the fragment.
     */
    private MyHandler myHandler = new MyHandler(getActivity());


    @Override
    public void onStart() {
        super.onStart();
        // The cast throws ClassCastException if any other activity hosts this fragment.
        Activity = (HealthReportActivity) getActivity();
        // Runs before any request is sent, so whatever it removes is gone before the replies write
        // their keys.
        UserSPUtils.clearHealthAdviceInfo(Activity);
        // Must come before getReportDetailData: each show method calls notifyDataSetChanged on the
        // adapter built here. Because onStart runs on every start, the adapter and all seven
        // requests are rebuilt and resent each time.
        init_advice_detail();
        getReportDetailData();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_health_advice_detail,container,false);
        RV_advice_detail = view.findViewById(R.id.RV_advice_detail);
        return  view;
    }

    /**
     * Seven independent requests, all for Activity.MedicalId. On-screen order does not depend on
     * which reply comes first, because setRV_advice_detail joins the groups in a fixed order.
     */
    public void getReportDetailData(){
        getXieZieInfo(Activity.MedicalId);
        getSeasonInfo(Activity.MedicalId);
        getSportsInfo(Activity.MedicalId);
        getDietInfo(Activity.MedicalId);
        getMethodAddrInfo(Activity.MedicalId);
        getTeaInfo(Activity.MedicalId);
        getMoxibustionAddrInfo(Activity.MedicalId);
    }

    /**
     * Posts type "1". The handler switch has no case 1, so if this type returns as the message
     * code, as the 11–17 types do, the reply reaches default and is dropped.
     */
    public  void getreportList(String ReportID) {

        Log.d("welcomereportListDetail", Activity.sn.getString("token", "") + " -- " + ReportID);
        FormBody formBody = new FormBody.Builder()
                .add("token", Activity.sn.getString("token", ""))
                .add("reportId", ReportID)
                .build();
        String typeReportList = "1";
        String urlReportList = "report/detail/list";
        Activity.sendPostNetwork(typeReportList, formBody, myHandler, urlReportList);
    }

    /**
     * Writes reportIDToHealthCareID as JSON under "ReportIDToHealthCareID" in the activity's
     * preferences, holding whatever id lists the show methods have set so far.
     */
    public void storageReportList(){
        Gson gson = new Gson();
        String ReportIDToHealthID = gson.toJson(reportIDToHealthCareID);
        Activity.editorn = Activity.sn.edit();
        Activity.editorn.putString("ReportIDToHealthCareID", ReportIDToHealthID);
        // commit writes synchronously on the calling thread; its boolean result is not checked.
        Activity.editorn.commit();


    }

    /**
     * Type 17 is handled by showAijiuData.
     */
    public void getMoxibustionAddrInfo(String reportId) {
        FormBody formBody = new FormBody.Builder()
                .add("reportId", reportId)
                .add("token", Activity.sn.getString("token", ""))
                .build();

        String typeSelectAddr = "17";
        String urlSelectAddr = "report/acupuncture/detail";
        Activity.sendPostNetwork(typeSelectAddr, formBody, myHandler, urlSelectAddr);
    }

    /**
     * Type 16 is handled by showChayinData.
     */
    public void getTeaInfo(String reportId) {
        FormBody formBody = new FormBody.Builder()
                .add("reportId", reportId)
                .add("token", Activity.sn.getString("token", ""))
                .build();

        String typeSelectAddr = "16";
        String urlSelectAddr = "report/tea/detail";
        Activity.sendPostNetwork(typeSelectAddr, formBody, myHandler, urlSelectAddr);
    }

    /**
     * Type 15 is handled by showYaoyuData.
     */
    public void getMethodAddrInfo(String reportId) {
        FormBody formBody = new FormBody.Builder()
                .add("reportId", reportId)
                .add("token", Activity.sn.getString("token", ""))
                .build();

        String typeSelectAddr = "15";
        String urlSelectAddr = "report/method/detail";
        Activity.sendPostNetwork(typeSelectAddr, formBody, myHandler, urlSelectAddr);
    }

    /**
     * Type 14 is handled by showShanshiData.
     */
    public void getDietInfo(String reportId) {
        FormBody formBody = new FormBody.Builder()
                .add("reportId", reportId)
                .add("token", Activity.sn.getString("token", ""))
                .build();

        String typeSelectAddr = "14";
        String urlSelectAddr = "report/eat/detail";
        Activity.sendPostNetwork(typeSelectAddr, formBody, myHandler, urlSelectAddr);
    }

    /**
     * Type 13 is handled by showJijieData.
     */
    public void getSeasonInfo(String reportId) {
        FormBody formBody = new FormBody.Builder()
                .add("reportId", reportId)
                .add("token", Activity.sn.getString("token", ""))
                .build();

        String typeSelectAddr = "13";
        String urlSelectAddr = "report/season/detail";
        Activity.sendPostNetwork(typeSelectAddr, formBody, myHandler, urlSelectAddr);
    }

    /**
     * Type 12 is handled by showYundongData.
     */
    public void getSportsInfo(String reportId){
        FormBody formBody = new FormBody.Builder()
                .add("reportId", reportId)
                .add("token", Activity.sn.getString("token", ""))
                .build();

        String typeSelectAddr = "12";
        String urlSelectAddr = "report/sport/detail";
        Activity.sendPostNetwork(typeSelectAddr, formBody, myHandler, urlSelectAddr);
    }

    /**
     * Type 11 is handled by showXieziHealthData. Like the others, it sends the stored token, or ""
     * when none is saved.
     */
    public void getXieZieInfo(String reportId){
        FormBody formBody = new FormBody.Builder()
                .add("reportId", reportId)
                .add("token", Activity.sn.getString("token", ""))
                .build();

        String typeSelectAddr = "11";
        String urlSelectAddr = "report/xiezi/detail";
        Activity.sendPostNetwork(typeSelectAddr, formBody, myHandler, urlSelectAddr);
    }

    /**
     * Called after every successful reply, so it may run up to seven times. Clearing first means a
     * repeated reply never duplicates rows. The fixed order is xiezi, yundong, yingji, shanshi,
     * yaoyu, aijiu, chayin, so aijiu shows before chayin even though the tea request goes out
     * first.
     */
    public void setRV_advice_detail(){

        HealthCareData_dataList.clear();
        HealthCareData_dataList.addAll(HealthCareData_xiezi);
        HealthCareData_dataList.addAll(HealthCareData_yundong);
        HealthCareData_dataList.addAll(HealthCareData_yingji);
        HealthCareData_dataList.addAll(HealthCareData_shanshi);
        HealthCareData_dataList.addAll(HealthCareData_yaoyu);
        HealthCareData_dataList.addAll(HealthCareData_aijiu);
        HealthCareData_dataList.addAll(HealthCareData_chayin);
        healthAdviceAdapter.notifyDataSetChanged();
    }

    public void init_advice_detail(){
        // A new adapter on each onStart, always over the same HealthCareData_dataList object.
        healthAdviceAdapter = new HealthAdviceAdapter(getActivity(),HealthCareData_dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        RV_advice_detail.setLayoutManager(linearLayoutManager);

        RV_advice_detail.setItemAnimator(new DefaultItemAnimator());
        RV_advice_detail.setAdapter(healthAdviceAdapter);
    }

    public void showXieziHealthData(String strResp){
        ReceiveData receiveData = JSONObject.parseObject(strResp,ReceiveData.class);
        // The code is compared as a string. On any value other than "200" only the error dialog
        // shows; this group's list, ids and stored JSON keep their previous contents.
        if (!receiveData.getCode().equals("200")) {
            Activity.ErrorDialog(receiveData.getMessage());

        }else {
            // Each element becomes one row with an empty second argument, where other groups pass
            // a name.
            List<IntroductionData> introductionData = JSONArray.parseArray(receiveData.getData(), IntroductionData.class);
            // Clearing both lists first makes a reply replace this group instead of adding to it.
            HealthCareData_xiezi.clear();
            xiezi.clear();
            HealthCareData healthCareData;
            for (int i=0;i<introductionData.size();i++){
                healthCareData = new HealthCareData(introductionData.get(i).getId()+"","","楔子养生",
                    introductionData.get(i).getIntroductionImages(),introductionData.get(i).getIntroductionContent());
                HealthCareData_xiezi.add(healthCareData);
                xiezi.add(introductionData.get(i).getId()+"");
                // Called on each pass with the same list object, so the last call leaves the full
                // list. When the data array is empty it is not called at all.
                reportIDToHealthCareID.setXiezi(xiezi);
            }
            // Stores the HealthCareData rows themselves as a JSON array string; most other groups
            // store V2AdviceDetailData instead.
            JSONArray json= JSONArray.parseArray(JSON.toJSONString(HealthCareData_xiezi));
            UserSPUtils.putUserString(getActivity(), FileConstants.XieZi, JSON.toJSONString(json));
            // Set by any successful reply, even one whose data array is empty.
            UserSPUtils.putUserString(getActivity(),FileConstants.HasReport,"true");
            setRV_advice_detail();

        }
    }

    public void showYundongData(String strResp){
        // Built fresh per reply, so the stored JSON holds only the rows kept by this reply.
        List<V2AdviceDetailData> v2AdviceDetailData = new ArrayList<>();
        ReceiveData receiveData = JSONObject.parseObject(strResp,ReceiveData.class);
        if (!receiveData.getCode().equals("200")) {
            Activity.ErrorDialog(receiveData.getMessage());

        }else {
            List<MotionCareData> motionCareData = JSONArray.parseArray(receiveData.getData(), MotionCareData.class);
            HealthCareData_yundong.clear();
            yundong.clear();
            HealthCareData healthCareData;
            for (int i=0;i<motionCareData.size();i++){

                // The regex matches a literal CR LF pair, and split drops trailing empty parts.
                // Example: "p\r\ne\r\nc" gives three parts and the entry is kept; "p\r\ne\r\n"
                // gives two and the entry is skipped.
                String []content = motionCareData.get(i).getSpcontent().split("\\r\\n");

                // Both checks must pass: at least three parts, so content[2] exists, and sptag
                // equal to 0. Skipped entries add no row, no id and no stored detail.
                if (content.length>2&&motionCareData.get(i).getSptag()==0) {

                    healthCareData = new HealthCareData(motionCareData.get(i).getId() + "", motionCareData.get(i).getSpname(), "运动养生",
                            motionCareData.get(i).getSpimages(), motionCareData.get(i).getRemarks(), content[0], content[1], content[2]);
                    HealthCareData_yundong.add(healthCareData);
                    yundong.add(motionCareData.get(i).getId() + "");
                    // Runs only for kept entries, so a reply with none kept never calls it.
                    reportIDToHealthCareID.setYundong(yundong);

                    V2AdviceDetailData detailData = new V2AdviceDetailData();
                    detailData.setImageUrl(motionCareData.get(i).getSpimages());
                    detailData.setYsName(motionCareData.get(i).getSpname());
                    detailData.setId(motionCareData.get(i).getId());
                    detailData.setCategoryName("运动指导");
                    detailData.setPrinciple(content[0]);//运动原理
                    detailData.setEffect(content[1]);//运动功效
                    detailData.setBeCareful(content[2]);//注意事项
                    v2AdviceDetailData.add(detailData);
                }
            }
            // Holds only the kept entries, with principle, effect and caution taken from parts 0,
            // 1 and 2 of the split text.
            JSONArray json= JSONArray.parseArray(JSON.toJSONString(v2AdviceDetailData));
            UserSPUtils.putUserString(getActivity(),FileConstants.YunDong_data,JSON.toJSONString(json));
            UserSPUtils.putUserString(getActivity(),FileConstants.HasReport,"true");
            setRV_advice_detail();

        }
    }

    public void showJijieData(String strResp){
        ReceiveData receiveData = JSONObject.parseObject(strResp,ReceiveData.class);
        if (!receiveData.getCode().equals("200")) {
            Activity.ErrorDialog(receiveData.getMessage());

        }else {
            List<SeasonHealthData> seasonHealthData = JSONArray.parseArray(receiveData.getData(), SeasonHealthData.class);
            HealthCareData_yingji.clear();
            yingji.clear();
            HealthCareData healthCareData;
            // Only the first season entry is used. An empty data array adds no entry.
            for (int i=0;i<1&&i<seasonHealthData.size();i++){
                healthCareData = new HealthCareData(seasonHealthData.get(i).getId()+"","","应季养生",
                        seasonHealthData.get(i).getSeasonImages(),seasonHealthData.get(i).getSeasonContent());
                HealthCareData_yingji.add(healthCareData);
                yingji.add(seasonHealthData.get(i).getId()+"");
                reportIDToHealthCareID.setYingji(yingji);
            }
            // Like the xiezi group, this stores the HealthCareData rows rather than
            // V2AdviceDetailData, so the stored array holds at most one element.
            JSONArray json= JSONArray.parseArray(JSON.toJSONString(HealthCareData_yingji));
            UserSPUtils.putUserString(getActivity(),FileConstants.YingJi,JSON.toJSONString(json));
            UserSPUtils.putUserString(getActivity(),FileConstants.HasReport,"true");
            setRV_advice_detail();
        }
    }

    public void showShanshiData(String strResp){
        List<V2AdviceDetailData> v2AdviceDetailData = new ArrayList<>();
        ReceiveData receiveData = JSONObject.parseObject(strResp,ReceiveData.class);
        if (!receiveData.getCode().equals("200")) {
            Activity.ErrorDialog(receiveData.getMessage());
        }else {
            List<DietHealthData> dietHealthDataList = JSONArray.parseArray(receiveData.getData(), DietHealthData.class);
            HealthCareData_shanshi.clear();
            shanshi.clear();
            HealthCareData healthCareData;
            for (int i=0;i<dietHealthDataList.size();i++){
                // The four trailing values go to the row in the order material, making, efficacy,
                // taboo.
                healthCareData = new HealthCareData(dietHealthDataList.get(i).getId()+"",dietHealthDataList.get(i).getDietName(),"膳食养生",
                        dietHealthDataList.get(i).getDietImages(),dietHealthDataList.get(i).getDietMaterial(),dietHealthDataList.get(i).getDietMaking(),
                        dietHealthDataList.get(i).getDietEfficacy(),dietHealthDataList.get(i).getDietTaboo());
                HealthCareData_shanshi.add(healthCareData);
                shanshi.add(dietHealthDataList.get(i).getId()+"");
                reportIDToHealthCareID.setShanshi(shanshi);

                V2AdviceDetailData detailData = new V2AdviceDetailData();
                detailData.setImageUrl(dietHealthDataList.get(i).getDietImages());
                detailData.setYsName(dietHealthDataList.get(i).getDietName());
                detailData.setId(dietHealthDataList.get(i).getId());
                detailData.setCategoryName("饮食指导");
                detailData.setRawMaterial(dietHealthDataList.get(i).getDietMaterial());//原料
                // The making text is stored in the principle field.
                detailData.setPrinciple(dietHealthDataList.get(i).getDietMaking());
                detailData.setEffect(dietHealthDataList.get(i).getDietEfficacy());//功效
                detailData.setTaboo(dietHealthDataList.get(i).getDietTaboo());//禁忌
                v2AdviceDetailData.add(detailData);
            }
            JSONArray json= JSONArray.parseArray(JSON.toJSONString(v2AdviceDetailData));
            UserSPUtils.putUserString(getActivity(),FileConstants.Yinshi_data,JSON.toJSONString(json));
            UserSPUtils.putUserString(getActivity(),FileConstants.HasReport,"true");
            setRV_advice_detail();
        }
    }

    public void showYaoyuData(String strResp){
        List<V2AdviceDetailData> v2AdviceDetailData = new ArrayList<>();
        ReceiveData receiveData = JSONObject.parseObject(strResp,ReceiveData.class);
        if (!receiveData.getCode().equals("200")) {
            Activity.ErrorDialog(receiveData.getMessage());
        }else {
            List<MedicatedBathData> medicatedBathData = JSONArray.parseArray(receiveData.getData(), MedicatedBathData.class);
            HealthCareData_yaoyu.clear();
            yaoyu.clear();
            HealthCareData healthCareData;
            for (int i=0;i<medicatedBathData.size();i++){
                // Row order is material, usage, cure, taboo, but in the stored detail usage goes
                // to principle and cure to effect.
                healthCareData = new HealthCareData(medicatedBathData.get(i).getId()+"",medicatedBathData.get(i).getMedicineName(),"药浴养生",
                        medicatedBathData.get(i).getMedicineImages(),medicatedBathData.get(i).getMedicineMaterial(),medicatedBathData.get(i).getMedicineUsage(),
                        medicatedBathData.get(i).getMedicineCure(),medicatedBathData.get(i).getMedicineTaboo());
                HealthCareData_yaoyu.add(healthCareData);
                yaoyu.add(medicatedBathData.get(i).getId()+"");
                reportIDToHealthCareID.setYaoyu(yaoyu);

                V2AdviceDetailData detailData = new V2AdviceDetailData();
                detailData.setImageUrl(medicatedBathData.get(i).getMedicineImages());
                detailData.setYsName(medicatedBathData.get(i).getMedicineName());
                detailData.setId(medicatedBathData.get(i).getId());
                detailData.setCategoryName("足浴指导");
                detailData.setRawMaterial(medicatedBathData.get(i).getMedicineMaterial());//原料
                detailData.setEffect(medicatedBathData.get(i).getMedicineCure());
                detailData.setPrinciple(medicatedBathData.get(i).getMedicineUsage());
                detailData.setTaboo(medicatedBathData.get(i).getMedicineTaboo());//禁忌
                v2AdviceDetailData.add(detailData);
            }
            JSONArray json= JSONArray.parseArray(JSON.toJSONString(v2AdviceDetailData));
            UserSPUtils.putUserString(getActivity(),FileConstants.Zuyu_data,JSON.toJSONString(json));
            UserSPUtils.putUserString(getActivity(),FileConstants.HasReport,"true");
            setRV_advice_detail();
        }
    }

    public void showChayinData(String strResp){
        List<V2AdviceDetailData> v2AdviceDetailData = new ArrayList<>();
        ReceiveData receiveData = JSONObject.parseObject(strResp,ReceiveData.class);
        if (!receiveData.getCode().equals("200")) {
            Activity.ErrorDialog(receiveData.getMessage());
        }else {
            List<TeaHealthData> teaHealthData = JSONArray.parseArray(receiveData.getData(), TeaHealthData.class);
            HealthCareData_chayin.clear();
            chayin.clear();
            HealthCareData healthCareData;
            for (int i=0;i<teaHealthData.size();i++){
                // Row order is material, making, efficacy, taboo. In the stored detail making
                // becomes principle and efficacy becomes effect.
                healthCareData = new HealthCareData(teaHealthData.get(i).getId()+"",teaHealthData.get(i).getTeaName(),"茶饮养生",
                        teaHealthData.get(i).getTeaImages(),teaHealthData.get(i).getTeaMaterial(),teaHealthData.get(i).getTeaMaking(),
                        teaHealthData.get(i).getTeaEfficacy(),teaHealthData.get(i).getTeaTaboo());
                HealthCareData_chayin.add(healthCareData);
                chayin.add(teaHealthData.get(i).getId()+"");
                reportIDToHealthCareID.setChayin(chayin);

                V2AdviceDetailData detailData = new V2AdviceDetailData();
                detailData.setImageUrl(teaHealthData.get(i).getTeaImages());
                detailData.setYsName(teaHealthData.get(i).getTeaName());
                detailData.setId(teaHealthData.get(i).getId());
                // The same category name as in showShanshiData, so both groups carry one label in
                // their stored details.
                detailData.setCategoryName("饮食指导");
                detailData.setRawMaterial(teaHealthData.get(i).getTeaMaterial());//原料
                detailData.setEffect(teaHealthData.get(i).getTeaEfficacy());
                detailData.setPrinciple(teaHealthData.get(i).getTeaMaking());
                detailData.setTaboo(teaHealthData.get(i).getTeaTaboo());//禁忌
                v2AdviceDetailData.add(detailData);
            }
            JSONArray json= JSONArray.parseArray(JSON.toJSONString(v2AdviceDetailData));
            // Stored under FileConstants.ChaYin, a separate key from the one used by
            // showShanshiData.
            UserSPUtils.putUserString(getActivity(),FileConstants.ChaYin,JSON.toJSONString(json));
            UserSPUtils.putUserString(getActivity(),FileConstants.HasReport,"true");
            setRV_advice_detail();
        }
    }

    public void showAijiuData(String strResp){
        List<V2AdviceDetailData> v2AdviceDetailData = new ArrayList<>();
        ReceiveData receiveData = JSONObject.parseObject(strResp,ReceiveData.class);
        if (!receiveData.getCode().equals("200")) {
            Activity.ErrorDialog(receiveData.getMessage());
        }else {
            List<MoxibustionData> upData = JSONArray.parseArray(receiveData.getData(), MoxibustionData.class);
            HealthCareData_aijiu.clear();
            aijiu.clear();
            HealthCareData healthCareData;
            for (int i=0;i<upData.size();i++){
                // Row order is description, moxibustion, efficacy, position. The stored detail
                // maps these to caution, principle, effect and position.
                healthCareData = new HealthCareData(upData.get(i).getId()+"",upData.get(i).getMoxibustionName(),"艾灸养生",
                        upData.get(i).getMoxibustionImages(),upData.get(i).getMoxibustionDescription(),upData.get(i).getMoxibustion(),upData.get(i).getMoxibustionEfficacy(),
                        upData.get(i).getMoxibustionPosition());
                HealthCareData_aijiu.add(healthCareData);
                aijiu.add(upData.get(i).getId()+"");
                reportIDToHealthCareID.setAijiu(aijiu);

                V2AdviceDetailData detailData = new V2AdviceDetailData();
                detailData.setImageUrl(upData.get(i).getMoxibustionImages());
                detailData.setId(upData.get(i).getId());
                detailData.setCategoryName("理疗指导");
                detailData.setYsName(upData.get(i).getMoxibustionName());
                detailData.setPosition(upData.get(i).getMoxibustionPosition());
                detailData.setEffect(upData.get(i).getMoxibustionEfficacy());
                detailData.setPrinciple(upData.get(i).getMoxibustion());
                detailData.setBeCareful(upData.get(i).getMoxibustionDescription());
                v2AdviceDetailData.add(detailData);
            }
            JSONArray json= JSONArray.parseArray(JSON.toJSONString(v2AdviceDetailData));
            // Written under FileConstants.Liliao_data. The reply was requested from
            // report/acupuncture/detail with type 17.
            UserSPUtils.putUserString(getActivity(),FileConstants.Liliao_data,JSON.toJSONString(json));
            UserSPUtils.putUserString(getActivity(),FileConstants.HasReport,"true");
            setRV_advice_detail();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // This drops replies still queued. Replies that arrive later are skipped in handleMessage,
        // so no show method runs after detach, when getActivity() inside it would return null.
        myHandler.removeCallbacksAndMessages(null);
    }


    /**
     * 工作线程发送的消息，由UI线程接收并处理
     */
    private class MyHandler extends Handler {

        /**
         * Starts as whatever the constructor's context resolved to and is replaced by the
         * fragment's Activity on the first 101 message that finds it null.
         */
        private HealthReportActivity activity;
        /**
         * Read only in the constructor; later code uses the activity field or the fragment's own
         * fields.
         */
        private final WeakReference<Context> reference;

        /**
         * The context comes from the field initializer in the fragment, so it is whatever
         * getActivity() returned while the fragment was being built.
         */
        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
            activity = (HealthReportActivity) reference.get();
        }
        @Override
        public void handleMessage(Message msg) {

            // Only code 101 passes while the fragment is detached, because it touches just the
            // activity's progress dialog. For example, code 12 arriving after detach returns here,
            // and code 101 still dismisses the dialog.
            if (msg.what != 101 && getActivity() == null) {
                return;
            }
            switch (msg.what) {
                case 101:
                    // the handler is built before the fragment is attached, so take the activity from the fragment
                    if (activity == null) {
                        activity = Activity;
                    }
                    // The isShowing check keeps a repeated 101 from dismissing a dialog that is
                    // already closed.
                    if (activity != null && activity.pDialog.isShowing()) {
                        activity.pDialog.dismiss();
                    }
                    break;
                case 11:
                    // Codes 11 to 17 match the type strings passed to sendPostNetwork; msg.obj is
                    // read as the raw response text.
                    showXieziHealthData(msg.obj.toString());
                    break;
                case 12:
                    showYundongData(msg.obj.toString());
                    break;
                case 13:
                    showJijieData(msg.obj.toString());
                    break;
                case 14:
                    showShanshiData(msg.obj.toString());
                    break;
                case 15:
                    showYaoyuData(msg.obj.toString());
                    break;
                case 16:
                    showChayinData(msg.obj.toString());
                    break;
                case 17:
                    showAijiuData(msg.obj.toString());

                    break;

                // Any other code, including the "1" from getreportList, is ignored.
                default:
                    break;
            }
        }
    }

}
