/*
 * Lays out text tags in wrapped rows, each row a horizontal LinearLayout stacked vertically inside
 * this view, and can limit the display to one row ending in a "more" icon. setData measures each
 * tag against the width already used in the current row and against the available width fixed in
 * the constructor, and starts a new row when a tag does not fit. With isHide set and only one row
 * present, tags are placed until that row fills; the icon is then appended if isMore is set and
 * placement stops. Tapping a tag highlights matching tags through setSelect and reports the text
 * and index, while tapping the icon reports the current isHide value. Styling flags should be set
 * before setData, since getText and getMore read them when views are built.
 */
package com.ralrano.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.business.R;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.galrirex.util.LogUtil;

import java.util.List;

public class SearchLayout extends LinearLayout {

    /**
     * Available row width: screen width less 16dp, fixed at construction; for example a 1080px
     * screen at density 3 gives 1080 - 48 = 1032.
     */
    private final int mParentWidth;

    private boolean background;
    private boolean textColor;
    private float textSize;
    /**
     * When true and only one row exists, setData stops once that row fills.
     */
    private boolean isHide = true;
    /**
     * Controls whether the more icon is added in both the collapsed and expanded endings, and
     * whether its width counts toward the collapsed fit.
     */
    private boolean isMore = false;

    private OnItemTitleClickListener onItemTitleClickListener;
    private OnMoreClickListener onMoreClickListener;

    public void setMore(boolean more) {
        isMore = more;
    }

    /**
     * setData only appends rows, and its decisions depend on getChildCount(), so clearing first
     * keeps old rows from skewing the collapse and more-icon checks.
     */
    public void setPostInvalidate(List<String> mData) {
        removeView();
        setData(mData);
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public SearchLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        //首先获取父布局的总宽度
        mParentWidth = context.getResources().getDisplayMetrics().widthPixels - dip2px(16);
        //设置自定义属性
        TypedArray tat = context.obtainStyledAttributes(attrs, R.styleable.SearchLayout);

        // Both flags default to false and the size to 18, a raw pixel value because getText
        // applies it with COMPLEX_UNIT_PX.
        background = tat.getBoolean(R.styleable.SearchLayout_Sear_background, false);
        textColor = tat.getBoolean(R.styleable.SearchLayout_Sear_textColor, false);
        textSize = tat.getDimension(R.styleable.SearchLayout_Sear_textSize, 18);
        tat.recycle();

        setOrientation(VERTICAL);
    }

    /**
     * 设置嵌套文本的不同背景
     */
    public void setBackground(boolean background) {
        this.background = background;
    }

    /**
     * 设置文字大小
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    /**
     * 设置文字颜色
     */
    public void setTextColor(boolean select) {
        this.textColor = select;
    }


    /**
     * 移除所有文本
     */
    public void removeView() {
        removeAllViews();
    }

