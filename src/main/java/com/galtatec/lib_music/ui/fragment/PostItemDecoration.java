package com.galtatec.lib_music.ui.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid. Cells are placed with the grid's own SpanSizeLookup, so
 * cells spanning several columns are spaced correctly. Rows after the first get the gap above
 * them; the outer edges get none.
 */
public class PostItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final GridLayoutManager.SpanSizeLookup spanSizeLookup;

    /**
     * @param space          gap between neighbouring cells, in px
     * @param spanSizeLookup the lookup set on the grid's layout manager
     */
    public PostItemDecoration(int space, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.space = space;
        this.spanSizeLookup = spanSizeLookup;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int spanIndex = spanSizeLookup.getSpanIndex(position, spanCount);
        int spanSize = spanSizeLookup.getSpanSize(position);
        int row = spanSizeLookup.getSpanGroupIndex(position, spanCount);

        // Each cell gives up part of the gap on either side so that every column ends up the same
        // width: the left share shrinks and the right share grows across the row.
        outRect.left = space * spanIndex / spanCount;
        outRect.right = space - space * (spanIndex + spanSize) / spanCount;
        outRect.top = row > 0 ? space : 0;
        outRect.bottom = 0;
    }
}
