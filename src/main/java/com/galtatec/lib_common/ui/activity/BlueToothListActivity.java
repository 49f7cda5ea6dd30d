/*
 * Shows two lists of Bluetooth audio devices and navigates to a music screen once a device
 * connects. One list holds devices connected through the A2DP profile proxy. The other holds
 * devices found by discovery that pass BluetoothUtils.isMusicProduct. Startup runs in a fixed
 * order: init reads the intent extras, initView builds both RecyclerViews and their adapters, and
 * only then are permissions requested. Once they are granted, openBluetooth either asks the system
 * to enable Bluetooth or loads connected devices and starts discovery. The BluetoothUtils listener
 * callbacks update the shared lists, count labels and spinner, and pick the navigation target from
 * the intent extras.
 */
package com.galtatec.lib_common.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtatec.lib_base.lisener.PermissionListener;
import com.galtatec.lib_base.mainUtils.BluetoothUtils;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.databinding.ActivityBlueToothListBinding;
import com.galtatec.lib_common.entity.BondDevicesModle;
import com.galtatec.lib_common.ui.adpter.BlueToothConnectListAdapter;
import com.galtatec.lib_common.ui.adpter.BlueToothUnconnectListAdapter;
import com.galtatec.lib_common.ui.adpter.DividerDecoration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

// 蓝牙列表
@Route(path = "/module_common/bluetooth_list_choose")
public class BlueToothListActivity extends BaseActivity {

    ActivityBlueToothListBinding binding;

    BlueToothConnectListAdapter adapterConnected;
    BlueToothUnconnectListAdapter adapterUnConnected;

    Bundle bundle;
    /**
     * Both lists are handed to their adapters by reference, so updates clear and refill them in
     * place and then notify the adapter; assigning a new list object after the adapters exist
     * would detach it from the view.
     */
    ArrayList<BondDevicesModle> listConnected = new ArrayList<>();
    ArrayList<BluetoothDevice> listUnConnected = new ArrayList<>();
    /**
     * Null means the phone has no Bluetooth; openBluetooth and startDiscovery check this before
     * using it.
     */
    BluetoothAdapter bluetoothAdapter;
    BluetoothUtils bluetoothUtils;
    /**
     * Kept so startProgressAnimation can clear a rotation that is already running before loading a
     * new one.
     */
    Animation rotate;

