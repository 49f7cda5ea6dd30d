/*
 * Lets the user mark at most one pre-sleep behaviour from a nine-icon grid, connect to a Bluetooth
 * LE sleep device, and then open the sleep test screen. On create, the BLE helper is set up and,
 * if Bluetooth is on and an address was saved earlier, a connection is tried straight away.
 * Otherwise, tapping the not-connected panel scans and connects to the first device whose name
 * matches BLENAME. A successful connection saves the address, swaps the two status panels and
 * enables the start button. The chosen behaviour's name goes to the next screen as an extra.
 */
package com.galtatec.lib_music.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.Music.MusicPreSleepBehavior;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.adapter.MusicPreSleepBehaviorViewBinder;
import com.galtatec.lib_music.ui.fragment.PostItemDecoration;
import com.galtatec.lib_music.util.Ble.BLEUtils;
import com.galtatec.lib_music.util.Ble.callback.ConnectCallback;
import com.galtatec.lib_music.util.Ble.callback.ScanCallback;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.MultiTypeAsserts;

public class MusicSleepAcitvity extends BaseActivity implements View.OnClickListener{

    private ImageView back;

    Button bt_start_sleep;
    private MultiTypeAdapter mAdapter;
    private static final int SPAN_COUNT = 5;
    private Items items;

    /**
     * Built once by refresh() from the three parallel arrays and reused afterwards, so each item's
     * isSelected flag survives every later refresh.
     */
    private ArrayList datas;


    /**
     * Index i in NAMES, ICOS and SELECTED_ICOS describes the same behaviour; refresh() loops over
     * NAMES.length, so the icon arrays need at least as many entries (all three hold nine).
     */
    static String [] NAMES={
            "过饱","饮酒","喝茶","喝咖啡","吸烟","焦虑","抑郁","压力大","剧烈运动"
    };
    static int[] ICOS={
            R.mipmap.ic_music_sleep_guobao,R.mipmap.ic_music_sleep_yinjiu,R.mipmap.ic_music_sleep_hecha
            ,R.mipmap.ic_music_sleep_hekafei,R.mipmap.ic_music_sleep_xiyan,R.mipmap.ic_music_sleep_jiaolv
            ,R.mipmap.ic_music_sleep_yiyu,R.mipmap.ic_music_sleep_yalida,R.mipmap.ic_music_sleep_yundong
    };

    static int[] SELECTED_ICOS={
            R.mipmap.ic_music_sleep_guobao_on,R.mipmap.ic_music_sleep_yinjiu_on,R.mipmap.ic_music_sleep_hecha_on
            ,R.mipmap.ic_music_sleep_hekafei_on,R.mipmap.ic_music_sleep_xiyan_on,R.mipmap.ic_music_sleep_jiaolv_on
            ,R.mipmap.ic_music_sleep_yiyu_on,R.mipmap.ic_music_sleep_yalida_on,R.mipmap.ic_music_sleep_yundong_on
    };
    public PopupWindow moreWindow;

    private static final int REQUEST_CODE_ACCESS_COARSE_LOCATION = 1;
    private View bluetooth_not_connected;
    private View bluetooth_connected;

    private TextView bleName;

    /**
     * Shared BLE helper taken from BLEUtils.getInstance() in onCreate; scanning, connecting,
     * saving the address and closing the connection all go through it.
     */
    private BLEUtils mBleUtils;
    private ProgressDialog progressDialog;
    //目标蓝牙名称
    private static final String BLENAME = "Sleepace_test";
    private BluetoothDevice mBleDevice;
    /**
     * Devices already reported in the current scan; recreated at the start of each scanDevices
     * call so each device is handled only once per scan.
     */
    public List<BluetoothDevice> mBleDevices;
    private String mDeviceAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_sleep);
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.musicPrimary), 60, null, null, false);
        init();
