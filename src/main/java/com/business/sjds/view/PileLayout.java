/*
 * Arranges its children left to right in a single row, each starting two thirds of the way across
 * the one before it. onMeasure adds up the row width with the same two-thirds step that onLayout
 * uses to advance each left edge. Every child is placed at the top padding.
 */
package com.business.sjds.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in one row, each overlapping a third of the one before it (a stack of
 * avatars).
 */
public class PileLayout extends ViewGroup {

    public PileLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The first child counts in full and each later one adds two thirds of its width,
            // using integer division: three 90px children give 90 + 60 + 60 = 210.
            width = i == 0 ? child.getMeasuredWidth() : width + child.getMeasuredWidth() * 2 / 3;
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            // The next left edge moves two thirds of this child's width further on; a 100px child
            // moves it 66px because of integer division.
            left += child.getMeasuredWidth() * 2 / 3;
        }
    }
}
