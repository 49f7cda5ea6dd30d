/*
 * Loads a list of result records from the API service and shows them in a RecyclerView, along with
 * a count line and an image that appears when the list is empty. The user can filter the list by
 * edition through a popup that lives inside the layout. onCreateView binds the layout, wires the
 * select button in initView and starts the request in initData. A successful response fills three
 * lists: the full records, the displayed records and the distinct edition labels. The popup built
 * in showSelectView passes either a chosen label or the "all" sentinel to showReportListByORG,
 * which rebuilds the displayed list from the full one and resets the adapter, the count text and
 * the visibility.
 */
package com.galtatec.module_report.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.report.TizhiResultListData;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.module_report.adapter.ReportSelectAdapter;
import com.galtatec.module_report.adapter.TizhiResultListAdapter;
import com.galtatec.module_report.databinding.FragmentTizhiTestResultListBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class TizhiTestResultListFragment extends Fragment {

    /**
     * Set in onCreateView before initView and initData run, and every other method reaches views
     * through it, so none of them may run before onCreateView.
     */
    FragmentTizhiTestResultListBinding binding;
    /**
     * The list the adapter currently shows. showReportListByORG clears and refills it or replaces
     * it with a copy, so nothing else should hold on to a reference to it.
     */
    private ArrayList<TizhiResultListData.DataDTO> reportListData = new ArrayList<>();
    /**
     * Unfiltered records from the last accepted response. Filtering reads it but never changes it.
     */
    private ArrayList<TizhiResultListData.DataDTO> reportListDatas = new ArrayList<>();
    /**
     * Distinct edition labels in first-seen order. This same object is the popup's item list, so
     * popup positions index into it.
     */
    private ArrayList<String> orgNameList = new ArrayList<>();
    TizhiResultListAdapter adapter;
    public TizhiTestResultListFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentTizhiTestResultListBinding.inflate(getLayoutInflater(),container,false);
        initView();
        initData();
        return binding.getRoot();
    }

    public void initView() {
        binding.lnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes true only when the popup root is not visible, so a second tap on the
                // select button hides the popup instead of rebuilding it.
                showSelectView(binding.lnPopubwindow.lnRoot.getVisibility() != View.VISIBLE, orgNameList);
            }
        });
    }

    public void initData() {
        // The request argument is an empty string. Threading comes from ObserverUtils.setThread,
        // and AutoDispose ties the subscription to this fragment's lifecycle.
        ApiServiceManager.getInstance().getApiServiceFactory(getActivity()).getTizhiselfInfo("")
                .compose(ObserverUtils.setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<TizhiResultListData>() {
                    @Override
                    protected void onSuccees(TizhiResultListData data) throws Exception {
                        // Only a 200 code with a non-null data list replaces the lists. Any other
                        // response keeps the previous lists and falls through to the count and
                        // visibility update below.
                        if (data.code == 200 && data.data != null) {
                            // Clearing first stops a repeated load from appending duplicates to
                            // the three lists.
                            reportListDatas.clear();
                            reportListData.clear();
                            orgNameList.clear();
                            for(TizhiResultListData.DataDTO tizhireport: data.data){
                                reportListDatas.add(tizhireport);
                                reportListData.add(tizhireport);

                                String orgname;
                                // Edition 1 gets one label and every other value gets the second.
                                // showReportListByORG repeats this mapping, and the two must stay
                                // identical or no record will match a chosen label.
                                if(tizhireport.edition == 1){
                                    orgname = "体质辨识完整版";
                                }else{
                                    orgname = "体质辨识简易版";
                                }
                                // Example: editions 1, 2, 1 give two labels with the edition-1
                                // label first, while both record lists hold three entries.
                                if (!orgNameList.contains(orgname)) {
                                    orgNameList.add(orgname);
                                }
                            }
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                            binding.rclResultList.setLayoutManager(manager);
                            adapter = new TizhiResultListAdapter(getActivity(), reportListData);
                            binding.rclResultList.setAdapter(adapter);

                            binding.tvReportNumber.setText("共" + reportListData.size() + "份");
                        }
                        // Runs for every response, including rejected ones. On a first load with a
                        // non-200 code the lists are still empty, so the text reads 共0份 and the
                        // empty image shows.
                        binding.tvReportNumber.setText("共" + reportListData.size() + "份");
                        hideView(reportListData.size());
                    }

                    @Override
                    protected void onFailure(String error) throws Exception {
                        // Visibility follows the list already held, which is empty unless an
                        // earlier load succeeded.
                        hideView(reportListData.size());
                        binding.tvReportNumber.setText("共0份");
                        ((BaseActivity)getActivity()).ErrorDialog("网络连接失败！");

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
     * When isShow is true, the popup is shown and its adapter and listeners are rebuilt on every
     * call. When it is false, the popup is only hidden.
     */
    public void showSelectView(boolean isShow, ArrayList<String> list) {
        if (isShow) {
            binding.lnPopubwindow.lnRoot.setVisibility(View.VISIBLE);
            ReportSelectAdapter adapter = new ReportSelectAdapter(getActivity(), list, new ReportSelectAdapter.OnitemClickListener() {
                @Override
                public void onItemClicked(int position) {
                    // The position indexes the same list the adapter displays, so the label passed
                    // on is the one that was tapped.
                    showReportListByORG(list.get(position));
                    binding.lnPopubwindow.lnRoot.setVisibility(View.GONE);
                }
            });
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            binding.lnPopubwindow.rclSelectItem.setLayoutManager(manager);
            binding.lnPopubwindow.rclSelectItem.setAdapter(adapter);


            binding.lnPopubwindow.tvSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // "all" means no filter. It cannot clash with a label, because labels are only
                    // the two edition strings.
                    showReportListByORG("all");
                    binding.lnPopubwindow.lnRoot.setVisibility(View.GONE);
                }
            });

            // A tap on the popup root itself closes the popup without changing the filter.
            binding.lnPopubwindow.lnRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.lnPopubwindow.lnRoot.setVisibility(View.GONE);
                }
            });

        } else {
            binding.lnPopubwindow.lnRoot.setVisibility(View.GONE);
        }
    }

    public void showReportListByORG(String org) {
        reportListData.clear();
        if (org.equals("all")) {
            // This is a shallow clone rather than the full list itself, because the next call
            // starts by clearing reportListData and would otherwise empty reportListDatas too. The
            // record objects are shared by both lists.
            reportListData = (ArrayList<TizhiResultListData.DataDTO>) reportListDatas.clone();
        } else {
            String orgname;
            for(TizhiResultListData.DataDTO tizhireport : reportListDatas){
                if(tizhireport.edition == 1){
                    orgname = "体质辨识完整版";
                }else{
                    orgname = "体质辨识简易版";
                }
                // Example: with editions 1, 2, 1 and the edition-1 label, the first and third
                // records are kept and the count reads 共2份.
                if (org.equals(orgname)) {
                    reportListData.add(tizhireport);
                }
            }

        }

        // A new adapter is needed because reportListData may now be a different object from the
        // one the old adapter holds.
        adapter = new TizhiResultListAdapter(getActivity(), reportListData);
        binding.rclResultList.setAdapter(adapter);
        binding.tvReportNumber.setText("共" + reportListData.size() + "份");
        hideView(reportListData.size());
    }
}
