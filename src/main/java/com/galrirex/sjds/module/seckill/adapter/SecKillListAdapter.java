/*
 * Fills one flash-sale product row per Product. Each row gets an image, a title with tags, a
 * retail price and a struck-through market price. It also gets a countdown label and a bar
 * comparing activity sales with activity stock.
 */
package com.galrirex.sjds.module.seckill.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.TagTextView;
import com.galrirex.yrkm.R;

public class SecKillListAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    public SecKillListAdapter() {
        super(R.layout.item_seckill_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.iv), item.thumb);

        TagTextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setText(item.skuName);
        tvTitle.setTags(item.tags);

        // Both prices go through centToCurrency with the row's own context; the retail price comes
        // from getSkuRetailPrice called with true.
        helper.setText(R.id.tvRetailPrice, ConvertUtil.centToCurrency(helper.itemView.getContext(), UiView.getSkuRetailPrice(item, true)))
                .setText(R.id.tvMarketPrice, ConvertUtil.centToCurrency(helper.itemView.getContext(), item.marketPrice));

        UiView.setFlagsToSTRIKE_THRU_TEXT_FLAG(helper.getView(R.id.tvMarketPrice));

        // getCountTimeItem writes into tvEnd and returns a time; the label stays enabled only when
        // that value is nonzero.
        long time = DateUtils.getCountTimeItem(item.extInfo, helper.getView(R.id.tvEnd), null, 1);
        helper.<TextView>getView(R.id.tvEnd).setEnabled(time != 0);

        // item.extInfo is dereferenced here and at the countdown, so every bound product must
        // carry it.
        UiView.setSeckillBar(helper.getView(R.id.progressBar), helper.getView(R.id.tvPercent), item.extInfo.activitySales, item.extInfo.activityStock);
    }

}
