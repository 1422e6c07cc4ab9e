/*
 * Lets the buyer pick at most one discount tier in a bottom sheet. The caller sets hashMap before
 * initData runs, since the request body is built from it, and sets call to receive the result. The
 * chosen state lives in each tier's isBo flag: the row click flips one flag and clears the rest,
 * and the adapter draws the checkboxes from those flags. Cancel and confirm both close the dialog,
 * but only confirm with a call set reports a choice.
 */
package com.business.sjds.module.product.dailog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.http.APIManager;
import com.galrirex.sjds.entity.product.AvailableDiscount;
import com.galrirex.sjds.entity.product.DiscountContents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Bottom dialog for choosing at most one discount tier for an order. The tiers of every available
 * discount are listed together; confirm hands the chosen tier (or null) to Call.
 */
public class DiscountOrderDialog extends BaseDialog implements View.OnClickListener {
    DiscountAdapter mAdapter;
    Call call;
    /**
     * Request body for the available-discount query, read in initData.
     */
    HashMap<String, Object> hashMap;

    public DiscountOrderDialog(Context context) {
        super(context);
    }

    public void setCall(Call call) {
        this.call = call;
    }

    public void setHashMap(HashMap<String, Object> hashMap) {
        this.hashMap = hashMap;
    }

    /**
     * Called only on confirm, with null when no tier is checked.
     */
    public interface Call {
        void onCall(DiscountContents discountContents);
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
        ((TextView) findViewById(R.id.tvTitle)).setText("折扣");
        mAdapter = new DiscountAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), (RecyclerView) findViewById(R.id.mRecyclerView), mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a checked tier unchecks it, and tapping any other tier checks it and
                // clears the rest. With tiers A (checked) and B, tapping B leaves only B; tapping
                // B again leaves none.
                DiscountContents tapped = mAdapter.getItem(position);
                tapped.isBo = !tapped.isBo;
                for (DiscountContents item : mAdapter.getData()) {
                    if (item != tapped) {
                        item.isBo = false;
                    }
                }
                // Every row is redrawn because up to two checkboxes change.
                mAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.tvCancel).setOnClickListener(this);
        findViewById(R.id.tvConfirm).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setActivityAvailableDiscount(APIManager.buildJsonBody(hashMap)), new BaseRequestListener<List<AvailableDiscount>>(getOwnerActivity()) {
            @Override
            protected void onS(List<AvailableDiscount> result) {
                super.onS(result);
                List<DiscountContents> list = new ArrayList<>();
                // Tiers are flattened in response order, e.g. two discounts with 2 and 3 tiers
                // give 5 rows; which discount a tier came from is not kept.
                for (AvailableDiscount discount : result) {
                    list.addAll(discount.discountContents);
                }
                mAdapter.setNewData(list);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Cancel, or confirm without a call, only dismisses.
        if (v.getId() == R.id.tvConfirm && call != null) {
            DiscountContents chosen = null;
            // The loop keeps the last checked tier; the row click ensures there is at most one.
            for (DiscountContents item : mAdapter.getData()) {
                if (item.isBo) {
                    chosen = item;
                }
            }
            call.onCall(chosen);
        }
        // Runs for both buttons, including after the callback.
        dismiss();
    }

    public class DiscountAdapter extends BaseQuickAdapter<DiscountContents, BaseViewHolder> {

        public DiscountAdapter() {
            super(R.layout.item_order_activity);
        }

        /**
         * contentType 1 is a percentage discount and any other type an amount off, both from the
         * condition amount on.
         */
        @Override
        protected void convert(BaseViewHolder helper, DiscountContents item) {
            // The checkbox mirrors isBo, so a flag flipped by the click shows after
            // notifyDataSetChanged.
            helper.setText(R.id.tvTitle, item.contentType == 1
                    ? String.format("满%s元打%s折", ConvertUtil.cent2yuanNoZero(item.condition), ConvertUtil.cent2yuanNoZero(item.discountVal))
                    : String.format("满%s元减%s元", ConvertUtil.cent2yuanNoZero(item.condition), ConvertUtil.cent2yuanNoZero(item.discountVal)))
                    .setChecked(R.id.cb, item.isBo);
        }
    }
}
