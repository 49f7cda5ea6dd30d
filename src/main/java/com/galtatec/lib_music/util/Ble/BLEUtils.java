/*
 * Manages one BLE link to a UART-style peripheral through a process-wide singleton. initble binds
 * the application context, the adapter and a single GATT callback. ScanBle runs a timed LE scan,
 * Connect opens a GATT connection guarded by a timeout, and WriteBuffer writes to the RX
 * characteristic. Once connected, the callback starts service discovery, caches every service's
 * characteristics, and enables TX notifications by writing the CCCD descriptor. Incoming
 * notifications go to every registered listener and also out as local broadcasts, while the
 * isConnectok and isMybreak flags decide whether a drop is reported as onConnFailed. Most calls
 * dereference the adapter or context set by initble, so it must run first.
 */
package com.galtatec.lib_music.util.Ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galtatec.lib_music.util.Ble.callback.BleDevceScanCallback;
import com.galtatec.lib_music.util.Ble.callback.ConnectCallback;
import com.galtatec.lib_music.util.Ble.callback.OnReceiverCallback;
import com.galtatec.lib_music.util.Ble.callback.OnWriteCallback;
import com.galtatec.lib_music.util.Ble.callback.ScanCallback;
import com.galtatec.lib_music.util.Ble.request.ReceiverRequestQueue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The type Ble utils.
 */
public class BLEUtils {
    /**
     * The constant BLUETOOTH_NOTIFY_D.
     */
    private static final String BLUETOOTH_NOTIFY_D = "00002902-0000-1000-8000-00805f9b34fb";
    /**
     * The constant ACTION_GATT_CONNECTED.
     */
    public static final String ACTION_GATT_CONNECTED = "com.nordicsemi.nrfUART.ACTION_GATT_CONNECTED";
    /**
     * The constant ACTION_GATT_DISCONNECTED.
     */
    public static final String ACTION_GATT_DISCONNECTED = "com.nordicsemi.nrfUART.ACTION_GATT_DISCONNECTED";
    /**
     * The constant ACTION_GATT_SERVICES_DISCOVERED.
     */
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.nordicsemi.nrfUART.ACTION_GATT_SERVICES_DISCOVERED";
    /**
     * The constant ACTION_DATA_AVAILABLE.
     */
    public static final String ACTION_DATA_AVAILABLE = "com.nordicsemi.nrfUART.ACTION_DATA_AVAILABLE";
    /**
     * The constant EXTRA_DATA.
     */
    public static final String EXTRA_DATA = "com.nordicsemi.nrfUART.EXTRA_DATA";
    /**
     * The constant DEVICE_DOES_NOT_SUPPORT_UART.
     */
    public static final String DEVICE_DOES_NOT_SUPPORT_UART = "com.nordicsemi.nrfUART.DEVICE_DOES_NOT_SUPPORT_UART";
    /**
     * The constant TX_POWER_UUID.
     */
    public final static UUID TX_POWER_UUID = UUID.fromString("00001804-0000-1000-8000-00805f9b34fb");
    /**
     * The constant TX_POWER_LEVEL_UUID.
     */
    public final static UUID TX_POWER_LEVEL_UUID = UUID.fromString("00002a07-0000-1000-8000-00805f9b34fb");
    /**
     * The constant CCCD.
     */
    public final static UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * The constant FIRMWARE_REVISON_UUID.
     */
    public final static UUID FIRMWARE_REVISON_UUID = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb");
    /**
     * The constant DIS_UUID.
     */
    public final static UUID DIS_UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    /**
     * The constant RX_SERVICE_UUID.
     */
    public final static UUID RX_SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    /**
     * The constant RX_CHAR_UUID.
     */
    public final static UUID RX_CHAR_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    /**
     * The constant TX_CHAR_UUID.
     */
    public final static UUID TX_CHAR_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");

