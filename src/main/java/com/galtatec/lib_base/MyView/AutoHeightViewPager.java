package com.galtatec.lib_base.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose wrap_content height follows the page on screen: it is as tall as the current
 * page's content and is measured again whenever another page is selected. An exact height
 * (match_parent or a fixed size) is kept as given.
 */
public class AutoHeightViewPager extends ViewPager {

    // Page height the last measure settled on for a known current page; -1 when none was known.
    private int lastPageHeight = -1;

    public AutoHeightViewPager(Context context) {
        super(context);
        init();
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // A first pass lays out width and makes the adapter create the pages.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(
                Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        View current = findCurrentPage();
        int pageHeight = 0;
        if (current != null) {
            current.measure(childWidthSpec, childHeightSpec);
            pageHeight = current.getMeasuredHeight();
        } else {
            // Before the first layout no page has a position yet: the tallest page is used.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (isPage(child)) {
                    child.measure(childWidthSpec, childHeightSpec);
                    pageHeight = Math.max(pageHeight, child.getMeasuredHeight());
                }
            }
        }
        int height = pageHeight + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        // ViewPager gives every page this height, so onLayout compares the page against it.
        lastPageHeight = current == null ? -1 : Math.max(0, height - getPaddingTop() - getPaddingBottom());
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The first measure could not tell which page is current; measure again now that the
        // pages have their positions, if that page's height differs.
        View current = findCurrentPage();
        if (current != null && current.getMeasuredHeight() != lastPageHeight) {
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
        }
    }

    /**
     * The page laid out at the current item's place, i.e. the one on screen once a swipe or
     * setCurrentItem has settled; null while the pages have not been laid out. Pages are one
     * client width apart plus the page margin, as ViewPager places them.
     */
    private View findCurrentPage() {
        int clientWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int expectedLeft = getPaddingLeft() + getCurrentItem() * (clientWidth + getPageMargin());
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isPage(child) || child.getWidth() == 0) {
                continue;
            }
            int distance = Math.abs(child.getLeft() - expectedLeft);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    private boolean isPage(View child) {
        if (child.getVisibility() == GONE) {
            return false;
        }
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        return lp == null || !lp.isDecor;
    }
}
