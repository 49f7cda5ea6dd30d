// Stand-in for uCrop, written from this app's calls; the crop screen copies the picture unchanged
// (no real cropping) to the destination Uri and returns it.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Started by UCrop.start. Copies the source image to the destination and finishes with RESULT_OK
 * and the output Uri, or with UCrop.RESULT_ERROR and the error when the copy fails.
 */
public class UCropActivity extends Activity {

    /** Gesture sets for UCrop.Options.setAllowedGestures. */
    public static final int NONE = 0;
    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String title = intent.getStringExtra(UCrop.Options.TOOLBAR_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null || output == null) {
                throw new IllegalArgumentException("Both input and output Uri must be specified");
            }
            copy(input, output);
            // Only the output Uri comes back here, while uCrop's own screen also returns the
            // cropped image's width, height and aspect ratio.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private void copy(Uri input, Uri output) throws IOException {
        InputStream in = open(input);
        try {
            OutputStream out = create(output);
            try {
                // The bytes are copied unchanged, so the compression format, quality and max
                // bitmap size options have no effect here, whereas uCrop re-encodes the cropped
                // picture with them.
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    private InputStream open(Uri uri) throws FileNotFoundException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("Cannot open " + uri);
        }
        return in;
    }

    private OutputStream create(Uri uri) throws FileNotFoundException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            return new FileOutputStream(file);
        }
        OutputStream out = getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new FileNotFoundException("Cannot write " + uri);
        }
        return out;
    }
}
