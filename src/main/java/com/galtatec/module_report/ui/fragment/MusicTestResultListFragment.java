/*
 * Loads the user's questionnaire results, labels each by type, and shows them in a list that a
 * popup can filter by label. reportListDatas keeps the full fetched list and reportListData the
 * list on screen; the adapter and every tap position work on the shown list. A tap on an item goes
 * through initData(int), which fetches recommended music for that item's type. parseData then
 * packs that music into a bundle, and startMusicModle picks a route: the music player if an A2DP
 * headset passes the BluetoothUtils music checks, otherwise the Bluetooth device chooser.
 * initData() has to fill the lists before filtering has anything to show.
 */
package com.galtatec.module_report.ui.fragment;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_base.mainUtils.BluetoothUtils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.Music.RecommedMusicData;
import com.galtatec.lib_common.DataModel.report.JingshenResultList;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.module_report.R;
import com.galtatec.module_report.adapter.JingshenResultListAdapter;
import com.galtatec.module_report.adapter.ReportSelectAdapter;
import com.galtatec.module_report.databinding.FragmentMusicTestResultListBinding;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MusicTestResultListFragment extends Fragment {
    FragmentMusicTestResultListBinding binding;
    /**
     * The list currently displayed: either a copy of the full list or a filtered subset, rebuilt
     * by showReportListByORG.
     */
    private ArrayList<JingshenResultList.DataDTO> reportListData = new ArrayList<>();
    /**
     * The full list from the last load, including the reordering done in onSuccees; filters always
     * read from here.
     */
    private ArrayList<JingshenResultList.DataDTO> reportListDatas = new ArrayList<>();
    JingshenResultListAdapter adapter;
    /**
     * Distinct type labels in first-seen order, shown as choices in the filter popup; the contains
     * check keeps repeated loads from adding duplicates.
     */
    private ArrayList<String> orgNameList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMusicTestResultListBinding.inflate(getLayoutInflater(), container, false);
        initView();
        // The list is fetched once per view creation, not on each resume.
        initData();
        return binding.getRoot();
    }

    public void initView() {
        binding.lnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts as a toggle: the popup opens when it is hidden and closes when it is
                // visible.
                showSelectView(binding.lnPopubwindow.lnRoot.getVisibility() != View.VISIBLE, orgNameList);
            }
        });
    }

    public void initData() {
        reportListDatas.clear();
        ApiServiceManager.getInstance().getApiServiceFactory(getActivity()).getJinshenResultList("")
                .compose(ObserverUtils.<JingshenResultList>setThread())
                .as(AutoDispose.<JingshenResultList>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseObserver<JingshenResultList>() {

                    @Override
                    protected void onSuccees(JingshenResultList data) throws Exception {
                        // An empty or non-200 reply skips list building, and the code below then
                        // shows the count of whatever the shown list already held (0 on first
                        // load).
                        if (data.code == 200 && data.data != null && !data.data.isEmpty()) {
                            for (JingshenResultList.DataDTO getdata :
                                    data.data) {
                                reportListDatas.add(getdata);
                                String orgName = "";
                                // Type 1 gets the first label and any other type gets the second;
                                // showReportListByORG uses the same mapping, so filter labels
                                // match.
                                if (getdata.type==1){
                                    orgName = "养生疗愈问卷";
                                }else{
                                    orgName = "解压疗愈问卷";
                                }
                                if (!orgNameList.contains(orgName)) {
                                    orgNameList.add(orgName);
                                }

                            }
                            //把第一个与首项类型不同的问卷移到第二位，两种问卷的首项都显示音乐入口
                            reportListDatas.get(0).showMusic=true;
                            // Example with types [A1,B1,C2,D1,E2]: at i=2, add(1,C2) gives
                            // [A1,C2,B1,C2,D1,E2], and remove(3) drops the old copy, giving
                            // [A1,C2,B1,D1,E2]. If all items share one type, nothing moves.
                            for (int i=0;i< reportListDatas.size();i++){
                                if (reportListDatas.get(0).type!= reportListDatas.get(i).type){
                                    reportListDatas.get(i).showMusic=true;
                                    JingshenResultList.DataDTO data1= reportListDatas.get(i);
                                    reportListDatas.add(1, data1);
                                    reportListDatas.remove(i+1);
                                    break;
                                }
                            }
                            reportListData.clear();
                            reportListData.addAll(reportListDatas);
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                            binding.rclResultList.setLayoutManager(manager);
                            // The adapter is bound to the reportListData instance, so the list is
                            // rebuilt whenever that field is replaced.
                            adapter = new JingshenResultListAdapter(getActivity(), reportListData);
                            adapter.setOnItemClickListener(new JingshenResultListAdapter.ItemClickListener() {
                                @Override
                                public void onItemClicked(int positon) {
                                    // The position indexes the shown list, which may be filtered.
                                    initData(positon);
                                }
                            });
                            binding.rclResultList.setAdapter(adapter);
                            binding.tvReportNumber.setText("共" + reportListData.size() + "份");
                        }
                        // Runs on every successful reply, and hideView swaps between the list and
                        // the empty-state image.
                        binding.tvReportNumber.setText("共" + reportListData.size() + "份");
                        hideView(reportListData.size());

                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        // The count text is forced to 0 while visibility follows the list's real
                        // size, so earlier rows can stay visible.
                        binding.tvReportNumber.setText("共0份");
                        hideView(reportListData.size());
                        ((BaseActivity) getActivity()).ErrorDialog("网络连接失败！");
                    }
                });
    }

    public void hideView(int size) {
        // Any positive size shows the list and hides the empty-state image; 0 does the reverse.
        if (size > 0) {
            binding.rclResultList.setVisibility(View.VISIBLE);
            binding.ivZanwubaogao.setVisibility(View.GONE);
        } else {
            binding.rclResultList.setVisibility(View.GONE);
            binding.ivZanwubaogao.setVisibility(View.VISIBLE);
        }
    }

    public void showSelectView(boolean isShow, ArrayList<String> list) {
        if (isShow) {
            binding.lnPopubwindow.lnRoot.setVisibility(View.VISIBLE);
            // A new selection adapter is built on every open from the current label list, and
            // picking a label filters by it and closes the popup.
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

            // Tapping the popup's root area closes it without changing the filter.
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
        // "all" replaces reportListData with a shallow clone of the full list, keeping the
        // load-time order; any other value keeps items whose type maps to that label.
        if (org.equals("all")) {
            reportListData = (ArrayList<JingshenResultList.DataDTO>) reportListDatas.clone();
        } else {
            for (JingshenResultList.DataDTO data :
                    reportListDatas) {
                String orgName = data.type==1?"养生疗愈问卷":"解压疗愈问卷";
                if (orgName.equals(org)) {
                    reportListData.add(data);
                }
            }
        }
        // A new adapter is needed because the "all" branch points reportListData at a new list
        // object.
        adapter = new JingshenResultListAdapter(getActivity(), reportListData);
        adapter.setOnItemClickListener(new JingshenResultListAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(int positon) {
                initData(positon);
            }
        });
        binding.rclResultList.setAdapter(adapter);
        binding.tvReportNumber.setText("共" + reportListData.size() + "份");
        hideView(reportListData.size());
    }

    /**
     * position indexes reportListData, the currently shown list, not the full list; the item is
     * taken at tap time.
     */
    public void initData(int position) {
        JingshenResultList.DataDTO item = reportListData.get(position);
        // Type 1 asks with uilang 1 and every other type with 3.
        int uilang = 1;
        if (item.type != 1) uilang = 3;
        CommonHttpUtil.getHealthMusic(getActivity(), uilang, 0, 0, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp delivers this on its worker thread; the body is read here (only once) and
                // parsed on the main thread.
                String responseStr = response.body().string();
                android.app.Activity host = getActivity();
                // The reply can arrive after the fragment has been detached, when getActivity() is
                // null; the response is then dropped.
                if (host == null) {
                    return;
                }
                host.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        parseData(responseStr, item);
                    }
                });

            }
        });
    }
    /**
     * 解析推荐音乐数据并进入音乐播放
     */
    public void parseData(String data, JingshenResultList.DataDTO item) {
        RecommedMusicData data1 = JSONObject.parseObject(data, RecommedMusicData.class);
        // Only a code-200 reply leads anywhere; other codes leave the screen as it is.
        if (data1.getCode() == 200) {
            List<RecommedMusicData.DataDTO> data2 = data1.getData();
            Bundle bundle = new Bundle();
            bundle.putString("from", "ListResult");
            // The item tapped, even if the filter changed between the tap and the reply.
            bundle.putString("result", item.result);
            // The type is passed as its decimal string, e.g. "1".
            bundle.putString("type", item.type+"");
            // The music list goes in as a Parcelable list, so its elements must be Parcelable for
            // the bundle to carry them.
            bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) data2);
            startMusicModle((BaseActivity) getActivity(), bundle);

        }
    }

    /**
     * 判断蓝牙设备是否连接
     */
    public void startMusicModle(final BaseActivity context, final Bundle bundle) {
        // A null default adapter means the device has no Bluetooth; a toast is shown and nothing
        // opens.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            Toast.makeText(getActivity(), "您的手机不支持蓝牙设备!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            // With Bluetooth off, the chooser route opens with the same bundle and request code 1.
            context.ToMessageIntent("/module_common/bluetooth_list_choose", 1, bundle, false);
        } else {
            // The A2DP proxy arrives asynchronously, so the routing decision is made inside
            // onServiceConnected.
            mBluetoothAdapter.getProfileProxy(getActivity(), new BluetoothProfile.ServiceListener() {
                @Override
                public void onServiceDisconnected(int profile) {
                }

                @Override
                public void onServiceConnected(int profile, BluetoothProfile proxy) {
                    if (proxy instanceof BluetoothA2dp) {
                        BluetoothA2dp a2dp = (BluetoothA2dp) proxy;
                        List<BluetoothDevice> listDevice = a2dp.getConnectedDevices();
                        BluetoothDevice connectedDevice = null;
                        try {
                            // getActiveDevice is called through reflection, and any exception
                            // leaves connectedDevice null so the check falls through to the
                            // connected-device list.
                            connectedDevice = (BluetoothDevice) Class.forName("android.bluetooth.BluetoothA2dp").getMethod("getActiveDevice").invoke(a2dp);
                        } catch (Exception ex) {
                        }
                        // The proxy is closed as soon as the device list and active device have
                        // been read, before navigating.
                        mBluetoothAdapter.closeProfileProxy(profile, proxy);
                        //是否有MUSIC标志的蓝牙耳机连接上
                        if (connectedDevice != null && BluetoothUtils.isMusicProduct(connectedDevice)) {
                            context.ToMessageIntent("/module_music/activity_music_play_detail", 1, bundle, false);
                            getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
                        } else if (BluetoothUtils.isContainMusicDevice(listDevice)) {
                            context.ToMessageIntent("/module_music/activity_music_play_detail", 1, bundle, false);
                            getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
                        } else {
                            context.ToMessageIntent("/module_common/bluetooth_list_choose", 1, bundle, false);
                            getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
                        }
                    }
                }
            }, BluetoothProfile.A2DP);
        }
    }
}
