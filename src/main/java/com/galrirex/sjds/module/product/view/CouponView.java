/*
 * Fetches promotion info for a sku id string as soon as the view is built or given new ids, then
 * fills one text line and the purchase bounds from the reply. The request uses APIManager's plain
 * Observer overload, so the reply arrives unwrapped on the main thread. The getters report
 * whatever the latest reply left, or 0 and 1 before any reply.
 */
package com.galrirex.sjds.module.product.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.Activities;
import com.galrirex.http.APIManager;
import com.galrirex.sjds.entity.product.ActivityJoinInfo;
import com.galrirex.yrkm.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Product detail row listing the promotions and coupons the skus take part in. It hides itself
 * when there are none. A quantity-limit promotion (type 11) supplies the purchase bounds.
 */
public class CouponView extends LinearLayout {
    TextView tvCoupon;
    String skuIds;
    /**
     * Purchase bounds; 0 for max means no limit.
     */
    int maxQuantity = 0;
    int minQuantity = 1;

    public CouponView(Context context, String skuIds) {
        super(context);
        inflate(context, R.layout.view_coupon, this);
        tvCoupon = findViewById(R.id.tvCoupon);
        setSkuIds(skuIds);
    }

    public String getSkuIds() {
        return skuIds;
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    public int getMinQuantity() {
        return minQuantity;
    }

    /**
     * Replaces the skus and loads their promotions again.
     */
    public void setSkuIds(String skuIds) {
        this.skuIds = skuIds;
        APIManager.startRequest(ApiPublicServer.newInstance().getActivityJoinInfo(skuIds), new Observer<ActivityJoinInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ActivityJoinInfo bean) {
                StringBuilder text = new StringBuilder();
                // The bounds are reset before each reply is read, so a product without a limit
                // does not keep the bounds of earlier skus.
                maxQuantity = 0;
                minQuantity = 1;
                if (bean.data.size() > 0) {
                    // Only the first entry of data is read.
                    for (Activities item : bean.data.get(0).activities) {
                        // Two spaces go between names and none before the first: "A  B".
                        if (text.length() > 0) {
                            text.append("  ");
                        }
                        text.append(item.activityTypeDesc);
                        if (item.activityType == 11) {
                            maxQuantity = item.detail.maxQuantity;
                            // The minimum is at least 1: a minQuantity of 0 gives 1, and 3 stays
                            // 3; with several type 11 entries the last one wins.
                            minQuantity = Math.max(1, item.detail.minQuantity);
                        }
                    }
                }
                tvCoupon.setText(text);
                // An empty reply, or one with no activities, hides the row.
                setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                // A failed request drops the bounds back to the defaults as well as hiding the
                // row.
                maxQuantity = 0;
                minQuantity = 1;
                setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
