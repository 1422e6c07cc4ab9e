/*
 * Binds each NotesList item into the item_notice row layout and sets only its title. The owning
 * NoticeActivity handles clicks and paging.
 */
package com.galrirex.sjds.module.notice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.module.home.entity.NotesList;
import com.galrirex.yrkm.R;

public class NoticeAdapter extends BaseQuickAdapter<NotesList, BaseViewHolder> {


    public NoticeAdapter() {
        super(R.layout.item_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotesList item) {
        helper.setText(R.id.tvTitle, item.title);
    }
}
