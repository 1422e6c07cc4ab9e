/*
 * Binds each Customer to the adapter_customer_top item: the name goes to tvName, and tvMoney shows
 * money through cent2yuanNoZero with 2 when the type is 2, or through centToCurrency otherwise.
 */
package com.galrirex.sjds.view.customer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.galrirex.yrkm.R;

public class CustomerTopAdapter extends BaseQuickAdapter<Customer, BaseViewHolder> {
    public CustomerTopAdapter() {
        super(R.layout.adapter_customer_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, Customer item) {
        helper.setText(R.id.tvName, item.name);
        helper.setText(R.id.tvMoney, item.getType() == 2 ? ConvertUtil.cent2yuanNoZero(item.money, 2):ConvertUtil.centToCurrency(mContext, item.money));
    }
}
