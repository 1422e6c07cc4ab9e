/*
 * Binds each OfflineInfo to an adapter_remittance row: accountTypeDesc as its name, and cbAccount
 * checked from item.bo, with taps on cbAccount forwarded as child clicks.
 */
package com.business.sjds.module.pay.adapter;

import com.business.R;
import com.business.sjds.entity.OfflineInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RemittanceAdapter extends BaseQuickAdapter<OfflineInfo, BaseViewHolder> {


    public RemittanceAdapter() {
        super(R.layout.adapter_remittance);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OfflineInfo item) {
        helper.setText(R.id.tvName, item.accountTypeDesc);
        helper.setChecked(R.id.cbAccount, item.bo);
        helper.addOnClickListener(R.id.cbAccount);
        // The row at position 0 hides R.id.view; every later row shows it.
        helper.setVisible(R.id.view,helper.getLayoutPosition()!=0);

    }
}
