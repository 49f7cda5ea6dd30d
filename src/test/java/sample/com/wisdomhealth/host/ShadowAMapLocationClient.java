package sample.com.wisdomhealth.host;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Host side: stands in for the AMap location SDK, whose fixes need AMap's servers. startLocation hands the
 * listener, on the main thread, the fix the host set in {@link #fix} (as the SDK would after locating the
 * device). Use with @Config(instrumentedPackages = "com.amap.api.location", shadows = this class).
 */
@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {
    /** Where the device is: district and its code, as AMap's reverse geocoding gives them. */
    public static AMapLocation fix;
    private AMapLocationListener listener;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected static void updatePrivacyShow(Context context, boolean show, boolean contains) {
    }

    @Implementation
    protected static void updatePrivacyAgree(Context context, boolean agree) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
    }

    @Implementation
    protected void startLocation() {
        final AMapLocation location = fix;
        if (listener != null && location != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onLocationChanged(location));
        }
    }

    @Implementation
    protected void stopLocation() {
    }

    @Resetter
    public static void reset() {
        fix = null;
    }
}
