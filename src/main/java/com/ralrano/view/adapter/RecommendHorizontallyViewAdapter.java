/*
 * BaseQuickAdapter inflates gv_adapter_recommend_horizontally for each GraphicVideo and calls
 * convert to bind it: bgUrl goes to the SimpleDraweeView through FrescoUtil, and title is set as
 * is.
 */
package com.ralrano.view.adapter;

import com.business.R;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.UiView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralrano.entity.GraphicVideo;

/**
 * Hot topics in a horizontal row: cover, title and join count.
 */
public class RecommendHorizontallyViewAdapter extends BaseQuickAdapter<GraphicVideo, BaseViewHolder> {

    public RecommendHorizontallyViewAdapter() {
        super(R.layout.gv_adapter_recommend_horizontally);
    }

    @Override
    protected void convert(BaseViewHolder helper, GraphicVideo item) {
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivImage), item.bgUrl);
        // The join count is formatted by UiView.getCountToStrCompany and placed after the label
        // 参与人数：.
        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvJoinCount, String.format("参与人数：%s", UiView.getCountToStrCompany(item.joinCount)));
    }
}
