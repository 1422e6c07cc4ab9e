/*
 * An adapter for store SKU cells with two layouts. convert skips any item without a skuId, then
 * binds the title with tags, the masked thumbnail, the add button and the retail price. After that
 * it branches on itemTypeSearch: type 1 resizes the image to a square, and type 2 fills the points
 * view.
 */
package com.store.view.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.business.R;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.fresco.ScreenUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.IntegralView;
import com.business.sjds.view.TagTextView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.util.LogUtil;

public class StoreSkuType1Adapter extends BaseMultiItemQuickAdapter<PropertySkus, BaseViewHolder> {

    String storeId="";
    public StoreSkuType1Adapter() {
        // Passing null starts the adapter with no data.
        super(null);
        // The layout is chosen by the item's own item type: 1 uses the plain layout and 2 the
        // variant.
        addItemType(1,R.layout.sjds_adapter_store_sku_type1);
        addItemType(2,R.layout.sjds_adapter_store_sku_type1_1);
    }

    public void setStoreId(String storeId){
        this.storeId=storeId;
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertySkus item) {
        //参数错误
        if (TextUtils.isEmpty(item.skuId)) {
            LogUtil.longlog("参数错误！");
            return;
        }

        UiView.setSkuName((TagTextView) helper.getView(R.id.tvTitle), item.skuName, item.tags);
        FrescoUtil.setImgMask((SimpleDraweeView) helper.getView(R.id.iv), item.thumb, item.status, item.stock);
        // Registers ivAdd so the owner's OnItemChildClickListener receives its taps.
        helper.addOnClickListener(R.id.ivAdd);
        helper.setText(R.id.tvRetailPrice, UiView.getStringRetailPrice(mContext, item, true));

        // Any value other than 1 or 2 gets only the common bindings above.
        switch (item.itemTypeSearch){
            case 1://普通商品
                SimpleDraweeView iv=helper.getView(R.id.iv);
                // For example, a screen width of 1080 with dip2px(40) returning 120 gives a width
                // of 960 and a 480 by 480 image.
                int width= ScreenUtils.getScreenWidth()-ConvertUtil.dip2px(40);
                // A zero width leaves the layout's own size in place.
                if (width!=0){
                    ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                    layoutParams.width = width/2;
                    layoutParams.height =  width/2;
                    iv.setLayoutParams(layoutParams);
                }
                break;
            case 2://积分商品
                ((IntegralView) helper.getView(R.id.integralView)).setData(item);
                break;
        }

    }
}
