/*
 * Each test logs a phone in, asks ARouter for "/activity/main" and starts the recorded intent as
 * MainActivity, then drives tabs and entries by view id through AppHost.tap. Which tab shows is
 * read from the fragment manager: the first visible fragment counts. The Bluetooth tests set up
 * Robolectric's adapter, bonded devices and A2DP proxy before the music entry is tapped. They then
 * send the device list the system broadcasts that a scan or a connection change would bring,
 * idling the main looper so receivers and the RecyclerView update before the headings and rows are
 * checked.
 */
package sample.com.wisdomhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sample.com.wisdomhealth.host.AppHost.dialog;
import static sample.com.wisdomhealth.host.AppHost.follow;
import static sample.com.wisdomhealth.host.AppHost.texts;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataUtil.GetCustomResource;
import com.galtatec.lib_common.ui.activity.BlueToothListActivity;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.module_health.view.fragment.HealthFragment;
import com.galtatec.module_report.ui.fragment.TestingSelfFragment;
import com.galtatec.module_user.systemSetting.SystemSettingActivity;
import com.galtatec.module_user.ui.UserFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import sample.com.wisdomhealth.host.AppHost;
import sample.com.wisdomhealth.host.ShadowMusicPillowA2dp;
import sample.com.wisdomhealth.ui.MainActivity;

