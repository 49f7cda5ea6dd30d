package com.galtatec.lib_base.mainUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Status bar colour, translucency and icon colour for activities.
 */
public class StatusBarUtil {

    /**
     * Status bar in the given colour, shaded toward black by alpha (0 = the colour itself,
     * 255 = black). The content stays below the bar.
     */
    private static final int TYPE_COLOR = 1;
    /**
     * Status bar in exactly the given colour; alpha is not applied. The content stays below the
     * bar.
     */
    private static final int TYPE_COLOR_NO_TRANSLUCENT = 3;
    /**
     * The content is drawn under the status bar, which shows the colour shaded by alpha; the
     * offset view is moved down by the status bar height so it is not covered.
     */
    private static final int TYPE_TRANSLUCENT_FOR_VIEW = 6;

    // Views already moved down by offsetView; weak, so finished screens are not kept.
    private static final Set<View> OFFSET_VIEWS = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    /**
     * Sets up the status bar of activity.
     *
     * @param type           TYPE_COLOR, TYPE_COLOR_NO_TRANSLUCENT or TYPE_TRANSLUCENT_FOR_VIEW;
     *                       any other value is treated as TYPE_COLOR
     * @param activity       the activity whose window is changed
     * @param color          status bar colour
     * @param alpha          0..255, how far the colour is shaded toward black
     * @param fitView        when not null, made to fit the system windows, so its content keeps
     *                       clear of the status bar
     * @param needOffsetView for TYPE_TRANSLUCENT_FOR_VIEW, the view moved down by the status bar
     *                       height; may be null
     * @param darkFont       true for dark status bar icons and text (for light bars), false for
     *                       light ones
     */
    public static void setStatusBar(int type, Activity activity, int color, int alpha, View fitView,
                                    View needOffsetView, boolean darkFont) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        switch (type) {
            case TYPE_COLOR_NO_TRANSLUCENT:
                setColor(activity, color, 0);
                break;
            case TYPE_TRANSLUCENT_FOR_VIEW:
                setTranslucentForView(activity, shadeColor(color, alpha), needOffsetView);
                break;
            case TYPE_COLOR:
            default:
                setColor(activity, color, alpha);
                break;
        }
        if (fitView != null) {
            fitView.setFitsSystemWindows(true);
            fitView.requestApplyInsets();
        }
        setDarkFont(activity, darkFont);
    }

    /**
     * Fully transparent status bar with the content drawn under it.
     */
    public static void setTransparent(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        setTranslucentForView(activity, Color.TRANSPARENT, null);
    }

    /**
     * Light status bar icons and text, for dark bars.
     */
    public static void setDarkMode(Activity activity) {
        setDarkFont(activity, false);
    }

    /**
     * Height of the status bar in pixels from the system dimension, or 0 when it has none.
     */
    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    private static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(shadeColor(color, alpha));
        // Drops a full-screen layout left by an earlier translucent setting, so the content sits
        // below the bar again.
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        decor.setSystemUiVisibility(flags);
        setRootFitsSystemWindows(activity, true);
    }

    private static void setTranslucentForView(Activity activity, int barColor, View needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decor.setSystemUiVisibility(flags);
        window.setStatusBarColor(barColor);
        setRootFitsSystemWindows(activity, false);
        if (needOffsetView != null) {
            offsetView(activity, needOffsetView);
        }
    }

    /**
     * Adds the status bar height to the view's top margin (or top padding when it has no margins)
     * once; a view already moved is remembered, so repeated calls do not move it further.
     */
    private static void offsetView(Activity activity, View view) {
        if (OFFSET_VIEWS.contains(view)) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.topMargin += getStatusBarHeight(activity);
            view.setLayoutParams(mlp);
        } else {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(activity),
                    view.getPaddingRight(), view.getPaddingBottom());
        }
        OFFSET_VIEWS.add(view);
    }

    private static void setRootFitsSystemWindows(Activity activity, boolean fit) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            root.setFitsSystemWindows(fit);
            root.requestApplyInsets();
        }
    }

    private static void setDarkFont(Activity activity, boolean darkFont) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Mixes color toward black: alpha 0 leaves it unchanged, 255 gives black. The colour's own
     * transparency is kept.
     */
    private static int shadeColor(int color, int alpha) {
        if (alpha <= 0) {
            return color;
        }
        float a = 1 - Math.min(alpha, 255) / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.argb(Color.alpha(color), red, green, blue);
    }
}
