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

    /**
     * Lays a list out as on a tall screen: the placeholder layouts leave some lists no height, and a list
     * draws only the rows that fit.
     */
    static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
    }

    /** Like AppHost.waitUntil, letting 16 ms of frame time pass each round so lists lay out their rows. */
    static void drawUntil(Callable<Boolean> condition) {
        AppHost.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return condition.call();
        });
    }
}
