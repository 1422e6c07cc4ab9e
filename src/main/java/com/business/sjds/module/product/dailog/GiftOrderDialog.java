/*
 * Lets the buyer pick at most one gift sku in a bottom sheet. The caller sets hashMap before
 * initData runs, because the available-gift request body is built from it. Rows are the skus of
 * all gift rules laid out flat, and rowGifts holds each row's rule at the same index. selected is
 * one index into both lists, with -1 meaning none. On confirm, the rule and sku at that index
 * become the result; cancel just closes the dialog.
 */
package com.business.sjds.module.product.dailog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.http.APIManager;
import com.galrirex.sjds.entity.order.ActivitiesOrder;
import com.galrirex.sjds.entity.product.AvailableGift;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Bottom dialog for choosing at most one gift sku for an order. Every sku of every available gift
 * rule is a row; confirm hands Call the order entry (activity, gift rule as item, sku as relation)
 * and the sku, or two nulls when nothing is chosen.
 */
public class GiftOrderDialog extends BaseDialog implements View.OnClickListener {
    GiftAdapter mAdapter;
    /**
     * The gift rule of each row, by position.
     */
    List<AvailableGift> rowGifts = new ArrayList<>();
    /**
     * -1 means nothing chosen; any other value is a row index valid for both the adapter data and
     * rowGifts.
     */
    int selected = -1;
    Call call;
    /**
     * Request body for the available-gift query, read in initData.
     */
    HashMap<String, Object> hashMap;

    public GiftOrderDialog(Context context) {
        super(context);
    }

    public void setCall(Call call) {
        this.call = call;
    }

    public void setHashMap(HashMap<String, Object> hashMap) {
        this.hashMap = hashMap;
    }

    public interface Call {
        void onCall(ActivitiesOrder activitiesOrder, PropertySkus propertySkus);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_order_activity;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText("赠品");
        mAdapter = new GiftAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), (RecyclerView) findViewById(R.id.mRecyclerView), mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the chosen row clears it, and any other row moves the choice, e.g.
                // selected 2 and tap 2 gives -1, tap 4 gives 4.
                selected = selected == position ? -1 : position;
                // A full redraw updates both the old and the new checkbox.
                mAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.tvCancel).setOnClickListener(this);
        findViewById(R.id.tvConfirm).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setActivityAvailableGift(APIManager.buildJsonBody(hashMap)), new BaseRequestListener<List<AvailableGift>>(getOwnerActivity()) {
            @Override
            protected void onS(List<AvailableGift> result) {
                super.onS(result);
                List<PropertySkus> rows = new ArrayList<>();
                // Cleared first so a reload cannot leave stale rules misaligned with the new rows.
                rowGifts.clear();
                // Skus and their rule are appended together, so index i pairs each sku with its
                // rule. Rules G1 (skus a, b) and G2 (c) give rows [a, b, c] and rowGifts [G1, G1,
                // G2].
                for (AvailableGift gift : result) {
                    for (PropertySkus sku : gift.skus) {
                        rows.add(sku);
                        rowGifts.add(gift);
                    }
                }
                // An old index would point at a different row after reloading, so the choice
                // resets.
                selected = -1;
                mAdapter.setNewData(rows);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvConfirm && call != null) {
            // Confirm with nothing chosen still calls back, with two nulls.
            if (selected < 0) {
                call.onCall(null, null);
            } else {
                // The same index reads the rule and the sku, relying on the pairing built in
                // initData.
                AvailableGift gift = rowGifts.get(selected);
                PropertySkus sku = mAdapter.getItem(selected);
                ActivitiesOrder activitiesOrder = new ActivitiesOrder();
                activitiesOrder.activityId = gift.activityId;
                activitiesOrder.itemId = gift.giftId;
                activitiesOrder.relationId = sku.skuId;
                call.onCall(activitiesOrder, sku);
            }
        }
        dismiss();
    }

    public class GiftAdapter extends BaseQuickAdapter<PropertySkus, BaseViewHolder> {

        public GiftAdapter() {
            super(R.layout.item_order_activity);
        }

        @Override
        protected void convert(BaseViewHolder helper, PropertySkus item) {
            // The layout position is used as the index into rowGifts and compared with selected,
            // so the label's condition comes from the row's own rule.
            int position = helper.getLayoutPosition();
            helper.setText(R.id.tvTitle, String.format("满%s元赠 %s", ConvertUtil.cent2yuanNoZero(rowGifts.get(position).condition), item.skuName))
                    .setChecked(R.id.cb, position == selected);
        }
    }
}