//      Ble的初始化，并拿到保存的地址
        if((mBleUtils = BLEUtils.getInstance().initble(this)).isEnable()){
            String blBleDeviceMacAdress = mBleUtils.getBLEDevice(this);
            if(!blBleDeviceMacAdress.equals("")){
//              蓝牙连接函数,直接尝试连接就好
                Connect(blBleDeviceMacAdress);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the location permission is asked for again each time the screen
        // returns while it is still not granted.
        checkGps();
    }

    private void init() {
        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        View bluetoothIntroduction = findViewById(R.id.bluetooth_introduction);
        bt_start_sleep = findViewById(R.id.bt_start_sleep);
        bleName=findViewById(R.id.ble_name);
        bluetooth_not_connected=findViewById(R.id.bluetooth_not_connected);
        bluetooth_not_connected.setOnClickListener(this);
        bluetooth_connected=findViewById(R.id.bluetooth_connected);
        bluetoothIntroduction.setOnClickListener(this);
        bt_start_sleep.setOnClickListener(this);
        // Stays disabled until onConnSuccess enables it, so the test screen cannot be opened
        // before a device connects.
        bt_start_sleep.setEnabled(false);

        RecyclerView mRecyclerView=findViewById(R.id.recycler_view);
        mRecyclerView.setBackgroundColor(Color.WHITE);
        GridLayoutManager layoutManager = new GridLayoutManager(this, SPAN_COUNT);

        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            //这里配表格，设置是几个span（占格子）
            public int getSpanSize(int position) {
                // Every cell takes one of the SPAN_COUNT columns, so the nine behaviours fill a
                // row of 5 and a second row of 4.
                return 1;
            }
        };
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        mRecyclerView.setLayoutManager(layoutManager);
        int normalMargin = getResources().getDimensionPixelSize(R.dimen.font12);
        mRecyclerView.addItemDecoration(new PostItemDecoration(0, spanSizeLookup));

        MusicPreSleepBehaviorViewBinder binder = new MusicPreSleepBehaviorViewBinder();
        binder.setOnMusicPreSleepBehaviorClickListener(new MusicPreSleepBehaviorViewBinder.OnMusicPreSleepBehaviorClickListener() {
            @Override
            public void onItemClick(View view, MusicPreSleepBehavior post) {
                // Keeps single selection: tapping the selected item clears it; tapping another
                // clears every item first and then selects the tapped one, so at most one flag is
                // true.
                if(post.isSelected){
                    post.isSelected=false;
                }else{
                    for(int i=0;i<datas.size();i++){
                        MusicPreSleepBehavior temp_post= (MusicPreSleepBehavior) datas.get(i);
                        temp_post.isSelected=false;
                    }
                    post.isSelected=true;
                }
                refresh();
            }
        });
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(MusicPreSleepBehavior.class, binder);
        mRecyclerView.setAdapter(mAdapter);
        MultiTypeAsserts.assertHasTheSameAdapter(mRecyclerView, mAdapter);
        // Must come after the adapter is registered, because refresh() calls mAdapter.setItems and
        // would fail on a null adapter.
        refresh();
    }

    private void refresh() {
        // A new Items list is built on each call from the same datas objects, then the adapter is
        // told that the whole data set changed so every cell redraws its icon from isSelected.
        items = new Items();
        if (datas==null) {
            datas=new ArrayList<>();
            for (int i = 0; i < NAMES.length; i++) {
                MusicPreSleepBehavior musicPreSleepBehavior=new MusicPreSleepBehavior();
                musicPreSleepBehavior.name=NAMES[i];
                musicPreSleepBehavior.ico=ICOS[i];
                musicPreSleepBehavior.selectedIco=SELECTED_ICOS[i];
                datas.add(musicPreSleepBehavior);
            }
        }

        for (int i = 0; i < datas.size(); i++) {
            items.add(datas.get(i));
        }
        mAdapter.setItems(items);
        mAdapter.notifyDataSetChanged();
        MultiTypeAsserts.assertAllRegistered(mAdapter, items);
    }

    /**
     * Works as a toggle: the first call builds the popup, a call while it is showing dismisses it,
     * and any other call dims the activity window and shows the popup at the bottom of the bg
     * view.
     */
    public void showMoreWindow(final Context context) {
        if (this.moreWindow == null) {
            this.moreWindow = new PopupWindow(this);
            // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout values: full width, height
            // fitted to the content.
            this.moreWindow.setWidth(-1);
            this.moreWindow.setHeight(-2);
            View root_view = View.inflate(context, R.layout.dialog_music_bluetooth_noties, null);
            root_view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The popup is showing whenever this button can be tapped, so calling the
                    // toggle here closes it.
                    showMoreWindow(MusicSleepAcitvity.this);
                }
            });
            this.moreWindow.setContentView(root_view);
            this.moreWindow.setBackgroundDrawable(new ColorDrawable(0));
            this.moreWindow.setOutsideTouchable(true);
            this.moreWindow.setFocusable(true);
            this.moreWindow.setAnimationStyle(R.style.popwindow_anim_style);
            // Undoes the dimming from the show path (alpha 0.3 and FLAG_DIM_BEHIND) however the
            // popup is closed, whether by the close button, a touch outside it or the back key.
            this.moreWindow.setOnDismissListener(() -> {
                AppCompatActivity activity = (AppCompatActivity) context;
                LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().clearFlags(LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(lp);
            });
        }
        if (this.moreWindow.isShowing()) {
            this.moreWindow.dismiss();
            return;
        }
        AppCompatActivity activity = (AppCompatActivity) context;
        LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.3f;
        activity.getWindow().addFlags(LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        this.moreWindow.showAtLocation((View) findViewById(R.id.bg), Gravity.BOTTOM, 0, 0);
    }



    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==R.id.bluetooth_introduction){
            showMoreWindow(this);
        }else if(id==R.id.bt_start_sleep){
            Intent inent=new Intent(this, MusicSleepTestActivity.class);
            // Only the first selected behaviour is sent; with nothing selected the intent has no
            // "PreSleepBehavior" extra.
            for(int i=0;i<datas.size();i++){
                MusicPreSleepBehavior temp_post= (MusicPreSleepBehavior) datas.get(i);
                if(temp_post.isSelected){
                    inent.putExtra("PreSleepBehavior",temp_post.name);
                    break;
                }
            }
            startActivity(inent);
        }else if(id==R.id.back){
            //断开蓝牙连接
            mBleUtils.CloseBleConn();
            finish();
            overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        }else if(id==R.id.bluetooth_not_connected){
//          扫描蓝牙设备
            scanDevices(true);
        }
    }
    /**
     * 扫描蓝牙
     */
    private void scanDevices(final boolean enable) {
        // With Bluetooth off, this asks the system to turn it on and returns without scanning; the
        // user must tap again after enabling it.
        if (!mBleUtils.isEnable()) {
            Toast.makeText(this, "请先打开蓝牙", Toast.LENGTH_SHORT).show();
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 0);
            return;
        }

        showProgressDialog("请稍候!", "正在扫描...");
        mBleDevices = new ArrayList<>();