    private final static String TAG = "BLEUtils";
    /**
     * Created lazily by getInstance, so every caller shares the same connection state.
     */
    private static BLEUtils mBleUtils;
    private Context mContext;
    private BluetoothAdapter mBleAdapter;
    private BluetoothManager mBlehManager;
    /**
     * The one current GATT connection. Connect and ScanBle close any previous one, and WriteBuffer
     * and enableTXNotification assume it is set, so they are only usable after Connect.
     */
    private BluetoothGatt mBleGatt;
    /**
     * Created once in initble and reused for every connectGatt call.
     */
    private BleGattCallback mGattCallback;
    /**
     * True from a scan start until its stop timer fires or ScanBle(false) runs; a second start
     * while it is true is ignored.
     */
    private boolean mScanning;
    /**
     * Both the scan-stop timer and the connect timeout run on this main-looper handler.
     * delayConnectResponse clears only its own pending timeout.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The wrapper of the last started scan, kept so that ScanBle(false) stops that same scan.
     */
    private BleDevceScanCallback mScanCallback;
    /**
     * Kept so that a new Connect can cancel the previous pending timeout before it posts its own.
     */
    private Runnable mConnectTimeoutRunnable;
    /**
     * Fallback durations in milliseconds, used when the caller passes zero or a negative time.
     */
    private static final int SCAN_TIME = 10000;
    private static final int CONNECTION_TIME_OUT = 10000;
    /**
     * Maps a service UUID string to a map from characteristic UUID string to characteristic. It is
     * filled in onServicesDiscovered and cleared by reset.
     */
    private HashMap<String, Map<String, BluetoothGattCharacteristic>> servicesMap = new HashMap<>();
    /**
     * Set when the GATT reports connected; the connect timeout reports failure only while this is
     * false.
     */
    private boolean isConnectok = false;
    /**
     * Set by CloseBleConn to mark a user-initiated close, so the disconnect handler and the
     * timeout do not report onConnFailed. Connect, a new connection and the timeout each clear it.
     */
    private boolean isMybreak = false;
    /**
     * Listeners keyed by request key; each notification is delivered to every entry.
     */
    private ReceiverRequestQueue mReceiverRequestQueue = new ReceiverRequestQueue();
    /**
     * Only the callback from the most recent WriteBuffer call receives write results.
     */
    private OnWriteCallback writeCallback;
    /**
     * Replaced on every Connect; receives onConnSuccess and onConnFailed on the main thread.
     */
    private ConnectCallback connectCallback;

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static synchronized BLEUtils getInstance() {
        // The method is synchronized, so concurrent first calls still create just one instance.
        if (mBleUtils == null) {
            mBleUtils = new BLEUtils();
        }
        return mBleUtils;
    }

