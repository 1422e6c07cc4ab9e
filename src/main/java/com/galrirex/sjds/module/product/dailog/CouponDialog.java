/*
 * Shows a bottom sheet of promotions for the given SKU ids, split into two lists: claimable
 * coupons and other promotion activities. initData fetches the activity info once. It routes each
 * activity of the first result by activityType into one of the two adapters and hides any section
 * left empty. Tapping a coupon's receive button posts an accept request and closes the dialog on
 * success; tapping a product inside a type-13 activity opens its details. The response handler
 * relies on the adapters that initView creates already existing.
 */
package com.galrirex.sjds.module.product.dailog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.Activities;
import com.galrirex.sjds.entity.product.ActivitiesContents;
import com.galrirex.sjds.entity.product.ActivityJoinInfo;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CouponDialog extends BaseDialog {
    @BindView(R.id.LLReductionCoupon)
    LinearLayout llReductionCoupon;
    @BindView(R.id.rvReductionCoupon)
    RecyclerView rvReductionCoupon;
    @BindView(R.id.LLCoupon)
    LinearLayout llCoupon;
    @BindView(R.id.rvCoupon)
    RecyclerView rvCoupon;
    CouponAdapter couponAdapter;
    /**
     * Passed unchanged to getActivityJoinInfo as the request key; held from construction until
     * initData runs.
     */
    String skuIds;
    private ListCouponAdapter listCouponAdapter;

    public CouponDialog(@NonNull Context context, String skuIds) {
        super(context);
        this.skuIds = skuIds;
    }

    @Override
    protected void initView() {
        listCouponAdapter = new ListCouponAdapter();
        rvReductionCoupon.setLayoutManager(new LinearLayoutManager(getContext()));
        rvReductionCoupon.setAdapter(listCouponAdapter);
        couponAdapter = new CouponAdapter();
        rvCoupon.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCoupon.setAdapter(couponAdapter);

        // Fires only for rows whose receive button was registered in CouponAdapter.convert, which
        // skips coupons already received.
        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When JumpUtil.isLogin returns false the dialog simply closes without sending any
                // request.
                if (JumpUtil.isLogin(getContext())) {
                    HashMap<String, String> map = new HashMap<>();
                    // The accept request carries only the tapped coupon's activityId, looked up by
                    // position in couponAdapter's current data.
                    map.put("activityId", couponAdapter.getItem(position).activityId);
                    // Success shows a toast and closes the dialog; on failure the server's message
                    // is shown and the dialog stays open.
                    APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setCouponAccept(map), new BaseRequestListener<Object>(getOwnerActivity()) {
                        @Override
                        protected void onS(Object o) {
                            super.onS(o);
                            ToastUtil.success("领取成功");
                            dismiss();
                        }

                        @Override
                        protected void onSE(RequestResult<Object> requestResult) {
                            super.onSE(requestResult);
                            ToastUtil.error(requestResult.message);
                        }
                    });
                } else {
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Uses a plain Observer, so errors and completion are ignored and no loading indicator is
        // shown, unlike the accept call.
        APIManager.startRequest(ApiPublicServer.newInstance().getActivityJoinInfo(skuIds), new Observer<ActivityJoinInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ActivityJoinInfo bean) {
                // An empty result returns before any clearing, so both sections keep their current
                // rows and visibility.
                if (bean.data.size() == 0) {
                    return;
                }
                // Both lists are emptied first so a repeated response replaces rather than
                // appends.
                listCouponAdapter.getData().clear();
                couponAdapter.getData().clear();
                List<Activities> list = new ArrayList<>();
                // Only the first entry of data is read; for example, activity types 9, 7, 12 send
                // the type-7 item to couponAdapter and the 9 and 12 items into list.
                for (Activities item : bean.data.get(0).activities) {
                    if (item.activityType != 7) {
                        list.add(item);
                    } else {
                        couponAdapter.addData(item);
                    }
                }
                // The non-coupon activities pass through UiView.getListCoupon before display, so
                // the rows shown are whatever that returns, not list itself.
                listCouponAdapter.setNewData(UiView.getListCoupon(list));
                // Sections are only ever hidden here, never made visible again.
                if (listCouponAdapter.getData().size() == 0) {
                    llReductionCoupon.setVisibility(View.GONE);
                }
                if (couponAdapter.getData().size() == 0) {
                    llCoupon.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_coupon;
    }

    public class ListCouponAdapter extends BaseQuickAdapter<Activities, BaseViewHolder> {

        public ListCouponAdapter() {
            super(R.layout.item_list_coupon_dialog);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper, Activities item) {
            helper.setText(R.id.tvTile, item.activityTypeDesc);

            // The nested list is hidden on every bind because row views are reused; only a type-13
            // activity with contents shows it again.
            RecyclerView listRecyclerView = helper.getView(R.id.listRecyclerView);
            listRecyclerView.setVisibility(View.GONE);

            // The content line depends on activityType: 9 and 13 show the title, 12 one discount
            // rule per content entry, 11 the quantity and count limits, and any other type an
            // empty line.
            StringBuffer stringBuffer = new StringBuffer();
            if (item.activityType == 9) {
                stringBuffer.append(item.title);
            } else if (item.activityType == 12) {
                // Each content entry adds one "满…打…折;" segment built from its condition and
                // discountVal, so two entries yield two semicolon-ended segments.
                for (ActivitiesContents itemData : item.detail.contents) {
                    stringBuffer.append(String.format("满%s打%s折;",
                            ConvertUtil.cent2yuanNoZero(itemData.condition),
                            ConvertUtil.cent2yuanNoZero(itemData.discountVal)));
                }
            } else if (item.activityType == 11) {
                stringBuffer.append(String.format(
                        "最小购买数量%s;最大购买数量%s;最大购买次数%s;",
                        item.detail.minQuantity,
                        item.detail.maxQuantity,
                        item.detail.totalMaxNum));
            } else if (item.activityType == 13) {
                stringBuffer.append(item.title);

                if (item.detail.contents.size() > 0) {
                    listRecyclerView.setVisibility(View.VISIBLE);
                    // A new adapter is made on each bind, so the product list reflects only this
                    // item's contents.
                    CouponProductAdapter couponProductAdapter = new CouponProductAdapter();
                    couponProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                        // Opens the tapped product's details by its productId and skuId, then
                        // closes the dialog.
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            //商品详情
                            JumpUtil.setProductDetails(getContext(), couponProductAdapter.getItem(position).productId, couponProductAdapter.getItem(position).skuId);
                            dismiss();
                        }
                    });
                    listRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    listRecyclerView.setAdapter(couponProductAdapter);
                    // Every Product from every content's skuDetail is appended in order; contents
                    // with a null or empty skuDetail add nothing.
                    for (ActivitiesContents itemData : item.detail.contents) {
                        if (itemData.skuDetail != null && itemData.skuDetail.size() > 0) {
                            for (Product product : itemData.skuDetail) {
                                couponProductAdapter.addData(product);
                            }
                        }
                    }
                }
            }
            helper.setText(R.id.tvContent, stringBuffer.toString());
        }
    }

    public class CouponProductAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

        public CouponProductAdapter() {
            super(R.layout.item_coupon_product);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper, Product item) {
            helper.setText(R.id.tv, item.skuName);
        }
    }

    public class CouponAdapter extends BaseQuickAdapter<Activities, BaseViewHolder> {

        public CouponAdapter() {
            super(R.layout.item_coupon_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, Activities item) {
            String couponVal = "";
            String condition = "";
            // contentType 1 shows couponVal with a 折 suffix and 0 with a ￥ prefix; any other type
            // leaves both value and condition empty. The 满…元可用 condition appears only when
            // conditionType is 1.
            if (item.detail.contentType == 1) {
                couponVal = String.format("%s折", ConvertUtil.cent2yuanNoZero(item.detail.couponVal));
                condition = item.detail.conditionType == 1 ? String.format("满%s元可用",
                        ConvertUtil.cent2yuanNoZero(item.detail.condition)) : "";
            } else if (item.detail.contentType == 0) {
                couponVal = String.format("￥%s", ConvertUtil.cent2yuanNoZero(item.detail.couponVal));
                condition = item.detail.conditionType == 1 ? String.format("满%s元可用",
                        ConvertUtil.cent2yuanNoZero(item.detail.condition)) : "";
            }
            // acceptStatus 2 marks a coupon already received: its button gets no child-click
            // registration, the row is selected, and the label switches to the received text.
            if (item.detail.acceptStatus != 2) {
                helper.addOnClickListener(R.id.llButReceive);
            } else {
                // Explicitly removes any click listener the reused row view may still carry from
                // an earlier bind.
                helper.getView(R.id.llButReceive).setOnClickListener(null);
            }
            helper.itemView.setSelected(item.detail.acceptStatus == 2);
            helper.setText(R.id.tvAcceptStatus, item.detail.acceptStatus == 2 ? "已领取" : "点击\n领取");
            // UiView.setNumSize is applied to the value text with argument 2.
            helper.setText(R.id.tvCouponVal, UiView.setNumSize(couponVal, 2))
                    .setText(R.id.tvCondition, condition);
            // Start and end dates are millisecond timestamps shown as "yyyy-MM-dd ~ yyyy-MM-dd".
            helper.setText(com.sobot.chat.R.id.tvTitle, item.title)
                    .setText(R.id.tvDate, String.format("%s ~ %s"
                            , DateUtils.millis2String(item.startDate, "yyyy-MM-dd")
                            , DateUtils.millis2String(item.endDate, "yyyy-MM-dd")));
        }
    }
}
