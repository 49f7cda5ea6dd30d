/*
 * All movement goes through offset. Drags change it directly, while flings and snap scrolls run in
 * the OverScroller, and computeScroll copies its position back into offset. When the scroller
 * finishes, settle either starts a short scroll to the nearest item or, once offset sits on one,
 * calls updateSelected, which alone reports changes to the listener. Drawing derives every row's
 * position from offset, so nothing else has to be kept in step. setDataWithSelectedItemIndex sets
 * offset and selection directly and stops any running scroll.
 */
package com.galtatec.lib_base.MyView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker of text items. Five rows show at a time with the selected item in the
 * middle row between two lines. Dragging or flinging scrolls the items, which always settle with
 * one item in the middle; tapping another row scrolls to it. The listener hears each change of
 * the settled item made by the user.
 */
public class MyWheelView extends View {

    private static final int VISIBLE_COUNT = 5;
    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFF999999;
    private static final int LINE_COLOR = 0xFFDDDDDD;

    private final List<String> data = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Runs flings and snap scrolls; it only computes positions, and computeScroll turns them into
     * offset.
     */
    private final OverScroller scroller;
    /**
     * Movement below this many pixels leaves the gesture a tap.
     */
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    private float textSize;
    /**
     * Row height: twice the font's ascent-to-descent height, so each row has as much space again
     * as its text.
     */
    private int itemHeight;
    // Scroll position in pixels: item i is in the middle row when offset == i * itemHeight.
    private int offset;
    /**
     * Settled item last recorded; it can differ from the row at offset while a drag or scroll is
     * running.
     */
    private int selectedIndex;
    private VelocityTracker velocityTracker;
    /**
     * Y of the previous event, for the per-move delta; downY stays at the press point so the slop
     * is judged from there.
     */
    private float lastY;
    private float downY;
    private boolean dragging;
    private IWheelViewSelectedListener listener;

