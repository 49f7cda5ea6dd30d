/*
 * Draws a two-segment check mark as a path cut to the fraction mProgress of its total length.
 * startTickAnim runs mProgress from 0 to 1 over ANIM_DURATION and invalidates on each update.
 * onDraw then rebuilds the partial path inside the padded content box. Detaching cancels a running
 * animation and leaves the full tick.
 */
package com.galtatec.lib_common.sweetalertdialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the tick of the success dialog: a short stroke down to the bottom point and a long stroke
 * up to the right. startTickAnim draws it from nothing to complete.
 */
public class SuccessTickView extends View {
    private static final int TICK_COLOR = Color.parseColor("#A5DC86");
    /**
     * Milliseconds, as passed to ValueAnimator.setDuration.
     */
    private static final long ANIM_DURATION = 400;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every frame to avoid allocating in onDraw; reset before each use.
     */
    private final Path mPath = new Path();
    /**
     * 0 draws nothing, 1 draws the whole tick.
     */
    private float mProgress = 1f;
    /**
     * Kept so that a restart or a detach can cancel the animation still running.
     */
    private ValueAnimator mAnimator;

    public SuccessTickView(Context context) {
        super(context);
        init();
    }

    public SuccessTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint.setColor(TICK_COLOR);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default size of 48dp, e.g. 96px at density 2; resolveSize lets an exact or smaller
        // parent spec override it.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // A zero-size view or zero progress draws nothing, which also keeps shortLen above zero
        // for the division below.
        if (w <= 0 || h <= 0 || mProgress <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // Stroke scales with the view: a 96px box gives a 9.6px line.
        mPaint.setStrokeWidth(Math.min(w, h) / 10f);

        // Tick points: start on the left, bottom point, end at the top right.
        float x1 = left + w * 0.2f, y1 = top + h * 0.52f;
        float x2 = left + w * 0.42f, y2 = top + h * 0.72f;
        float x3 = left + w * 0.8f, y3 = top + h * 0.3f;
        // Example with a 100x100 box: the points are (20,52), (42,72) and (80,30), shortLen is
        // about 29.7, longLen about 56.6, total about 86.4.
        float shortLen = (float) Math.hypot(x2 - x1, y2 - y1);
        float longLen = (float) Math.hypot(x3 - x2, y3 - y2);
        // At progress 0.25 drawn is about 21.6, under shortLen, so the first stroke ends 73%
        // along. At 0.5 drawn is about 43.2, so the first stroke is whole and the second runs
        // (43.2 - 29.7) / 56.6, about 24% along.
        float drawn = (shortLen + longLen) * mProgress;

        // Without the reset, each frame's segments would pile onto the previous ones.
        mPath.reset();
        mPath.moveTo(x1, y1);
        if (drawn <= shortLen) {
            float f = drawn / shortLen;
            mPath.lineTo(x1 + (x2 - x1) * f, y1 + (y2 - y1) * f);
        } else {
            mPath.lineTo(x2, y2);
            float f = (drawn - shortLen) / longLen;
            mPath.lineTo(x2 + (x3 - x2) * f, y2 + (y3 - y2) * f);
        }
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Draws the tick stroke by stroke.
     */
    public void startTickAnim() {
        // Cancelling first stops two animators from writing mProgress at once when the tick is
        // restarted.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Set before start so no full tick flashes before the first update arrives.
        mProgress = 0f;
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
            // A re-attached view then shows the whole tick rather than the frame where the
            // animation stopped.
            mProgress = 1f;
        }
    }
}
