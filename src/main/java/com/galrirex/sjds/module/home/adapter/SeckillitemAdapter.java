/*
 * Binds each ExtInfo into the seckill item layout, writing its title and status text and showing
 * both in bold when isBo is set, otherwise in normal weight.
 */
package com.galrirex.sjds.module.home.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.business.sjds.entity.product.ExtInfo;
import com.galrirex.yrkm.R;

public class SeckillitemAdapter extends BaseQuickAdapter<ExtInfo, BaseViewHolder> {
    public SeckillitemAdapter() {
        super(R.layout.item_home_seckill_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtInfo item) {

        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvStatusDesc, item.statusDesc);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvStatusDesc = helper.getView(R.id.tvStatusDesc);
        // Both typefaces are set on every bind, not only when bold, because rows are recycled and
        // a reused view would otherwise keep an earlier item's bold style.
        tvTitle.setTypeface(Typeface.defaultFromStyle(item.isBo ? Typeface.BOLD: Typeface.NORMAL));
        tvStatusDesc.setTypeface(Typeface.defaultFromStyle(item.isBo ? Typeface.BOLD: Typeface.NORMAL));

    }
}
