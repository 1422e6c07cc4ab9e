/*
 * Adapter that inflates item_contract for each Contract and fills it with the title, the signer
 * name and the creation date; BaseQuickAdapter handles inflation and holder reuse.
 */
package com.business.sjds.module.set.adapter;

import com.business.R;
import com.business.sjds.uitl.ui.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.user.Contract;

/**
 * One signed contract: title, signer and date.
 */
public class ContractAdapter extends BaseQuickAdapter<Contract, BaseViewHolder> {

    public ContractAdapter() {
        super(R.layout.item_contract);
    }

    @Override
    protected void convert(BaseViewHolder helper, Contract item) {
        // createDate is read as milliseconds and formatted through DateUtils.millis2String.
        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvName, item.userName)
                .setText(R.id.tvDate, DateUtils.millis2String(item.createDate));
    }
}
