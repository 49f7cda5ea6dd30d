package com.galtatec.lib_base.mainUtils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * File and cache-directory helpers.
 */
public class FileUtils {

    /**
     * True when path names an existing file or directory; null or "" gives false.
     */
    public static boolean isFileExists(String path) {
        if (path == null || path.length() == 0) {
            return false;
        }
        return new File(path).exists();
    }

    /**
     * The app's cache directory as a path ending in the file separator: the external cache
     * directory while external storage is mounted, otherwise the internal one. The trailing
     * separator lets callers append a file name directly as well as pass the path to
     * new File(dir, name).
     */
    public static String getDiskCacheDir(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        String path = dir.getPath();
        return path.endsWith(File.separator) ? path : path + File.separator;
    }
}
