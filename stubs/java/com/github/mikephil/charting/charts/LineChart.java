/*
 * Stand-in for MPAndroidChart, written from this app's calls; not the library's code. A view that
 * keeps its data and settings and draws grid, lines, fill, labels, legend and description with
 * Canvas. It can be dragged, flung, pinched and tapped as its flags allow.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Line chart. The visible window is kept as a zoom factor and a start fraction of the data range
 * on each axis, so zooming before the data arrives still applies once it does.
 */
public class LineChart extends View {

    /**
     * Axis labels and grid lines sit at six evenly spaced points across the shown window, so label
     * values are not rounded; MPAndroidChart instead chooses rounded label intervals for each
     * axis.
     */
    private static final int LABEL_COUNT = 6;
    private static final int MAX_VISIBLE_VALUES = 100;

    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();

    private boolean mDrawGridBackground = false;
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoom = false;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mHighlightPerDragEnabled = true;
    private boolean mDragDecelerationEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private float mMinOffset = 15f;

    // Zoom factor (1 = all data) and left/bottom edge of the window as a fraction of the range.
    private float mScaleX = 1f, mScaleY = 1f;
    private float mStartX = 0f, mStartY = 0f;

    // Window in data values, worked out on each draw and used to map touches.
    private float mVisXMin, mVisXRange = 1f;
    private float mVisLeftMin, mVisLeftRange = 1f;
    private float mVisRightMin, mVisRightRange = 1f;
    private final RectF mContent = new RectF();

    private Entry mHighlighted;
    private LineDataSet mHighlightedSet;

    private float mFlingVelocity;
    private long mLastFlingTime;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private GestureDetector mGestures;
    private ScaleGestureDetector mScaleGestures;

