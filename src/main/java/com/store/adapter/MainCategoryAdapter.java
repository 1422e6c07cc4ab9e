/*
 * Styles a category row in one of two ways, chosen by model.isBo. When isBo is true the row gets a
 * white background, a visible indicator image and bold default-coloured text. When it is false the
 * row gets the theme background, a hidden indicator and normal text in the color99 colour.
 */
package com.store.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.business.R;
import com.galrirex.sjds.entity.home.CategoryItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MainCategoryAdapter extends BaseQuickAdapter<CategoryItem, BaseViewHolder> {
    public MainCategoryAdapter() {
        super(R.layout.adapter_main_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryItem model) {

        ImageView ivShow = helper.getView(R.id.ivShow);
        TextView tvName = helper.getView(R.id.tvName);
        tvName.setText(model.categoryName);
        // Both branches set the background, indicator, typeface and text colour, so a recycled row
        // never keeps the other state's styling.
        if (model.isBo) {
            helper.setBackgroundColor(R.id.llItemCategory, mContext.getResources().getColor(R.color.white));
            ivShow.setVisibility(View.VISIBLE);
            tvName.setTextColor(mContext.getResources().getColor(R.color.default_text_color));
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            // INVISIBLE keeps the indicator's space in the layout, so the name does not shift when
            // isBo changes.
            ivShow.setVisibility(View.INVISIBLE);
            helper.setBackgroundColor(R.id.llItemCategory, mContext.getResources().getColor(R.color.colorTheme));
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvName.setTextColor(mContext.getResources().getColor(R.color.color99));
        }

    }


}
