/*
 * Wraps the default Bluetooth adapter for one Context. Construction fetches the adapter and
 * registers one receiver for discovery, bonding, A2DP connection and active-device broadcasts, and
 * the receiver turns those into calls on an optional listener. Callers start or cancel discovery
 * through the adapter and see results only through the listener callbacks. The listener is read
 * each time a broadcast arrives, so it can be set after construction, and events are dropped while
 * it is null. onDestroy must be called when the owner is done, because it cancels discovery and
 * unregisters the receiver the constructor registered.
 */
package com.galtatec.lib_base.mainUtils;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BluetoothUtils {

    /**
     * Null on hardware without Bluetooth; startSearchBluetoothDevice reassigns it from the default
     * adapter on each call.
     */
    public BluetoothAdapter mBluetoothAdapter;
    Context context;
    /**
     * Read by the receiver on every broadcast; while null, every event is dropped.
     */
    BluetootnStateChangeListener listener;
    ArrayList<String> list = new ArrayList<>();

    public BluetoothAdapter getmBluetoothAdapter() {
        return mBluetoothAdapter;
    }

    /**
     * Reads the adapter's connection state through reflection and, only when it reports
     * STATE_CONNECTED, walks the bonded devices, calling the hidden isConnected and
     * getBatteryLevel methods on each through reflection. A device is skipped when it is not
     * connected or reports a level of 0 or below, so a connected headset at 80 passes while one
     * reporting -1 does not. When the adapter is not connected, a long toast is shown instead.
     * Exceptions, including those from reflection lookups or a null adapter, are printed and
     * swallowed rather than propagated.
     */
    public static void getBluetoothDeviceBattery() {
        BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
        int currentProfile;
        Boolean status;
        try {
            // getConnectionState is not public API, so it is looked up by name and made accessible
            // before it is invoked.
            Method m = BluetoothAdapter.class.getDeclaredMethod("getConnectionState", (Class<?>[]) null);
            m.setAccessible(true);
            currentProfile = (int) m.invoke(mAdapter, (Object[]) null);
            if (currentProfile == BluetoothProfile.STATE_CONNECTED) {
                Set<BluetoothDevice> pDevices = mAdapter.getBondedDevices();
                for (BluetoothDevice device : pDevices) {

                    Method getBatteryLevelMethod = BluetoothDevice.class
                            .getDeclaredMethod("getBatteryLevel", (Class<?>[]) null);
                    getBatteryLevelMethod.setAccessible(true);
                    Method isConnectedMethod = BluetoothDevice.class
                            .getDeclaredMethod("isConnected", (Class<?>[]) null);
                    isConnectedMethod.setAccessible(true);
                    status = (Boolean) isConnectedMethod.invoke(device, (Object[]) null);
                    int itemBattery = (int) getBatteryLevelMethod.invoke(device, (Object[]) null);

                    if (device == null || itemBattery <= 0 || !status) {
                        continue;
                    }

                    String itemName = device.getName();

                }
            } else {
                ToastUtils.showLong("No Connected Bluetooth Devices Found");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Callbacks invoked from mReceiver on the main thread, since the receiver is registered
     * without a handler; each device argument is the broadcast's EXTRA_DEVICE.
     */
    public interface BluetootnStateChangeListener {
        void onStart();

        void onFinish();

        void onProgress(BluetoothDevice bluetoothDevice);

        void onBinding(BluetoothDevice bluetoothDevice);

        void onBindingCancel(BluetoothDevice bluetoothDevice);

        void onCancel();

        void onConnecting(BluetoothDevice bluetoothDevice);//连接中

        void onConnected(BluetoothDevice bluetoothDevice);//连接成功

        void onDisConnected(BluetoothDevice bluetoothDevice);//断开成功

        /**
         * state is the broadcast's EXTRA_STATE, or 0 when that extra is absent; the same holds for
         * onA2dpActiveChanged.
         */
        void onHeadsetActiveChanged(BluetoothDevice activeDevice,int state);

        void onA2dpActiveChanged(BluetoothDevice activeDevice,int state);
    }

    /**
     * Requires a non-null adapter, so check isBluetoothSupported first on devices without Bluetooth.
     */
    public boolean getBluetoothIsOpen() {
        return mBluetoothAdapter.isEnabled();
    }

    /**
     * getDefaultAdapter returns null when the hardware has no Bluetooth, so this check guards
     * every other adapter call.
     */
    public boolean isBluetoothSupported() {
        return mBluetoothAdapter != null;
    }

    /**
     * Returns null rather than an empty set while Bluetooth is off, so callers must null-check the
     * result.
     */
    public Set<BluetoothDevice> getpairedDevices() {
        if (getBluetoothIsOpen()) {
            return mBluetoothAdapter.getBondedDevices();
        }
        return null;
    }

    public void setStateChangeListener(BluetootnStateChangeListener listener) {
        this.listener = listener;
    }


    /**
     * Registers the receiver at once, so every instance must be paired with onDestroy; the Context
     * is kept until then for the unregister call.
     */
    public BluetoothUtils(Context context) {
        this.context = context;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        regiseBluetoothReceiver();
    }

    /**
     * Returns silently when there is no adapter or it is disabled, so no onStart callback follows
     * in those cases; found devices arrive later as ACTION_FOUND broadcasts and reach the listener
     * as onProgress calls.
     */
    public void startSearchBluetoothDevice() {

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            return;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            return;
        }

        // A discovery already running is cancelled first so that the scan restarts from the
        // beginning.
        if (mBluetoothAdapter.isDiscovering())
            mBluetoothAdapter.cancelDiscovery();
        //重新开始查找周围的设备
        mBluetoothAdapter.startDiscovery();
    }

    /**
     * Cancels a running discovery without touching the receiver, so broadcasts keep reaching the
     * listener afterwards.
     */
    public void stopRefresh() {

        if (mBluetoothAdapter == null) {
            return;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            return;
        }
        if (mBluetoothAdapter.isDiscovering())
            mBluetoothAdapter.cancelDiscovery();
    }

    ArrayList<BluetoothDevice> arrayList = new ArrayList<>();
    ArrayList<BluetoothDevice> arrayList1 = new ArrayList<>();

    /**
     * One receiver handles every registered action and dispatches on the action string; the
     * listener is null-checked separately for each event.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device;
            // When discovery finds a device
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Get the BluetoothDevice object from the Intent
                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);


                // Devices found with a null or empty name are not reported to the listener.
                if (!TextUtils.isEmpty(device.getName())) {
                    if (listener != null) {
                        listener.onProgress(device);
                    }

                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                if (listener != null) {
                    listener.onStart();
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                if (listener != null) {
                    listener.onFinish();
                }
            } else if ("android.bluetooth.device.action.PAIRING_REQUEST".equals(action)) {

            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice mbluDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // BOND_BONDING reports onBinding and BOND_NONE reports onBindingCancel, while
                // BOND_BONDED and any other state produce no callback.
                switch (mbluDevice.getBondState()) {
                    case BluetoothDevice.BOND_BONDING:

                        if (listener != null) {
                            listener.onBinding(mbluDevice);
                        }

                        break;
                    case BluetoothDevice.BOND_BONDED:
                        break;
                    case BluetoothDevice.BOND_NONE:
                        //取消配对/未配对
                        if (listener != null) {
                            listener.onBindingCancel(mbluDevice);
                        }
                        break;
                    default:
                        break;
                }
            } else if (BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                // The default of -1 matches none of the cases, so a broadcast without EXTRA_STATE
                // triggers no callback.
                int state=intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                switch (state) {
                  case BluetoothProfile.STATE_CONNECTING:
                      device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                      //连接中
                      if (listener != null) {
                          listener.onConnecting(device);
                      }
                      break;
                  case BluetoothProfile.STATE_CONNECTED:
                      device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        if (listener != null) {
                            listener.onConnected(device);
                        }
                        break;

                  case BluetoothProfile.STATE_DISCONNECTING:
                      device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                      break;
                      case BluetoothProfile.STATE_DISCONNECTED:
                        device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        if (listener != null) {
                            listener.onDisConnected(device);
                        }
                      break;
                }
            }else  if ("android.bluetooth.headset.profile.action.ACTIVE_DEVICE_CHANGED".equalsIgnoreCase(action)) {

                // Unlike the A2DP branch below, the device is read from the extras bundle, and no
                // callback fires when the intent carries no extras.
                int state=intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0);
                Bundle bundle = intent.getExtras();
                if (null == bundle){

                }else {

                    BluetoothDevice activeDevice = (BluetoothDevice) bundle.getParcelable(BluetoothDevice.EXTRA_DEVICE);
                    if (listener != null) {
                        listener.onHeadsetActiveChanged(activeDevice,state);
                    }
                }
            }else  if ("android.bluetooth.a2dp.profile.action.ACTIVE_DEVICE_CHANGED".equalsIgnoreCase(action)) {
                int state=intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0);
                BluetoothDevice activeDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (listener != null) {
                    listener.onA2dpActiveChanged(activeDevice,state);
                }
            }
        }
    };

    /**
     * Each filter holds a single action, and the same receiver is registered with all eight so
     * that onReceive can dispatch on the action. The two active-device actions are given as
     * literal strings.
     */
    public void regiseBluetoothReceiver() {

        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        IntentFilter filter2 = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        IntentFilter filter3 = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        IntentFilter filter4 = new IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST);
        IntentFilter filter5 = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        IntentFilter filter6 = new IntentFilter(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        IntentFilter filter7 = new IntentFilter("android.bluetooth.headset.profile.action.ACTIVE_DEVICE_CHANGED");
        IntentFilter filter8 = new IntentFilter("android.bluetooth.a2dp.profile.action.ACTIVE_DEVICE_CHANGED");
        context.registerReceiver(mReceiver, filter);
        context.registerReceiver(mReceiver, filter2);
        context.registerReceiver(mReceiver, filter3);
        context.registerReceiver(mReceiver, filter4);
        context.registerReceiver(mReceiver, filter5);
        context.registerReceiver(mReceiver, filter6);
        context.registerReceiver(mReceiver, filter7);
        context.registerReceiver(mReceiver, filter8);

    }

    /**
     * Cancels discovery first, then unregisters. A single unregisterReceiver call removes all
     * eight registrations of the receiver, and clearing mReceiver makes a repeated onDestroy skip
     * that step.
     */
    public void onDestroy() {

        stopRefresh();
        if (mReceiver != null) {
            context.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    private String pin = "0000";


    /**
     * Matches by case-sensitive substring of the device name, so a name such as "MT-YM 2" matches
     * but "mt-ym" does not; a device with a null name never matches.
     */
    public static boolean isMusicProduct(BluetoothDevice bluetoothDevice) {

        // Name fragments of the supported audio products
        if (bluetoothDevice.getName() == null) {
            return false;
        }

        return bluetoothDevice.getName().contains("MT-YM")
                || bluetoothDevice.getName().contains("MT-YC")
                || bluetoothDevice.getName().contains("XFW-M")
                || bluetoothDevice.getName().contains("JCAbask")
                || bluetoothDevice.getName().contains("Bluetooth Audio")
                || bluetoothDevice.getName().contains("MT-YKD")
                || bluetoothDevice.getName().contains("网易智造")

                ;

    }

    /**
     * Returns true at the first device that isMusicProduct accepts and false when none match,
     * which includes an empty list; a null element would fail inside isMusicProduct.
     */
    public static boolean isContainMusicDevice(List<BluetoothDevice> mDevices) {
        boolean hasMusicDevie = false;

        for (BluetoothDevice device : mDevices) {

            if (isMusicProduct(device)) {

                return true;
            }

        }


        return hasMusicDevie;
    }

}
