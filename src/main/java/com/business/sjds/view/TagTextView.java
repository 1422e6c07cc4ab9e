/*
 * Title text with an optional row of tag labels, where room for the tags is made by prefixing the
 * title with spaces produced from the tag container's measured width and the title's text size.
 * setTags rebuilds the labels and, 100 ms later, sets isSetTag and rewrites the title; later
 * setText calls reuse the width. mText keeps the text without padding, which getText returns and
 * every rewrite starts from.
 */
package com.business.sjds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.R;
import com.business.R2;
import com.business.sjds.uitl.fresco.StringUtils;
import com.business.sjds.uitl.ui.ConvertUtil;

import java.util.List;

public class TagTextView extends FrameLayout {

    @BindView(R2.id.mTitleTv)
    protected TextView mTitleTv;
    @BindView(R2.id.mTagContainer)
    protected LinearLayout mTagContainer;
    /**
     * Set only by the delayed runnable in setTags and reset when tags are cleared; while false,
     * text is shown unpadded.
     */
    private boolean isSetTag = false;

    private CharSequence mText = "";

    public TagTextView(Context context) {
        super(context);
        initView();
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public CharSequence getText() {
        return mText;
    }

    private void initView() {
        View view = inflate(getContext(), R.layout.view_cm_tag_textview, this);
        ButterKnife.bind(this, view);//绑定控件
    }

    public void setText(CharSequence text) {
        mText = text;
        if (isSetTag) {
            // Both values are pixels, the text size truncated to int. Concatenation turns the text
            // into a plain String, so any styling spans are lost in this branch.
            String space = StringUtils.getSpacesWithLength(mTagContainer.getMeasuredWidth(), (int) mTitleTv.getTextSize());
            mTitleTv.setText(space + mText);
        } else {
            mTitleTv.setText(text);
        }
    }

    public void setText(CharSequence text, int size) {
        mText = text;
        // The int is read as sp, and it is applied before padding so the spaces match the new
        // size.
        mTitleTv.setTextSize(size);
        if (isSetTag) {
            String space = StringUtils.getSpacesWithLength(mTagContainer.getMeasuredWidth(), (int) mTitleTv.getTextSize());
            mTitleTv.setText(space + mText);
        } else {
            mTitleTv.setText(mText);
        }
    }

    public void setTags(List<String> tags) {
        // Cleared first so each call replaces the previous tags instead of adding to them.
        mTagContainer.removeAllViews();
        if (tags == null || tags.size() == 0) {
            mTagContainer.setVisibility(GONE);
            isSetTag = false;
            mTitleTv.setText(mText);
        } else {
            mTagContainer.setVisibility(VISIBLE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            int padding = ConvertUtil.dip2px(3);
            for (String tag : tags) {
                TextView tagTv = new TextView(getContext());
                tagTv.setLayoutParams(layoutParams);
                tagTv.setTextSize(12);
                tagTv.setTextColor(getResources().getColor(R.color.white));
                tagTv.setBackgroundResource(R.drawable.bg_text_theme);
                tagTv.setText(tag);
                tagTv.setPadding(padding, 0, padding, 0);
                mTagContainer.addView(tagTv);
            }

            // 等标签布局测量完成后，用空格为标签留出位置
            mTagContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs after the delay so the container's measured width reflects the new
                    // labels; it pads whatever mText holds then, including text set during the
                    // delay.
                    isSetTag = true;
                    String space = StringUtils.getSpacesWithLength(mTagContainer.getMeasuredWidth(), (int) mTitleTv.getTextSize());
                    mTitleTv.setText(space + String.valueOf(mText));
                }
            }, 100);
        }
    }

    //控制最大行数
    public void setLineMax(int linesMax) {
        mTitleTv.setMaxLines(linesMax);
    }

    //控制最小行数
    public void setLineMix(int linesMix) {
        mTitleTv.setMinLines(linesMix);
    }

    //控制字体大小
    public void setTextSize(float textSize) {
        // Leaves the padding as it is, so with tags set the spaces stay sized for the old text
        // size until setText runs again.
        mTitleTv.setTextSize(textSize);
    }

}
