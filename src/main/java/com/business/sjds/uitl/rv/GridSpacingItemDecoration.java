package com.business.sjds.uitl.rv;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean isIncludeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean isIncludeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.isIncludeEdge = isIncludeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // The column is derived from the adapter position, so every item must occupy exactly one
        // span.
        int column = position % spanCount; // item column

        if (isIncludeEdge) {
            // With spanCount 3 and spacing 30, lefts are 30, 20, 10 and rights are 10, 20, 30.
            // Each inner gap is 30, and so is each outer edge. Integer division truncates.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges, lefts are 0, 10, 20 and rights are 20, 10, 0, so the outer columns
            // sit flush.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = spacing;//  item top
            }
            //注意：这里没给最后一行设置bottom
        }

    }
}