    /**
     * Called only when a settled index differs from the previous one, not when data is set.
     */
    public interface IWheelViewSelectedListener {
        void wheelViewSelectedChanged(MyWheelView myWheelView, List<String> data, int itemPos);
    }

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();

        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // With ascent -16.7 and descent 4.4 the row is (int) 42.2 = 42 px.
        itemHeight = (int) ((fm.descent - fm.ascent) * 2);
    }

    /**
     * Shows data with the item at index in the middle row. An index out of range is clamped to
     * the list. The listener is not called.
     */
    public void setDataWithSelectedItemIndex(List<String> data, int index) {
        // The items are copied into the wheel's own list, so later changes to the caller's list do
        // not move the wheel.
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        // Without this, a running fling would go on writing offset for the old list and could
        // report an index from it.
        scroller.forceFinished(true);
        // An index of 7 on five items becomes 4 and offset becomes 4 * itemHeight; an empty list
        // gives index 0 and offset 0.
        selectedIndex = clampIndex(index);
        offset = selectedIndex * itemHeight;
        requestLayout();
        invalidate();
    }

    public int getSelectedItemIndex() {
        return selectedIndex;
    }

    public void setWheelViewSelectedListener(IWheelViewSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxText = 0;
        for (String item : data) {
            maxText = Math.max(maxText, textPaint.measureText(item == null ? "" : item));
        }
        // Widest item plus four text sizes of margin, e.g. 100 px text at text size 54 asks for
        // 316 px plus padding.
        int wantWidth = (int) (maxText + textSize * 4) + getPaddingLeft() + getPaddingRight();
        // Asks for five rows; resolveSize keeps within an exact or at-most limit from the parent.
        int wantHeight = itemHeight * VISIBLE_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantWidth, widthMeasureSpec), resolveSize(wantHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentTop = getPaddingTop();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float centerY = contentTop + contentHeight / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;

        // The two lines around the middle row.
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, linePaint);
        canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, linePaint);

        if (data.isEmpty()) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Moves the baseline so the middle of the glyphs lands on the row centre; it is scaled
        // along with the text size.
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        // Only rows near offset are drawn: at offset 10 rows the range is 7..13, cut to the list,
        // one extra on each side for partly visible rows.
        int first = Math.max(0, offset / itemHeight - VISIBLE_COUNT / 2 - 1);
        int last = Math.min(data.size() - 1, offset / itemHeight + VISIBLE_COUNT / 2 + 1);
        for (int i = first; i <= last; i++) {
            // Item i sits on centerY exactly when offset == i * itemHeight, and moves up as offset
            // grows.
            float itemCenter = centerY + i * itemHeight - offset;
            float distance = Math.abs(itemCenter - centerY) / itemHeight; // in rows
            // Rows more than three rows from the centre are off the visible area.
            if (distance > VISIBLE_COUNT / 2f + 0.5f) {
                continue;
            }
            // Rows shrink and fade away from the middle.
            float scale = Math.max(0.6f, 1f - distance * 0.15f);
            textPaint.setTextSize(textSize * scale);
            textPaint.setColor(distance < 0.5f ? SELECTED_COLOR : NORMAL_COLOR);
            textPaint.setAlpha((int) (255 * Math.max(0.3f, 1f - distance * 0.25f)));
            String text = data.get(i) == null ? "" : data.get(i);
            canvas.drawText(text, centerX, itemCenter + baselineShift * scale, textPaint);
        }
        // The paint is reset because onMeasure measures text widths with it.
        textPaint.setTextSize(textSize);
        textPaint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled or empty the wheel does not scroll and leaves the event to View.
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // One tracker per gesture, obtained here and released on UP or CANCEL.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                downY = lastY;
                dragging = false;
                if (getParent() != null) {
                    // Stops a scrolling parent from taking the vertical moves away from the wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Taking DOWN is what brings the rest of the gesture to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Once past the slop the gesture stays a drag until it ends; the move that crosses
                // the slop scrolls only by the step since the last event.
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger up makes y smaller and offset larger, which brings later
                    // items to the middle; the clamp stops at the first and last item.
                    offset = clampOffset(offset + (int) (lastY - y));
                    invalidate();
                }
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Pixels per second, capped at the platform's maximum fling speed.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // Velocity is negated because offset grows as the finger moves up, and the
                        // fling is kept within 0..maxOffset. It stops anywhere, and computeScroll
                        // then snaps it.
                        scroller.fling(0, offset, 0, -velocity, 0, 0, 0, maxOffset());
                        postInvalidateOnAnimation();
                    } else {
                        settle();
                    }
                } else {
                    // A tap on a row scrolls that row to the middle.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // Rows from the middle to the tap, rounded: a tap 1.4 rows below gives 1, the
                    // next item, which is clamped to the list.
                    int rows = Math.round((event.getY() - centerY) / itemHeight);
                    scrollToIndex(clampIndex(Math.round((float) offset / itemHeight) + rows));
                    // Lets click listeners and accessibility see the tap.
                    performClick();
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps to the nearest item with no fling.
                settle();
                recycleTracker();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void computeScroll() {
        // Returns false when the scroller is idle, so nothing happens between scrolls.
        if (scroller.computeScrollOffset()) {
            offset = clampOffset(scroller.getCurrY());
            invalidate();
            // A finished fling can stop between items, so settle snaps it; a finished snap ends on
            // its target, so settle then records the selection.
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    /**
     * Scrolls to the nearest item, or, when already there, records it as the selection.
     */
    private void settle() {
        // With itemHeight 42 and offset 100, 100/42 = 2.38 rounds to 2, the target is 84, and the
        // wheel scrolls 16 px back.
        int index = clampIndex(Math.round((float) offset / itemHeight));
        int target = index * itemHeight;
        if (offset != target) {
            scrollToIndex(index);
        } else {
            updateSelected(index);
        }
    }

    private void scrollToIndex(int index) {
        int target = index * itemHeight;
        if (target == offset) {
            updateSelected(index);
            return;
        }
        // A 250 ms snap; the listener hears of the new item only when it ends, through
        // computeScroll and settle.
        scroller.startScroll(0, offset, 0, target - offset, 250);
        postInvalidateOnAnimation();
    }

    private void updateSelected(int index) {
        // Settling again on the same item does not call the listener a second time.
        if (index != selectedIndex) {
            selectedIndex = index;
            if (listener != null) {
                listener.wheelViewSelectedChanged(this, data, index);
            }
        }
        invalidate();
    }

    private int clampIndex(int index) {
        // With no data the index is 0, so offset works out to 0.
        if (data.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(index, data.size() - 1));
    }

    private int maxOffset() {
        // The floor keeps an empty list at 0 rather than -itemHeight.
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    private int clampOffset(int value) {
        return Math.max(0, Math.min(value, maxOffset()));
    }

    /**
     * The tracker goes back to its pool; nulling the field makes the next DOWN obtain a fresh one.
     */
    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
