/*
 * Renders one cart SKU row (image with status and stock mask, title with tags, price, a quantity
 * field and a check box) and turns quantity edits into server calls. With a storeId set, a value
 * of zero or less removes the SKU from the store cart and reports the row position through
 * onEventChanged; a positive value resets the quantity and updates cartQuantity only after
 * success. Without a storeId, type 0 resets the ordinary cart quantity and posts a cartAdd event
 * on success, while any other type just stores the value locally.
 */
package com.business.sjds.module.home.adapter;

import android.text.TextUtils;

import com.business.R;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
import com.galrirex.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartSkuAdapter extends BaseQuickAdapter<PropertySkus, BaseViewHolder> {
    public CartSkuAdapter() {
        super(R.layout.item_cart_sku);
        type = 0;
    }

    public CartSkuAdapter(int type) {
        super(R.layout.item_cart_sku);
        this.type = type;
    }

    /**
     * 0 selects the server-backed ordinary cart path; other values keep quantity edits on the
     * device only.
     */
    int type = 0;

    public void setOnEventChanged(onEventChanged onEventChanged) {
        this.onEventChanged = onEventChanged;
    }

    /**
     * Receives the layout position of a SKU the server has removed; CartAdapter uses it to drop
     * the row.
     */
    com.business.sjds.module.home.adapter.CartSkuAdapter.onEventChanged onEventChanged;

    public interface onEventChanged {
        void onEventChanged(int position);
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Null or empty means the ordinary cart; any other value switches edits to the store cart
     * requests.
     */
    String storeId;

    @Override
    protected void convert(BaseViewHolder helper, PropertySkus item) {
        helper.addOnClickListener(R.id.cb);
        helper.setText(R.id.tv_tip, item.propertyValues)
                .setText(R.id.tvPrice, UiView.getCartRetailPrice(mContext, item));
        FrescoUtil.setImgMask((SimpleDraweeView) helper.getView(R.id.ivHead), item.thumb, item.status, item.stock);
        TagTextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setText(item.skuName);
        tvTitle.setTags(item.tags);
        NumberField numberField = helper.getView(R.id.numberField);
        numberField.setValue(item.cartQuantity);
        // Lowering the minimum to 0 lets a store-cart quantity reach the zero that triggers
        // removal below.
        if (!TextUtils.isEmpty(storeId)) {
            numberField.setMin(0);
        }
        // Selection boxes appear only in the ordinary cart, matching the store-header rule in
        // CartAdapter.
        helper.setVisible(R.id.cb, TextUtils.isEmpty(storeId));
        helper.addOnClickListener(R.id.cb);
        helper.setChecked(R.id.cb, item.isSelect);
        numberField.setOnChangeListener(new NumberField.OnValueChangeLister() {
            @Override
            public void changed(int value) {
                //购物车
                if (!TextUtils.isEmpty(storeId)) {
                    Map map = new HashMap();
                    map.put("storeId", storeId);
                    // For example storeId "S1" and value 0 sends storeId "S1" with skuIds holding
                    // just this item's skuId, as an array.
                    if (value <= 0) {
                        List list = new ArrayList();
                        list.add(item.skuId);
                        map.put("skuIds", list.toArray());
                        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setStoreCartSkuRemoveSku(APIManager.buildJsonBody(map)),
                                new BaseRequestListener<Object>() {
                                    @Override
                                    protected void onS(Object data) {
                                        super.onS(data);
                                        ToastUtil.error("移除成功");
                                        if (onEventChanged != null) {
                                            // The position is read when the reply arrives, so it
                                            // reflects any rows moved since the bind.
                                            onEventChanged.onEventChanged(helper.getLayoutPosition());
                                        }
                                    }
                                });
                    } else {
                        // A positive value sends storeId, quantity and skuId together to reset the
                        // store-cart line.
                        map.put("quantity", value);
                        map.put("skuId", item.skuId);
                        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setStoreCartSkuResetSku(APIManager.buildJsonBody(map)),
                                new BaseRequestListener<Object>() {
                                    @Override
                                    protected void onS(Object data) {
                                        super.onS(data);
                                        // The local quantity changes only on success; on failure
                                        // the server message is shown and cartQuantity keeps its
                                        // old value.
                                        item.cartQuantity = value;
                                    }

                                    @Override
                                    protected void onSE(RequestResult<Object> r) {
                                        super.onSE(r);
                                        ToastUtil.error(r.message);
                                    }

                                });
                    }
                } else {
                    // Ordinary cart with type 0: the reset request is tagged "sale" and carries
                    // skuId and the new quantity.
                    if (type == 0) {
                        Map map = new HashMap();
                        map.put("skuId", item.skuId);
                        map.put("type", "sale");
                        map.put("quantity", value);
                        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setCartResetSku(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>() {
                            @Override
                            protected void onS(Object data) {
                                item.cartQuantity = value;
                                // Other screens listening for cartAdd are told the cart changed
                                // after the local value is updated.
                                EventBusUtils.Post(new EventMessage(Event.cartAdd));
                            }
                        });
                    } else {
                        // Non-zero types record the value without any request.
                        item.cartQuantity = value;
                    }
                }
            }
        });
    }
}
