package com.galtatec.module_health;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.Callable;

import sample.com.wisdomhealth.host.AppHost;

/** Small helpers of the home tests: the text of a view, and waiting while the screens draw frames. */
final class Screens {
    private Screens() {
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Like AppHost.waitUntil, letting 16 ms of frame time pass each round so lists lay out their rows. */
    static void drawUntil(Callable<Boolean> condition) {
        AppHost.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return condition.call();
        });
    }
}