    public LineChart(Context context) {
        super(context);
        init(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                highlightAt(e.getX(), true);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!mDoubleTapToZoomEnabled || mContent.width() <= 0) return false;
                zoomAround(mScaleXEnabled ? 1.4f : 1f, mScaleYEnabled ? 1.4f : 1f,
                        (e.getX() - mContent.left) / mContent.width(),
                        (mContent.bottom - e.getY()) / mContent.height());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (mDragEnabled && (mScaleX > 1f || mScaleY > 1f) && mContent.width() > 0) {
                    mStartX += dx / mContent.width() / mScaleX;
                    mStartY -= dy / mContent.height() / mScaleY;
                    clampWindow();
                    invalidate();
                } else if (mHighlightPerDragEnabled) {
                    highlightAt(e2.getX(), false);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (mDragEnabled && mDragDecelerationEnabled && mScaleX > 1f) {
                    mFlingVelocity = -vx;
                    mLastFlingTime = AnimationUtils.currentAnimationTimeMillis();
                    postOnAnimation(mFlingStep);
                }
                return true;
            }
        });
        mScaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (mContent.width() <= 0) return false;
                float sx, sy;
                if (mPinchZoom) {
                    sx = sy = detector.getScaleFactor();
                } else {
                    sx = detector.getPreviousSpanX() > 0 ? detector.getCurrentSpanX() / detector.getPreviousSpanX() : 1f;
                    sy = detector.getPreviousSpanY() > 0 ? detector.getCurrentSpanY() / detector.getPreviousSpanY() : 1f;
                }
                zoomAround(mScaleXEnabled ? sx : 1f, mScaleYEnabled ? sy : 1f,
                        (detector.getFocusX() - mContent.left) / mContent.width(),
                        (mContent.bottom - detector.getFocusY()) / mContent.height());
                return true;
            }
        });
    }

    /** One frame of the glide after a fling; the speed drops by the friction factor each frame. */
    private final Runnable mFlingStep = new Runnable() {
        @Override
        public void run() {
            long now = AnimationUtils.currentAnimationTimeMillis();
            float seconds = (now - mLastFlingTime) / 1000f;
            mLastFlingTime = now;
            // Only the x window glides here. MPAndroidChart slows a fling along both axes.
            mFlingVelocity *= mDragDecelerationFrictionCoef;
            float before = mStartX;
            if (mContent.width() > 0) {
                mStartX += mFlingVelocity * seconds / mContent.width() / mScaleX;
                clampWindow();
            }
            invalidate();
            if (Math.abs(mFlingVelocity) >= 1f && mStartX != before) {
                postOnAnimation(this);
            }
        }
    };

    // ---- settings ----

    public void setData(LineData data) {
        mData = data;
        mHighlighted = null;
        mHighlightedSet = null;
        removeCallbacks(mFlingStep);
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    /** On: pinching scales both axes alike. Off: each axis follows the finger spread along it. */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    /** Share of the fling speed kept per frame, from 0 (stop at once) to 0.999. */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    /** Space in dp kept between the view edge and the plot. */
    public void setMinOffset(float offsetDp) {
        mMinOffset = offsetDp;
    }

    /** Zooms by the given factors (relative to now) around the middle of the shown window. */
    public void zoomToCenter(float scaleX, float scaleY) {
        zoomAround(scaleX, scaleY, 0.5f, 0.5f);
        invalidate();
    }

    /** Back to the whole data range, unzoomed. */
    public void fitScreen() {
        mScaleX = mScaleY = 1f;
        mStartX = mStartY = 0f;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    // ---- window ----

    /** pivotX/pivotY: where in the shown window (0..1 from left/bottom) the zoom is centred. */
    private void zoomAround(float sx, float sy, float pivotX, float pivotY) {
        float fx = mStartX + pivotX / mScaleX;
        float fy = mStartY + pivotY / mScaleY;
        mScaleX = Math.max(1f, mScaleX * sx);
        mScaleY = Math.max(1f, mScaleY * sy);
        mStartX = fx - pivotX / mScaleX;
        mStartY = fy - pivotY / mScaleY;
        clampWindow();
        invalidate();
    }

    private void clampWindow() {
        mStartX = Math.max(0f, Math.min(1f - 1f / mScaleX, mStartX));
        mStartY = Math.max(0f, Math.min(1f - 1f / mScaleY, mStartY));
    }

    /** {min, max} of the y values on this axis, padded by a tenth, or the other axis' if none. */
    private float[] axisRange(YAxis.AxisDependency dependency) {
        float min = mData.getYMin(dependency);
        float max = mData.getYMax(dependency);
        if (Float.isNaN(min)) {
            YAxis.AxisDependency other = dependency == YAxis.AxisDependency.LEFT
                    ? YAxis.AxisDependency.RIGHT : YAxis.AxisDependency.LEFT;
            min = mData.getYMin(other);
            max = mData.getYMax(other);
        }
        if (Float.isNaN(min)) {
            return new float[]{0f, 1f};
        }
        float range = max - min;
        // A flat data range is widened here by a fifth of the value, at least 1, split over both
        // sides. MPAndroidChart instead widens it by 1 on each side.
        if (range == 0f) {
            range = Math.max(1f, Math.abs(min) * 0.2f);
            return new float[]{min - range / 2f, max + range / 2f};
        }
        return new float[]{min - range * 0.1f, max + range * 0.1f};
    }

    private void computeWindow() {
        float xMin = mData.getXMin();
        float xMax = mData.getXMax();
        if (xMin == xMax) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        float xRange = xMax - xMin;
        mVisXMin = xMin + mStartX * xRange;
        mVisXRange = xRange / mScaleX;

        float[] left = axisRange(YAxis.AxisDependency.LEFT);
        mVisLeftMin = left[0] + mStartY * (left[1] - left[0]);
        mVisLeftRange = (left[1] - left[0]) / mScaleY;
        float[] right = axisRange(YAxis.AxisDependency.RIGHT);
        mVisRightMin = right[0] + mStartY * (right[1] - right[0]);
        mVisRightRange = (right[1] - right[0]) / mScaleY;
    }

    private float pixelX(float x) {
        return mContent.left + (x - mVisXMin) / mVisXRange * mContent.width();
    }

    private float pixelY(float y, boolean left) {
        float min = left ? mVisLeftMin : mVisRightMin;
        float range = left ? mVisLeftRange : mVisRightRange;
        return mContent.bottom - (y - min) / range * mContent.height();
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mFlingStep);
        }
        if (mScaleXEnabled || mScaleYEnabled) {
            mScaleGestures.onTouchEvent(event);
        }
        if (!mScaleGestures.isInProgress()) {
            mGestures.onTouchEvent(event);
        }
        return true;
    }

    /** Marks the point nearest to the touched x; tapping the marked point again clears it. */
    private void highlightAt(float px, boolean toggle) {
        if (mData == null || mContent.width() <= 0) return;
        float x = mVisXMin + (px - mContent.left) / mContent.width() * mVisXRange;
        // Only the first data set that has entries is searched, and the loop returns after it.
        // MPAndroidChart picks the nearest entry across all data sets.
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            Entry nearest = set.getEntryForIndex(0);
            for (Entry e : set.getEntries()) {
                if (Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x)) nearest = e;
            }
            if (toggle && nearest == mHighlighted) {
                mHighlighted = null;
                mHighlightedSet = null;
            } else {
                mHighlighted = nearest;
                mHighlightedSet = set;
            }
            invalidate();
            return;
        }
    }

    // ---- measuring and drawing ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (300 * density), widthMeasureSpec),
                resolveSize((int) (200 * density), heightMeasureSpec));
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private void textStyle(float sizeDp, int color) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(dp(sizeDp));
        mPaint.setColor(color);
    }

    private float textHeight() {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private void lineStyle(int color, float widthDp) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(dp(widthDp));
    }

    private void line(Canvas canvas, float x1, float y1, float x2, float y2) {
        mPath.reset();
        mPath.moveTo(x1, y1);
        mPath.lineTo(x2, y2);
        canvas.drawPath(mPath, mPaint);
    }

    private boolean labelsShown(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float yLabelWidth(YAxis axis, float min, float range) {
        textStyle(axis.getTextSize(), axis.getTextColor());
        float widest = 0f;
        for (int i = 0; i < LABEL_COUNT; i++) {
            widest = Math.max(widest, mPaint.measureText(axis.getFormattedLabel(min + range * i / (LABEL_COUNT - 1))));
        }
        return widest;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            // The message and colour are fixed here. MPAndroidChart lets setNoDataText change the
            // message.
            textStyle(12f, Color.rgb(247, 189, 51));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        computeWindow();

        float off = dp(mMinOffset);
        float left = getPaddingLeft() + off;
        float top = getPaddingTop() + off;
        float right = getWidth() - getPaddingRight() - off;
        float bottom = getHeight() - getPaddingBottom() - off;

        boolean legendBand = mLegend.isEnabled() && !mLegend.isDrawInside()
                && mLegend.getVerticalAlignment() != Legend.LegendVerticalAlignment.CENTER;
        float[] legendSize = mLegend.isEnabled() ? drawLegend(null, 0f, 0f, right - left) : new float[]{0f, 0f};
        float legendTop = top;
        if (legendBand) {
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                top += legendSize[1] + dp(mLegend.getYOffset());
            } else {
                bottom -= legendSize[1] + dp(mLegend.getYOffset());
                legendTop = bottom + dp(mLegend.getYOffset());
            }
        }
        if (labelsShown(mXAxis)) {
            textStyle(mXAxis.getTextSize(), mXAxis.getTextColor());
            float band = textHeight() + dp(mXAxis.getYOffset());
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) top += band;
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom -= band;
        }
        if (labelsShown(mAxisLeft) && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            left += yLabelWidth(mAxisLeft, mVisLeftMin, mVisLeftRange) + dp(mAxisLeft.getXOffset());
        }
        if (labelsShown(mAxisRight) && mAxisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            right -= yLabelWidth(mAxisRight, mVisRightMin, mVisRightRange) + dp(mAxisRight.getXOffset());
        }
        if (right <= left || bottom <= top) return;
        mContent.set(left, top, right, bottom);

        if (mDrawGridBackground) {
            mPaint.reset();
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(mContent, mPaint);
        }
        drawXGrid(canvas);
        drawYGrid(canvas, mAxisLeft, mVisLeftMin, mVisLeftRange, true);
        drawYGrid(canvas, mAxisRight, mVisRightMin, mVisRightRange, false);

        canvas.save();
        canvas.clipRect(mContent);
        for (LineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set);
        }
        canvas.restore();

        drawAxisLines(canvas);
        drawXLabels(canvas);
        drawYLabels(canvas, mAxisLeft, mVisLeftMin, mVisLeftRange, true);
        drawYLabels(canvas, mAxisRight, mVisRightMin, mVisRightRange, false);

        if (mLegend.isEnabled()) {
            float areaLeft = legendBand ? getPaddingLeft() + off : mContent.left;
            float areaWidth = legendBand ? getWidth() - getPaddingRight() - off - areaLeft : mContent.width();
            float x = areaLeft;
            if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                x = areaLeft + areaWidth - legendSize[0];
            } else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) {
                x = areaLeft + (areaWidth - legendSize[0]) / 2f;
            }
            float y = legendTop;
            if (!legendBand) {
                if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                    y = mContent.top + dp(mLegend.getYOffset());
                } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                    y = mContent.bottom - dp(mLegend.getYOffset()) - legendSize[1];
                } else {
                    y = mContent.centerY() - legendSize[1] / 2f;
                }
            }
            drawLegend(canvas, x, y, areaWidth);
        }

        if (mDescription != null && mDescription.isEnabled()
                && mDescription.getText() != null && mDescription.getText().length() > 0) {
            textStyle(mDescription.getTextSize(), mDescription.getTextColor());
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(),
                    getWidth() - getPaddingRight() - off - dp(mDescription.getXOffset()),
                    getHeight() - getPaddingBottom() - off - dp(mDescription.getYOffset()), mPaint);
        }
    }

    private void drawXGrid(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        lineStyle(mXAxis.getGridColor(), mXAxis.getGridLineWidth());
        mPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        for (int i = 0; i < LABEL_COUNT; i++) {
            float x = mContent.left + mContent.width() * i / (LABEL_COUNT - 1);
            line(canvas, x, mContent.top, x, mContent.bottom);
        }
    }

    private void drawYGrid(Canvas canvas, YAxis axis, float min, float range, boolean left) {
        if (!axis.isEnabled()) return;
        if (axis.isDrawGridLinesEnabled()) {
            lineStyle(axis.getGridColor(), axis.getGridLineWidth());
            mPaint.setPathEffect(axis.getGridDashPathEffect());
            for (int i = 0; i < LABEL_COUNT; i++) {
                float y = mContent.bottom - mContent.height() * i / (LABEL_COUNT - 1);
                line(canvas, mContent.left, y, mContent.right, y);
            }
        }
        if (axis.isDrawZeroLineEnabled() && min <= 0f && min + range >= 0f) {
            lineStyle(axis.getZeroLineColor(), 1f);
            float y = pixelY(0f, left);
            line(canvas, mContent.left, y, mContent.right, y);
        }
    }

    private void drawAxisLines(Canvas canvas) {
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            lineStyle(mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth());
            boolean atTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                    || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
            float y = atTop ? mContent.top : mContent.bottom;
            line(canvas, mContent.left, y, mContent.right, y);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            lineStyle(mAxisLeft.getAxisLineColor(), mAxisLeft.getAxisLineWidth());
            line(canvas, mContent.left, mContent.top, mContent.left, mContent.bottom);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            lineStyle(mAxisRight.getAxisLineColor(), mAxisRight.getAxisLineWidth());
            line(canvas, mContent.right, mContent.top, mContent.right, mContent.bottom);
        }
    }

    private void drawXLabels(Canvas canvas) {
        if (!labelsShown(mXAxis)) return;
        textStyle(mXAxis.getTextSize(), mXAxis.getTextColor());
        mPaint.setTextAlign(Paint.Align.CENTER);
        float gap = dp(mXAxis.getYOffset());
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baseline;
        switch (mXAxis.getPosition()) {
            case TOP:
                baseline = mContent.top - gap - fm.descent;
                break;
            case TOP_INSIDE:
                baseline = mContent.top + gap - fm.ascent;
                break;
            case BOTTOM:
                baseline = mContent.bottom + gap - fm.ascent;
                break;
            default:
                baseline = mContent.bottom - gap - fm.descent;
                break;
        }
        for (int i = 0; i < LABEL_COUNT; i++) {
            float value = mVisXMin + mVisXRange * i / (LABEL_COUNT - 1);
            canvas.drawText(mXAxis.getFormattedLabel(value), pixelX(value), baseline, mPaint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float min, float range, boolean left) {
        if (!labelsShown(axis)) return;
        textStyle(axis.getTextSize(), axis.getTextColor());
        boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        float gap = dp(axis.getXOffset());
        float x;
        if (left) {
            mPaint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = inside ? mContent.left + gap : mContent.left - gap;
        } else {
            mPaint.setTextAlign(inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = inside ? mContent.right - gap : mContent.right + gap;
        }
        float half = textHeight() / 4f;
        for (int i = 0; i < LABEL_COUNT; i++) {
            float value = min + range * i / (LABEL_COUNT - 1);
            canvas.drawText(axis.getFormattedLabel(value), x, pixelY(value, left) + half, mPaint);
        }
    }

    /** Index of the last entry with x at or before the given x (0 if none); entries are sorted. */
    private int indexAtOrBefore(List<Entry> entries, float x) {
        int lo = 0, hi = entries.size() - 1, found = 0;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            if (entries.get(mid).getX() <= x) {
                found = mid;
                lo = mid + 1;
            } else {
                hi = mid - 1;
            }
        }
        return found;
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        boolean left = set.getAxisDependency() == YAxis.AxisDependency.LEFT;
        int from = indexAtOrBefore(entries, mVisXMin);
        int to = Math.min(entries.size() - 1, indexAtOrBefore(entries, mVisXMin + mVisXRange) + 1);
        int count = to - from + 1;
        float[] px = new float[count];
        float[] py = new float[count];
        for (int i = 0; i < count; i++) {
            Entry e = entries.get(from + i);
            px[i] = pixelX(e.getX());
            py[i] = pixelY(e.getY(), left);
        }

        mPath.reset();
        mPath.moveTo(px[0], py[0]);
        float k = set.getCubicIntensity();
        for (int i = 1; i < count; i++) {
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                int before = Math.max(0, i - 2);
                int after = Math.min(count - 1, i + 1);
                mPath.cubicTo(px[i - 1] + (px[i] - px[before]) * k, py[i - 1] + (py[i] - py[before]) * k,
                        px[i] - (px[after] - px[i - 1]) * k, py[i] - (py[after] - py[i - 1]) * k,
                        px[i], py[i]);
            } else {
                mPath.lineTo(px[i], py[i]);
            }
        }

        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(mPath);
            // The fill always reaches down to the bottom edge of the plot. MPAndroidChart's
            // default fill formatter fills to zero when the axis range spans zero.
            fill.lineTo(px[count - 1], mContent.bottom);
            fill.lineTo(px[0], mContent.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                mPaint.reset();
                mPaint.setAntiAlias(true);
                // The fill takes the line's colour. MPAndroidChart uses the set's own fill colour,
                // which is separate from the line colour.
                mPaint.setColor(set.getColor());
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
            }
        }

        lineStyle(set.getColor(), set.getLineWidth());
        canvas.drawPath(mPath, mPaint);

        if (set.isDrawCirclesEnabled() && set.getCircleRadius() > 0f && Color.alpha(set.getCircleColor()) != 0) {
            mPaint.reset();
            mPaint.setAntiAlias(true);
            mPaint.setColor(set.getCircleColor());
            for (int i = 0; i < count; i++) {
                // Circles are drawn solid. MPAndroidChart draws a hole in each circle by default.
                canvas.drawCircle(px[i], py[i], dp(set.getCircleRadius()), mPaint);
            }
        }

        // Values are drawn when the set has at most 100 entries in the window. MPAndroidChart
        // compares the data's total entry count against its settable maximum visible count, scaled
        // by the x zoom.
        if (set.isDrawValuesEnabled() && count <= MAX_VISIBLE_VALUES) {
            textStyle(set.getValueTextSize(), set.getValueTextColor());
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < count; i++) {
                // Value labels use the left axis' formatter. MPAndroidChart formats them with the
                // data set's value formatter.
                canvas.drawText(mAxisLeft.getFormattedLabel(entries.get(from + i).getY()),
                        px[i], py[i] - dp(set.getCircleRadius() + 3f), mPaint);
            }
        }

        if (mHighlightedSet == set && mHighlighted != null) {
            lineStyle(set.getHighLightColor(), 1f);
            float hx = pixelX(mHighlighted.getX());
            float hy = pixelY(mHighlighted.getY(), left);
            line(canvas, hx, mContent.top, hx, mContent.bottom);
            line(canvas, mContent.left, hy, mContent.right, hy);
        }
    }

    /**
     * Lays out the legend rows from (x, y) within maxWidth and draws them when canvas is not null.
     * Returns the block's {width, height}.
     */
    private float[] drawLegend(Canvas canvas, float x, float y, float maxWidth) {
        if (mData == null) return new float[]{0f, 0f};
        textStyle(mLegend.getTextSize(), mLegend.getTextColor());
        float rowHeight = Math.max(textHeight(), dp(mLegend.getFormSize()));
        float form = dp(mLegend.getFormSize());
        float formGap = dp(3f);
        float xSpace = dp(mLegend.getXEntrySpace());
        float ySpace = dp(mLegend.getYEntrySpace());
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float cx = 0f, cy = 0f, width = 0f;
        boolean first = true;
        for (LineDataSet set : mData.getDataSets()) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            float itemWidth = form + formGap + mPaint.measureText(label);
            if (!first) {
                boolean wrap = mLegend.isWordWrapEnabled() && cx + xSpace + itemWidth > maxWidth;
                if (vertical || wrap) {
                    cx = 0f;
                    cy += rowHeight + ySpace;
                } else {
                    cx += xSpace;
                }
            }
            if (canvas != null) {
                float mid = y + cy + rowHeight / 2f;
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                canvas.drawRect(x + cx, mid - form / 2f, x + cx + form, mid + form / 2f, mPaint);
                mPaint.setColor(mLegend.getTextColor());
                Paint.FontMetrics fm = mPaint.getFontMetrics();
                canvas.drawText(label, x + cx + form + formGap, mid - (fm.ascent + fm.descent) / 2f, mPaint);
            }
            cx += itemWidth;
            width = Math.max(width, cx);
            first = false;
        }
        return new float[]{width, first ? 0f : cy + rowHeight};
    }
}
