package sample.com.wisdomhealth.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtatec.lib_base.Net.ServerSetting;
import com.galtatec.lib_common.DataModel.personal.LoginOneKeyData;
import com.galtatec.lib_common.Net.ApiServiceFactory;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_music.service.MusicService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubs.server.BackendStandIn;

/**
 * The host's part, as a device would do it: runs the backend stand-in and points the app at it (the
 * "hzy.server" setting), lets the main thread run while the app waits on the network, and starts the
 * activity the app asked for.
 */
public final class AppHost {
    private static BackendStandIn server;
    private static Application device;
    private static long lastTap;

    private AppHost() {
    }

    public static synchronized BackendStandIn server() {
        if (server == null) {
            server = BackendStandIn.start();
        }
        System.setProperty(ServerSetting.PROPERTY, server.baseUrl());
        device();
        return server;
    }

    /**
     * What a device gives every app it runs, once for each run: the system binds the app's MusicService when the
     * app asks, and the network reaches the internet.
     */
    private static void device() {
        Application app = RuntimeEnvironment.getApplication();
        if (app == device) {
            return;
        }
        device = app;
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(new Intent()));
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting for the app");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The next activity the app started (from this activity or the application), waiting for it. */
    public static Intent nextStarted(final Activity from) {
        final Intent[] found = new Intent[1];
        waitUntil(() -> {
            found[0] = shadowOf(from).getNextStartedActivity();
            if (found[0] == null) {
                found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // the system's permission dialog is the device's, not a screen of the app: left unanswered
            return found[0] != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(found[0].getAction());
        });
        return found[0];
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        if (intent.getComponent() == null) {
            throw new AssertionError("not an app screen: " + intent);
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Follows the app to the next activity it starts. */
    public static <T extends Activity> T follow(Activity from) {
        return start(nextStarted(from));
    }

    /** The dialog on top, waiting for one to show. */
    public static Dialog dialog() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The dialog on top once it shows the text (a progress dialog may show first). */
    public static Dialog dialog(String text) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return ShadowDialog.getLatestDialog();
    }

    /** The visible texts under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Taps the visible view under root whose text is the given one; as a touch would, a label that takes no tap
     * passes it to the nearest parent that does.
     */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        View target = view;
        while (!target.isClickable() && target != root && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        tap(target.isClickable() ? target : view);
    }

    /**
     * Taps a view as a user would: it must be shown, with a size, inside its window (or a scrolling parent must
     * bring it there first), clickable and enabled (or a touch passes it by), and half a second after the last tap
     * at the earliest (the app drops a tap that comes within 500 ms of the one before).
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame: what changed is laid out
        Rect shown = new Rect();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("not shown to tap: " + view + " " + view.getWidth() + "x" + view.getHeight());
        }
        if (!view.isClickable() || !view.isEnabled()) {
            throw new AssertionError("takes no touch: " + view);
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.getGlobalVisibleRect(shown)) {
            throw new AssertionError("off the screen: " + view);
        }
        long wait = lastTap + 510 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        view.performClick();
        lastTap = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves what the screen shows (and the dialog on it, if any) as a PNG; needs native graphics. */
    public static void savePng(View screen, View dialog, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        if (dialog != null) {
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restore();
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Logs the phone in through the stand-in's SMS-code login (asks for a code, sends the code it
     * issued) and stores phone and token where the login screens store them (preferences "HYG").
     */
    public static String logIn(String phone) {
        ApiServiceFactory api = ApiServiceManager.getInstance().getApiServiceFactory(RuntimeEnvironment.getApplication());
        api.getCode(phone).blockingFirst();
        LoginOneKeyData login = api.loginByCode(phone, server().lastCode(phone)).blockingFirst();
        if (login.code != 200) {
            throw new AssertionError("login refused: " + login.message);
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("HYG", 0).edit()
                .putString("phone", login.data.userInfo.phone).putString("token", login.data.token).apply();
        return login.data.token;
    }
}
