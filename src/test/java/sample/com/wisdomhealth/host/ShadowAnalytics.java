package sample.com.wisdomhealth.host;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host side: the Umeng analytics and Bugly crash-report services are not reachable here, so their
 * start-up calls do nothing under the tests and the start (no report leaves the machine).
 */
public final class ShadowAnalytics {
    private ShadowAnalytics() {
    }

    @Implements(UMConfigure.class)
    public static class ShadowUMConfigure {
        @Implementation
        protected static void preInit(Context context, String appKey, String channel) {
        }

        @Implementation
        protected static void init(Context context, int deviceType, String pushSecret) {
        }
    }

    @Implements(CrashReport.class)
    public static class ShadowCrashReport {
        @Implementation
        protected static void initCrashReport(Context context, String appId, boolean debug) {
        }
    }
}
