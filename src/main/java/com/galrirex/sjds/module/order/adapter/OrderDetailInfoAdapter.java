/*
 * Binds title/content pairs from Item1 into item_item rows. The name text is always grey
 * (color99), and the content turns grey too only when type is 2.
 */
package com.galrirex.sjds.module.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.business.sjds.entity.base.Item1;
import com.galrirex.yrkm.R;

public class OrderDetailInfoAdapter extends BaseQuickAdapter<Item1, BaseViewHolder> {
    /**
     * Defaults to 1. Any value other than 2 leaves the content colour as the layout defines it.
     * setType affects only rows bound after the call.
     */
    int type=1;
    public OrderDetailInfoAdapter() {
        super(R.layout.item_item);
    }
    public void setType(int type){
        this.type=type;
    }
    @Override
    protected void convert(BaseViewHolder holder, Item1 item) {
        holder.setText(R.id.tvName, item.title)
                .setText(R.id.tvContent, item.content)
        ;
        holder.setTextColor(R.id.tvName,mContext.getResources().getColor(R.color.color99));
        if(type==2) {
            holder.setTextColor(R.id.tvContent, mContext.getResources().getColor(R.color.color99));
        }
    }
}
