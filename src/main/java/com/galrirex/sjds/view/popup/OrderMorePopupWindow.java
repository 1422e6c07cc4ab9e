/*
 * Shows a small popup with two tappable text views and reports which one was tapped through an
 * OrderMoreSelect callback, passing 1 for butReturnGoods and 2 for butContact, then closes itself.
 * While wiring the clicks it also requests the "shopOrder.config" configuration and, when the
 * response arrives, hides butReturnGoods if that configuration's allowRefund is 0.
 */
package com.galrirex.sjds.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.ConfigInfo;
import com.galrirex.sjds.entity.user.Configs;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.galrirex.yrkm.R;

import razerdp.basepopup.BasePopupWindow;

public class OrderMorePopupWindow extends BasePopupWindow {

    /**
     * Optional listener; when it is null a tap still dismisses the popup but reports nothing.
     */
    OrderMoreSelect orderMoreSelect;

    public interface OrderMoreSelect{
        void onSelect(int type);
    }

    public void setOrderMoreSelect(OrderMoreSelect orderMoreSelect) {
        this.orderMoreSelect = orderMoreSelect;
    }

    public OrderMorePopupWindow(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_order_more);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        TextView butReturnGoods = findViewById(R.id.butReturnGoods);
        TextView butContact = findViewById(R.id.butContact);
        butContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderMoreSelect!=null)
                {
                    // Type 2 identifies butContact and butReturnGoods reports 1 below, so callers
                    // tell the two buttons apart by these values.
                    orderMoreSelect.onSelect(2);
                }
                dismiss();
            }
        });

        butReturnGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderMoreSelect!=null)
                {
                    orderMoreSelect.onSelect(1);
                }
                dismiss();
            }
        });
        // Button visibility is adjusted only once this request's success callback runs; until then
        // butReturnGoods shows as the layout defines it.
        APIManager.startRequestOrLoading(
                ApiPublicServer.newInstance().getConfig("shopOrder.config"),
                new BaseRequestListener<ConfigInfo>() {
                    @Override
                    protected void onS(ConfigInfo entity) {
                        super.onS(entity);
                        Configs configs = GsonJsonUtil.getEntity(entity.config, Configs.class);
                        // Only allowRefund == 0 hides the button; any other value, such as 1,
                        // shows it.
                        butReturnGoods.setVisibility(configs.allowRefund==0?View.GONE:View.VISIBLE);
                    }
                });
    }
}