/**
 * The main screen and its tabs; the update check, from the my tab's settings; the
 * Bluetooth device list, from the home tab's music entry, with a music pillow as the device.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Set in setUp; the recreation test replaces it with its recreated activity so tap and
     * shownTab look at that one.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        AppHost.server();
        AppHost.logIn("13800138000");
        // ARouter navigates here without an activity, so the started intent is recorded on the
        // application, not on any activity.
        ARouter.getInstance().build("/activity/main").navigation();
        main = AppHost.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void tabButtonsShowTheirFragmentsAndUpdateStyleRestylesTheTabBar() {
        // The home tab is the one shown first.
        assertTrue(shownTab() instanceof HealthFragment);
        tap(R.id.rb_testing);
        assertTrue(shownTab() instanceof TestingSelfFragment);
        tap(R.id.rb_user);
        assertTrue(shownTab() instanceof UserFragment);
        tap(R.id.rb_health);
        assertTrue(shownTab() instanceof HealthFragment);

        // The style index is a static field read when the event arrives; index 3 picks the
        // background the assertion compares against.
        HealthFragment.style_position = 3;
        EventBus.getDefault().post(new EventBusMessage("updateStyle"));
        // Compares resource ids, so the check holds whatever drawable the id resolves to.
        assertEquals(GetCustomResource.getStyleResouceByIndex(3).getCorBgId(),
                shadowOf(main.findViewById(R.id.rg_tab).getBackground()).getCreatedFromResId());
    }

    @Test
    public void recreatedMainScreenShowsOnlyTheCheckedTab() {
        // A controller of its own is needed because recreate() is called on the controller, not on
        // the activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.tap(controller.get().findViewById(R.id.rb_user));
        main = controller.recreate().get();
        // After recreation the restored fragments must not overlap: exactly one may be visible,
        // the user tab that was checked before.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
        assertTrue(shownTab() instanceof UserFragment);
    }

    @Test
    public void checkForUpdatesInSettingsSaysThereIsNoNewVersion() {
        tap(R.id.rb_user);
        tap(R.id.system_setup);
        // The settings entry on the my tab opens its own activity, which is followed like any
        // started screen.
        Activity settings = follow(main);
        assertTrue(settings instanceof SystemSettingActivity);
        AppHost.tap(settings.findViewById(R.id.check_update));
        // The update check goes to the backend, so the result dialog is waited for instead of read
        // at once.
        AppHost.waitUntil(() -> texts(dialog().getWindow().getDecorView()).contains("当前无更新，敬请期待！"));
    }

    @Test
    @Config(shadows = ShadowMusicPillowA2dp.class)
    public void foundMusicPillowIsConnectedAndTheMusicHallOpens() {
        // All four permissions are granted up front, so no permission request stands between the
        // tap and the scan.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // A bonded device named "MT-YM01" is what the list shows as paired and tappable.
        BluetoothDevice pillow = adapter.getRemoteDevice("00:11:22:33:44:55");
        ShadowBluetoothDevice device = shadowOf(pillow);
        device.setName("MT-YM01");
        device.setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(pillow));
        // An A2DP proxy with no connected device makes the music entry open the device list.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));

        // the home tab's music entry: no music device is connected, so the device list opens
        tap(R.id.yangshengyinyue);
        BlueToothListActivity list = follow(main);
        // the pillow answers the scan
        list.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, pillow));
        // The scan end is sent too, so the list treats this scan as finished.
        list.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        // Broadcasts are delivered through the main looper, so the counts change only after this
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView found = list.findViewById(R.id.rcv_list_unconnected);
        assertEquals("可用设备(1)", ((TextView) list.findViewById(R.id.tv_device_available)).getText().toString());
        assertTrue(texts(found).containsAll(Arrays.asList("MT-YM01", "已配对，点击连接")));
        // refresh once the scan has ended: the list empties, and the pillow answers the new scan
        adapter.cancelDiscovery();
        AppHost.tap(list.findViewById(R.id.ln_refresh));
        // The refresh empties the found list at once; tap idles the looper before this check.
        assertTrue(texts(found).isEmpty());
        list.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, pillow));
        shadowOf(Looper.getMainLooper()).idle();

        // Tapping the found pillow connects it, which moves it under the connected heading.
        AppHost.clickText(found, "MT-YM01");
        assertEquals("配对过的设备(1)", ((TextView) list.findViewById(R.id.tv_device_connect)).getText().toString());
        // Half a second of looper time lets the delayed step run that opens the music hall and
        // finishes the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = AppHost.nextStarted(list);
        assertEquals(MusicMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void aConnectedDeviceWhoseNameIsNotYetKnownIsListedUntilItDisconnectsAndAgainWhenItReconnects() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // A device the adapter has never named, so getName() returns null.
        BluetoothDevice unnamed = adapter.getRemoteDevice("00:11:22:33:44:66");   // getName() is null
        BluetoothA2dp a2dp = Shadow.newInstanceOf(BluetoothA2dp.class);
        shadowOf(a2dp).addDevice(unnamed, BluetoothProfile.STATE_CONNECTED);
        // Marks the device as the active A2DP device, called by reflection.
        ReflectionHelpers.callInstanceMethod(a2dp, "setActiveDevice", ClassParameter.from(BluetoothDevice.class, unnamed));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, a2dp);

        tap(R.id.yangshengyinyue);
        BlueToothListActivity list = follow(main);
        // The unnamed device still gets a connected row.
        assertConnectedRows(list, 1);
        // the device goes: the phone drops it as the active audio device, then reports it disconnected
        shadowOf(a2dp).removeDevice(unnamed);
        // Removing the device from the proxy and announcing the active device change drops the row
        // already.
        list.sendBroadcast(new Intent("android.bluetooth.a2dp.profile.action.ACTIVE_DEVICE_CHANGED"));
        assertConnectedRows(list, 0);
        // The later disconnect report must not change the count.
        list.sendBroadcast(a2dpState(unnamed, BluetoothProfile.STATE_DISCONNECTED));
        assertConnectedRows(list, 0);
        // and comes back
        shadowOf(a2dp).addDevice(unnamed, BluetoothProfile.STATE_CONNECTED);
        // A reconnect report brings the row back once the proxy lists the device again.
        list.sendBroadcast(a2dpState(unnamed, BluetoothProfile.STATE_CONNECTED));
        assertConnectedRows(list, 1);
    }

    @Test
    public void deniedPreciseLocationStopsTheDeviceListWithAToastAndNoScan() {
        // Precise location (ACCESS_FINE_LOCATION) is left out, so the app must request it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));

        tap(R.id.yangshengyinyue);
        BlueToothListActivity list = follow(main);
        // Agreeing in the app's own explanation dialog leads to the system permission request.
        AppHost.clickText(dialog().getWindow().getDecorView(), "同意");
        // the user denies precise location in the system's dialog
        ShadowActivity.PermissionsRequest asked = shadowOf(list).getLastRequestedPermission();
        // The request is answered with a single PERMISSION_DENIED result, as if the user refused
        // in the system dialog.
        list.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("音乐模块需要打开蓝牙设备权限", ShadowToast.getTextOfLatestToast());
        // The denial must stop the screen before any scan starts.
        assertFalse(adapter.isDiscovering());
    }

    private static Intent a2dpState(BluetoothDevice device, int state) {
        return new Intent(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED).putExtra(BluetoothProfile.EXTRA_STATE, state)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device);
    }

    /**
     * Idles first so sent broadcasts are handled, then checks both the heading's count and the
     * laid-out rows of the connected list.
     */
    private static void assertConnectedRows(BlueToothListActivity list, int rows) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("配对过的设备(" + rows + ")", ((TextView) list.findViewById(R.id.tv_device_connect)).getText().toString());
        assertEquals(rows, ((RecyclerView) list.findViewById(R.id.rcv_list_connected)).getChildCount());
    }

    /**
     * Taps a view of the main screen by id, with all of AppHost.tap's visibility, enabled and
     * timing rules.
     */
    private void tap(int id) {
        AppHost.tap(main.findViewById(id));
    }

    /**
     * Returns the first visible fragment in the manager's order, or null when none is visible.
     */
    private Fragment shownTab() {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab.isVisible()) {
                return tab;
            }
        }
        return null;
    }
}
