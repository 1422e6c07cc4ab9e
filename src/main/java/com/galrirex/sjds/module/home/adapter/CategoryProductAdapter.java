/*
 * Binds a category tile: the icon is loaded into a Fresco view through FrescoUtil and the name is
 * set as text. No click handling is attached here, so taps are left to the code that holds the
 * adapter.
 */
package com.galrirex.sjds.module.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.entity.home.CategoryItem;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.galrirex.yrkm.R;

public class CategoryProductAdapter extends BaseQuickAdapter<CategoryItem, BaseViewHolder> {
    public CategoryProductAdapter() {
        super(R.layout.item_category_product);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CategoryItem item) {
        SimpleDraweeView iv = helper.getView(R.id.ivProductHead);
        FrescoUtil.setImage(iv, item.categoryIcon);
        helper.setText(R.id.tvName, item.categoryName);
    }
}
