package com.galtatec.lib_base.mainUtils;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of Glide's image caches, with sizes as display text such as "1.25MB".
 */
public class GlideCacheUtil {

    private static final String TAG = "GlideCacheUtil";
    private static GlideCacheUtil instance;

    public static synchronized GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    private GlideCacheUtil() {
    }

    /**
     * Size of Glide's disk cache directory as text; "0.00B" when it does not exist.
     */
    public String getCacheSize(Context context) {
        File cacheDir = Glide.getPhotoCacheDir(context);
        return getFormatSize(cacheDir == null ? 0 : getFolderSize(cacheDir));
    }

    /**
     * Clears the memory cache and the disk cache and returns the disk cache size left afterwards.
     * Glide clears its disk cache only off the main thread, so on the main thread the work runs
     * on a helper thread and this call waits for it to finish.
     */
    public String clearImageAllCache(Context context) {
        final Context appContext = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(appContext).clearMemory();
            Thread clearThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(appContext).clearDiskCache();
                }
            });
            clearThread.start();
            try {
                clearThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                Log.e(TAG, "clearImageAllCache interrupted", e);
            }
        } else {
            // clearMemory must run on the main thread; the disk cache is cleared right here.
            new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Glide.get(appContext).clearMemory();
                }
            });
            Glide.get(appContext).clearDiskCache();
        }
        return getCacheSize(appContext);
    }

    /**
     * Total bytes of all files under file, or its own length when it is a file.
     */
    private long getFolderSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Bytes as B, KB, MB, GB or TB with two decimals, rounded half up; 1024 per step.
     */
    private String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        BigDecimal result = new BigDecimal(Double.toString(size)).setScale(2, BigDecimal.ROUND_HALF_UP);
        return result.toPlainString() + units[unit];
    }
}
