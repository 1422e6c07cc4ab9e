/*
 * Draws a row of page-indicator circles: one outlined ring for each page, and one filled circle
 * over the position of the current page. Colors, radius and spacing come from XML attributes or
 * from the setters, and each setter stores its value and calls invalidate so that onDraw repaints
 * with it. onMeasure sizes the view to fit the row when the parent lets it choose, using the same
 * radius, spacing and page count as onDraw, so the two must stay in step.
 */
package com.galrirex.sjds.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.galrirex.yrkm.R;

public class Xcircleindicator extends View {


    private int radius = 4;//半径
    private final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);//空心圆画笔
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);//实心圆画笔

    private int currentScroll = 0;
    private int flowWidth = 0;
    private int pageTotalCount = 1;//总页数
    private int currentPage = 0;//当前页数
    /**
     * Takes radius's starting value, so a later setRadius call does not change this spacing.
     */
    private int circleInterval = radius;//圆与圆之间的间隔，默认为radius


    public Xcircleindicator(Context context) {
        super(context);
        initColors(Color.WHITE, Color.WHITE);
    }

    public Xcircleindicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Styleable values are read by index: 1 is fill color, 3 is stroke color, 2 is radius and
        // 0 is spacing; spacing falls back to the radius just read, so setting only the radius
        // also widens the gaps.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.XCircleIndicator);
        try {
            int fillColor = typedArray.getColor(1, Color.WHITE);
            int strokeColor = typedArray.getColor(3, Color.WHITE);
            radius = (int) typedArray.getDimension(2, radius);
            circleInterval = (int) typedArray.getDimension(0, radius);

            initColors(fillColor, strokeColor);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * 初始化数据
     */
    public void initData(int totalCount, int flowWidth) {
        // The page count drives both the number of rings and the wrap-content width; this and the
        // other setters only request a redraw, so the size is measured again only on a later
        // layout pass.
        this.pageTotalCount = totalCount;
        this.flowWidth = flowWidth;
        invalidate();
    }

    /**
     * 设置当前页
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        invalidate();
    }

    /**
     * 设置页数量
     */
    public void setPageTotalCount(int pageTotalCount) {
        this.pageTotalCount = pageTotalCount;
        invalidate();
    }

    /**
     * Shared by both constructors: STROKE style draws the unselected pages as rings, and FILL
     * style draws the current page as a solid dot.
     */
    private void initColors(int fillColor, int strokeColor) {
        //不填充
        mPaintStroke.setStyle(Paint.Style.STROKE);
        mPaintStroke.setColor(strokeColor);

        //填充
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(fillColor);
    }

    /**
     * 设置当前页面指示圆的颜色
     */
    public void setFillColor(int fillColor) {
        mPaintFill.setColor(fillColor);
        invalidate();
    }

    /**
     * 设置当前页面指示圆的边框颜色
     */
    public void setStrokeColor(int strokeColor) {
        mPaintStroke.setColor(strokeColor);
        invalidate();
    }

    /**
     * 设置圆之间的间距
     */
    public void setCircleInterval(int circleInterval) {
        this.circleInterval = circleInterval;
        invalidate();
    }

    /**
     * 设置圆的半径
     */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < pageTotalCount; i++) {
            //空心圆X坐标
            float centerX = getPaddingLeft() + radius + (radius * 2 + circleInterval) * (i);
            // With radius 4, spacing 4 and no padding, the centers are 4, 16 and 28, each step
            // being 2*4+4 = 12; every circle has the vertical center paddingTop + radius.
            canvas.drawCircle(centerX, getPaddingTop() + radius, radius, mPaintStroke);
        }
        //移动一页的位移
        float flowMove = (radius * 2 + circleInterval);
        //实心园X坐标
        float centerX = getPaddingLeft() + radius + flowMove * currentPage;
        // Drawn after the rings so it covers the current page's ring; currentPage is not clamped,
        // so a value outside 0 to count-1 puts the dot past the row.
        canvas.drawCircle(centerX, getPaddingTop() + radius, radius, mPaintFill);
    }


    /**
     * 测量控件宽度
     */
    private int measureWidth(int widthMeasureSpec) {
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        int result = 0;
        switch (specMode) {
            case MeasureSpec.EXACTLY://确定的值或MATCH_PARENT
                result = specSize;
                break;

            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED://WRAP_CONTENT
                // For three pages with radius 4 and spacing 4 this gives 3*8 + 2*4 = 32, which is
                // the right edge (28 + 4) of the last circle in onDraw.
                result = getPaddingLeft() + getPaddingRight()
                        + radius * 2 * pageTotalCount + (pageTotalCount - 1) * circleInterval;
                if (specMode == MeasureSpec.AT_MOST) {
                    result = Math.min(result, specSize);
                }
                break;
        }
        return result;
    }

    /**
     * 测量控件高度
     */
    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = 0;
        switch (specMode) {
            case MeasureSpec.EXACTLY://确定的值或MATCH_PARENT
                result = specSize;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED://WRAP_CONTENT
                // The height is one circle diameter plus the vertical padding, capped by the
                // parent under AT_MOST.
                result = getPaddingTop() + getPaddingBottom() + radius * 2;
                if (specMode == MeasureSpec.AT_MOST) {
                    result = Math.min(result, specSize);
                }
                break;
        }
        return result;
    }


    public void onScrolled(int recyclerViewScrollX, int i1, int i2, int i3) {
        this.currentScroll = recyclerViewScrollX;
        invalidate();
    }
}
