/*
 * Stand-in for SmartRefreshLayout 1.x (scwang), written from this app's calls; not the library's
 * code. A layout around one content view: pulling the content down past the trigger height and
 * letting go (or calling autoRefresh) starts a refresh and calls the listener; finishRefresh springs
 * the header back. The header is a line of text drawn in the uncovered space.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Only pull-down refresh is carried out; the load-more settings are kept but there is no footer.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private float mDragRate = 0.5f;
    private int mReboundDuration = 300;
    private float mHeaderHeight = 100f;
    private float mHeaderMaxDragRate = 2.5f;
    private float mHeaderTriggerRate = 1f;
    private float mFooterTriggerRate = 1f;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    /**
     * Stored and never read, so a fling past the end of the content does not bounce here, unlike
     * the library, where this setting lets the content over-scroll and spring back.
     */
    private boolean mEnableOverScrollBounce = true;
    private boolean mEnableScrollContentWhenLoaded = true;
    private boolean mEnableHeaderTranslationContent = true;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private boolean mDisableContentWhenRefresh = false;
    private OnRefreshListener mRefreshListener;

    private boolean mRefreshing = false;
    private boolean mJustFinished = false;
    private float mOffset = 0f;
    private float mDownY;
    private boolean mDragging = false;
    private final int mTouchSlop;
    private ValueAnimator mAnimator;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Runnable mFinishRefresh = new Runnable() {
        @Override
        public void run() {
            if (mRefreshing) {
                mRefreshing = false;
                mJustFinished = true;
                animateTo(0f);
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    // ---- settings ----

    @Override
    public RefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setReboundDuration(int duration) {
        mReboundDuration = duration;
        return this;
    }

    @Override
    public RefreshLayout setHeaderHeight(float heightDp) {
        mHeaderHeight = heightDp;
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        mHeaderMaxDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setHeaderTriggerRate(float rate) {
        mHeaderTriggerRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setFooterTriggerRate(float rate) {
        mFooterTriggerRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        mEnableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        mEnableScrollContentWhenLoaded = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        mEnableHeaderTranslationContent = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    // ---- refreshing ----

    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        removeCallbacks(mFinishRefresh);
        postDelayed(mFinishRefresh, Math.max(0, delayed));
        return this;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    private void startRefresh() {
        mRefreshing = true;
        mJustFinished = false;
        animateTo(headerHeightPx());
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private float headerHeightPx() {
        return mHeaderHeight * getResources().getDisplayMetrics().density;
    }

    private void applyOffset(float offset) {
        mOffset = offset;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            content.setTranslationY(mEnableHeaderTranslationContent ? offset : 0f);
        }
        invalidate();
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(mReboundDuration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyOffset((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    // ---- touch ----

    private boolean contentCanScrollUp() {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        return content != null && content.canScrollVertically(-1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mRefreshing && mDisableContentWhenRefresh) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (canStartPull(ev.getY())) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    /**
     * A pull is noticed only by intercepting touch events, because this stub is no
     * nested-scrolling parent, unlike the library, which also takes pulls passed up to it through
     * nested scrolling.
     */
    private boolean canStartPull(float y) {
        return mEnableRefresh && !mRefreshing && y - mDownY > mTouchSlop && !contentCanScrollUp();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return mEnableRefresh;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && canStartPull(ev.getY())) {
                    mDragging = true;
                }
                if (mDragging) {
                    mJustFinished = false;
                    if (mAnimator != null) {
                        mAnimator.cancel();
                    }
                    float pull = Math.max(0f, ev.getY() - mDownY) * mDragRate;
                    applyOffset(Math.min(pull, headerHeightPx() * mHeaderMaxDragRate));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP
                            && mOffset >= headerHeightPx() * mHeaderTriggerRate) {
                        startRefresh();
                    } else {
                        animateTo(0f);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    // ---- layout and header ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every visible child is placed at the top-left padding corner, one over another, and only
        // child 0 moves with the pull. The library instead treats up to three children as header,
        // content and footer and places the header above the content.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mOffset <= 0f) return;
        String text;
        if (mRefreshing) {
            text = "正在刷新...";
        } else if (mJustFinished) {
            text = "刷新完成";
        } else {
            text = mOffset >= headerHeightPx() * mHeaderTriggerRate ? "释放立即刷新" : "下拉可以刷新";
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.drawText(text, getWidth() / 2f, getPaddingTop() + mOffset / 2f - (fm.ascent + fm.descent) / 2f, mTextPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mFinishRefresh);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
