/*
 * Shows the user's offline reports with a count, an empty-state image and a popup that filters by
 * organisation name, and offers a button that opens InsertReportActivity. initData refetches the
 * list on every onResume. reportListDatas holds the full list and reportListData the shown subset,
 * and orgNameList collects the popup's choices. After each successful load, MyHandler hides a hint
 * text 3 seconds later. onDestroy clears any pending hint message.
 */
package com.galtatec.module_report.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.report.ReportListData;
import com.galtatec.lib_common.DataModel.report.ReportListDataInfo;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.module_report.R;
import com.galtatec.module_report.adapter.OffLineReportListAdapter;
import com.galtatec.module_report.adapter.ReportSelectAdapter;
import com.galtatec.module_report.databinding.FragmentOfflineReportBinding;
import com.galtatec.module_report.ui.activity.report.InsertReportActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class OfflineReportFragment extends Fragment {
    FragmentOfflineReportBinding binding;
    /**
     * The list currently on screen, either a copy of the full list or a subset for one
     * organisation name.
     */
    private ArrayList<ReportListDataInfo> reportListData = new ArrayList<>();
    /**
     * Every report from the last successful load, which filters read from.
     */
    private ArrayList<ReportListDataInfo> reportListDatas = new ArrayList<>();
    OffLineReportListAdapter adapter;
    /**
     * Distinct organisation names in first-seen order; never cleared, so names from earlier loads
     * stay as choices.
     */
    private ArrayList<String> orgNameList = new ArrayList<>();
    /**
     * Created in initView during onCreateView, which runs before onResume, so it exists before
     * initData can post to it.
     */
    MyHandler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOfflineReportBinding.inflate(getLayoutInflater(), container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including after returning from the add-report screen; a reload
        // also resets any active filter to the full list.
        initData();

    }

    public void initView() {
        // The handler is built on the main thread here, so its delayed messages run on the main
        // thread.
        handler = new MyHandler(getActivity());
        binding.lnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectView(binding.lnPopubwindow.lnRoot.getVisibility() != View.VISIBLE, orgNameList);
            }
        });
        binding.tvAddReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Utils.isFastClick() reports a repeated tap, the tap is ignored so the
                // insert screen does not open twice.
                if (Utils.isFastClick()) return;
                Intent intent = new Intent(getActivity(), InsertReportActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
    }

    public void initData() {
        final BaseActivity activity = (BaseActivity) getActivity();
        ApiServiceManager.getInstance().getApiServiceFactory(getActivity()).GetV2ReportList("")
                .compose(ObserverUtils.<ReportListData>setThread())
                .as(AutoDispose.<ReportListData>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<ReportListData>() {
                    @Override
                    protected void onSuccees(ReportListData reportData) throws Exception {
                        // Unlike the questionnaire list, an empty but non-null data list is
                        // accepted here and clears both lists, which shows the empty-state image.
                        if (reportData.code == 200 && reportData.data != null) {
                            reportListDatas.clear();
                            reportListData.clear();
                            for (ReportListDataInfo data :
                                    reportData.data) {
                                reportListDatas.add(data);
                                reportListData.add(data);
                                if (!orgNameList.contains(data.orgName)) {
                                    orgNameList.add(data.orgName);
                                }
                            }
                            adapter = new OffLineReportListAdapter(getActivity(), reportListData);
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                            binding.rclResultList.setLayoutManager(manager);
                            binding.rclResultList.setAdapter(adapter);
                            binding.tvReportNumber.setText("共" + reportListData.size() + "份");
                            // Each successful load posts a what=1 message that MyHandler turns
                            // into hiding the hint text after 3000 ms.
                            handler.sendEmptyMessageDelayed(1, 3000);
                        }
                        binding.tvReportNumber.setText("共" + reportListData.size() + "份");
                        hideView(reportListData.size());

                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        // On failure both lists keep their previous contents, so the count and
                        // list still show the last successful load.
                        binding.tvReportNumber.setText("共" + reportListData.size() + "份");
                        hideView(reportListData.size());
                        activity.ErrorDialog("连接服务器错误");
                    }
                });
    }

    public void hideView(int size) {
        if (size > 0) {
            binding.rclResultList.setVisibility(View.VISIBLE);
            binding.ivZanwubaogao.setVisibility(View.GONE);
        } else {
            binding.rclResultList.setVisibility(View.GONE);
            binding.ivZanwubaogao.setVisibility(View.VISIBLE);
        }
    }

    /**
     * isShow true opens the popup with a freshly built adapter over the current names; false just
     * hides it.
     */
    public void showSelectView(boolean isShow, ArrayList<String> list) {
        if (isShow) {
            binding.lnPopubwindow.lnRoot.setVisibility(View.VISIBLE);
            ReportSelectAdapter adapter = new ReportSelectAdapter(getActivity(), list, new ReportSelectAdapter.OnitemClickListener() {
                @Override
                public void onItemClicked(int position) {
                    showReportListByORG(list.get(position));
                    binding.lnPopubwindow.lnRoot.setVisibility(View.GONE);
                }
            });
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            binding.lnPopubwindow.rclSelectItem.setLayoutManager(manager);
            binding.lnPopubwindow.rclSelectItem.setAdapter(adapter);

            binding.lnPopubwindow.tvSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showReportListByORG("all");
                    binding.lnPopubwindow.lnRoot.setVisibility(View.GONE);
                }
            });

            // Tapping the popup's root area dismisses it without changing the filter.
            binding.lnPopubwindow.lnRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.lnPopubwindow.lnRoot.setVisibility(View.GONE);
                }
            });

        } else {
            binding.lnPopubwindow.lnRoot.setVisibility(View.GONE);
        }
    }


    public void showReportListByORG(String org) {
        reportListData.clear();
        // "all" swaps reportListData for a shallow clone of the full list; any other value keeps
        // only the reports whose orgName equals it exactly.
        if (org.equals("all")) {
            reportListData = (ArrayList<ReportListDataInfo>) reportListDatas.clone();
        } else {
            for (ReportListDataInfo data :
                    reportListDatas) {
                if (data.orgName.equals(org)) {
                    reportListData.add(data);
                }
            }
        }
        // A new adapter is created because the "all" branch replaces the list object the old
        // adapter was bound to.
        adapter = new OffLineReportListAdapter(getActivity(), reportListData);
        binding.rclResultList.setAdapter(adapter);
        binding.tvReportNumber.setText("共" + reportListData.size() + "份");
        hideView(reportListData.size());
    }


    /**
     * An inner class, so it reaches the fragment's binding directly.
     */
    public class MyHandler extends Handler {

        private final WeakReference<Context> reference;
        private BaseActivity activity;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);

            activity = (BaseActivity) reference.get();
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what=1 is acted on: it hides the hint text, and any other code is ignored.
            if (msg.what == 1) {
                binding.tvTextHint.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending message, so a delayed hint-hide queued by initData does not run
        // after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
