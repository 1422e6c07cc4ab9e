/*
 * Draws one parcel's tracking routes as a timeline. Each row splits the route time into a date
 * text and an HH:mm text. number is the total route count set by the caller. It picks the dot
 * drawable of the last position and hides the connector below that row, while the connector above
 * is hidden on the first row.
 */
package com.galrirex.sjds.module.express.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.sjds.module.express.entity.Routes;
import com.business.sjds.uitl.ui.DateUtils;
import com.galrirex.yrkm.R;

import java.util.Date;

/**
 * 物流
 */
public class ExpressQueryAdapter extends BaseQuickAdapter<Routes, BaseViewHolder> {

    /**
     * Must be set before setNewData, because convert compares positions against it. At 0, no row
     * matches number - 1.
     */
    int number = 0;

    public ExpressQueryAdapter() {
        super(R.layout.item_express_query);
    }

    public void setNumber(int number) {
        this.number = number;
    }

    @Override
    protected void convert(BaseViewHolder helper, Routes item) {
        TextView tvYM = helper.getView(R.id.tvYM);
        TextView tvDay = helper.getView(R.id.tvDay);
        TextView tvContent = helper.getView(R.id.tvContent);
        // item.time is parsed at minute precision and then formatted again as two separate texts.
        Date date = DateUtils.string2Date(item.time, "yyyy-MM-dd HH:mm");
        tvYM.setText(DateUtils.date2String(date, "yyyy-MM-dd"));
        tvDay.setText(DateUtils.date2String(date, "HH:mm"));
        tvContent.setText(item.content);

        View tvXOne = helper.getView(R.id.tvXOne);
        View tvQ = helper.getView(R.id.tvQ);
        View tvXTwo = helper.getView(R.id.tvXTwo);


        // Only position number - 1 gets the shape_round_10_cfae6d dot. With 4 routes, for example,
        // that is position 3.
        tvQ.setBackground(mContext.getResources().getDrawable(helper.getAdapterPosition() == number - 1 ? R.drawable.shape_round_10_cfae6d : R.drawable.shape_round_10_99999));

        tvXOne.setVisibility(helper.getLayoutPosition() == 0 ? View.INVISIBLE : View.VISIBLE);
        // With a single route, the lower connector keeps whatever visibility the view already has.
        if (number != 1) {
            tvXTwo.setVisibility(helper.getAdapterPosition() == number - 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }


}
