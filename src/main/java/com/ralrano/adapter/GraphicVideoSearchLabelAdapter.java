/*
 * Shows each search-history entry's content in the view_fbl_delete layout. It registers the delete
 * button as a child-click target, so the host's item-child click listener decides what deleting
 * does.
 */
package com.ralrano.adapter;

import com.business.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valledex.entity.GraphicVideoSearch;

/**
 * 搜索记录列表
 */
public class GraphicVideoSearchLabelAdapter extends BaseQuickAdapter<GraphicVideoSearch, BaseViewHolder> {

    public GraphicVideoSearchLabelAdapter() {
        super(R.layout.view_fbl_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, GraphicVideoSearch item) {
        helper.setText(R.id.tvName, item.content);

        helper.addOnClickListener(R.id.butDelete);
    }
}
