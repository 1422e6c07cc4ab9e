/*
 * Binds topic search results with the title and the join count, formatted by
 * UiView.getCountToStrCompany into a "参与人数" label. No click handling is set up here.
 */
package com.ralrano.adapter;

import com.business.R;
import com.business.sjds.uitl.ui.UiView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrano.entity.GraphicVideoTopic;

public class TopicSearchAdapter extends BaseQuickAdapter<GraphicVideoTopic, BaseViewHolder> {

    public TopicSearchAdapter() {
        super(R.layout.gv_adapter_topic_item_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, GraphicVideoTopic item) {
        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvJoinCount, String.format("参与人数：%s", UiView.getCountToStrCompany(item.joinCount)));

    }
}
