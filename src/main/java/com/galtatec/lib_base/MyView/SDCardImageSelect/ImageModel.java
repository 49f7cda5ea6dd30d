package com.galtatec.lib_base.MyView.SDCardImageSelect;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

/**
 * Reads the device's pictures from MediaStore and groups them into folders.
 */
public class ImageModel {

    private static final String TAG = "ImageModel";

    /**
     * Pictures smaller than this many bytes (10 KB) are left out as icons or thumbnails.
     */
    private static final long MIN_IMAGE_FILE_SIZE = 10 * 1024;

    // 所有图片 group name
    private static final String ALL_IMAGES = "全部图片";

    public interface DataCallback {
        void onSuccess(ArrayList<Folder> folders);
    }

    /**
     * Queries on a new thread and calls back on that thread. The first folder is "全部图片" with
     * every picture; the rest follow, one per device folder in the order first met. Pictures are
     * newest first. Files that no longer exist are skipped. A failed query gives just the empty
     * "全部图片" folder.
     */
    public static void loadImageForSDCard(final Context context, final DataCallback callback) {
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<Image> images = queryImages(appContext);
                if (callback != null) {
                    callback.onSuccess(splitFolder(images));
                }
            }
        }).start();
    }

    private static ArrayList<Image> queryImages(Context context) {
        ArrayList<Image> images = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = context.getContentResolver();
        String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.SIZE
        };
        String selection = MediaStore.Images.Media.SIZE + ">?";
        String[] selectionArgs = {String.valueOf(MIN_IMAGE_FILE_SIZE)};
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, projection, selection, selectionArgs,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor == null) {
                return images;
            }
            int pathIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int nameIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
            int timeIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED);
            while (cursor.moveToNext()) {
                String path = pathIndex < 0 ? null : cursor.getString(pathIndex);
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                String name = nameIndex < 0 ? null : cursor.getString(nameIndex);
                if (name == null) {
                    name = new File(path).getName();
                }
                // DATE_ADDED is in seconds.
                long time = timeIndex < 0 ? 0 : cursor.getLong(timeIndex) * 1000L;
                images.add(new Image(path, time, name));
            }
        } catch (RuntimeException e) {
            // A missing permission or provider ends the query with what was read so far.
            Log.e(TAG, "loadImageForSDCard: query failed", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return images;
    }

    private static ArrayList<Folder> splitFolder(ArrayList<Image> images) {
        ArrayList<Folder> folders = new ArrayList<>();
        folders.add(new Folder(ALL_IMAGES, images));
        for (Image image : images) {
            String folderName = getFolderName(image.getPath());
            Folder folder = getFolder(folderName, folders);
            folder.addImage(image);
        }
        return folders;
    }

    /**
     * Name of the directory that holds path; "" when path has no directory part.
     */
    private static String getFolderName(String path) {
        File parent = new File(path).getParentFile();
        return parent == null ? "" : parent.getName();
    }

    /**
     * The folder with that name after the first ("全部图片"), created at the end when missing.
     */
    private static Folder getFolder(String name, ArrayList<Folder> folders) {
        for (int i = 1; i < folders.size(); i++) {
            if (folders.get(i).getName().equals(name)) {
                return folders.get(i);
            }
        }
        Folder folder = new Folder(name);
        folders.add(folder);
        return folder;
    }
}
