package com.business.sjds.view.product;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.business.sjds.uitl.ui.ConvertUtil;

/**
 * Profit label: its title followed by the amount, as currency for the main wallet (val 0) and as
 * a plain number for the other wallets.
 */
public class ProfitPriceView extends TextView {

    public ProfitPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(int val, String title, long amount) {
        setText(String.format("%s%s", title,
                val == 0 ? ConvertUtil.centToCurrency(getContext(), amount) : ConvertUtil.cent2yuanNoZero(amount)));
    }
}
