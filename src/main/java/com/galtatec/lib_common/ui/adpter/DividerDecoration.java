package com.galtatec.lib_common.ui.adpter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the items of a vertical list or grid with spanCount columns. With includeEdge
 * the outer edges get the same gap as the space between items; without it only the spaces between
 * items are set. Example: spanCount 1, spacing 10dp, no edge gives a 10dp gap above every row but
 * the first.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    /**
     * @param spanCount   列数 (1 for a plain list)
     * @param spacing     间距, in px
     * @param includeEdge 是否包含外边距
     */
    public DividerDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount < 1 ? 1 : spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = position % spanCount;

        if (includeEdge) {
            // Each column gives up part of its left and right gap so all columns stay equally wide.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
