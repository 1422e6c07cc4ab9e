/*
 * Registers no item types and binds nothing in convert, so this class adds no layout or field
 * binding for the RecommendEntity items it holds.
 */
package com.ralrano.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrano.entity.RecommendEntity;

import java.util.List;

/**
 * Describe: 图文视频推荐适配器
 */
public class GVRecommendAdapter extends BaseMultiItemQuickAdapter<RecommendEntity, BaseViewHolder> {

    public GVRecommendAdapter(List<RecommendEntity> data) {
        super(data);
    }
    @Override
    protected void convert(BaseViewHolder helper, RecommendEntity item) {
    }
}
