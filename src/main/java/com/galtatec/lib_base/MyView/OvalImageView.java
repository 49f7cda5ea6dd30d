/*
 * Builds a rounded-rectangle path whenever the size changes and clips the canvas to it only around
 * the ImageView's own onDraw. The picture gets round corners while the background, drawn before
 * onDraw, does not. The radius is 10dp, turned into pixels once at construction.
 */
package com.galtatec.lib_base.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is clipped to a rectangle with rounded corners (10dp radius).
 */
public class OvalImageView extends AppCompatImageView {

    private static final float CORNER_RADIUS_DP = 10f;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public OvalImageView(Context context) {
        super(context);
        init(context);
    }

    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OvalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // At density 3 this is 30 px.
        radius = CORNER_RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
        clipPath.reset();
        // The corners never exceed half the shorter side, so a small view stays a proper shape.
        float r = Math.min(radius, Math.min(w, h) / 2f);
        clipPath.addRoundRect(rect, r, r, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Restoring to this save count keeps the clip from reaching later drawing such as the
        // foreground.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