    public void setData(List<String> mData) {
        if (mData.isEmpty())
            return;

        // A first row is created before any tag is placed, so getChildCount() is at least 1 from
        // here on.
        LinearLayout itemLayout = getLinearLayout();
        for (int i = 0; i < mData.size(); i++) {
            //记录当前布局已经使用的宽度
            int useWidth = 0;
            String ssa = mData.get(i);

            // 如果当前layout的child大于0个的话
            int childNum = itemLayout.getChildCount();
            // A row holds only tags until the more icon is added, and every path that adds the
            // icon also ends the loop, so this cast only ever meets tags.
            for (int j = 0; j < childNum; j++) {
                ThemeTextView child = (ThemeTextView) itemLayout.getChildAt(j);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int leftMargin = lp.leftMargin;
                int rightMargin = lp.rightMargin;
                // Plain pixel counts passed as measure specs have zero mode bits (UNSPECIFIED), so
                // each tag reports its natural width, padding included.
                child.measure(getMeasuredWidth(), getMeasuredHeight());
                int childWidth = child.getMeasuredWidth();
                useWidth = useWidth + childWidth + leftMargin + rightMargin;
            }
            //先判断添加到同行之后宽度是否符合(itemLayout是每一行的线性布局)
            ThemeTextView tv = getText();
            // Copies captured by the click listener: the tag's text and its index in mData.
            final String name = ssa;
            final int pos = i;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelect(name);
                    if (onItemTitleClickListener != null) {
                        onItemTitleClickListener.onItemTitle(name, pos);
                    }
                }
            });
            tv.setText(ssa);
            tv.measure(getMeasuredWidth(), getMeasuredHeight());
            // The candidate's measured width already includes its padding; its margins are added
            // as for the tags already in the row. For example, a measured width of 80px with 8dp
            // and 1dp margins at density 2 gives 80 + 16 + 2 = 98.
            LayoutParams tvLp = (LayoutParams) tv.getLayoutParams();
            int width = tv.getMeasuredWidth() + tvLp.leftMargin + tvLp.rightMargin;
            // 只有一行时,放不下则在行尾显示更多按钮
            if (isHide && getChildCount() == 1) {
                ImageView imageView = getMore(false);
                LayoutParams lp = (LayoutParams) imageView.getLayoutParams();
                int leftMargin = lp.leftMargin;
                int rightMargin = lp.rightMargin;
                imageView.measure(getMeasuredWidth(), getMeasuredHeight());
                int moreWidth = imageView.getMeasuredWidth();
                // The icon's margins always count toward the fit, but its measured width counts
                // only when isMore is true.
                int isMoreWidth = (leftMargin + rightMargin + (isMore ? moreWidth : 0));
                // Example: 900px used, a 98px tag, and an icon measuring 80px with 9px margins
                // each side and isMore true: 900 + 98 + 98 = 1096, which exceeds 1032.
                int totalWidth = useWidth + width + isMoreWidth;
                // At exactly the limit the tag still goes in before the icon; beyond the limit the
                // tag is dropped and only the icon may be added. Either way the loop ends and
                // later tags are not shown.
                if (totalWidth >= mParentWidth) {
                    if (totalWidth > mParentWidth) {
                        imageView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onMoreClickListener != null) {
                                    onMoreClickListener.onShowMore(isHide);
                                }
                            }
                        });
                        LogUtil.longlog("添加更多按钮0");
                        if (isMore)
                            itemLayout.addView(imageView);
                    } else {
                        imageView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onMoreClickListener != null) {
                                    onMoreClickListener.onShowMore(isHide);
                                }
                            }
                        });
                        itemLayout.addView(tv);
                        if (isMore)
                            itemLayout.addView(imageView);
                        LogUtil.longlog("添加更多按钮1");
                    }
                    break;
                } else {
                    // 判断下一条是否还能放进当前行
                    if (i + 1 <= mData.size() - 1) {
                        String ssa1 = mData.get(i + 1);
                        // Built only to measure the next text; it is never added to a row.
                        ThemeTextView tv1 = getText();
                        tv1.setText(ssa1);
                        tv1.measure(getMeasuredWidth(), getMeasuredHeight());
                        int width1 = tv1.getMeasuredWidth() + tvLp.leftMargin + tvLp.rightMargin;
                        if (mParentWidth >= (totalWidth + width1)) {
                            itemLayout.addView(tv);
                            continue;
                        } else {
                            imageView.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onMoreClickListener != null) {
                                        onMoreClickListener.onShowMore(isHide);
                                    }
                                }
                            });
                            itemLayout.addView(tv);
                            if (isMore)
                                itemLayout.addView(imageView);
                            LogUtil.longlog("添加更多按钮2");
                            break;
                        }
                    }
                }
            }
            // Expanded ending: on the last item, when three or more rows exist, or two rows exist
            // and this tag overflows the current one, the rotated icon is placed with it.
            // Something is added here only when isMore is set.
            if (i == mData.size() - 1 && (getChildCount() >= 3 || (mParentWidth < (useWidth + width) && getChildCount() == 2))) {
                if (isMore) {
                    ImageView imageView = getMore(true);
                    LayoutParams lp = (LayoutParams) imageView.getLayoutParams();
                    int leftMargin = lp.leftMargin;
                    int rightMargin = lp.rightMargin;
                    imageView.measure(getMeasuredWidth(), getMeasuredHeight());
                    int moreWidth = imageView.getMeasuredWidth();
                    int isMoreWidth = (leftMargin + rightMargin + moreWidth);
                    imageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onMoreClickListener != null) {
                                onMoreClickListener.onShowMore(isHide);
                            }
                        }
                    });
                    // Three placements are tried in order: tag and icon on the current row, the
                    // tag on the current row with the icon on a new row, or both on a new row.
                    if (mParentWidth >= (useWidth + width + isMoreWidth)) {
                        itemLayout.addView(tv);
                        itemLayout.addView(imageView);
                    } else {
                        if (mParentWidth >= (useWidth + width)) {
                            itemLayout.addView(tv);
                            itemLayout = getLinearLayout();
                            itemLayout.addView(imageView);
                        } else {
                            itemLayout = getLinearLayout();
                            itemLayout.addView(tv);
                            itemLayout.addView(imageView);
                        }
                    }
                    LogUtil.longlog("添加更多按钮3");
                }
                break;
            } else if (mParentWidth >= (useWidth + width)) {
                itemLayout.addView(tv);
            } else {
                itemLayout = getLinearLayout();
                itemLayout.addView(tv);
            }
        }
    }

    /**
     * Every call appends a new full-width row to this view, which raises getChildCount() for the
     * checks in setData.
     */
    public LinearLayout getLinearLayout() {
        LinearLayout layout = new LinearLayout(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(layoutParams);
        addView(layout);
        return layout;
    }

    /**
     * Tags are single-line, capped at 10 ems and ellipsized at the end; their 8dp left and 1dp
     * right margins are the ones setData adds to measured widths.
     */
    public ThemeTextView getText() {
        ThemeTextView text = new ThemeTextView(getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        //一个文本文本利用行数(单行),内容多出...,文本内边距(左右各5dp),
        text.setMaxEms(10);
        text.setLines(1);
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setPadding(dip2px(5), dip2px(3), dip2px(5), dip2px(3));
        //嵌套文本颜色和背景
        if (textColor) {
            text.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        } else {
            text.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
        if (background)
            text.setBackgroundResource(R.drawable.shape_radius_frame_666666);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(dip2px(8), dip2px(3), dip2px(1), dip2px(3));
        text.setLayoutParams(layoutParams);
        return text;
    }

    /**
     * Passing true rotates the icon 180 degrees, which the expanded ending uses; the icon's size
     * comes from ConvertUtil, while its padding and margins come from dip2px.
     */
    public ImageView getMore(boolean select) {
        ImageView text = new ImageView(getContext());
        if (background)
            text.setBackgroundResource(R.drawable.shape_radius_frame_lucky);

        text.setImageResource(R.drawable.icon_more);
        if (select) {
            text.setRotation(180);
        }
        text.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_CFAE6D));

        text.setPadding(dip2px(3), dip2px(3), dip2px(3), dip2px(3));
        LayoutParams layoutParams = new LayoutParams(ConvertUtil.dip2px(27), ConvertUtil.dip2px(27));
        layoutParams.setMargins(dip2px(3), dip2px(3), dip2px(3), dip2px(3));
        text.setLayoutParams(layoutParams);
        return text;
    }

    public interface OnItemTitleClickListener {
        public void onItemTitle(String name, int position);
    }

    public interface OnMoreClickListener {
        public void onShowMore(boolean more);
    }

    public void setOnItemTitleClickListener(OnItemTitleClickListener listener) {
        this.onItemTitleClickListener = listener;
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    /**
     * Converts dp to px, adding 0.5 so positive results round to nearest: 5dp at density 2.75
     * gives 13.75 + 0.5 = 14.25, truncated to 14.
     */
    public int dip2px(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Walks every row and restyles each tag: text equal to name gets the highlight color and, if
     * background is set, the highlight frame, while the others are reset, so every duplicate of
     * name is highlighted.
     */
    public void setSelect(String name) {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout l = (LinearLayout) getChildAt(i);
            for (int j = 0; j < l.getChildCount(); j++) {
                try {
                    // A row may end with the more ImageView; the cast then throws, and the catch
                    // skips that child.
                    ThemeTextView t = (ThemeTextView) l.getChildAt(j);
                    String text = t.getText().toString();
                    if (background)
                        t.setBackgroundResource(text.equals(name) ? R.drawable.shape_radius_frame_666aff : R.drawable.shape_radius_frame_666666);
                    t.setTextColor(text.equals(name) ? ContextCompat.getColor(getContext(), R.color.color_1677FF) : ContextCompat.getColor(getContext(), R.color.black));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
