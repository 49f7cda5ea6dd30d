/*
 * Exercises the pre-sleep screen, a Bluetooth LE sleep monitor simulated with Robolectric shadows,
 * the night-monitoring screen and its result. The first test chooses 饮酒 and lets the shadow
 * adapter's scan callback report the monitor. It then connects it, sends two notifications on
 * TX_CHAR_UUID, and drives the music controls until 起床. The second test connects once, leaves, and
 * on a new screen gets the scan but no connection, expecting a timeout toast. forgetMonitorHelper
 * clears BLEUtils' static instance after each test, so the device state does not carry over.
 */
package com.galtatec.lib_music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;
import android.widget.TextView;

import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.lib_music.ui.activity.MusicSleepAcitvity;
import com.galtatec.lib_music.ui.activity.MusicSleepResultActivity;
import com.galtatec.lib_music.ui.activity.MusicSleepTestActivity;
import com.galtatec.lib_music.util.Ble.BLEUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import sample.com.wisdomhealth.host.AppHost;

/** The pre-sleep choice and the BLE sleep monitor, then the night's monitoring and its result. */
@RunWith(RobolectricTestRunner.class)
public class SleepTest {

    @Test
    public void preSleepChoiceAndConnectedMonitorLeadToMonitoringAndResult() {
        MusicMainActivity hall = MusicHost.hall();
        // A plan is played and its player closed, so the binder has a queue for the night screen's
        // music controls.
        MusicHost.yangshengPlayer(hall).finish();
        // nothing in the app opens this screen: it is started as its code expects (no extras)
        MusicSleepAcitvity sleep = Robolectric.buildActivity(MusicSleepAcitvity.class).setup().get();
        // Start sleep stays disabled until a monitor is connected.
        assertTrue(!sleep.findViewById(R.id.bt_start_sleep).isEnabled());
        MusicHost.row(sleep.findViewById(R.id.recycler_view), 8);
        MusicHost.clickText(sleep.getWindow().getDecorView(), "饮酒");

        // the monitor (a BLE device named Sleepace_test) answers the scan and accepts the connection
        BluetoothDevice monitor = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66");
        shadowOf(monitor).setName("Sleepace_test");
        MusicHost.clickText(sleep.getWindow().getDecorView(), "连接睡眠监测设备");
        // getSingleLeScanCallback needs exactly one registered scan callback, so the connect click
        // must have started one scan.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback().onLeScan(monitor, -40, new byte[0]);
        // GATT_SUCCESS with STATE_CONNECTED goes to the device's gatt callback. Idling then lets
        // the screen show the name and enable start.
        shadowOf(monitor).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        MusicHost.idle();
        assertEquals("Sleepace_test", ((TextView) sleep.findViewById(R.id.ble_name)).getText().toString());
        assertTrue(sleep.findViewById(R.id.bt_start_sleep).isEnabled());

        MusicHost.clickText(sleep.getWindow().getDecorView(), "开始睡眠");
        MusicSleepTestActivity night = AppHost.follow(sleep);
        assertTrue(((TextView) night.findViewById(R.id.tx_wakeup)).getText().toString().endsWith("睡前：饮酒"));
        // The night screen uses the gatt opened by the connection above, the first one the shadow
        // device recorded.
        BluetoothGatt gatt = shadowOf(monitor).getBluetoothGatts().get(0);
        for (int i = 0; i < 2; i++) {
            // Each notification is a new characteristic on TX_CHAR_UUID with a two-byte value. Two
            // are sent, and the progress text must count 2 groups.
            BluetoothGattCharacteristic data = new BluetoothGattCharacteristic(BLEUtils.TX_CHAR_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
            data.setValue(new byte[]{1, (byte) i});
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, data);
        }
        MusicHost.idle();
        assertEquals("正在监测睡眠，已接收2组数据", ((TextView) night.findViewById(R.id.txtProgress)).getText().toString());

        // music from the hall plays on during the night; waking up stops it
        MusicHost.tap(night.findViewById(R.id.play_or_pause));
        assertTrue(MusicMainActivity.serviceBinder.isPlaying());
        int track = MusicMainActivity.serviceBinder.getCurrentMusic().id;
        MusicHost.tap(night.findViewById(R.id.play_next));
        // Next must change the track, and previous must return to the same id.
        assertTrue(track != MusicMainActivity.serviceBinder.getCurrentMusic().id);
        MusicHost.tap(night.findViewById(R.id.play_pre));
        assertEquals(track, MusicMainActivity.serviceBinder.getCurrentMusic().id);
        // 起床 stops playback and leads to the result screen.
        MusicHost.clickText(night.getWindow().getDecorView(), "起床");
        assertTrue(!MusicMainActivity.serviceBinder.isPlaying());
        assertTrue(AppHost.follow(night) instanceof MusicSleepResultActivity);
    }

    @Test
    public void aMonitorThatDoesNotAnswerAfterTheScreenWasLeftIsReported() {
        MusicHost.start();
        BluetoothDevice monitor = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66");
        shadowOf(monitor).setName("Sleepace_test");
        MusicSleepAcitvity sleep = Robolectric.buildActivity(MusicSleepAcitvity.class).setup().get();
        MusicHost.clickText(sleep.getWindow().getDecorView(), "连接睡眠监测设备");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback().onLeScan(monitor, -40, new byte[0]);
        shadowOf(monitor).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        // Back is tapped while the monitor is still connected. BLEUtils' static helper outlives
        // the screen.
        MusicHost.tap(sleep.findViewById(R.id.back));

        // back on the screen, the monitor is found again but does not take the connection
        MusicSleepAcitvity again = Robolectric.buildActivity(MusicSleepAcitvity.class).setup().get();
        MusicHost.clickText(again.getWindow().getDecorView(), "连接睡眠监测设备");
        // Earlier toasts are cleared, so the latest toast must come from this attempt.
        ShadowToast.reset();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback().onLeScan(monitor, -40, new byte[0]);
        // 11 s of looper time passes with no connection change, which must produce the timeout
        // toast with the connecting dialog hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("连接超时，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The monitor's helper (BLEUtils) lives as long as the process; the next test's device starts it anew. */
    @After
    public void forgetMonitorHelper() {
        // The field is set by name through ReflectionHelpers, so renaming it in BLEUtils breaks
        // this cleanup only when the test runs.
        ReflectionHelpers.setStaticField(BLEUtils.class, "mBleUtils", null);
    }
}
