package com.galtatec.lib_base.mainUtils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import okhttp3.FormBody;

/**
 * Shared checks: emptiness of any value and a guard against repeated taps.
 */
public class Utils {

    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * Null is empty; so are a CharSequence of length 0, an empty Collection or Map, an array of
     * length 0 and a FormBody with no fields. Any other object, including a boxed number such as
     * 0, is not empty.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj instanceof FormBody) {
            return ((FormBody) obj).size() == 0;
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return false;
    }

    /**
     * True when called again within 500 ms of the previous call, so the caller drops that tap.
     * Every call, dropped or not, restarts the interval.
     */
    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean fast = time - lastClickTime < MIN_CLICK_DELAY_TIME;
        lastClickTime = time;
        return fast;
    }
}
