/*
 * Gives every item a bottom gap of space pixels and gives the item at adapter position 0 the same
 * gap on top. A vertical list therefore has equal spacing above, between and below its items.
 */
package com.business.sjds.uitl.rv;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemLineDecoration extends RecyclerView.ItemDecoration {
    //用于绘制间隔样式
    private int space;
    public SpacesItemLineDecoration(int space){
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
        if (parent.getChildPosition(view) == 0){
            outRect.top = space;
        }
    }
}
