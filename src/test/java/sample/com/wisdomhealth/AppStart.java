package sample.com.wisdomhealth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import sample.com.wisdomhealth.host.AppHost;

/**
 * The start (README): the backend stand-in runs, the server setting points at it, the manifest's
 * launcher activity starts under Robolectric with the real BaseApplication, and the activities the app
 * starts are followed as a device would. Prints the screen on top and saves it as target/start.png.
 * Run with `mvn -B test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost.server();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity top = AppHost.start(launcher);
        while (true) {
            settle();
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null) {
                break;
            }
            top = AppHost.start(next);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShown = dialog != null && dialog.isShowing();
        System.out.println("Screen on top: " + top.getClass().getName());
        System.out.println("Texts: " + AppHost.texts(top.getWindow().getDecorView()));
        if (dialogShown) {
            System.out.println("Dialog texts: " + AppHost.texts(dialog.getWindow().getDecorView()));
        }
        File png = new File(System.getProperty("start.png", "target/start.png"));
        AppHost.savePng(top.getWindow().getDecorView(), dialogShown ? dialog.getWindow().getDecorView() : null, png);
        System.out.println("Saved " + png.getAbsolutePath());
    }

    /** Lets the app finish what it is waiting for (network, timers) for about two seconds. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
