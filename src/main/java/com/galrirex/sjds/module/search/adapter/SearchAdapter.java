/*
 * Binds PropertySkus search results to one of two row layouts: type 1 is a single-column row and
 * type 2 is a two-column cell. A type set through setType overrides the view type of every row.
 * While that type is 0, the base adapter picks each row's type. convert first fills the fields
 * both layouts share, then the title lines, tag placement and image size for the chosen layout,
 * and sets the profit price last.
 */
package com.galrirex.sjds.module.search.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.business.sjds.entity.product.PropertySkus;
import com.facebook.drawee.view.SimpleDraweeView;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.fresco.ScreenUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.TagTextView;
import com.galrirex.yrkm.R;

public class SearchAdapter extends BaseMultiItemQuickAdapter<PropertySkus, BaseViewHolder> {

    /**
     * Starts with no data, since rows are supplied later, and maps each view type id to its
     * layout.
     */
    public SearchAdapter() {
        super(null);
        addItemType(1, R.layout.item_search_single);
        addItemType(2, R.layout.item_search_diallel);
    }

    /**
     * 0 means no override; 1 or 2 forces that layout on every row.
     */
    int type;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Any nonzero type wins over the per-row type, so switching layouts means calling setType and
     * then rebinding the rows.
     */
    @Override
    protected int getDefItemViewType(int position) {
        return type != 0 ? type : super.getDefItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertySkus item) {

        FrescoUtil.setImgMask(helper.getView(R.id.iv), item.thumb, item.status, item.stock);
        TagTextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setText(item.skuName);
        helper.setText(R.id.tvPrice, UiView.getStringRetailPrice(mContext, item));
        UiView.setMarketPrice(helper.getView(R.id.tvMarketPrice), item.marketPrice
                , UiView.getActivityScore(item.extInfo)
                , item.activityType);
        // Both layouts share these fields, so they are filled before the switch on view type.
        helper.setText(R.id.tvSale, String.format("销量：%s件", item.sales));
        helper.<TextView>getView(R.id.tvSale).setVisibility(UiView.getShowSales());

        switch (helper.getItemViewType()) {
            case 1:
                tvTitle.setTags(item.tags);
                tvTitle.setLineMix(2);
                break;
            case 2:
                tvTitle.setLineMix(2);
                SimpleDraweeView simpleDraweeView = helper.getView(R.id.iv);
                // On a 1080 px screen at density 3, 40 dp is 120 px, so width is 960 and the image
                // becomes a 480 by 480 square; resizing is skipped when the computed width is 0.
                int width = ScreenUtils.getScreenWidth() - ConvertUtil.dip2px(40);
                if (width != 0) {
                    ViewGroup.LayoutParams linearParams = simpleDraweeView.getLayoutParams();
                    width = width / 2;
                    linearParams.width = width;
                    linearParams.height = width;
                    simpleDraweeView.setLayoutParams(linearParams);
                }
                // In the two-column cell the tags go on the separate tvTag view, not on the title.
                TagTextView tvTitle1 = helper.getView(R.id.tvTag);
                tvTitle1.setTags(item.tags);
                break;
        }

        // Runs after setMarketPrice and is also given the market-price view.
        UiView.setProFitPrice(helper.getView(R.id.tvProfitPrice), item.profitPrice, helper.<TextView>getView(R.id.tvMarketPrice));
    }
}
