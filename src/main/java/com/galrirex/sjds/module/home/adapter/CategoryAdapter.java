/*
 * Renders a category name row whose look follows the item's isBo flag: when set, the indicator
 * image shows and the text is bold in the default text color; when unset, the image is gone and
 * the text is normal weight in color99.
 */
package com.galrirex.sjds.module.home.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.home.CategoryItem;
import com.galrirex.yrkm.R;

public class CategoryAdapter extends BaseQuickAdapter<CategoryItem, BaseViewHolder> {
    public CategoryAdapter() {
        super(R.layout.item_category);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CategoryItem item) {
        ImageView iv = helper.getView(R.id.ivShow);
        TextView tvName = helper.getView(R.id.tvName);
        tvName.setText(item.categoryName);
        // Both branches set visibility, color and typeface, so a recycled view never keeps the
        // style of the row it showed before.
        if (item.isBo) {
            iv.setVisibility(View.VISIBLE);
            tvName.setTextColor(mContext.getResources().getColor(R.color.default_text_color));
            Typeface type = Typeface.defaultFromStyle(Typeface.BOLD);
            tvName.setTypeface(type);
        } else {
            iv.setVisibility(View.GONE);
            Typeface type = Typeface.defaultFromStyle(Typeface.NORMAL);
            tvName.setTypeface(type);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color99));
        }
    }
}
