package com.business.sjds.uitl.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.R;

/**
 * The title bar of every screen (base_layout): a left button, a centred title and a bottom line.
 * It stays hidden until show() is called or a title is set.
 */
public class HeaderLayout extends LinearLayout {
    ImageView ivLeft;
    TextView tvTitle;
    View vLine;

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_header_layout, this);
        ivLeft = findViewById(R.id.headerLeft);
        tvTitle = findViewById(R.id.headerTitle);
        vLine = findViewById(R.id.headerLine);
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
        show();
    }

    public void setTitle(int titleId) {
        tvTitle.setText(titleId);
        show();
    }

    public void setNoLine() {
        vLine.setVisibility(GONE);
    }

    public void setLeftDrawable(int resId) {
        ivLeft.setImageResource(resId);
        ivLeft.setVisibility(VISIBLE);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
    }
}
