/*
 * Shows one completed transfer per row with its amount and alias.
 */
package com.galrirex.sjds.module.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.user.CoinExchange;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.galrirex.yrkm.R;

public class TransferCompletedAdapter extends BaseQuickAdapter<CoinExchange,BaseViewHolder> {
    public TransferCompletedAdapter() {
        super(R.layout.item_transfer_completed);
    }

    @Override
    protected void convert(BaseViewHolder holder, CoinExchange item) {
        // coinType 28 or 3 formats with the item's decimal alone; every other type passes an extra
        // argument of 1 to the formatter.
        if (item.coinType==28||item.coinType ==3){
            holder.setText(R.id.tvMoney,ConvertUtil.cent2yuanNoZero(item.money,item.decimal));
        }else {
            holder.setText(R.id.tvMoney,ConvertUtil.cent2yuanNoZero(item.money,item.decimal,1));
        }
        holder.setText(R.id.tvAliasName,item.aliasName);

    }
}
