/*
 * Shows a category name as text, coloured with the theme colour when isBo is true and the default
 * text colour otherwise. The colour is set on every bind, so a recycled row never keeps its old
 * colour.
 */
package com.store.adapter;

import com.business.R;
import com.galrirex.sjds.entity.home.CategoryItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MainCategoryAdapter2 extends BaseQuickAdapter<CategoryItem, BaseViewHolder> {
    public MainCategoryAdapter2() {
        super(R.layout.adapter_main_category2);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryItem model) {
        helper.setText(R.id.tvValue, model.categoryName);
        helper.setTextColor(R.id.tvValue, mContext.getResources().getColor(model.isBo ? R.color.colorTheme : R.color.default_text_color));
    }
}
