/*
 * Decides where the user goes when entering music, based on Bluetooth state. It first checks
 * Bluetooth support and the switch through BluetoothUtils, then requests an A2DP profile proxy
 * from the default adapter. The proxy arrives later in a callback, which reads the active A2DP
 * device by reflection. If that device's name contains "Audio", the music bed route opens;
 * otherwise BlueToothListActivity opens with type "1". The proxy is closed at the end of that
 * callback.
 */
package com.galtatec.lib_music;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.galtatec.lib_base.mainUtils.BluetoothUtils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.ui.activity.BlueToothListActivity;

import java.lang.reflect.Method;

public class MusicMainStartActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_test);
        init();

    }

    //针对进入到音乐主界面进行的判断
    //需要判断当前蓝牙是否打开
    //蓝牙打开的情况下，需要判断是否已经连接到bed设定的设备

    public void test1111(View view) {
        //首先判断否打开
        BluetoothUtils bluetoothUtils = new BluetoothUtils(this);
        // When Bluetooth is unsupported, only a toast is shown, and the method carries on to the
        // adapter check below.
        if (!bluetoothUtils.isBluetoothSupported()) {
            //不可用
            Toast.makeText(this, "蓝牙不可用", Toast.LENGTH_SHORT).show();
        } else {
            // Bluetooth switched off: toast, then go to the music bed screen and skip the A2DP
            // lookup below.
            if (!bluetoothUtils.getBluetoothIsOpen()) {
                Toast.makeText(this, "请打开蓝牙", Toast.LENGTH_SHORT).show();
                // overridePendingTransition follows the route change so the fade and hold
                // animations apply to that transition.
                ToIntent("/module_music/activity_musicbed", false);
                overridePendingTransition(com.galtatec.lib_common.R.anim.fade, com.galtatec.lib_common.R.anim.hold);
                return;
            }
        }


        //然后再判断绑定情况
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // No default adapter ends the method with no message and no navigation.
        if (bluetoothAdapter == null) {
            //设备不支持蓝牙
            return;
        }
        // getProfileProxy returns at once, so the device check and any navigation happen only
        // inside onServiceConnected.
        bluetoothAdapter.getProfileProxy(this, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                if (proxy instanceof BluetoothA2dp) {
                    BluetoothA2dp bluetoothA2dp = (BluetoothA2dp) proxy;
                    try {
                        // getActiveDevice is found and invoked by reflection. If the lookup or the
                        // call throws, the catch below prints the trace and neither screen opens.
                        Class<?> clazz = Class.forName("android.bluetooth.BluetoothA2dp");
                        Method method = clazz.getMethod("getActiveDevice");
                        BluetoothDevice device = (BluetoothDevice) method.invoke(bluetoothA2dp);
                        // name stays null when there is no active device or when reading the name
                        // throws SecurityException. For example, "Car Audio" opens the music bed,
                        // while null or "Speaker" opens the device list.
                        String name = null;
                        if (device != null) {
                            try {
                                name = device.getName();
                            } catch (SecurityException se) {
                                se.printStackTrace();
                            }
                        }
                        //根据当前设备的名字进行判断
                        if (name != null && name.contains("Audio")) {
                            //已连接
                            ToIntent("/module_music/activity_musicbed", false);
                            overridePendingTransition(com.galtatec.lib_common.R.anim.fade, com.galtatec.lib_common.R.anim.hold);
                        } else {
                            //未连接
                            Intent intent = new Intent(MusicMainStartActivity.this, BlueToothListActivity.class);
                            intent.putExtra("type", "1");
                            MusicMainStartActivity.this.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs after every connection callback, whichever branch ran and even after a
                // caught exception, and releases the proxy.
                bluetoothAdapter.closeProfileProxy(profile, proxy);
            }

            @Override
            public void onServiceDisconnected(int profile) {

            }
        }, BluetoothProfile.A2DP);

    }

    public void init() {

    }
}
