/*
 * Binds one cart SKU row: image masked by status and stock, spec text, price, tagged title,
 * checkbox and a quantity stepper. Checkbox clicks are only registered here and handled by whoever
 * sets the child-click listener, which CartAdapter does. Changing the stepper sends a reset
 * request to the server, and only on success writes the new quantity into the item and posts a
 * cartAdd event on the event bus.
 */
package com.galrirex.sjds.module.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.product.view.NumberField;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.TagTextView;
import com.galrirex.yrkm.R;

import java.util.HashMap;

public class CartSkuAdapter extends BaseQuickAdapter<PropertySkus, BaseViewHolder> {
    public CartSkuAdapter() {
        super(R.layout.item_cart_sku);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PropertySkus item) {
        helper.addOnClickListener(R.id.cb);
        helper.setText(R.id.tv_tip, item.propertyValues)
                .setText(R.id.tvPrice, UiView.getCartRetailPrice(mContext, item));
        FrescoUtil.setImgMask((SimpleDraweeView) helper.getView(R.id.ivHead), item.thumb, item.status, item.stock);
        TagTextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setText(item.skuName);
        tvTitle.setTags(item.tags);
        NumberField numberField = helper.getView(R.id.numberField);
        // The stepper value is taken from the item on every bind, so a recycled row shows this
        // SKU's stored quantity.
        numberField.setValue(item.cartQuantity);
        helper.setChecked(R.id.cb, item.isSelect);
        numberField.setOnChangeListener(new NumberField.OnValueChangeLister() {
            @Override
            public void changed(final int val) {
                // Request body holds skuId, the type "sale" and the new quantity, turned into JSON
                // by APIManager.buildJsonBody.
                HashMap<String, Object> H = new HashMap<>();
                H.put("skuId", item.skuId);
                H.put("type", "sale");
                H.put("quantity", val);
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setCartResetSku(APIManager.buildJsonBody(H))
                        , new BaseRequestListener<Object>() {
                            @Override
                            protected void onS(Object data) {
                                // The local quantity changes only once the server accepts it; a
                                // change from 2 to 3 leaves cartQuantity at 2 until onS runs.
                                item.cartQuantity = val;
                                EventBusUtils.Post(new EventMessage(Event.cartAdd));
                            }
                        });
            }
        });
    }
}
