/*
 * Lists the user's payout accounts (bank, Alipay, WeChat) with a checkbox and a bind-or-edit
 * action per row. Each bind resets shared views to defaults, then the accountType branch fills
 * labels and visibility. For bank rows with mType 1, checkbox visibility is settled later by an
 * asynchronous withdraw-config request. A view tag guards that late reply against a holder that
 * has been rebound in the meantime.
 */
package com.galrirex.sjds.module.user.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.OtherAccount;
import com.galrirex.sjds.entity.user.WithdrawConfig;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.uitl.fresco.StringUtils;
import com.galrirex.yrkm.R;

public class CollectionAccountAdapter extends BaseQuickAdapter<OtherAccount, BaseViewHolder> {
    /**
     * Only 1 changes behaviour, and only for bank rows; any other value shows the bank checkbox at
     * once.
     */
    int mType = 0;

    public CollectionAccountAdapter() {
        super(R.layout.item_collection_account);
    }

    /**
     * Affects rows bound after the call; rows already on screen keep their state until they are
     * rebound.
     */
    public void setType(int mType) {
        this.mType = mType;
    }

    @Override
    protected void convert(final BaseViewHolder helper, OtherAccount item) {
        CheckBox cbIs = ((CheckBox) helper.getView(R.id.cbIs));
        ImageView ivHead = helper.getView(R.id.ivHead);
        TextView tvTitle = helper.getView(com.sobot.chat.R.id.tvTitle);
        TextView tvTypeDesc = helper.getView(R.id.tvTypeDesc);

        LinearLayout llAccount = helper.getView(R.id.llAccount);
        LinearLayout llAccountName = helper.getView(R.id.llAccountName);
        LinearLayout llK = helper.getView(R.id.llK);

        TextView tvAccount = helper.getView(R.id.tvAccount);
        TextView tvAccountValue = helper.getView(R.id.tvAccountValue);
        TextView tvAccountName = helper.getView(R.id.tvAccountName);
        TextView tvAccountNameValue = helper.getView(R.id.tvAccountNameValue);
        TextView tvk = helper.getView(R.id.tvk);
        TextView tvKValue = helper.getView(R.id.tvKValue);
        TextView tvStatus = helper.getView(R.id.tvStatus);
        // Taps on the checkbox and status text reach the adapter's child-click listener, which can
        // read the item by position.
        helper.addOnClickListener(R.id.cbIs);
        helper.addOnClickListener(R.id.tvStatus);
        // Records which account this reused holder currently shows.
        helper.itemView.setTag(R.id.cbIs, item);
       // A null or empty accountId counts as unbound: status reads "去绑定" (go bind) and the account
       // rows are hidden; otherwise it reads "修改" (edit).
       boolean emptyStr = TextUtils.isEmpty(item.accountId);
        tvStatus.setText(emptyStr?"去绑定":"修改");
        llAccount.setVisibility(emptyStr?View.GONE:View.VISIBLE);
        llAccountName.setVisibility(emptyStr?View.GONE:View.VISIBLE);
        // Holders are reused, so the card-number row and the description are hidden on every bind,
        // and only the bank branch reopens them.
        llK.setVisibility(View.GONE);
        tvTypeDesc.setVisibility(View.GONE);

        tvAccountName.setText("账户名");
        tvAccountNameValue.setText(item.accountName);
        cbIs.setChecked(item.boIs);

        // The checkbox starts invisible; each case below decides whether it shows.
        cbIs.setVisibility(View.INVISIBLE);
        // accountType: 1 bank, 2 Alipay, 3 WeChat
        switch (item.accountType) {

            case 2:
                ivHead.setImageDrawable(mContext.getDrawable(R.drawable.ic_zfb));
                tvTitle.setText("支付宝");
                tvAccount.setText("支付宝账户");
                tvAccountValue.setText(item.account);
                cbIs.setVisibility(View.VISIBLE);
                break;
            case 3:
                ivHead.setImageDrawable(mContext.getDrawable(R.drawable.icon_wx));
                tvTitle.setText("微信");
                tvAccount.setText("微信账户");
                tvAccountName.setText("姓名");
                tvAccountValue.setText(item.account);
                // WeChat rows hide the account line and keep only the name line, which is
                // relabelled "姓名".
                llAccount.setVisibility(View.GONE);
                cbIs.setVisibility(View.VISIBLE);
                break;
            case 1:
                // Bank rows override the status text with "去选择" (go select) whether bound or not.
                tvStatus.setText("去选择");
                ivHead.setImageDrawable(mContext.getDrawable(R.drawable.ic_bank));
                tvTitle.setText("银行打款");
                // The card-number row appears only when an account is bound.
                llK.setVisibility(emptyStr?View.GONE:View.VISIBLE);
                tvAccount.setText("开户银行");
                tvAccountValue.setText(item.bankName);
                tvk.setText("卡号");
                tvKValue.setText(item.account);


                tvTypeDesc.setVisibility(View.GONE);
                tvTypeDesc.setText("下级打款银行账户信息");
                if (mType == 1) {

                    // Each bind of a bank row in type 1 issues its own request, so scrolling a
                    // bank row back into view requests again.
                    APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getWithdrawConfig(), new BaseRequestListener<WithdrawConfig>() {
                        @Override
                        protected void onS(WithdrawConfig data) {
                            super.onS(data);
                            // The holder may be showing another account by the time the reply
                            // arrives; comparing the tag with the captured item skips updates that
                            // would land on the wrong row.
                            if (helper.itemView.getTag(R.id.cbIs) != item) {
                                return;
                            }



                            // Status -1 or 2 shows the checkbox and leaves the description hidden;
                            // any other status hides the checkbox and shows the description, with
                            // a coloured "去签约" (go sign) link.
                            if (data.signDealContractStatus == -1|| data.signDealContractStatus == 2) {
                                cbIs.setVisibility(View.VISIBLE);

                            } else {
                                cbIs.setVisibility(View.INVISIBLE);
                                tvTypeDesc.setVisibility(View.VISIBLE);
                            }
                            tvTypeDesc.setText(StringUtils.setHtml("(签约后才能使用, ", "cfae6d", "去签约", ")"));
                            // The description becomes clickable only after the reply, when the
                            // link text is in place.
                            helper.addOnClickListener(R.id.tvTypeDesc);

                        }
                    });
                }else {
                    cbIs.setVisibility(View.VISIBLE);
                }

                break;

        }

    }
}
