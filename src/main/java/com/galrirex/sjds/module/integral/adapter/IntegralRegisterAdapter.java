/*
 * Draws sign-in day cells from Days items. Each cell has its day label and a "+" amount. The item
 * status decides whether the amount and success mark appear or the plain icon does.
 */
package com.galrirex.sjds.module.integral.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.business.sjds.entity.base.Days;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.galrirex.yrkm.R;

public class IntegralRegisterAdapter extends BaseQuickAdapter<Days, BaseViewHolder> {
    /**
     * Number of decimal places for the amount. The default -1, or any negative value, makes
     * convert use cent2IntegralCleanZero instead of cent2yuanNoZero.
     */
    int decimal = -1;

    public IntegralRegisterAdapter() {
        super(R.layout.item_integral_register);
    }

    /**
     * Only rows bound after this call use the new value, because no refresh is triggered here.
     */
    public void setDecimal(int decimal) {
        this.decimal = decimal;
    }

    @Override
    protected void convert(BaseViewHolder helper, Days item) {

        helper.setText(R.id.tvTitle, item.dateIndexDesc)
                .setText(R.id.tvAmount, "+" + (decimal < 0 ? ConvertUtil.cent2IntegralCleanZero(item.amount) : ConvertUtil.cent2yuanNoZero(item.amount, decimal)))
        ;
        TextView textView=helper.getView(R.id.tvAmount);
        ImageView imageview=helper.getView(R.id.iv);
        ImageView ivsuccess=helper.getView(R.id.ivsuccess);
        // Status 1 shows the amount and the success mark and hides the icon; every other status
        // does the opposite. INVISIBLE keeps each view's space, so the cell layout stays the same
        // in both states.
        textView.setVisibility(item.status==1?View.VISIBLE:View.INVISIBLE);
        ivsuccess.setVisibility(item.status==1?View.VISIBLE:View.INVISIBLE);
        imageview.setVisibility(item.status==1?View.INVISIBLE:View.VISIBLE);
    }
}
