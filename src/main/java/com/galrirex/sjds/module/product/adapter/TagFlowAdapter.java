/*
 * Lists a product's properties, one row each, and each row has a TagFlowLayout of that property's
 * values. Selection is tracked through each value's status: 0 means not selected, 1 means
 * selected, and 2 is left untouched and cannot be clicked. Clicking a value updates the statuses
 * of its row and redraws the tags. It then notifies an optional listener, which lets the caller
 * react to the new selection.
 */
package com.galrirex.sjds.module.product.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.entity.product.PropertyInfo;
import com.galrirex.sjds.entity.product.PropertyInfoValues;
import com.galrirex.yrkm.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TagFlowAdapter extends BaseQuickAdapter<PropertyInfo, BaseViewHolder> {

    public interface onTagClick {
        void onTagClick();
    }

    /**
     * The listener is optional. When it is null, clicks still update the statuses but tell no one.
     */
    public void setOnTagClick(onTagClick onTagClick) {
        this.onTagClick = onTagClick;
    }

    onTagClick onTagClick;

    public TagFlowAdapter() {
        super(R.layout.item_product_sku_tag_group_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PropertyInfo item) {
        // The row title is the property name with a fixed prefix.
        helper.setText(R.id.tvStandard, String.format("选择%s", item.name));
        final TagFlowLayout tagFlowLayout = helper.getView(R.id.flStandard);
        tagFlowLayout.setAdapter(new SkuAdapter(item.values));
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                PropertyInfoValues model = (PropertyInfoValues) tagFlowLayout.getAdapter().getItem(position);
                // A click on a status-2 value is swallowed, so nothing in the row changes.
                if (model.status == 2)
                    return true;

                SkuAdapter adapter = (SkuAdapter) tagFlowLayout.getAdapter();
                // Each row allows at most one selection. The clicked value toggles, and every
                // other value is reset to 0 unless it is 2. For example, statuses [0,1,2] become
                // [1,0,2] after a click on the first value, and a second click on that value gives
                // [0,0,2].
                for (PropertyInfoValues entity : adapter.getAttributeMembersEntities()) {
                    if (entity.equals(item.values.get(position))) {
                        if (entity.status == 0) {
                            entity.status = 1;
                            adapter.setCurrentSelectedItem(entity);
                        } else {
                            entity.status = 0;
                            adapter.setCurrentSelectedItem(null);
                        }
                    } else {
                        entity.status = entity.status == 2 ? 2 : 0;
                    }
                }

                // Statuses change in place, so the tags must be redrawn before they show the new
                // state.
                adapter.notifyDataChanged();

                // The listener is called after the redraw, so by then the statuses already reflect
                // this click.
                if (onTagClick != null)
                    onTagClick.onTagClick();

                return true;
            }
        });
    }
}