//        onScanning响应扫描到的具体蓝牙，遇到目标蓝牙名称时直接连接
        mBleUtils.ScanBle(enable, new ScanCallback() {
            @Override
            public void onSuccess() {
//              关闭正在扫描对话框
                hideProgressDialog();
            }

            @Override
            public void onScanning(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
                // The callback can report the same device many times during one scan, so a repeat
                // is ignored before the name check and Connect is called at most once per matching
                // device.
                if (mBleDevices.contains(bluetoothDevice))
                    return;

                // Devices that report no name are still added to mBleDevices, so they are also
                // skipped on later callbacks.
                if (bluetoothDevice.getName() != null) {
                    if (bluetoothDevice.getName().equals(BLENAME)) {
                        mBleDevice = bluetoothDevice;
                        String bleMac = mBleDevice.getAddress();
                        Connect(bleMac);
                    }
                }
                mBleDevices.add(bluetoothDevice);
            }
        });
    }

    /**
     * 根据蓝牙地址连接蓝牙
     *
     * @param deviceAddress 蓝牙地址
     */
    private void Connect(final String deviceAddress) {
        // A null address does nothing, so no progress dialog is left open.
        if (deviceAddress == null) {
            return;
        }
        showProgressDialog("请稍候!", "正在连接...");
        mBleUtils.Connect(deviceAddress, new ConnectCallback() {
            @Override
            public void onConnSuccess() {
                mDeviceAddress = deviceAddress;
                // Saving the address here is what lets onCreate reconnect without a scan next
                // time; onConnFailed stores an empty address instead, so the next launch does not
                // try it.
                mBleUtils.setBLEDevice(MusicSleepAcitvity.this, mDeviceAddress);
                hideProgressDialog();
                bleName.setText(BLENAME);
                bluetooth_connected.setVisibility(View.VISIBLE);
                bluetooth_not_connected.setVisibility(View.GONE);
                bt_start_sleep.setEnabled(true);
            }
            @Override
            public void onConnFailed() {
                mDeviceAddress = null;
                mBleUtils.setBLEDevice(MusicSleepAcitvity.this, "");
                hideProgressDialog();
                Toast.makeText(MusicSleepAcitvity.this, "连接超时，请重试", Toast.LENGTH_SHORT).show();
                bluetooth_connected.setVisibility(View.GONE);
                bluetooth_not_connected.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 显示进度框
     *
     * @param title   标题
     * @param message 提示信息
     */
    public void showProgressDialog(String title, String message) {
        // There are three cases: with no dialog, one is created and shown; with one showing, only
        // its title and message change; with one hidden, it is shown again with its old text.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, title, message, true, false);
        } else if (progressDialog.isShowing()) {
            progressDialog.setTitle(title);
            progressDialog.setMessage(message);
        }
        progressDialog.show();
    }

    /**
     * 隐藏进度框
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // Dropping the reference makes the next showProgressDialog build a new dialog instead
            // of reusing a dismissed one.
            progressDialog = null;
        }
    }

    //得到位置权限
    private void checkGps() {
        //如果当前版本>=6.0，手动请求位置权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only coarse location is checked, but coarse and fine are both requested, and
            // onRequestPermissionsResult looks at the first result only, which is the coarse one.
            int coarseLocationPermission = ContextCompat.checkSelfPermission(
                    MusicSleepAcitvity.this,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            if (coarseLocationPermission != PackageManager.PERMISSION_GRANTED) {
                //申请权限
                ActivityCompat.requestPermissions(MusicSleepAcitvity.this,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_CODE_ACCESS_COARSE_LOCATION);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //判断是否是刚才申请位置权限
        if (requestCode == REQUEST_CODE_ACCESS_COARSE_LOCATION) {
            //如果申请成功
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Granting the permission starts a scan at once, which means this path can also
                // show the Bluetooth enable request.
                scanDevices(true);
                Toast.makeText(this, "位置权限已开启", Toast.LENGTH_SHORT).show();
            }
            //如果申请失败
            else {
                Toast.makeText(this, "未开启位置权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgressDialog();
        //断开蓝牙连接
        if (mBleUtils != null) {
            // The null check covers onCreate failing before the helper was assigned.
            mBleUtils.CloseBleConn();
        }
    }
}
