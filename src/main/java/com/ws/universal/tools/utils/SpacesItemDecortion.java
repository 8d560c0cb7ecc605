/*
 * Converts the dp gap to pixels and splits it between each cell's left and right insets according
 * to its column, adding a top inset to every row after the first.
 */
package com.ws.universal.tools.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of space dp between the cells of a grid with spanCount columns, and between its rows.
 */
public class SpacesItemDecortion extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;

    public SpacesItemDecortion(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spacePx = (int) (space * view.getResources().getDisplayMetrics().density + 0.5f);
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With spacePx 30 and 3 columns, columns 0, 1 and 2 get left insets of 0, 10 and 20 and
        // right insets of 20, 10 and 0, so every cell loses 20px and each inner gap is 30.
        outRect.left = column * spacePx / spanCount;
        outRect.right = spacePx - (column + 1) * spacePx / spanCount;
        if (position >= spanCount) {
            outRect.top = spacePx;
        }
    }
}
