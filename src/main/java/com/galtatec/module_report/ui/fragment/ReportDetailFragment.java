/*
 * Shows a health report as a vertical list of sections, one section per report category fetched
 * for the host activity's report id. On each start it builds the adapter and sends POST requests
 * through the host activity, each request tagged with a numeric code. The handler parses every
 * reply, shows an error dialog on a non-200 code, and otherwise sends the reply by code to a show
 * method. Each show method stores its section in a field and rebuilds the list from all stored
 * sections. The list keeps a fixed order no matter which reply arrives first.
 */
package com.galtatec.module_report.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.data.Entry;
import com.galtatec.lib_base.MyView.BodyConstitutionPoint;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.DataModel.ReceiveData;
import com.galtatec.lib_common.DataModel.report.HealthDetailData;
import com.galtatec.lib_common.DataModel.report.PulseData;
import com.galtatec.lib_common.DataModel.report.PulseDataDetail;
import com.galtatec.lib_common.DataModel.report.ReportSummaryData;
import com.galtatec.lib_common.DataModel.report.TongueAndFaceData;
import com.galtatec.module_report.R;
import com.galtatec.module_report.adapter.HealthReportDetailAdapter;
import com.galtatec.module_report.model.HealthReportDetailData;
import com.galtatec.module_report.model.PulseDatas;
import com.galtatec.module_report.ui.activity.report.HealthReportActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class ReportDetailFragment extends Fragment {
    private HealthReportDetailAdapter healthReportDetailAdapter;

    private RecyclerView RV_report_detail;

    /**
     * Backing list shared with the adapter by reference, so it is cleared and refilled in place
     * rather than replaced; replacing it would leave the adapter showing the old list.
     */
    private ArrayList<HealthReportDetailData> healthReportDetailDataArrayList = new ArrayList<>();

    HealthReportActivity Activity;
    private ArrayList<PulseDatas> pulseDatas = new ArrayList<>();
    /**
     * Latest section per category, each set by its show method; setRV_report_detail reads all five
     * to rebuild the list.
     */
    private HealthReportDetailData HRDD_qushi;
    private HealthReportDetailData HRDD_summary;
    private HealthReportDetailData HRDD_tongue;
    private HealthReportDetailData HRDD_pulse;
    private HealthReportDetailData HRDD_tizhi;

    private MyHandler myHandler = new MyHandler(getActivity());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_repor_detail, container, false);
        RV_report_detail = view.findViewById(R.id.RV_report_detail);
        return view;

    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast assumes the host is a HealthReportActivity; the sn, MedicalId, sendPostNetwork
        // and dialog members used below all come from it.
        Activity = (HealthReportActivity) ReportDetailFragment.this.getActivity();
        // the activity is not attached yet when the field initializer runs
        myHandler = new MyHandler(Activity);

        // Runs on every start, so the adapter is rebuilt and all sections are requested again each
        // time the fragment returns to the foreground; the adapter must exist before any reply can
        // call setRV_report_detail.
        init_report_detail();
        getReportDetailData();


    }

    /**
     * 初始化详情页面
     */
    public void init_report_detail() {
        healthReportDetailAdapter = new HealthReportDetailAdapter((HealthReportActivity) getActivity(), healthReportDetailDataArrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        RV_report_detail.setLayoutManager(linearLayoutManager);
        RV_report_detail.setItemAnimator(new DefaultItemAnimator());
        RV_report_detail.setAdapter(healthReportDetailAdapter);
    }

    public void setRV_report_detail() {
        // Rebuilds from the stored sections rather than appending, so a repeated reply for the
        // same category replaces its section instead of adding a duplicate.
        healthReportDetailDataArrayList.clear();

        // The checks keep the fixed order trend, summary, tongue, pulse, physique, and skip any
        // section not yet received.
        if (!Utils.isEmpty(HRDD_qushi)) {
            healthReportDetailDataArrayList.add(HRDD_qushi);
        }
        if (!Utils.isEmpty(HRDD_summary)) {
            healthReportDetailDataArrayList.add(HRDD_summary);
        }
        if (!Utils.isEmpty(HRDD_tongue)) {
            healthReportDetailDataArrayList.add(HRDD_tongue);
        }
        if (!Utils.isEmpty(HRDD_pulse)) {
            healthReportDetailDataArrayList.add(HRDD_pulse);
        }
        if (!Utils.isEmpty(HRDD_tizhi)) {
            healthReportDetailDataArrayList.add(HRDD_tizhi);
        }
        healthReportDetailAdapter.notifyDataSetChanged();
    }

    /**
     * 获取健康评估详情
     */
    public void getHealthData(String reportId) {
        FormBody formBody = new FormBody.Builder()
                .add("reportId", reportId)
                .add("token", Activity.sn.getString("token", ""))
                .build();
        // The code "2" pairs with case 2 in MyHandler, which calls showHealthData; the other
        // request methods pair codes 3 to 6 the same way.
        Activity.sendPostNetwork("2", formBody, myHandler, "report/health/detail");
    }

    /**
     * 获取摘要数据
     */
    public void getCollectDetailData(String reportId) {
        FormBody formBody = new FormBody.Builder()
                .add("token", Activity.sn.getString("token", ""))
                .add("reportId", reportId)
                .build();
        Activity.sendPostNetwork("3", formBody, myHandler, "report/collect/detail");

    }

    //舌象数据获取
    public void getTongue(String reportId) {
        FormBody formBody = new FormBody.Builder()
                .add("reportId", reportId)
                .add("token", Activity.sn.getString("token", ""))
                .build();
        Activity.sendPostNetwork("4", formBody, myHandler, "report/wangzhen/detail");
    }

    //脉象数据获取
    public void getPulse(String reportId) {
        FormBody formBody = new FormBody.Builder()
                .add("reportId", reportId)
                .add("token", Activity.sn.getString("token", ""))
                .build();
        Activity.sendPostNetwork("5", formBody, myHandler, "report/pulse/detail");
    }

    //体质评估数据获取
    public void getTiZhi(String reportId) {
        FormBody formBody = new FormBody.Builder()
                .add("reportId", reportId)
                .add("token", Activity.sn.getString("token", ""))
                .build();
        Activity.sendPostNetwork("6", formBody, myHandler, "report/body/detail");
    }

    public void getReportDetailData() {
        // All four requests go out at once with the same report id; replies come back one by one,
        // and each reply rebuilds the list, so sections appear as they arrive.
        getHealthData(Activity.MedicalId);
        getTongue(Activity.MedicalId);
        getPulse(Activity.MedicalId);
        getTiZhi(Activity.MedicalId);
    }

    public void showHealthData(ReceiveData receiveData) {
        HealthDetailData healthData = JSONObject.parseObject(receiveData.getData(), HealthDetailData.class);
        // A reply whose data parses to null leaves the previous trend section in place.
        if (healthData == null) {
            return;
        }
        List<BodyConstitutionPoint> points = new ArrayList<>();
        // Falls back to the default gender string when the reply has no gender.
        String gender = "男";
        if (!TextUtils.isEmpty(healthData.getGender())) {
            gender = healthData.getGender();
        }
        // Nine system scores become chart points in this fixed order, labelled with the system
        // names.
        points.add(new BodyConstitutionPoint("神经系统", healthData.getShenjingSystem()));
        points.add(new BodyConstitutionPoint("免疫系统", healthData.getMianyiSystem()));
        points.add(new BodyConstitutionPoint("内分泌系统", healthData.getNeifenmiSystem()));
        points.add(new BodyConstitutionPoint("生殖系统", healthData.getShengzhiSystem()));
        points.add(new BodyConstitutionPoint("循环系统", healthData.getXunhuanSystem()));
        points.add(new BodyConstitutionPoint("运动系统", healthData.getYundongSystem()));
        points.add(new BodyConstitutionPoint("呼吸系统", healthData.getHuxiSystem()));
        points.add(new BodyConstitutionPoint("泌尿系统", healthData.getMiniaoSystem()));
        points.add(new BodyConstitutionPoint("消化系统", healthData.getXiaohuaSystem()));
        HRDD_qushi = new HealthReportDetailData("0", points, gender);
        setRV_report_detail();

    }

    public void showTongueFaceData(ReceiveData receiveData) {
        TongueAndFaceData data = JSONObject.parseObject(receiveData.getData(), TongueAndFaceData.class);
        // An id of 0 means the report has no tongue or face data, so no section is shown.
        if (data.getId() == 0) {
            // 没有数据
            return;
        }
        HRDD_tongue = new HealthReportDetailData("2", data.getTongueImagePath(), data.getTongueVesselImagePath(), data.getFaceImagePath(),
                data.getTongueSpirit(), data.getTongueState(), data.getTongueColorType(), data.getTongueShape(), data.getTongueCoatColorType(), data.getTongueCoatType(), data.getTongueMailuo(), data.getDoctorDiagnosis()
                , data.getFaceColor(), data.getRenZhongColor(), data.getRenZhongXingTai(), data.getFaceDiagnosis());

        setRV_report_detail();
    }

    public void showPulseData(ReceiveData receiveData) {
        PulseData pulseData = JSONObject.parseObject(receiveData.getData(), PulseData.class);
        // A new list for each reply, so pulse groups from an earlier reply are not kept.
        pulseDatas = new ArrayList<>();


        // Each pulse record holds up to three comma-separated integer series, and each series
        // becomes chart entries with the position as x; for example "12,15,9" gives (0,12),
        // (1,15), (2,9). An empty series gives an empty list.
        for (int i = 0; i < pulseData.getPulseDatas().size(); i++) {
            PulseDataDetail data = pulseData.getPulseDatas().get(i);
            //一组脉象数据
            ArrayList<Entry> valueLIST0 = new ArrayList<>();
            ArrayList<Entry> valueLIST1 = new ArrayList<>();
            ArrayList<Entry> valueLIST2 = new ArrayList<>();
            if (!TextUtils.isEmpty(data.getData0())) {
                String[] split = data.getData0().split(",");
                for (int i1 = 0; i1 < split.length; i1++) {
                    valueLIST0.add(new Entry(i1, Integer.parseInt(split[i1])));
                }
            }

            if (!TextUtils.isEmpty(data.getData1())) {
                String[] split = data.getData1().split(",");
                for (int i1 = 0; i1 < split.length; i1++) {
                    valueLIST1.add(new Entry(i1, Integer.parseInt(split[i1])));
                }
            }
            if (!TextUtils.isEmpty(data.getData2())) {
                String[] split = data.getData2().split(",");
                for (int i1 = 0; i1 < split.length; i1++) {
                    valueLIST2.add(new Entry(i1, Integer.parseInt(split[i1])));
                }
            }
            PulseDatas pulseDatasItem = new PulseDatas("" + data.getId(), "" + data.getPulseId(), data.getPulseHand(), data.getPulsePos(), data.getPulsePressureType()
                    , valueLIST0, valueLIST1, valueLIST2, data.getStartIndex() + "", data.getEndIndex() + "", data.getFluency(), data.getTensionDegree(), data.getPulseForce()
                    , data.getPulseRate(), data.getPulseType(), data.getDiagnosisDate(), data.getPfu(), data.getSru(), data.getCreateTime(), data.getUpdateTime());
            pulseDatas.add(pulseDatasItem);
        }
        // Defaults to the "not measured" label when a hand has no pulse type.
        String leftHand = "未测";
        String rightHand = "未测";
        if (!Utils.isEmpty(pulseData.getLeftType())) {
            // Takes only the first character of the type and adds the pulse suffix; for example a
            // type string starting with 弦 gives 弦脉.
            leftHand = pulseData.getLeftType().substring(0, 1) + "脉";
        }
        if (!Utils.isEmpty(pulseData.getRightType())) {
            rightHand = pulseData.getRightType().substring(0, 1) + "脉";
        }
        HRDD_pulse = new HealthReportDetailData("3", pulseDatas, pulseData.getPulseZhenduan(), leftHand, rightHand);
        setRV_report_detail();
    }

    public void showPhysiqueData(ReceiveData receiveData) {
        // The physique section stores the raw data string, and only non-empty data adds or
        // replaces it.
        if (!TextUtils.isEmpty(receiveData.getData())) {
            HRDD_tizhi = new HealthReportDetailData("4", receiveData.getData());
            setRV_report_detail();
        }
    }

    /**
     * 分段打印长日志，每段2000个字符，最多100段
     */
    public static void e(String TAG, String value) {
        // The end index max_length moves up by 2000 each pass, and max_length - 2000 is the start
        // of the current chunk. For a 4500-character value the passes log [0,2000) as TAG0,
        // [2000,4000) as TAG1, then [4000,4500) under plain TAG. After 100 passes the loop stops,
        // so text past 200000 characters is not logged.
        int i = 0;
        int max_length = 2000;
        while (i < 100) {
            // The condition compares the whole length with the current end, which means the rest
            // of the text fits in this chunk.
            if (value.length() <= max_length) {//剩下的文本不超过2000，直接打印
                Log.e(TAG, value.substring(max_length - 2000, value.length()));
                break;
            } else {
                Log.e(TAG + i, value.substring(max_length - 2000, max_length));
                max_length = max_length + 2000;
            }
            i++;
        }
    }

    private class MyHandler extends Handler {
        /**
         * Holds the context weakly, but the constructor also keeps a strong reference in activity,
         * which is the one the handler uses.
         */
        private final WeakReference<Context> reference;
        private HealthReportActivity activity;

        public MyHandler(Context context) {
            this.reference = new WeakReference<>(context);
            activity = (HealthReportActivity) this.reference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            // Every message, including code 101, is parsed as a reply, so its obj must be JSON
            // with code "200" to get to the switch.
            ReceiveData receiveData = JSONObject.parseObject(msg.obj.toString(), ReceiveData.class);
            if (receiveData == null) {
                return;
            }
            // A non-200 reply shows the server message in the activity's error dialog and updates
            // no section.
            if (!receiveData.getCode().equals("200")) {
                activity.ErrorDialog(receiveData.getMessage());
                return;
            }
            switch (msg.what) {
                case 1:
                    // Code 1 fetches all sections again.
                    getReportDetailData();
                    break;
                case 2:
                    showHealthData(receiveData);
                    break;
                case 3:
                    ReportSummaryData reportSummaryData = JSONObject.parseObject(receiveData.getData(), ReportSummaryData.class);
                    break;
                case 4:
                    showTongueFaceData(receiveData);
                    break;
                case 5:
                    showPulseData(receiveData);
                    break;
                case 6:
                    showPhysiqueData(receiveData);
                    break;
                case 101:
                    // Code 101 closes the activity's progress dialog, and only if it is still
                    // showing.
                    if (activity.pDialog.isShowing()) {
                        activity.pDialog.dismiss();
                    }
                    break;
            }
        }
    }

}