    /**
     * Initble ble utils.
     *
     * @param context the context
     * @return the ble utils
     */
    public BLEUtils initble(Context context) {
        // Only the first call binds anything. Later calls, even with a different context, return
        // this instance unchanged. The application context is stored so the singleton does not
        // hold on to an Activity.
        if (mContext == null) {
            mContext = context.getApplicationContext();
            mBlehManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBlehManager == null) {
                showLog("BluetoothManager init error!");
            }
            // The guard leaves the adapter null when the manager is missing, instead of throwing
            // here.
            mBleAdapter = mBlehManager == null ? null : mBlehManager.getAdapter();
            if (mBleAdapter == null) {
                showLog("BluetoothManager init error!");
            }
            mGattCallback = new BleGattCallback();
        }
        return this;
    }

    /**
     * Scan ble.
     *
     * @param scanTime the scan time
     * @param enable   the enable
     * @param callback the callback
     */
    public void ScanBle(int scanTime, final boolean enable, final ScanCallback callback) {
        // enable() only starts turning the adapter on, and the scan below begins without waiting
        // for it.
        if (!isEnable()) {
            mBleAdapter.enable();
            showLog("Bluetooth is not open!");
        }
        // Scanning drops the current link: the GATT is closed and reset clears the connected flag
        // and the service cache.
        if (mBleGatt != null) {
            mBleGatt.close();
        }
        reset();
        // A new wrapper is built on every call, including a stop, but only a start stores it in
        // mScanCallback.
        final BleDevceScanCallback bleDeviceScanCallback = new BleDevceScanCallback(callback);
        if (enable) {
            // A start while a scan is already running returns here, after the link has already
            // been closed above.
            if (mScanning) return;
            mScanCallback = bleDeviceScanCallback;
            // The stop timer captures this call's wrapper, stops that scan and then reports
            // onSuccess. For example, scanTime 0 gives a 10000 ms scan. ScanBle(false) does not
            // remove this timer, so onSuccess still fires when it comes due.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mScanning = false;
                    mBleAdapter.stopLeScan(bleDeviceScanCallback);
                    callback.onSuccess();
                }
            }, scanTime > 0 ? scanTime : SCAN_TIME);
            mScanning = true;
            mBleAdapter.startLeScan(bleDeviceScanCallback);
        } else {
            // Stopping uses the wrapper stored by the last start, not the one built in this call.
            mScanning = false;
            mBleAdapter.stopLeScan(mScanCallback);
        }
    }

    /**
     * Scan ble.
     *
     * @param enable   the enable
     * @param callback the callback
     */
    public void ScanBle(final boolean enable, final ScanCallback callback) {
        ScanBle(SCAN_TIME, enable, callback);
    }

    /**
     * Connect.
     *
     * @param timeOut  the time out
     * @param mac      the mac
     * @param callback the callback
     */
    public void Connect(final int timeOut, final String mac, ConnectCallback callback) {
        // Returns without calling the callback when the adapter or the address is missing.
        if (mBleAdapter == null || mac == null) {
            showLog("No device found at this address：" + mac);
            return;
        }
        // getRemoteDevice throws IllegalArgumentException for a malformed address rather than
        // returning null.
        BluetoothDevice device = mBleAdapter.getRemoteDevice(mac);
        if (device == null) {
            showLog("Device not found.  Unable to connect.");
            return;
        }
        connectCallback = callback;
        // Clears any earlier user-close mark, so a drop on this new link is reported.
        isMybreak = false;
        if (mBleGatt != null) {
            mBleGatt.close();
        }
        // autoConnect false requests a direct connection. Results arrive on the shared
        // mGattCallback, which is why its handlers post listener calls to the main thread.
        mBleGatt = device.connectGatt(mContext, false, mGattCallback);
        showLog("connecting mac-address:" + mac);
        // Armed after connectGatt: if STATE_CONNECTED does not arrive in time, the link is torn
        // down and onConnFailed is sent.
        delayConnectResponse(timeOut);
    }

    /**
     * Connect.
     *
     * @param mac      the mac
     * @param callback the callback
     */
    public void Connect(final String mac, ConnectCallback callback) {
        Connect(CONNECTION_TIME_OUT, mac, callback);
    }

    /**
     * Write buffer.
     *
     * @param buffer   the buffer
     * @param callback the callback
     */
    public void WriteBuffer(byte[] buffer, OnWriteCallback callback) {
        // Stored before the checks below, so even a call that returns early makes this the
        // callback that onCharacteristicWrite will use.
        writeCallback = callback;
        BluetoothGattService RxService = mBleGatt.getService(RX_SERVICE_UUID);
        Log.d(TAG, "mBluetoothGatt null" + mBleGatt);
        // A missing UART service or RX characteristic is reported as a
        // DEVICE_DOES_NOT_SUPPORT_UART broadcast, not through the write callback.
        if (RxService == null) {
            Log.d(TAG, "Rx service not found!");
            broadcastUpdate(DEVICE_DOES_NOT_SUPPORT_UART);
            return;
        }
        BluetoothGattCharacteristic RxChar = RxService.getCharacteristic(RX_CHAR_UUID);
        if (RxChar == null) {
            Log.d(TAG, "Rx charateristic not found!");
            broadcastUpdate(DEVICE_DOES_NOT_SUPPORT_UART);
            return;
        }
        RxChar.setValue(buffer);
        // The returned status only says whether the write was started. Success or failure reaches
        // the callback later, in onCharacteristicWrite.
        boolean status = mBleGatt.writeCharacteristic(RxChar);
        showLog("write TXchar - status=" + status);
        showLog("send value:" + buffer);

    }

    /**
     * Regist recive listener.
     *
     * @param requestKey         the request key
     * @param onReceiverCallback the on receiver callback
     */
    public void RegistReciveListener(String requestKey, OnReceiverCallback onReceiverCallback) {
        mReceiverRequestQueue.set(requestKey, onReceiverCallback);
    }

    /**
     * Unregist recive listener.
     *
     * @param requestKey the request key
     */
    public void UnregistReciveListener(String requestKey) {
        mReceiverRequestQueue.removeRequest(requestKey);
    }

    /**
     * Close ble conn.
     */
    public void CloseBleConn() {
        // disConnection closes the GATT and resets state. isMybreak is set afterwards, so a
        // pending connect timeout treats the drop as a user close and only clears the flag.
        disConnection();
        isMybreak = true;
        // Only the manager is dropped. The adapter and context stay, so initble's context guard
        // still skips re-initialising.
        mBlehManager = null;
    }

    /**
     * Is enable boolean.
     *
     * @return the boolean
     */
    public boolean isEnable() {
        // A null adapter or STATE_OFF gives false; any other state defers to isEnabled.
        if (mBleAdapter != null) {
            if (mBleAdapter.getState() == BluetoothAdapter.STATE_OFF) {
                return false;
            } else {
                return mBleAdapter.isEnabled();
            }
        }
        return false;
    }

    private void reset() {
        // Clears only the connected flag and the discovered services. The GATT object, the
        // callbacks and isMybreak are kept.
        isConnectok = false;
        servicesMap.clear();
    }

    /**
     * Only the previous connect timeout is removed; a pending scan stop stays queued. On timeout, if not connected
     * and not closed by the user, the link is dropped and onConnFailed is reported. Otherwise the
     * user-close flag is consumed.
     */
    private void delayConnectResponse(int timeOut) {
        if (mConnectTimeoutRunnable != null) {
            mHandler.removeCallbacks(mConnectTimeoutRunnable);
        }
        mConnectTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                if (isConnectok == false && !isMybreak) {
                    showLog("connect timeout");
                    disConnection();
                    reConnect();
                } else {
                    isMybreak = false;
                }
            }
        };
        // A non-positive timeOut falls back to 10000 ms, for example timeOut 0 gives 10000.
        mHandler.postDelayed(mConnectTimeoutRunnable, timeOut > 0 ? timeOut : CONNECTION_TIME_OUT);
    }

    private void disConnection() {
        // With no adapter or no GATT it returns early, so reset is skipped in that case.
        if (mBleAdapter == null || mBleGatt == null) {
            showLog("disconnection error maybe no init");
            return;
        }
        // close follows disconnect at once and releases the client. mBleGatt still refers to the
        // closed object until the next Connect replaces it.
        mBleGatt.disconnect();
        mBleGatt.close();
        reset();
    }

    /**
     * Enable tx notification.
     */
    public void enableTXNotification() {
        // Called from onServicesDiscovered, so the services on mBleGatt must already be
        // discovered.
        BluetoothGattService RxService = mBleGatt.getService(RX_SERVICE_UUID);
        if (RxService == null) {
            showLog("Rx service not found!");
            broadcastUpdate(DEVICE_DOES_NOT_SUPPORT_UART);
            return;
        }
        BluetoothGattCharacteristic TxChar = RxService.getCharacteristic(TX_CHAR_UUID);
        if (TxChar == null) {
            showLog("Tx charateristic not found!");
            broadcastUpdate(DEVICE_DOES_NOT_SUPPORT_UART);
            return;
        }
        // Local registration alone does not start delivery. The CCCD descriptor must also be
        // written so the peripheral sends notifications, and the result arrives in
        // onDescriptorWrite.
        mBleGatt.setCharacteristicNotification(TxChar, true);
        BluetoothGattDescriptor descriptor = TxChar.getDescriptor(CCCD);
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        mBleGatt.writeDescriptor(descriptor);
    }

    private void runOnMainThread(Runnable runnable) {
        // Runs inline when already on the main thread and otherwise posts to mHandler, so listener
        // callbacks run on the main thread.
        if (isMainThread()) {
            runnable.run();
        } else {
            if (mHandler != null) {
                mHandler.post(runnable);
            }
        }
    }

    private boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private void reConnect() {
        // Reports onConnFailed to the current connect callback on the main thread and logs; no new
        // connection is attempted here.
        if (connectCallback != null) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    connectCallback.onConnFailed();
                }
            });
        }
        showLog("Ble disconnect or connect failed!");
    }

    private void connSuccess() {
        // Reported as soon as the link connects, before discovery finishes, so a WriteBuffer right
        // after onConnSuccess may not find the RX service yet.
        if (connectCallback != null) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    connectCallback.onConnSuccess();
                }
            });
        }
        showLog("Ble connect success!");
    }

    /**
     * Handlers act on the outer mBleGatt and the shared flags rather than on the gatt argument.
     */
    private class BleGattCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            showLog("onConnectionStateChange");
            // On connect, the user-close mark is cleared and the connected flag lets the pending
            // timeout pass. Discovery then starts before success is reported. Other states besides
            // connected and disconnected are ignored.
            if (newState == BluetoothGatt.STATE_CONNECTED) {
                isMybreak = false;
                isConnectok = true;
                mBleGatt.discoverServices();
                connSuccess();
            } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                // On disconnect, onConnFailed is sent unless the user closed the link, and then
                // the connection flag and service cache are cleared.
                if (!isMybreak) {
                    reConnect();
                }
                reset();
            }
            super.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            showLog("onConnectionStateChange");
            // Results are cached only on success; a failed discovery leaves servicesMap empty and
            // notifications off.
            if (mBleGatt != null && status == BluetoothGatt.GATT_SUCCESS) {
                List<BluetoothGattService> blegattservices = mBleGatt.getServices();
                for (int i = 0; i < blegattservices.size(); i++) {
                    HashMap<String, BluetoothGattCharacteristic> characteristicMap = new HashMap<>();
                    String serviceName = blegattservices.get(i).getUuid().toString();
                    List<BluetoothGattCharacteristic> listcharacter = blegattservices.get(i).getCharacteristics();
                    showLog("ServiceName:" + serviceName);
                    for (int j = 0; j < listcharacter.size(); j++) {
                        characteristicMap.put(listcharacter.get(j).getUuid().toString(), listcharacter.get(j));
                        showLog("---CharacterName:" + listcharacter.get(j).getUuid().toString());
                    }
                    // Keys come from UUID.toString and are lowercase. A repeated service UUID
                    // overwrites the earlier entry.
                    servicesMap.put(serviceName, characteristicMap);
                }
                // Notifications are enabled only after the cache has been filled.
                enableTXNotification();
            }
            super.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            showLog("onCharacteristicRead");
            super.onCharacteristicRead(gatt, characteristic, status);
            // Only successful reads are broadcast.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            showLog("onCharacteristicWrite");
            super.onCharacteristicWrite(gatt, characteristic, status);
            // Results are dropped when no WriteBuffer callback has been set. Any status other than
            // GATT_SUCCESS is passed on as onFailed(5).
            if (writeCallback != null) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            writeCallback.onSuccess();
                        }
                    });
                    showLog("Send data success!");
                } else {
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            writeCallback.onFailed(5);
                        }
                    });
                    showLog("Send data failed!");
                }
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            if (mReceiverRequestQueue != null) {
                HashMap<String, OnReceiverCallback> receiverMap = mReceiverRequestQueue.getMap();
                // The value is read once on the callback thread, so every listener gets the same
                // bytes captured here, even though each delivery is posted separately.
                final byte[] rec = characteristic.getValue();
                for (String requestKey : mReceiverRequestQueue.getMap().keySet()) {
                    final OnReceiverCallback onReceiverCallback = receiverMap.get(requestKey);
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            onReceiverCallback.onReceiver(rec);
                            Log.d(TAG, "" + HexUtil.bytesToHexString(rec));
                        }
                    });
                }
            }
            // The broadcast goes out whether or not any listeners are registered.
            broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Only logs the outcome of the CCCD write; no callback is told whether notifications
            // were enabled.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                showLog("开启监听成功,可以向设备写入命令了");
            } else if (status == BluetoothGatt.GATT_FAILURE) {
                showLog("开启监听失败,请排查原因onDescriptorWrite");
            }
        }
    }

    private void broadcastUpdate(final String action) {
        final Intent intent = new Intent(action);
        // LocalBroadcastManager delivers only to receivers registered inside this app process.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    private void broadcastUpdate(final String action, final BluetoothGattCharacteristic characteristic) {
        final Intent intent = new Intent(action);
        // The value is attached only for the TX characteristic; other characteristics produce an
        // intent with just the action.
        if (TX_CHAR_UUID.equals(characteristic.getUuid())) {
            intent.putExtra(EXTRA_DATA, characteristic.getValue());
        }
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    private void showLog(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * Get ble device string.
     *
     * @param context the context
     * @return the string
     */
    public String getBLEDevice(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns the saved address, or an empty string if none was saved; the key is shared with
        // setBLEDevice.
        return preferences.getString("BLE_DEVICE", "");
    }

    /**
     * Sets ble device.
     *
     * @param context the context
     * @param caddr   the caddr
     */
    public void setBLEDevice(Context context, String caddr) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("BLE_DEVICE", caddr);
        // commit writes synchronously and blocks the calling thread until the value is stored.
        editor.commit();
    }
}
