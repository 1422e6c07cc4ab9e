/*
 * Binds each MessageNews item into the item_news row layout of a list, filling the title, the
 * formatted creation date and the content text, and shows the tvSee view only when the item's
 * event field is exactly "native".
 */
package com.galrirex.sjds.module.news.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.business.sjds.entity.base.MessageNews;
import com.business.sjds.uitl.ui.DateUtils;
import com.galrirex.yrkm.R;

public class NewsAdapter extends BaseQuickAdapter<MessageNews, BaseViewHolder> {


    public NewsAdapter() {
        super(R.layout.item_news);
    }


    @Override
    protected void convert(BaseViewHolder helper, MessageNews item) {
        helper
                .setText(R.id.tvTitle, item.title)
                .setText(R.id.tvCreateDate, DateUtils.millis2String(item.createDate))
                .setText(R.id.tvContent, item.content);
        // only native events can be opened
        helper.setVisible(R.id.tvSee, item.event.equals("native"));
    }

}
