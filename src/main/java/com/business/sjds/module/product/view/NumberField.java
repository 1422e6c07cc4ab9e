/*
 * Inflates a three-view row, turns the two end views into buttons, and keeps an int counter that
 * show redraws after every change. Taps go through onClick, which steps by one and refuses any
 * step outside min..max. Only an accepted step reaches the listener.
 */
package com.business.sjds.module.product.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.R;

/**
 * Minus / value / plus counter kept between min (1 unless set) and max. Only taps notify the
 * listener; setValue changes the number silently.
 */
public class NumberField extends LinearLayout implements View.OnClickListener {
    TextView tvMinus;
    TextView tvValue;
    TextView tvPlus;
    int value = 1;
    int min = 1;
    int max = Integer.MAX_VALUE;
    OnValueChangeLister listener;

    public interface OnValueChangeLister {
        void changed(int value);
    }

    public NumberField(Context context) {
        this(context, null);
    }

    public NumberField(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_number_field, this);
        tvMinus = findViewById(R.id.tvMinus);
        tvValue = findViewById(R.id.tvValue);
        tvPlus = findViewById(R.id.tvPlus);
        tvMinus.setOnClickListener(this);
        tvPlus.setOnClickListener(this);
        // Draws the starting value 1 with minus disabled, because value already equals min.
        show();
    }

    public void setOnChangeListener(OnValueChangeLister listener) {
        this.listener = listener;
    }

    public void setValue(int value) {
        this.value = value;
        show();
    }

    public int getValue() {
        return value;
    }

    public void setMin(int min) {
        this.min = min;
        show();
    }

    public void setMax(int max) {
        this.max = max;
        show();
    }

    /**
     * The enabled flags use strict comparisons, so a button turns off once value reaches its
     * limit. For example, with min 1, max 3 and value 3, minus stays on and plus goes off.
     */
    private void show() {
        tvValue.setText(String.valueOf(value));
        tvMinus.setEnabled(value > min);
        tvPlus.setEnabled(value < max);
    }

    @Override
    public void onClick(View v) {
        // Any view other than tvPlus counts as minus. With value 1 and min 1, next is 0, so the
        // tap is dropped and neither value nor the listener changes.
        int next = v == tvPlus ? value + 1 : value - 1;
        if (next < min || next > max) {
            return;
        }
        value = next;
        show();
        if (listener != null) {
            listener.changed(value);
        }
    }
}
