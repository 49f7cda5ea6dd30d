/*
 * Draws a rounded grey bar, then the same rounded shape again with a paint whose horizontal white
 * gradient is shifted by a local matrix on every frame. onSizeChanged builds the gradient for the
 * new width and restarts the animator. Attaching restarts it and detaching cancels it, and each
 * restart cancels the previous animator first, so at most one runs. The animator writes
 * lightOffset and invalidates; onDraw reads that value to place the band.
 */
package com.galtatec.lib_base.MyView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Divider bar with a band of light that sweeps across it from left to right, again and again,
 * while the view is attached to a window.
 */
public class LightningView extends View {

    private static final int BAR_COLOR = 0xFFE3E3E3;
    private static final long SWEEP_DURATION = 2000;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix lightMatrix = new Matrix();
    private final RectF rect = new RectF();
    /**
     * Spans x 0..bandWidth in its own space; CLAMP stretches the transparent end colours past both
     * ends, so outside the band the light paint adds nothing visible.
     */
    private LinearGradient lightGradient;
    private ValueAnimator animator;
    /**
     * Left edge of the band in view pixels, running from -bandWidth to the view width.
     */
    private float lightOffset;
    private int bandWidth;

    public LightningView(Context context) {
        super(context);
        init();
    }

    public LightningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LightningView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        barPaint.setColor(BAR_COLOR);
        barPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Width follows the parent's spec through getDefaultSize. Height uses the spec only when it is
     * EXACTLY, so wrap_content and AT_MOST both get the default, e.g. density 3 gives (int) 6.5 =
     * 6 px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a size from the layout the bar is 2dp high.
        int defaultHeight = (int) (2 * getResources().getDisplayMetrics().density + 0.5f);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : defaultHeight;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
        // The band is a third of the width: clear at both ends, white in the middle.
        bandWidth = Math.max(1, w / 3);
        lightGradient = new LinearGradient(0, 0, bandWidth, 0,
                new int[]{Color.TRANSPARENT, 0xCCFFFFFF, Color.TRANSPARENT},
                new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
        lightPaint.setShader(lightGradient);
        // The sweep range depends on the width, so a new size needs a new animator.
        restartAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    private void restartAnimation() {
        stopAnimation();
        // Before the first layout, or while detached, nothing starts; onSizeChanged or
        // onAttachedToWindow calls this again later.
        if (getWidth() == 0 || !isAttachedToWindow()) {
            return;
        }
        // The band starts fully left of the bar and ends fully right of it.
        animator = ValueAnimator.ofFloat(-bandWidth, getWidth());
        animator.setDuration(SWEEP_DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lightOffset = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * Nulling the field after cancel lets this be called any number of times, and lets
     * restartAnimation start from nothing.
     */
    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the height gives fully round ends.
        float r = rect.height() / 2f;
        canvas.drawRoundRect(rect, r, r, barPaint);
        // The gradient exists only after the first onSizeChanged; until then only the grey bar is
        // drawn.
        if (lightGradient != null) {
            // setTranslate replaces the whole matrix, so each frame places the band at lightOffset
            // itself instead of adding to the last shift.
            lightMatrix.setTranslate(lightOffset, 0);
            lightGradient.setLocalMatrix(lightMatrix);
            canvas.drawRoundRect(rect, r, r, lightPaint);
        }
    }
}
