/*
 * BaseQuickAdapter that turns each AccountBank into one item_bank_card row. convert runs for each
 * row bound, loading the logo through FrescoUtil and setting the four text fields.
 */
package com.galrirex.sjds.module.bank.adapter;

import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.UiView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.entity.user.AccountBank;
import com.galrirex.yrkm.R;

/**
 * One bank card: bank logo and name, account type, masked number and review status.
 */
public class BankCardManagementAdapter extends BaseQuickAdapter<AccountBank, BaseViewHolder> {

    public BankCardManagementAdapter() {
        super(R.layout.item_bank_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountBank item) {
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivBankHead), item.bankIcon);
        // The account number goes through UiView.hideCardNo before display, so the row shows that
        // result rather than the raw number.
        helper.setText(R.id.tvBankName, item.bankName)
                .setText(R.id.tvBankTypeDes, item.accountTypeDesc)
                .setText(R.id.tvBankCard, UiView.hideCardNo(item.accountNumber))
                .setText(R.id.tvStatusDesc, item.statusDesc);
    }
}