    /**
     * Both proxies are filled asynchronously by the getProfileProxy callbacks in
     * initBlueToothData, and they stay null until the profile service connects, so the click
     * handlers return early while mBluetoothA2dp is null.
     */
    BluetoothHeadset mBluetoothHeadset;
    BluetoothA2dp mBluetoothA2dp;
    /**
     * Holds the last result of the reflective getActiveDevice call and persists across refreshes,
     * so the fallback path in getA2DPDevices may still see an earlier value.
     */
    BluetoothDevice activeDevice;
    /**
     * Read from the intent with default 0; the value 1 selects the test-mode branch in
     * onConnected.
     */
    int isTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBlueToothListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.white), 0, null, null, true);
        // The binding must be inflated and set before init, because initView attaches listeners to
        // its views.
        init();
    }

    /**
     * Asks for the Bluetooth and location permissions together. The data load in initData starts
     * only from the permission callback, so nothing touches the adapter before the user answers.
     */
    public void initBluetoothDetail() {
        String[] permissionArray = {Manifest.permission.BLUETOOTH, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION};
        getPermissions(permissionArray, new PermissionListener() {
            @Override
            public void onResult(int[] grantResults) {
                // Setup continues only when every requested permission is granted.
                if (lacksPermissions(permissionArray)) {
                    Toast.makeText(BlueToothListActivity.this, "音乐模块需要打开蓝牙设备权限", Toast.LENGTH_LONG).show();
                } else {
                    initData();
                }
            }
        }, "慧中医将使用\"蓝牙与定位权限\"", "音乐部分功能需要蓝牙设备连接，请授权慧中医蓝牙与定位权限!");
    }

    /**
     * Runs only after all four permissions are granted. It loads data and starts discovery first,
     * then registers the state listener.
     */
    public void initData() {
        openBluetooth();
        initBlueToothStateListener();
    }

    public void init() {
        // A missing "bundle" extra leaves the field null, which steers onConnected away from the
        // play-detail route.
        bundle = getIntent().getBundleExtra("bundle");
        isTest = getIntent().getIntExtra("isTest", 0);
        Log.i("lgb", "init: isTest====" + isTest);
        bluetoothUtils = new BluetoothUtils(this);
        bluetoothAdapter = bluetoothUtils.getmBluetoothAdapter();

        // The adapters must exist before any Bluetooth callback can call notifyDataSetChanged on
        // them, so the views are built before permissions are requested.
        initView();
        initBluetoothDetail();
    }

    /**
     * When the adapter is off, the system enable dialog is started with request code 200 and the
     * rest of startup continues in onActivityResult. Otherwise connected devices are loaded and
     * discovery starts. If startDiscovery returns false and no location provider is on, a dialog
     * asks the user to enable location; if location is on, the failure is silent.
     */
    public void openBluetooth() {
        listUnConnected.clear();
        if (bluetoothAdapter == null) {
            Toast.makeText(this, "您的手机不支持蓝牙功能!", Toast.LENGTH_SHORT).show();
        } else {
            if (!bluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, 200);
            } else {
                initBlueToothData();
                if (!bluetoothAdapter.startDiscovery()) {
                    if (!isLocServiceEnable()) {
                        ErrorDialog("蓝牙功能需要您手动打开位置信息");
                    }
                }
            }
        }
    }

    public void initView() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.lnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDiscovery();
            }
        });
        initConnectedDevices();
        initUnConnectedDevices();
        // The colour span runs from character offset 10 to the end of the text, so only the
        // contact number is tinted and any text appended later inherits the colour.
        SpannableString s = new SpannableString("如需购买请联系客服：　010-5550 0100");
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#7b40be")), 10, s.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvCall.setText(s);
        binding.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result from Utils.isFastClick drops the tap, so rapid double taps start
                // only one call.
                if (Utils.isFastClick()) {
                    return;
                }
                call("01055500100", BlueToothListActivity.this);
            }
        });
    }

    /**
     * Acts as a toggle for the refresh button: a running discovery is cancelled, otherwise the
     * available list is emptied on screen and a new scan starts. When Bluetooth is off, the enable
     * request uses code 201 so onActivityResult can tell it apart from startup.
     */
    public void startDiscovery() {
        if (bluetoothAdapter == null) {
            Toast.makeText(this, "您的手机不支持蓝牙功能!", Toast.LENGTH_SHORT).show();
            // 设备不支持蓝牙
        } else if (!bluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 201);
        } else {
            if (bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            } else {
                listUnConnected.clear();
                adapterUnConnected.notifyDataSetChanged();
                if (!bluetoothAdapter.startDiscovery()) {
                    if (!isLocServiceEnable()) {
                        ErrorDialog("蓝牙功能需要您手动打开位置信息");
                    }
                }
            }
        }
    }

    /**
     * True if either the GPS or the network provider is enabled, for example GPS off and network
     * on gives true. The false case is used to explain a failed startDiscovery.
     */
    public boolean isLocServiceEnable() {
        LocationManager locationManager = (LocationManager) this.getSystemService(this.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    /**
     * Clears the previous rotation only when one was loaded earlier, then starts a freshly loaded
     * repeating rotation on the refresh icon.
     */
    private void startProgressAnimation() {
        if (rotate != null) {
            binding.prRefrash.clearAnimation();
        }
        rotate = AnimationUtils.loadAnimation(BlueToothListActivity.this, R.anim.rotate_anim_repeat);
        binding.prRefrash.setAnimation(rotate);
        binding.prRefrash.startAnimation(rotate);
    }

    private void stopProgressAnimation() {
        binding.prRefrash.clearAnimation();
    }

    public void initBlueToothStateListener() {
        // init normally creates the utility already; this guards direct calls made before init.
        if (bluetoothUtils == null) {
            bluetoothUtils = new BluetoothUtils(this);
        }
        bluetoothUtils.setStateChangeListener(new BluetoothUtils.BluetootnStateChangeListener() {
            @Override
            public void onStart() {
                startProgressAnimation();
            }

            @Override
            public void onCancel() {
                binding.prRefrash.clearAnimation();
            }

            @Override
            public void onFinish() {
                binding.prRefrash.clearAnimation();
                // The count label is reset only when nothing was found, because onProgress already
                // keeps it current as devices arrive.
                if (listUnConnected.size() == 0) {
                    binding.tvDeviceAvailable.setText("可用设备(" + 0 + ")");
                }
                // With both lists empty, the device list is swapped for an empty state whose
                // audition button opens the music bed with isTest set to 1.
                if (listUnConnected.size() == 0 && listConnected.size() == 0) {
                    binding.nslDevicesList.setVisibility(View.GONE);
                    binding.lnNoDevice.setVisibility(View.VISIBLE);
                    binding.btnAudition.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("isTest", 1);
                            ToMessageIntent("/module_music/activity_musicbed", 1, bundle, true);
                            BlueToothListActivity.this.overridePendingTransition(R.anim.fade, R.anim.hold);
                        }
                    });
                } else {
                    binding.lnNoDevice.setVisibility(View.GONE);
                    binding.nslDevicesList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onProgress(BluetoothDevice device) {
                // 搜索到新的蓝牙设备的回调方法
                if (!listUnConnected.contains(device)) {
                    // Only devices that pass the music-product filter are shown. The label is set
                    // at once, while the adapter refresh is posted to the UI thread.
                    if (BluetoothUtils.isMusicProduct(device)) {
                        listUnConnected.add(device);
                        binding.tvDeviceAvailable.setText("可用设备(" + listUnConnected.size() + ")");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapterUnConnected.notifyDataSetChanged();
                            }
                        });
                    }
                }

            }

            @Override
            public void onConnecting(BluetoothDevice btDevice) {
                startProgressAnimation();

            }

            @Override
            public void onBinding(BluetoothDevice btDevice) {
                binding.prRefrash.clearAnimation();
            }

            @Override
            public void onBindingCancel(BluetoothDevice btDevice) {
                binding.prRefrash.clearAnimation();
            }

            @Override
            public void onConnected(BluetoothDevice btDevice) {
                binding.prRefrash.clearAnimation();
                // Reloading the connected list moves the new device into the upper list, and
                // removing it here keeps it from showing in both lists. The navigation is chosen
                // in priority order: a passed bundle opens play detail with that bundle; otherwise
                // type "1" opens the music bed after 500 ms; otherwise isTest 1 or type "mainView"
                // opens it with isTest 1. In any other case the activity stays open.
                initBlueToothData();
                // 连接成功后将设备移除可供连接的列表
                listUnConnected.remove(btDevice);
                adapterUnConnected.notifyDataSetChanged();
                if (bundle != null) {
                    ToMessageIntent(
                            "/module_music/activity_music_play_detail", 1, bundle, true);
                } else if ("1".equals(getIntent().getStringExtra("type"))) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToIntent("/module_music/activity_musicbed", true);
                            BlueToothListActivity.this.overridePendingTransition(R.anim.fade, R.anim.hold);
                        }
                    }, 500);
                } else if (isTest == 1 || "mainView".equals(getIntent().getStringExtra("type"))) {
                    Log.i("lgb", "onConnected:isTest===1 ");
                    Bundle bundle = new Bundle();
                    bundle.putInt("isTest", 1);
                    ToMessageIntent1("/module_music/activity_musicbed", 1, bundle, true);
                    BlueToothListActivity.this.overridePendingTransition(R.anim.fade, R.anim.hold);
                }
            }

            @Override
            public void onDisConnected(BluetoothDevice device) {
                if (listConnected != null) {
                    ArrayList<BondDevicesModle> list = new ArrayList<BondDevicesModle>();
                    for (BondDevicesModle item : listConnected) {
                        // Entries are matched by device name, not address, so every entry with the
                        // disconnected device's name is dropped. The filtered result is copied
                        // back into the list the adapter shows.
                        if (!TextUtils.equals(item.getDevice().getName(), device.getName())) {
                            list.add(item);
                        }
                    }
                    listConnected.clear();
                    listConnected.addAll(list);
                    if (adapterConnected != null) {
                        adapterConnected.notifyDataSetChanged();
                    }
                    binding.tvDeviceConnect.setText("配对过的设备(" + listConnected.size() + ")");
                }
            }

            @Override
            public void onA2dpActiveChanged(BluetoothDevice device, int state) {
                // A change of active A2DP device reloads the connected list so each entry's status
                // text matches the new active device.
                initBlueToothData();
            }

            @Override
            public void onHeadsetActiveChanged(BluetoothDevice device, int state) {

            }
        });

    }

    /**
     * The proxies are fetched from BluetoothAdapter.getDefaultAdapter rather than the field, and
     * each is requested only while still null. On the first call the A2DP list is filled later, in
     * onServiceConnected. Later calls reuse the cached proxy and fill it at once. The headset
     * proxy is only stored, for setActiveDevice in the connected-list click handler.
     */
    public void initBlueToothData() {
        // Until the A2DP callback arrives on the first call, the list stays empty.
        listConnected.clear();
        if (mBluetoothHeadset == null) {
            BluetoothAdapter.getDefaultAdapter().getProfileProxy(BlueToothListActivity.this, new BluetoothProfile.ServiceListener() {
                @Override
                public void onServiceConnected(int profile, BluetoothProfile proxy) {

                    if (profile == BluetoothProfile.HEADSET) {
                        mBluetoothHeadset = (BluetoothHeadset) proxy;
                    }
                }

                @Override
                public void onServiceDisconnected(int profile) {

                }
            }, BluetoothProfile.HEADSET); //连接headset
        }
        if (mBluetoothA2dp == null) {
            BluetoothAdapter.getDefaultAdapter().getProfileProxy(BlueToothListActivity.this, new BluetoothProfile.ServiceListener() {
                @Override
                public void onServiceConnected(int profile, BluetoothProfile proxy) {
                    if (proxy instanceof BluetoothA2dp) {
                        mBluetoothA2dp = (BluetoothA2dp) proxy;
                        getA2DPDevices(mBluetoothA2dp);
                    }
                }

                @Override
                public void onServiceDisconnected(int profile) {

                }
            }, BluetoothProfile.A2DP); //连接A2DP
        } else {
            getA2DPDevices(mBluetoothA2dp);
        }

    }

    /**
     * Fills listConnected from the A2DP proxy's connected devices. getActiveDevice is looked up
     * and called by reflection; if that throws, the catch block builds the same list with empty
     * status text. The count label and adapter are refreshed either way, so with none connected
     * the label reads 0 and no row remains.
     */
    private void getA2DPDevices(BluetoothProfile mBluetoothA2dp) {
        // Cleared again here because this method is also called straight from the proxy callback.
        listConnected.clear();
        try {
            // If getActiveDevice cannot be found or invoked, the exception moves control to the
            // catch block, which rebuilds the list without status text.
            Method getDevice = Class.forName("android.bluetooth.BluetoothA2dp").getMethod("getActiveDevice");
            activeDevice = (BluetoothDevice) getDevice.invoke(mBluetoothA2dp);

            List<BluetoothDevice> bluetoothDeviceList = mBluetoothA2dp.getConnectedDevices();
            if (bluetoothDeviceList != null) {
                for (BluetoothDevice device : bluetoothDeviceList) {
                    // Devices are matched to the active one by name, ignoring case, not by
                    // address. For example, with active "Headset", connected devices "HEADSET" and
                    // "headset" are both marked as in use.
                    if (activeDevice != null && device.getName() != null && device.getName().equalsIgnoreCase(activeDevice.getName())) {
                        // 如果蓝牙耳机是活跃设备
                        listConnected.add(new BondDevicesModle(device, "使用中", "yinyuezhen"));
                    } else {
                        // 如果蓝牙耳机不是活跃设备
                        listConnected.add(new BondDevicesModle(device, "未使用", "yinyuezhen"));
                    }
                }
                // The label and adapter refresh happen only when getConnectedDevices returns a
                // non-null list; otherwise the cleared list is left as it is.
                binding.tvDeviceConnect.setText("配对过的设备(" + listConnected.size() + ")");
                if (adapterConnected != null) {
                    adapterConnected.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Entries get an empty status string in this path, whichever branch matches.
            List<BluetoothDevice> bluetoothDeviceList = mBluetoothA2dp.getConnectedDevices();
            if (bluetoothDeviceList != null) {
                for (BluetoothDevice device : bluetoothDeviceList) {
                    if (activeDevice != null && device.getName() != null && device.getName().equalsIgnoreCase(activeDevice.getName())) {
                        // 如果蓝牙耳机是活跃设备
                        listConnected.add(new BondDevicesModle(device, "", "yinyuezhen"));
                    } else {
                        // 如果蓝牙耳机不是活跃设备
                        listConnected.add(new BondDevicesModle(device, "", "yinyuezhen"));
                    }
                }
                binding.tvDeviceConnect.setText("配对过的设备(" + listConnected.size() + ")");
                if (adapterConnected != null) {
                    adapterConnected.notifyDataSetChanged();
                }
            }
        }

    }


    public void initConnectedDevices() {
        // A new list is assigned here, before the adapter is created, so the adapter and later
        // updates share this same object.
        listConnected = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rcvListConnected.setLayoutManager(manager);
        adapterConnected = new BlueToothConnectListAdapter(BlueToothListActivity.this, listConnected);
        adapterConnected.setOnItemClickListener(new BlueToothConnectListAdapter.ListClickListener() {
            @Override
            public void onItemClicked(int position) {
                if (mBluetoothA2dp == null) {
                    return;
                }

                // The selected device is set active on both the headset and the A2DP proxy through
                // reflection. The parameter type is taken from the device's runtime class, and any
                // failure is only logged, so the tap then has no effect.
                try {
                    // 获取BluetoothHeadset类中的setActiveDevice方法
                    Method headsetSetActiveDevice = Class.forName("android.bluetooth.BluetoothHeadset").getMethod("setActiveDevice", listConnected.get(position).getDevice().getClass());
                    // 在mBluetoothHeadset上将所选设备设为活跃设备
                    headsetSetActiveDevice.invoke(mBluetoothHeadset, listConnected.get(position).getDevice());

                    Method a2dpSetActiveDevice = Class.forName("android.bluetooth.BluetoothA2dp").getMethod("setActiveDevice", listConnected.get(position).getDevice().getClass());
                    a2dpSetActiveDevice.invoke(mBluetoothA2dp, listConnected.get(position).getDevice());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        binding.rcvListConnected.setAdapter(adapterConnected);
        DividerDecoration divider = new DividerDecoration(1, dp2px(10), false);
        binding.rcvListConnected.addItemDecoration(divider);
    }

    public void initUnConnectedDevices() {
        listUnConnected.clear();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rcvListUnconnected.setLayoutManager(manager);
        adapterUnConnected = new BlueToothUnconnectListAdapter(BlueToothListActivity.this, listUnConnected);
        adapterUnConnected.setOnItemClickListener(new BlueToothUnconnectListAdapter.ListClickListener() {
            @Override
            public void onItemClicked(int position) {
                // Any refresh in progress is stopped before connecting or pairing.
                bluetoothUtils.stopRefresh();
                // The action depends on bond state. A bonded device is connected through the
                // reflective A2DP connect call, which needs the proxy. An unbonded device starts
                // pairing, and connection is left to later callbacks. A device that is still
                // bonding gets no action.
                if (listUnConnected.get(position).getBondState() == BluetoothDevice.BOND_BONDED) {
                    if (mBluetoothA2dp == null) {
                        return;
                    }
                    try {
                        Method method = BluetoothA2dp.class.getMethod("connect", BluetoothDevice.class);
                        method.invoke(mBluetoothA2dp, listUnConnected.get(position));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (listUnConnected.get(position).getBondState() == BluetoothDevice.BOND_NONE) {
                    listUnConnected.get(position).createBond();
                }
            }
        });
        binding.rcvListUnconnected.setAdapter(adapterUnConnected);
        DividerDecoration divider = new DividerDecoration(1, dp2px(10), false);
        binding.rcvListUnconnected.addItemDecoration(divider);
    }

    /**
     * An empty number does nothing. If CALL_PHONE is already granted, the dial starts at once.
     * Otherwise both phone permissions are requested, and the dial starts only when
     * grantResults[0], the first entry of the requested array, is granted.
     */
    public void call(String phone, Context context) {
        if (!Utils.isEmpty(phone)) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("tel:" + phone));
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                String[] array = new String[]{Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.CALL_PHONE};
                getPermissions(array, new PermissionListener() {
                    @Override
                    public void onResult(int[] grantResults) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        }
                    }
                });
                return;
            }
            startActivity(intent);
        }
    }


    /**
     * Code 200 comes from openBluetooth and 201 from startDiscovery; on success both reload
     * connected devices and then toggle discovery. A refusal shows a toast only for 200, so
     * refusing from the refresh button is silent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            initBlueToothData();
            startDiscovery();
        } else if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            initBlueToothData();
            startDiscovery();
        } else if (requestCode == 200) {
            Toast.makeText(BlueToothListActivity.this, "听音乐功能需要您开启蓝牙!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * BluetoothUtils is released after super.finish, so every path that ends this screen through
     * finish, including the back button and the navigation calls, tears the utility down.
     */
    @Override
    public void finish() {

        super.finish();
        if (bluetoothUtils != null) {
            bluetoothUtils.onDestroy();
        }
    }
}
