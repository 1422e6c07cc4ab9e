/*
 * A plain AppCompatTextView subclass with the two standard constructors; SearchLayout builds its
 * tags as this type and casts row children back to it.
 */
package com.ralrano.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 图文视频 话题相关的textView
 */
public class ThemeTextView extends AppCompatTextView {


    public ThemeTextView(Context context) {
        super(context);
    }

    public ThemeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
