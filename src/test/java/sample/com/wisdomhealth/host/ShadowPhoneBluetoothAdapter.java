package sample.com.wisdomhealth.host;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothAdapter;

/**
 * The phone's Bluetooth stand-in: Robolectric's adapter shadow, except that an app closing its
 * profile proxy only lets its own handle go. The phone's A2DP service stays up, so the next
 * getProfileProxy reaches it again, as on a device.
 */
@Implements(BluetoothAdapter.class)
public class ShadowPhoneBluetoothAdapter extends ShadowBluetoothAdapter {

    @Implementation
    protected void closeProfileProxy(int profile, BluetoothProfile proxy) {
    }
}
