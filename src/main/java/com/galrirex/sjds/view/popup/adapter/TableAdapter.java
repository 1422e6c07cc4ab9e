/*
 * Turns each TableEntity into a tag view for a TagFlowLayout, showing its title and choosing the
 * background and text colour from its status.
 */
package com.galrirex.sjds.view.popup.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.business.sjds.uitl.fresco.StringUtils;
import com.galrirex.sjds.view.popup.TableEntity;
import com.galrirex.yrkm.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TableAdapter extends TagAdapter<TableEntity> {


    public TableAdapter(List<TableEntity> datas) {
        super(datas);
    }


    @Override
    public View getView(FlowLayout parent, int position, TableEntity token) {
        // A new view is inflated for every position, so styling from an earlier status never
        // carries over after notifyDataChanged.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.table_item_layout, parent, false);
        TextView tv = view.findViewById(R.id.tv);
        tv.setText(token.title);
        // 0默认 1选中 2禁用
        switch (token.status)
        {
            case 0: {
                tv.setBackgroundResource(R.drawable._shape_radius_bg);
                tv.setTextColor(Color.parseColor("#666666"));
            }break;
            case 1: {
                tv.setBackgroundResource(R.drawable._shape_radius_bg2);
                tv.setTextColor(Color.parseColor("#ffffff"));
            }break;
            case 2: {
                StringUtils.setFlagsX(tv);
                tv.setBackgroundResource(R.drawable._shape_radius_nobg);
                tv.setTextColor(Color.parseColor("#d2d2d2"));
            }break;
        }
        // A status other than 0, 1 or 2 matches no case, so the view keeps the look defined in
        // table_item_layout.
        return view;
    }
}
