package sample.com.wisdomhealth.host;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothA2dp;

/**
 * The device stand-in on the A2DP side: Robolectric's A2DP shadow plus the connect call the app
 * makes. A bonded device connects at once, becomes the active audio device, and the system's
 * connection broadcast goes out, as a phone does when the music pillow accepts the link.
 */
@Implements(BluetoothA2dp.class)
public class ShadowMusicPillowA2dp extends ShadowBluetoothA2dp {

    @Implementation
    protected boolean connect(BluetoothDevice device) {
        if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
            return false;
        }
        addDevice(device, BluetoothProfile.STATE_CONNECTED);
        setActiveDevice(device);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
                .putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_CONNECTED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        return true;
    }
}
