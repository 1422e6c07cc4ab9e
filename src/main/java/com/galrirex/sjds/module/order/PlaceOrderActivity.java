/*
 * Drives the checkout screen: it reads the items, order type, group code and preset activities
 * from the launching intent, loads a shipping address, and asks the server to price the order.
 * Each pricing call sends the body from getHamMap(1), which holds the chosen coupon, discount and
 * gift. A successful call fills the totals, freight, cart list and score row, then fetches the
 * available coupons, discounts and gifts. Picking one in a dialog stores the choice in a field and
 * prices the order again. A failed pricing call clears only the choice that started it. Submitting
 * prices the order once more, creates it, and opens payment.
 */
package com.galrirex.sjds.module.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.Cart;
import com.business.sjds.entity.base.ConfigInfo;
import com.galrirex.sjds.entity.order.ActivitiesOrder;
import com.galrirex.sjds.entity.order.OrderCreate;
import com.business.sjds.entity.product.Activities;
import com.galrirex.sjds.entity.product.AvailableDiscount;
import com.galrirex.sjds.entity.product.AvailableGift;
import com.galrirex.sjds.entity.product.DiscountContents;
import com.business.sjds.entity.product.PropertySkus;
import com.galrirex.sjds.entity.user.Address;
import com.galrirex.sjds.entity.user.Configs;
import com.galrirex.sjds.entity.user.ExpressFeeSkus;
import com.galrirex.sjds.entity.user.OrderCompute;
import com.business.sjds.entity.user.StatBasic;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.order.adapter.PlaceOrderAdapter;
import com.galrirex.sjds.module.product.dailog.CouponOrderDialog;
import com.business.sjds.module.product.dailog.DiscountOrderDialog;
import com.business.sjds.module.product.dailog.GiftOrderDialog;
import com.business.sjds.uitl.dialog.base.WJDialog;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 结算下单
 */

