/*
 * Shows a bottom sheet listing the coupons usable for an order and lets the user pick at most one
 * to hand back. initData posts hashMap as a JSON body and fills the list from the response.
 * Checkbox taps toggle the tapped coupon and clear the others. Confirm passes the chosen coupon,
 * or null when none is chosen, to the Call callback and closes. setHashMap must be called before
 * initData runs, and setCall before confirm, or confirm does nothing.
 */
package com.galrirex.sjds.module.product.dailog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.Activities;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.yrkm.R;

import java.util.HashMap;
import java.util.List;

public class CouponOrderDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.list)
    RecyclerView mRecyclerView;
    @BindView(com.sobot.chat.R.id.sobot_tv_title)
    TextView mTitle;
    @BindView(com.sobot.chat.R.id.sobot_negativeButton)
    LinearLayout sobot_negativeButton;
    CouponOrderAdapter mAdapter;
    Call call;

    public void setCall(Call call) {
        this.call = call;
    }

    public CouponOrderDialog(@NonNull Context context) {
        super(context, R.style.Theme_Light_Dialog);
    }


    /**
     * The request parameters, sent as the JSON body of the available-coupon request.
     */
    HashMap<String, Object> hashMap;

    public void setHashMap(HashMap<String, Object> hashMap) {
        this.hashMap = hashMap;
    }

    @Override
    protected void initView() {
        mTitle.setText("优惠券");
        mAdapter = new CouponOrderAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping toggles the row, then every row with a different couponId is unchecked;
                // for example, with A checked, tapping B leaves only B checked, and tapping B
                // again leaves none. Rows sharing the tapped couponId keep their own flag.
                mAdapter.getData().get(position).isBo = !mAdapter.getData().get(position).isBo;
                for (Activities item : mAdapter.getData()
                ) {
                    if (!item.couponId.equals(mAdapter.getData().get(position).couponId)) {
                        item.isBo = false;
                    }
                }
                // The whole list is redrawn since any row's check state may have changed.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        // BaseRequestListener is given the owner activity; only the success path is overridden
        // here, filling the list with the returned coupons.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setActivityAvailableCoupon(APIManager.buildJsonBody(hashMap)), new BaseRequestListener<List<Activities>>(getOwnerActivity()) {

            @Override
            protected void onS(List<Activities> activities) {
                super.onS(activities);
                mAdapter.setNewData(activities);
            }
        });
    }

    @OnClick({com.sobot.chat.R.id.sobot_negativeButton, R.id.tvConfirm})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.sobot.chat.R.id.sobot_negativeButton) {
            dismiss();
        } else if (id == R.id.tvConfirm) {
            // Without a callback the confirm tap neither reports nor dismisses.
            if (call != null) {
                Activities activities = null;
                // If several rows are flagged the last one wins; with none flagged, null is
                // passed.
                for (Activities item : mAdapter.getData()
                ) {
                    if (item.isBo) {
                        activities = item;
                    }
                }
                call.onCall(activities);
                dismiss();
            }
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_coupon_order;
    }

    public class CouponOrderAdapter extends BaseQuickAdapter<Activities, BaseViewHolder> {

        public CouponOrderAdapter() {
            super(R.layout.item_coupon_order);
        }

        @Override
        protected void convert(BaseViewHolder helper, Activities item) {
            String couponVal = "";
            String condition = "";
            // Same value and condition formatting as CouponDialog, but read from the Activities
            // fields directly rather than from detail.
            if (item.contentType == 1) {
                couponVal = String.format("%s折", ConvertUtil.cent2yuanNoZero(item.couponVal));
                condition = item.conditionType == 1 ? String.format("满%s元可用",
                        ConvertUtil.cent2yuanNoZero(item.condition)) : "";
            } else if (item.contentType == 0) {
                couponVal = String.format("￥%s", ConvertUtil.cent2yuanNoZero(item.couponVal));
                condition = item.conditionType == 1 ? String.format("满%s元可用",
                        ConvertUtil.cent2yuanNoZero(item.condition)) : "";
            }
            helper.setText(R.id.tvCouponVal, UiView.setNumSize(couponVal, 2))
                    .setText(R.id.tvCondition, condition);
            helper.setText(com.sobot.chat.R.id.tvTitle, item.title)
                    .setText(R.id.tvDate, String.format("%s ~ %s"
                            , DateUtils.millis2String(item.startDate, "yyyy-MM-dd")
                            , DateUtils.millis2String(item.endDate, "yyyy-MM-dd")));

            // Registers the checkbox for child clicks so taps reach the listener set in initView;
            // its checked state mirrors isBo on every bind.
            helper.addOnClickListener(R.id.cb);
            helper.setChecked(R.id.cb, item.isBo);
        }
    }

    public interface Call {
        void onCall(Activities activities);
    }
}
