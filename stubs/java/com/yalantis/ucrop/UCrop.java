// Stand-in for uCrop, written from this app's calls; builds the Intent for UCropActivity and reads
// its result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

/**
 * UCrop.of(source, destination).withOptions(options).start(activity); the result comes back to
 * onActivityResult under REQUEST_CROP, with getOutput or getError to read it.
 */
public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    static final String EXTRA_INPUT_URI = "ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "ucrop.OutputUri";
    static final String EXTRA_ERROR = "ucrop.Error";

    private final Intent intent = new Intent();
    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.getOptionBundle());
        return this;
    }

    public void start(Activity activity) {
        intent.setClass(activity, UCropActivity.class);
        intent.putExtras(extras);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * A null result gives null here. uCrop's own getOutput and getError read the Intent with no
     * null check, so a null result throws NullPointerException there.
     */
    public static Uri getOutput(Intent result) {
        return result == null ? null : (Uri) result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent result) {
        return result == null ? null : (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    /**
     * Crop screen settings, kept in a Bundle that travels with the Intent. The stand-in screen
     * crops nothing, so of these it only uses the toolbar title (as its title).
     */
    public static class Options {
        static final String TOOLBAR_TITLE = "ucrop.ToolbarTitle";

        private final Bundle bundle = new Bundle();

        public Bundle getOptionBundle() {
            return bundle;
        }

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            bundle.putString("ucrop.CompressionFormat", format.name());
        }

        public void setCompressionQuality(int quality) {
            bundle.putInt("ucrop.CompressionQuality", quality);
        }

        public void setToolbarTitle(String title) {
            bundle.putString(TOOLBAR_TITLE, title);
        }

        public void setAllowedGestures(int tabScale, int tabRotate, int tabAspectRatio) {
            bundle.putIntArray("ucrop.AllowedGestures", new int[]{tabScale, tabRotate, tabAspectRatio});
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean("ucrop.FreeStyleCrop", enabled);
        }

        public void setCropGridStrokeWidth(int width) {
            bundle.putInt("ucrop.CropGridStrokeWidth", width);
        }

        public void setCropFrameStrokeWidth(int width) {
            bundle.putInt("ucrop.CropFrameStrokeWidth", width);
        }

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean("ucrop.HideBottomControls", hide);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean("ucrop.ShowCropGrid", show);
        }

        public void setShowCropFrame(boolean show) {
            bundle.putBoolean("ucrop.ShowCropFrame", show);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            bundle.putFloat("ucrop.MaxScaleMultiplier", multiplier);
        }

        public void setImageToCropBoundsAnimDuration(int durationMillis) {
            bundle.putInt("ucrop.ImageToCropBoundsAnimDuration", durationMillis);
        }

        public void setToolbarWidgetColor(int color) {
            bundle.putInt("ucrop.ToolbarWidgetColor", color);
        }

        public void setDimmedLayerColor(int color) {
            bundle.putInt("ucrop.DimmedLayerColor", color);
        }

        public void setToolbarColor(int color) {
            bundle.putInt("ucrop.ToolbarColor", color);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt("ucrop.StatusBarColor", color);
        }

        public void setCropGridColor(int color) {
            bundle.putInt("ucrop.CropGridColor", color);
        }

        public void setCropFrameColor(int color) {
            bundle.putInt("ucrop.CropFrameColor", color);
        }

        public void setMaxBitmapSize(int maxBitmapSize) {
            bundle.putInt("ucrop.MaxBitmapSize", maxBitmapSize);
        }
    }
}