public class PlaceOrderActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Shows the cart groups from the latest pricing result; the list is replaced on every
     * successful pricing call.
     */
    @BindView(R.id.list)
    RecyclerView mRecyclerView;

    /**
     * Created in initView and given orderType there, before any pricing result arrives.
     */
    PlaceOrderAdapter mAdapter;
    /**
     * 抵扣多少
     */
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;

    /**
     * 默认
     */
    @BindView(R.id.ivDefault)
    TextView ivDefault;
    /**
     * 合计：
     */
    @BindView(R.id.tvTotal)
    TextView tvTotal;

    /**
     * Filled by getStatBasic with the user's balance of the score or coin type in use.
     */
    @BindView(R.id.tvScore)
    TextView tvScore;
    /**
     * Shows the item count from result.quantity, for example "共计3件商品".
     */
    @BindView(R.id.tvQuantity)
    TextView tvQuantity;
    /**
     * Shown only when a usable address is loaded; the add-address row takes its place otherwise.
     */
    @BindView(R.id.layout_base_order_address)
    LinearLayout layoutAddress;

    /**
     * 优惠券
     */
    @BindView(R.id.tvCouPon)
    TextView tvCouPon;

    /**
     * 优惠金额
     */
    @BindView(R.id.tvAvailableDiscount)
    TextView tvAvailableDiscount;
    /**
     * 赠品
     */
    @BindView(R.id.tvAvailableGift)
    TextView tvAvailableGift;

    /**
     * 选中赠品
     */
    @BindView(R.id.tvAvailableGiftSku)
    TextView tvAvailableGiftSku;

    /**
     * 选中赠品
     */
    @BindView(R.id.llAvailableGiftSku)
    LinearLayout llAvailableGiftSku;

    /**
     * 添加地址
     */
    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;
    /**
     * Contact name and phone, separated by one space.
     */
    @BindView(R.id.tvAddressNameAndPhone)
    TextView tvAddressNameAndPhone;
    /**
     * Province, city, district and detail, joined with no separators.
     */
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    //积分统计
    @BindView(R.id.llScore)
    LinearLayout llScore;

    /**
     * Both the address card and the add-address row open the address list. The chosen address
     * comes back through onActivityResult, which acts only when requestCode and resultCode are
     * both 100.
     */
    @OnClick({R.id.layout_base_order_address, R.id.ll_add_address})
    public void Address() {
        JumpUtil.setAddressList(baseActivity, 2);
    }



    /**
     * Stays null until the default or a chosen address loads. While it is null, getHamMap leaves
     * out addressId and the pricing callback does not touch freight.
     */
    Address address = null;

    /**
     * Switches between the add-address row and the address card, then prices again so the server
     * can use the new addressId.
     */
    private void setAddress() {

        // An address with an empty addressId counts as no address, so the add-address row stays
        // visible.
        boolean isAddress = address != null && !TextUtils.isEmpty(address.addressId);
        llAddAddress.setVisibility(isAddress ? View.GONE : View.VISIBLE);
        layoutAddress.setVisibility(isAddress ? View.VISIBLE : View.GONE);
        if (isAddress) {
            //收货手机 姓名
            tvAddressNameAndPhone.setText(String.format("%s %s", address.contact, address.phone));
            //默认地址
            ivDefault.setVisibility(address.deleteFlag == 1 ? View.VISIBLE : View.GONE);
            tvAddress.setText(String.format("%s%s%s%s", address.provinceName, address.cityName, address.districtName, address.detail));
        }
        // Prices again with type 0, so a failure here clears no coupon, discount or gift choice.
        getOrderCompute(0);
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_place_order;
    }

    /**
     * Freight in cents from the last pricing result; it is updated only while an address is
     * loaded.
     */
    long totalFee = 0;
    //订单类型
    int orderType = 0;

    /**
     * Taken from the intent and may be null when the extra is missing. TextUtils.isEmpty in
     * getHamMap treats null and "" alike, so autoNewOrder is sent only for a real code.
     */
    String groupCode = "";

    String itemId = "";

    /**
     * Order total in cents from the latest pricing result; submission passes it to the payment
     * screen.
     */
    long totalMoney = 0;

    /**
     * Set from the "isVirtual" intent extra; 1 makes initData ask the server config before loading
     * an address.
     */
    int isVirtual = 0;


    /**
     * 虚拟商品判断是否显示收货人地址
     */
    @Override
    protected void initData() {
        // For virtual goods, the server config decides whether an address is needed at all.
        if (isVirtual == 1) {
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("virtual.order.received.address"), new BaseRequestListener<ConfigInfo>() {
                @Override
                protected void onS(ConfigInfo result) {
                    super.onS(result);
                    // The config value is a JSON string, parsed into Configs. Status 1 loads the
                    // default address; any other status hides the add-address row.
                    Configs configs = GsonJsonUtil.getEntity(result.config, Configs.class);
                    if (configs.status == 1) {
                        getAddress();
                    } else {
                        llAddAddress.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            //默认地址
            getAddress();
        }
        //查询计算金额
        getOrderCompute(0);

    }

    /**
     * JSON text from the "skuIds" extra. getHamMap parses it into an ExpressFeeSkus list again on
     * every call.
     */
    String skuId = "";

    @Override
    protected void initView() {
        showHeader("结算下单", true);
        // These extras must be read here, because initData and every request body depend on them.
        orderType = getIntent().getIntExtra("orderType", 0);
        groupCode = getIntent().getStringExtra("groupCode");
        skuId = getIntent().getStringExtra("skuIds");

        isVirtual = getIntent().getIntExtra("isVirtual", 0);


        // May be null when the caller passes no preset activities; getHamMap checks for null
        // before using it.
        activitiesOrderList = (List<ActivitiesOrder>) getIntent().getSerializableExtra("activitiesOrderList");
        mAdapter = new PlaceOrderAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        mAdapter.setOrderType(orderType);

        // Hidden until a pricing result contains a group item that allows automatic reordering.
        llGroup.setVisibility(View.GONE);
    }

    /**
     * Loads the user's default address. A reply with an empty addressId is ignored, so the screen
     * keeps showing the add-address row.
     */
    private void getAddress() {
        APIManager.startRequest(ApiPublicServer.newInstance().getAddressUserDefault(), new BaseRequestListener<Address>() {
            @Override
            protected void onS(Address addressModel) {
                super.onS(addressModel);
                if (!TextUtils.isEmpty(addressModel.addressId)) {
                    address = addressModel;
                    setAddress();
                }
            }
        });
    }

    /**
     * 1优惠券 2优惠金额 3赠品
     *
     * @param type
     */
    public void getOrderCompute(int type) {
        // Uses getHamMap(1), so the request carries the current coupon, discount and gift choices
        // as well as any preset activities.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setOrderCompute(APIManager.buildJsonBody(getHamMap(1))), new BaseRequestListener<OrderCompute>(baseActivity, true) {
            @Override
            protected void onS(OrderCompute result) {
                super.onS(result);
                // Freight is shown only after an address is known, because the request carries
                // addressId only then.
                if (address != null) {
                    totalFee = result.freight;
                    // Zero or negative freight shows 包邮; any other value is converted from cents.
                    tvFeePrice.setText((result.freight <= 0) ? "包邮" : ConvertUtil.centToCurrency(baseActivity, result.freight));
                }
                totalMoney = result.total;
                tvQuantity.setText(String.format("共计%s件商品", result.quantity));
                //金额 当前页
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("合计：");
                // Builds the total label. With payScore 500 and total 1200 it reads "合计：", then
                // the score text, then "+", then the currency form of 1200 cents. With only a cash
                // total the "+" is left out. When both are 0 the label is just "合计：".
                if (result.payScore > 0) {
                    // Score type 3 and all other types are passed to UiView with different format
                    // arguments.
                    if (3 == result.scoreCoinType) {
                        stringBuffer.append(String.format("%s", UiView.getOrderStringActivityScore(19, result.payScore, true)));
                    } else {
                        stringBuffer.append(String.format("%s", UiView.getOrderStringActivityScore(23, result.payScore, true)));
                    }
                }

                if (result.payScore > 0 && result.total > 0) {
                    stringBuffer.append("+");
                }
                if (result.total > 0) {
                    stringBuffer.append(ConvertUtil.centToCurrency(baseActivity, result.total));
                }
                tvTotal.setText(stringBuffer.toString());
                // The coupon label is blank until getAvailableCoupon has created a dialog, which
                // happens only when at least one coupon is available.
                if (couponOrderDialog != null) {
                    tvCouPon.setText(result.couponMoney == 0 ? "去选择" : ("-" + ConvertUtil.centToCurrency(baseActivity, result.couponMoney)));
                } else {
                    tvCouPon.setText("");
                }

                // The discount label follows the same rule, based on discountOrderDialog.
                if (discountOrderDialog != null) {
                    tvAvailableDiscount.setText(result.discount == 0 ? "去选择" : ("-" + ConvertUtil.centToCurrency(baseActivity, result.discount)));
                } else {
                    tvAvailableDiscount.setText("");
                }

                mAdapter.setNewData(result.cartList);
                //统计积分
                getStatBasic(result.payScore, result.scoreCoinType);

                // These three fetches repeat after every successful pricing call until one returns
                // a non-empty list and creates its dialog. After that, the matching fetch returns
                // at once.
                getAvailableCoupon();
                getAvailableDiscount();
                getAvailableGift();
                // The group switch becomes visible if any item has activityType 15 with automatic
                // reordering on; nothing here hides it again.
                for (Cart cart : result.cartList) {
                    for (PropertySkus propertySkus : cart.list) {
                        if (propertySkus.activityType == 15 && propertySkus.extInfo.luckGroup.autoNewOrder == 1) {
                            llGroup.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }

            // On a server error, only the choice named by type is reset locally, and no new
            // pricing call is made. Type 0 resets nothing.
            @Override
            protected void onSE(RequestResult<OrderCompute> result) {
                super.onSE(result);
                switch (type) {
                    case 1:
                        couponActivities = null;
                        tvCouPon.setText("去选择");
                        break;
                    case 2:
                        discountContents = null;
                        tvAvailableDiscount.setText("去选择");
                        break;
                    case 3:
                        gitActivitiesOrder = null;
                        llAvailableGiftSku.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * Loads the full detail of the chosen address, then setAddress updates the card and prices
     * again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 100) {
            String addressId = data.getStringExtra("addressId");
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getAddressUserDetail(addressId), new BaseRequestListener<Address>() {
                @Override
                protected void onS(Address result) {
                    address = result;
                    setAddress();
                }
            });
        }
    }

    /**
     * Preset activities from the caller. They are added to every request body, both pricing and
     * availability queries.
     */
    List<ActivitiesOrder> activitiesOrderList = new ArrayList<>();

    /**
     * With isAvailable 1, the body also holds the user's coupon, discount and gift choices; with 2
     * it holds only the preset activities. For example, one chosen coupon plus one preset entry
     * gives 2 activities for 1 and 1 activity for 2.
     */
    public HashMap<String, Object> getHamMap(int isAvailable) {

        List<ActivitiesOrder> activitiesOrders = new ArrayList<>();
        //判断  若是计算
        if (isAvailable == 1) {
            if (couponActivities != null) {
                ActivitiesOrder activitiesOrder = new ActivitiesOrder();
                // A coupon choice is sent with its couponId as itemId.
                activitiesOrder.itemId = couponActivities.couponId;
                activitiesOrder.activityId = couponActivities.activityId;
                activitiesOrders.add(activitiesOrder);
            }
            if (discountContents != null) {
                ActivitiesOrder activitiesOrder = new ActivitiesOrder();
                // A discount choice is sent with its discountId as itemId.
                activitiesOrder.itemId = discountContents.discountId;
                activitiesOrder.activityId = discountContents.activityId;
                activitiesOrders.add(activitiesOrder);
            }

            // The gift choice is already an ActivitiesOrder, so it is added as it is.
            if (gitActivitiesOrder != null) {
                activitiesOrders.add(gitActivitiesOrder);
            }
        }
        if (activitiesOrderList != null) {
            activitiesOrders.addAll(activitiesOrderList);
        }


        HashMap<String, Object> hashMap = new HashMap<>();
        // addressId is left out until an address has loaded.
        if (address != null) {
            hashMap.put("addressId", address.addressId);
        }
        hashMap.put("skus", GsonJsonUtil.getListEntity(skuId, ExpressFeeSkus.class));
        hashMap.put("activities", activitiesOrders);
        //订单类型
        hashMap.put("orderType", orderType);
        //拼团code
        hashMap.put("groupCode", groupCode);

        // autoNewOrder is sent only for group orders and uses the switch state at the moment of
        // the call. Toggling the switch does not price the order again by itself.
        if (!TextUtils.isEmpty(groupCode)) {
            hashMap.put("autoNewOrder", switchGroup.isChecked() ? 1 : 0);
        }

        return hashMap;
    }


    /**
     * 优惠
     */
    DiscountOrderDialog discountOrderDialog;

    /**
     * The chosen discount; null until the user picks one, and cleared when a type-2 pricing call
     * fails.
     */
    DiscountContents discountContents;

    /**
     * 优惠券
     */
    private CouponOrderDialog couponOrderDialog;

    /**
     * The chosen coupon; null until the user picks one, and cleared when a type-1 pricing call
     * fails.
     */
    Activities couponActivities;

    /**
     * 可用优惠券
     */
    public void getAvailableCoupon() {
        // Once a coupon dialog exists, the coupon list is not fetched again; the dialog gets a new
        // body each time it opens.
        if (couponOrderDialog != null) return;
        // getHamMap(2) leaves out the current choices, so the query sees only the address, items
        // and preset activities.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setActivityAvailableCoupon(APIManager.buildJsonBody(getHamMap(2))), new BaseRequestListener<List<Activities>>(baseActivity) {
            @Override
            protected void onS(List<Activities> result) {
                super.onS(result);
                // An empty list disables the label and removes its arrow, so there is nothing to
                // tap.
                tvCouPon.setEnabled(result.size() > 0);
                tvCouPon.setText("");
                tvCouPon.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                if (result.size() > 0) {
                    tvCouPon.setText("去选择");
                    tvCouPon.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_arrow_gray_right), null);
                    couponOrderDialog = new CouponOrderDialog(baseActivity);
                    couponOrderDialog.setCall(new CouponOrderDialog.Call() {
                        @Override
                        public void onCall(Activities data) {
                            // The choice is stored before pricing, because getOrderCompute reads
                            // it through getHamMap. Type 1 tells the error path which choice to
                            // clear.
                            couponActivities = data;
                            getOrderCompute(1);
                        }
                    });
                }


            }
        });
    }


    /**
     * 可用优惠
     */
    public void getAvailableDiscount() {
        // Works like getAvailableCoupon, but for discounts; the dialog is created only once.
        if (discountOrderDialog != null) return;
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setActivityAvailableDiscount(APIManager.buildJsonBody(getHamMap(2))), new BaseRequestListener<List<AvailableDiscount>>(baseActivity) {
            @Override
            protected void onS(List<AvailableDiscount> result) {
                super.onS(result);
                tvAvailableDiscount.setEnabled(result.size() > 0);
                tvAvailableDiscount.setText("");
                tvAvailableDiscount.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                if (result.size() > 0) {
                    tvAvailableDiscount.setText("去选择");
                    tvAvailableDiscount.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_arrow_gray_right), null);
                    discountOrderDialog = new DiscountOrderDialog(baseActivity);
                    //监听返回
                    discountOrderDialog.setCall(new DiscountOrderDialog.Call() {
                        @Override
                        public void onCall(DiscountContents data) {
                            // Stores the discount and prices again with type 2, so a failed call
                            // clears this choice.
                            discountContents = data;
                            getOrderCompute(2);
                        }
                    });
                }

            }
        });
    }

    /**
     * Created only when at least one gift is available; until then, tapping the gift label does
     * nothing.
     */
    GiftOrderDialog giftOrderDialog;
    /**
     * 赠品
     */
    ActivitiesOrder gitActivitiesOrder;

    /**
     * Works like getAvailableCoupon, but for gifts.
     */
    public void getAvailableGift() {
        if (giftOrderDialog != null) return;
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setActivityAvailableGift(APIManager.buildJsonBody(getHamMap(2))), new BaseRequestListener<List<AvailableGift>>(baseActivity) {
            @Override
            protected void onS(List<AvailableGift> result) {
                super.onS(result);
                tvAvailableGift.setEnabled(result.size() > 0);
                tvAvailableGift.setText("");
                tvAvailableGift.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                if (result.size() > 0) {
                    tvAvailableGift.setText("去选择");
                    tvAvailableGift.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_arrow_gray_right), null);
                    giftOrderDialog = new GiftOrderDialog(baseActivity);
                    giftOrderDialog.setCall(new GiftOrderDialog.Call() {
                        @Override
                        public void onCall(ActivitiesOrder data, PropertySkus skuModel) {
                            // A null choice clears the gift and hides the row showing the chosen
                            // gift SKU. Otherwise the row shows the SKU name, and the order is
                            // priced again with type 3.
                            gitActivitiesOrder = data;
                            llAvailableGiftSku.setVisibility(gitActivitiesOrder == null ? View.GONE : View.VISIBLE);
                            if (gitActivitiesOrder != null) {
                                tvAvailableGiftSku.setText(skuModel.skuName);
                            }
                            getOrderCompute(3);
                        }
                    });
                }
            }
        });
    }

    /**
     * Read by getHamMap only when groupCode is not empty.
     */
    @BindView(R.id.switchGroup)
    Switch switchGroup;

    /**
     * Freight label; updated only while an address is loaded.
     */
    @BindView(R.id.tvFeePrice)
    TextView tvFeePrice;


    /**
     * Group reorder row; hidden in initView and shown by the pricing callback.
     */
    @BindView(R.id.llGroup)
    LinearLayout llGroup;


    /**
     * 积分统计
     */
    public void getStatBasic(long payScore, long scoreCoinType) {
        // The score row is visible only for score types 3 and 28; the balances are loaded in
        // either case.
        llScore.setVisibility((scoreCoinType == 3 || scoreCoinType == 28) ? View.VISIBLE : View.GONE);
        APIManager.startRequest(ApiPublicServer.newInstance().getStatBasic(), new BaseRequestListener<StatBasic>() {
            @Override
            protected void onS(StatBasic result) {
                super.onS(result);
                // The display name comes from the score type, cast to int.
                String name = UiView.getAlias((int) scoreCoinType);
                // Type 3 shows the score balance through cent2Integral. Any other type shows the
                // cash coupon balance without trailing zeros.
                if (scoreCoinType == 3) {
                    tvScore.setText(String.format("使用%s（可用%s%s）", name, name, ConvertUtil.cent2Integral(result.score)));
                    tvIntegral.setText(UiView.getOrderStringActivityScore(19, payScore, false));
                } else {
                    tvScore.setText(String.format("使用%s（可用%s%s）", name, name, ConvertUtil.cent2yuanNoZero(result.cashCoupon)));
                    tvIntegral.setText(UiView.getOrderStringActivityScore(23, payScore, false));
                }

            }
        });
    }

    /**
     * Each dialog gets a new body from getHamMap(2) before it opens, so its list reflects the
     * current address. A tap is ignored when that dialog was never created.
     */
    @OnClick({R.id.tvCouPon, R.id.tvAvailableDiscount, R.id.tvAvailableGift, R.id.tvGroupTitle})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCouPon:
                //选择优惠券
                if (couponOrderDialog != null) {
                    couponOrderDialog.setHashMap(getHamMap(2));
                    couponOrderDialog.show();
                }
                break;
            case R.id.tvAvailableDiscount:
                //选择优惠
                if (discountOrderDialog != null) {
                    discountOrderDialog.setHashMap(getHamMap(2));
                    discountOrderDialog.show();
                }
                break;
            case R.id.tvAvailableGift:
                //选择赠品
                if (giftOrderDialog != null) {
                    giftOrderDialog.setHashMap(getHamMap(2));
                    giftOrderDialog.show();
                }
                break;
            case R.id.tvGroupTitle:
                // The group title only opens an explanation dialog that cannot be cancelled; it
                // changes no order state.
                WJDialog wjDialog = new WJDialog(this);
                wjDialog.show();
                wjDialog.setTitle("持续参团");
                wjDialog.setContentText("开团持续参团后,将会在该拼团结束并未中奖时,自动下单重新参团");
                wjDialog.setCancelable(false);
                break;
        }
    }


    /**
     * 提交
     */
    @OnClick(R.id.tv_address_default)
    protected void setOrderSubmit() {
        // Submission prices the order again first, so the total and score sent to payment match
        // the current choices. Order creation starts only from that pricing call's success
        // callback.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setOrderCompute(APIManager.buildJsonBody(getHamMap(1))), new BaseRequestListener<OrderCompute>(baseActivity, true) {
            @Override
            protected void onS(OrderCompute result) {
                super.onS(result);
                //金额 当前页
                totalMoney = result.total;
                // The create request rebuilds the body, so it carries the same choices and the
                // switch state at this moment.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getOrderCreate(APIManager.buildJsonBody(getHamMap(1))), new BaseRequestListener<OrderCreate>(baseActivity) {
                    @Override
                    protected void onS(OrderCreate result1) {
                        super.onS(result1);
                        // Payment receives the score and score type from the pricing result, the
                        // total, and the new order code.
                        JumpUtil.setPaymentMethod(baseActivity, result.payScore, result.scoreCoinType, totalMoney, 1, result1.orderCode);
                        // The checkout screen closes so the user cannot submit again from it.
                        baseActivity.finish();
                    }
                });
            }
        });
    }


}
