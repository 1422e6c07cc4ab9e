/*
 * Shows a line of text built from a SKU's buyGiveInfo and hides the whole view when that text is
 * empty.
 */
package com.business.sjds.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.R;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.uitl.ui.UiView;

public class IntegralView extends LinearLayout {
    private View view;
    TextView tvIntegral;
    public IntegralView(Context context) {
        super(context);
        initView();
    }

    public IntegralView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView(){
        view = inflate(getContext(), R.layout.view_integral,this);
        tvIntegral = findViewById(R.id.tvIntegral);
        // Starts hidden so that nothing shows until setData finds some text.
        setVisibility(GONE);
    }

    public void setData(PropertySkus mData) {
        String info = UiView.getStringEarnScore(mData.buyGiveInfo,true);
        // Hides the view again on every empty result, so reusing it for a SKU without info leaves
        // no stale text on screen.
        if(tvIntegral == null || TextUtils.isEmpty(info)){
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);
            tvIntegral.setText(info);
        }
    }
}
