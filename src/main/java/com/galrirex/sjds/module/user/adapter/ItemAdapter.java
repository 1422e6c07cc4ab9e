/*
 * Shows a simple title and content pair per row.
 */
package com.galrirex.sjds.module.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.business.sjds.entity.base.Item1;
import com.galrirex.yrkm.R;

public class ItemAdapter extends BaseQuickAdapter<Item1, BaseViewHolder> {

    public ItemAdapter() {
        super(R.layout.item_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item1 item) {
        helper.setText(R.id.tvName,item.title)
                .setText(R.id.tvContent,item.content);
    }
}
