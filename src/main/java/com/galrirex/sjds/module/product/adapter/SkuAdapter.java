/*
 * TagAdapter for a flow layout of property values: each getView call inflates a fresh tag and
 * styles it from the value's status alone. The same list given to the superclass is kept and
 * returned by getAttributeMembersEntities, so changing a status in that list shows up when the
 * tags are redrawn.
 */
package com.galrirex.sjds.module.product.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.business.sjds.uitl.fresco.StringUtils;
import com.galrirex.sjds.entity.product.PropertyInfoValues;
import com.galrirex.yrkm.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * The values of one product property as tags. Status 0 plain, 1 selected, 2 not available.
 */
public class SkuAdapter extends TagAdapter<PropertyInfoValues> {

    private final List<PropertyInfoValues> values;
    private PropertyInfoValues currentSelectedItem;

    public SkuAdapter(List<PropertyInfoValues> values) {
        super(values);
        this.values = values;
    }

    public List<PropertyInfoValues> getAttributeMembersEntities() {
        return values;
    }

    public void setCurrentSelectedItem(PropertyInfoValues item) {
        currentSelectedItem = item;
    }

    @Override
    public View getView(FlowLayout parent, int position, PropertyInfoValues item) {
        // attachToRoot is false because the flow layout adds the returned view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_item_layout, parent, false);
        TextView tv = view.findViewById(R.id.tv);
        tv.setText(item.value);
        // Status 1 and 2 get their own styles; 0 and any other value fall to the default look.
        switch (item.status) {
            case 1:
                tv.setBackgroundResource(R.drawable._shape_radius_bg2);
                tv.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 2:
                StringUtils.setFlagsX(tv);
                tv.setBackgroundResource(R.drawable._shape_radius_nobg);
                tv.setTextColor(Color.parseColor("#d2d2d2"));
                break;
            default:
                tv.setBackgroundResource(R.drawable._shape_radius_bg);
                tv.setTextColor(Color.parseColor("#666666"));
                break;
        }
        return view;
    }
}
