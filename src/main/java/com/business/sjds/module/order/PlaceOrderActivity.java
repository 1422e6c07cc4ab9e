/*
 * Drives the checkout screen: it reads the order context from the launching Intent, asks the
 * server to price the order, and rebuilds the address, freight, total, points and promotion rows
 * from each pricing reply. Every request body comes from getHamMap, which merges the chosen
 * address or pickup point, the selected coupon, discount and gift, Intent extras and the remark.
 * Most user actions (choosing an address, switching between delivery and pickup, picking a
 * promotion) change shared fields and then call getOrderCompute again, so the screen always shows
 * the latest server result. Submitting prices the order once more, creates it only if no order
 * code exists yet, then opens the payment or result screen and closes this one.
 */
package com.business.sjds.module.order;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.MemberPickConfig;
import com.business.sjds.entity.PickUpAddress;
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
import com.galrirex.sjds.entity.user.CoinList;
import com.galrirex.sjds.entity.user.Configs;
import com.galrirex.sjds.entity.user.ExpressFeeSkus;
import com.galrirex.sjds.entity.user.OrderCompute;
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
import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
import com.galrirex.util.LogUtil;
import com.galrirex.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 结算下单
 */
public class PlaceOrderActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layoutAddress)
    LinearLayout layoutAddress;
    @BindView(R.id.llAddAddress)
    LinearLayout llAddAddress;
    @BindView(R.id.ivDefault)
    TextView ivDefault;
    @BindView(R.id.tvAddressNameAndPhone)
    TextView tvAddressNameAndPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    /*共计*/
    @BindView(R.id.tvQuantity)
    TextView tvQuantity;
    @BindView(R.id.tvFeePrice)
    TextView tvFeePrice;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvAvailableGift)
    TextView tvAvailableGift;
    @BindView(R.id.tvAvailableGiftSku)
    TextView tvAvailableGiftSku;
    @BindView(R.id.llAvailableGiftSku)
    LinearLayout llAvailableGiftSku;
    @BindView(R.id.tvAvailableDiscount)
    TextView tvAvailableDiscount;
    @BindView(R.id.tvCouPon)
    TextView tvCouPon;
    @BindView(R.id.llScore)
    LinearLayout llScore;
    @BindView(R.id.tvScore)
    TextView tvScore;  //可用
    @BindView(R.id.tvIntegral)
    TextView tvIntegral; //使用
    @BindView(R.id.llGroup)
    LinearLayout llGroup;
    @BindView(R.id.switchGroup)
    Switch switchGroup;
    @BindView(R.id.tvGroupTitle)
    TextView tvGroupTitle;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.llOrderMode)
    LinearLayout llOrderMode;

    /**
     * Shows the priced cart lines from each pricing reply; it also gets the order type, group code
     * and points coin type so rows can render accordingly.
     */
    PlaceOrderAdapter mAdapter;
    /**
     * Coupon the user picked in the coupon dialog; sent in the activities list only while
     * non-null, and cleared again if pricing with it fails.
     */
    Activities couponActivities;
    /**
     * Discount the user picked; like the coupon, it is cleared again when pricing with it fails.
     */
    DiscountContents discountContents;
    /**
     * Gift entry the user picked; added as-is to the activities list, and may be set back to null
     * by the gift dialog.
     */
    ActivitiesOrder gitActivitiesOrder;
    //下单类型  0普通下单  1自动下单任务  2 助力下单
    int activityType = 0;
    /**
     * The four fields below are sent only when activityType is 2.
     */
    String levelId = "";
    String phone = "";
    String captcha = "";
    String invitePhone = "";

    /**
     * Stays null until a default address or a chosen address is loaded; getHamMap omits addressId
     * in delivery mode while it is null.
     */
    Address address = null;
    /**
     * Freight from the last pricing reply; it keeps its old value when delivery mode has no
     * address yet.
     */
    long totalFee = 0;
    int orderType = 0;
    String groupCode = "";
    String activityId = "";
    /**
     * Amount due from the latest pricing; zero sends the user straight to the result screen
     * instead of payment.
     */
    long totalMoney = 0;
    int isVirtual = 0;
    /**
     * JSON text of the SKU list, parsed into ExpressFeeSkus objects each time a request body is
     * built.
     */
    String skuId = "";

    /**
     * Activities handed in by the caller; appended to every request whatever boInfo is, after the
     * user's own choices.
     */
    List<ActivitiesOrder> activitiesOrderList = new ArrayList<>();
    /**
     * Each of the three dialogs below is created only after its availability request returns a
     * non-empty list; a null dialog also means its row shows no price text.
     */
    private CouponOrderDialog couponOrderDialog;
    DiscountOrderDialog discountOrderDialog;
    GiftOrderDialog giftOrderDialog;
    /**
     * Empty until order creation succeeds; once set, a repeated submit reuses this code rather
     * than creating a second order.
     */
    String orderCode = "";
    /**
     * Filled from the member pickup config and sent as addressId whenever pickUpStatus is 1.
     */
    String pickUpAddressId = "";
    /**
     * 0 sends the user's delivery address, 1 sends the pickup point (set by the express and pickup
     * buttons).
     */
    int pickUpStatus = 0;
    /**
     * True only when every SKU in the last pricing reply allows pickup; an empty cart leaves it
     * true.
     */
    boolean pickBo = false;

    /**
     * Extra order parameters from the caller, merged into every request body.
     */
    HashMap<String, Object> hashMapOrder = null;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_place_order;
    }

    @Override
    protected void initView() {
        showHeader("结算下单", true);
        // The unchecked casts rely on the caller having put a HashMap and a List under these keys;
        // a missing extra just yields null, which getHamMap tolerates.
        hashMapOrder = (HashMap<String, Object>) getIntent().getSerializableExtra("hashMap");
        orderType = getIntent().getIntExtra("orderType", 0);
        groupCode = getIntent().getStringExtra("groupCode");
        skuId = getIntent().getStringExtra("skuIds");
        isVirtual = getIntent().getIntExtra("isVirtual", 0);
        activityType = getIntent().getIntExtra("activityType", 0);
        activityId = getIntent().getStringExtra("activityId");
        levelId = getIntent().getStringExtra("levelId");
        phone = getIntent().getStringExtra("phone");
        captcha = getIntent().getStringExtra("captcha");
        invitePhone = getIntent().getStringExtra("invitePhone");

        activitiesOrderList = (List<ActivitiesOrder>) getIntent().getSerializableExtra("activitiesOrderList");
        mAdapter = new PlaceOrderAdapter();

        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        mAdapter.setOrderType(orderType);
        mAdapter.setGroupCode(groupCode);
        // The repeat-group option starts hidden and off; pricing reveals it only for qualifying
        // items.
        llGroup.setVisibility(View.GONE);
        switchGroup.setChecked(false);
    }

    @Override
    protected void initData() {

        // Virtual orders load the default address only when the server config has status 1;
        // otherwise the add-address row is hidden and no address is sent.
        if (isVirtual > 0) {
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("virtual.order.received.address"), new BaseRequestListener<ConfigInfo>() {
                @Override
                protected void onS(ConfigInfo result) {
                    super.onS(result);
                    Configs configs = GsonJsonUtil.getEntity(result.config, Configs.class);

                    if (configs.status == 1) {
                        getAddress();
                    } else {
                        llAddAddress.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            getAddress();
        }
        // Runs right away, without waiting for the address, so the first pricing may go out with
        // no addressId and show freight as pending; setAddress prices again once an address
        // arrives.
        getOrderCompute(0);
    }

    /**
     * 地址选择
     */
    @OnClick({R.id.llAddAddress, R.id.layoutAddress})
    public void Address() {
        // While pickup mode is on, the address rows show the pickup point, so tapping them must
        // not open the address list.
        if (pickUpStatus != 0) {
            return;
        }
        JumpUtil.setAddressList(baseActivity, 2);
    }

    private void setAddress() {

        // An address without an addressId counts as absent, so the add-address prompt stays
        // visible.
        boolean isAddress = address != null && !TextUtils.isEmpty(address.addressId) ? true : false;
        llAddAddress.setVisibility(isAddress ? View.GONE : View.VISIBLE);
        layoutAddress.setVisibility(isAddress ? View.VISIBLE : View.GONE);

        if (isAddress) {
            tvAddressNameAndPhone.setText(String.format("%s %s", address.contact, address.phone));
            // The marker is shown when deleteFlag equals 1, going by that field alone.
            ivDefault.setVisibility(address.deleteFlag == 1 ? View.VISIBLE : View.GONE);
            ivArrow.setVisibility(View.VISIBLE);
            tvAddress.setText(String.format("%s%s%s%s", address.provinceName, address.cityName, address.districtName, address.detail));
        }
        // Every address change prices the order again, because freight and totals depend on the
        // address.
        getOrderCompute(0);
    }

    private void getAddress() {
        APIManager.startRequest(ApiPublicServer.newInstance().getAddressUserDefault(),
                new BaseRequestListener<Address>() {
                    @Override
                    protected void onS(Address result) {
                        super.onS(result);
                        // An empty addressId means the user has no default address; the screen
                        // then keeps the add-address prompt.
                        if (!TextUtils.isEmpty(result.addressId)) {
                            address = result;
                            setAddress();
                        }
                    }
                });
    }

    /**
     * Builds the total line from the points part and the cash part: points 500 with cash 1000
     * gives "合计：<points><alias>+<currency>", points 0 gives only the currency, and both 0 leave
     * just "合计：". The points part needs coinList, so it is missing when the coin lookup was
     * skipped.
     */
    public void setMoney(OrderCompute result, CoinList coinList) {
        StringBuffer boMoney = new StringBuffer();
        boMoney.append("合计：");

        if (result.payScore > 0 && coinList != null) {
            boMoney.append(String.format("%s%s", ConvertUtil.cent2yuanNoZero(result.payScore, coinList.decimal), coinList.aliasName));
        }
        mAdapter.setCoinType(result.scoreCoinType);
        mAdapter.notifyDataSetChanged();
        if (result.payScore > 0 && result.total > 0) {
            boMoney.append("+");
        }
        if (result.total > 0) {
            boMoney.append(ConvertUtil.centToCurrency(baseActivity, result.total));
        }
        tvTotal.setText(boMoney.toString());

        // Reuses the same coin info to fill the points-usage row.
        getStatBasic(result.payScore, result.scoreCoinType, coinList);
    }

    /**
     * type says which choice triggered this pricing (0 none, 1 coupon, 2 discount, 3 gift) so a
     * failure can undo just that choice; the body always carries current selections via
     * getHamMap(1).
     */
    public void getOrderCompute(int type) {
        APIManager.startRequestOrLoading(activityType == 1 ? ApiPublicServer.newInstance().setAutoOrderTaskCompute(APIManager.buildJsonBody(getHamMap(1))) :
                        ApiPublicServer.newInstance().setOrderCompute(APIManager.buildJsonBody(getHamMap(1))),
                new BaseRequestListener<OrderCompute>(baseActivity, true) {
                    @Override
                    protected void onS(OrderCompute result) {
                        super.onS(result);
                        // Assume pickup is allowed, then drop it as soon as any SKU has
                        // pickUpStatus 0.
                        pickBo = true;
                        for (Cart cartList : result.cartList) {
                            for (PropertySkus asList : cartList.list) {
                                // Shows the repeat-group switch when any item matches both
                                // conditions; nothing here hides it again on later pricings.
                                if (asList.activityType == 15 && asList.extInfo.luckGroup.autoNewOrder == 1) {
                                    llGroup.setVisibility(View.VISIBLE);
                                }
                                if (asList.pickUpStatus == 0) {
                                    pickBo = false;
                                }

                            }
                        }

                        // In pickup mode the freight is shown as priced; in delivery mode it is
                        // shown only after an address exists, otherwise it reads as pending.
                        if (pickUpStatus == 1) {
                            totalFee = result.freight;
                            tvFeePrice.setText(result.freight > 0 ? ConvertUtil.centToCurrency(baseActivity, result.freight) : "包邮");
                        } else {
                            if (address != null) {
                                totalFee = result.freight;
                                tvFeePrice.setText(result.freight > 0 ? ConvertUtil.centToCurrency(baseActivity, result.freight) : "包邮");
                            } else {
                                tvFeePrice.setText("待确认");
                            }
                        }

                        totalMoney = result.total;
                        tvQuantity.setText(String.format("共计%s件商品", result.quantity));

                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("合计：");
                        // A non-zero coin type needs the coin's alias and decimals first, so the
                        // total and points rows are filled only after that extra request returns.
                        if (result.scoreCoinType != 0) {
                            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCoinType(result.scoreCoinType),
                                    new BaseRequestListener<CoinList>() {
                                        @Override
                                        protected void onS(CoinList result1) {
                                            super.onS(result1);
                                            setMoney(result, result1);
                                        }
                                    });
                        } else {
                            setMoney(result, null);
                        }
                        // Coupon and discount text is shown only once their dialogs exist; until
                        // then the rows stay blank.
                        if (couponOrderDialog != null) {
                            tvCouPon.setText(result.couponMoney == 0 ? "去选择" : "-" + ConvertUtil.centToCurrency(baseActivity, result.couponMoney));
                        } else {
                            tvCouPon.setText("");
                        }

                        if (discountOrderDialog != null) {
                            tvAvailableDiscount.setText(result.discount != 0 ? "-" + ConvertUtil.centToCurrency(baseActivity, result.discount) : "去选择");
                        } else {
                            tvAvailableDiscount.setText("");
                        }

                        mAdapter.setNewData(result.cartList);
                        // Only normal orders offer coupons, discounts and gifts; each fetch runs
                        // again after every pricing until it finds a non-empty list and creates
                        // its dialog.
                        if (activityType == 0) {
                            getAvailableCoupon();
                            getAvailableDiscount();
                            getAvailableGift();
                        }
                        // Runs after pickBo has been worked out from the whole cart.
                        getPick();
                    }

                    @Override
                    protected void onSE(RequestResult<OrderCompute> result) {
                        super.onSE(result);
                        // A non-null failure result closes the screen one second later; the switch
                        // below still runs first.
                        if (result != null) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000);  //延迟1秒
                        }
                        // Drops the choice that caused the failure so later pricings no longer
                        // send it; type 0 has no choice to undo.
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

    private void getPick() {
        // Pickup can be offered only if every item allows it and the member config has an enabled
        // pickup point with an id.
        if (!pickBo) {
            llOrderMode.setVisibility(View.GONE);
        } else {
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getMemberPickConfig(),
                    new BaseRequestListener<MemberPickConfig>() {
                        @Override
                        protected void onS(MemberPickConfig result) {
                            super.onS(result);
                            if (result.status == 1 && !TextUtils.isEmpty(result.upPickUpAddress.addressId) && result.upPickUpAddress.status == 1) {
                                llOrderMode.setVisibility(View.VISIBLE);
                                // Cached here so a later switch to pickup mode can send it.
                                pickUpAddressId = result.upPickUpAddress.addressId;
                            } else {
                                llOrderMode.setVisibility(View.GONE);
                            }
                        }
                    });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair carries a chosen address; the id is reloaded in
        // full before use, and setAddress then prices the order again.
        if (requestCode == 100 && resultCode == 100) {
            String addressId = data.getStringExtra("addressId");
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getAddressUserDetail(addressId),
                    new BaseRequestListener<Address>() {
                        @Override
                        protected void onS(Address result) {
                            address = result;
                            setAddress();
                        }
                    });
        }
    }

    /**
     * boInfo 1 adds the user's coupon, discount and gift choices (used for pricing and creating);
     * any other value leaves them out, as the availability queries and dialogs use 2. Later puts
     * win: hashMapOrder overrides the address, activity and assist keys set before it, while the
     * remark, skus, activities, orderType, groupCode, autoNewOrder and orderFrom keys set after it
     * override hashMapOrder.
     */
    public HashMap<String, Object> getHamMap(int boInfo) {

        List<ActivitiesOrder> activitiesOrders = new ArrayList();

        if (boInfo == 1) {
            if (couponActivities != null) {
                ActivitiesOrder activitiesOrder = new ActivitiesOrder();
                activitiesOrder.itemId = couponActivities.couponId;
                activitiesOrder.activityId = couponActivities.activityId;
                activitiesOrders.add(activitiesOrder);
            }

            if (discountContents != null) {
                ActivitiesOrder activitiesOrder = new ActivitiesOrder();
                activitiesOrder.itemId = discountContents.discountId;
                activitiesOrder.activityId = discountContents.activityId;
                activitiesOrders.add(activitiesOrder);
            }

            if (gitActivitiesOrder != null) {
                activitiesOrders.add(gitActivitiesOrder);
            }
        }

        if (activitiesOrderList != null) {
            activitiesOrders.addAll(activitiesOrderList);
        }

        HashMap<String, Object> param = new HashMap();
        param.put("pickUpStatus", pickUpStatus);
        // Delivery mode sends the user's address only if one is loaded; pickup mode always sends
        // pickUpAddressId, even while it is still empty.
        if (pickUpStatus == 0) {
            if (address != null) {
                param.put("addressId", address.addressId);
            }
        } else {
            param.put("addressId", pickUpAddressId);
        }

        if (!TextUtils.isEmpty(activityId)) {
            param.put("activityId", activityId);
        }
        if (2 == activityType) {
            param.put("levelId", levelId);
            param.put("phone", phone);
            param.put("captcha", captcha);
            param.put("invitePhone", invitePhone);
            param.put("orderFrom", 1);
            param.put("platformType", 4);
            param.put("deviceType", 1);
        }

        if (hashMapOrder != null) {
            param.putAll(hashMapOrder);
        }

        param.put("remark", tvRemark.getText().toString().trim());
        param.put("skus", GsonJsonUtil.getListEntity(skuId, ExpressFeeSkus.class));
        param.put("activities", activitiesOrders);
        param.put("orderType", orderType);
        param.put("groupCode", groupCode);
        param.put("autoNewOrder", switchGroup.isChecked() ? 1 : 0);
        // Set again after the merge, so the final body always has orderFrom 1.
        param.put("orderFrom", 1);
        return param;
    }

    /**
     * 获取可用优惠券
     */
    public void getAvailableCoupon() {
        // Once the dialog exists, availability is not fetched again; the dialog then gets fresh
        // parameters when opened.
        if (couponOrderDialog != null) {
            return;
        }
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setActivityAvailableCoupon(APIManager.buildJsonBody(getHamMap(2))),
                new BaseRequestListener<List<Activities>>(baseActivity) {
                    @Override
                    protected void onS(List<Activities> result) {
                        super.onS(result);
                        // An empty list leaves the row disabled, blank and without an arrow, and
                        // the dialog stays null so the next pricing asks again.
                        tvCouPon.setEnabled(result.size() > 0);
                        tvCouPon.setText("");
                        tvCouPon.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                        if (result.size() > 0) {
                            tvCouPon.setText("去选择");
                            tvCouPon.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.ic_arrow_gray_right), null);
                            couponOrderDialog = new CouponOrderDialog(baseActivity);
                            couponOrderDialog.setCall(new CouponOrderDialog.Call() {
                                @Override
                                public void onCall(Activities activities) {
                                    couponActivities = activities;
                                    // Prices again with the new coupon; if that fails, type 1
                                    // clears it.
                                    getOrderCompute(1);

                                }
                            });
                        }
                    }
                });
    }

    /**
     * 获取可用折扣
     */
    public void getAvailableDiscount() {
        // Same one-time pattern as coupons, for discounts.
        if (discountOrderDialog != null) {
            return;
        }

        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setActivityAvailableDiscount(APIManager.buildJsonBody(getHamMap(2))),
                new BaseRequestListener<List<AvailableDiscount>>(baseActivity) {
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
                            discountOrderDialog.setCall(new DiscountOrderDialog.Call() {
                                @Override
                                public void onCall(DiscountContents discountContents1) {
                                    discountContents = discountContents1;
                                    // Type 2 lets a failed pricing clear this discount again.
                                    getOrderCompute(2);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 获取可用赠品
     */

    public void getAvailableGift() {
        // Same one-time pattern as coupons, for gifts.
        if (giftOrderDialog != null) {
            return;
        }
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setActivityAvailableGift(APIManager.buildJsonBody(getHamMap(2))),
                new BaseRequestListener<List<AvailableGift>>(baseActivity) {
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
                                public void onCall(ActivitiesOrder activitiesOrder, PropertySkus propertySkus) {
                                    gitActivitiesOrder = activitiesOrder;
                                    // A null choice hides the gift SKU row and removes the gift
                                    // from later requests.
                                    llAvailableGiftSku.setVisibility(gitActivitiesOrder == null ? View.GONE : View.VISIBLE);
                                    if (gitActivitiesOrder != null) {
                                        tvAvailableGiftSku.setText(propertySkus.skuName);
                                    }
                                    // Type 3 lets a failed pricing clear this gift again.
                                    getOrderCompute(3);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * The row shows whenever a coin type is set, but its text is filled only with coin info. For
     * example, need 300 against a balance of 200 shows the alias plus "不足"; need 200 against 300
     * shows the formatted 200.
     */
    public void getStatBasic(long totalPrice, int coinType, CoinList result) {
        llScore.setVisibility(coinType != 0 ? View.VISIBLE : View.GONE);
        if (result != null) {
            tvScore.setText(String.format("使用%s（可用%s%s）", result.aliasName, result.aliasName, ConvertUtil.cent2yuanNoZero(result.money, result.decimal)));
            tvIntegral.setText(totalPrice > result.money ? result.aliasName + "不足" : ConvertUtil.cent2yuanNoZero(totalPrice, result.decimal));
        }
    }


    @Override
    @OnClick({R.id.tvCouPon, R.id.tvAvailableDiscount, R.id.tvAvailableGift, R.id.tvGroupTitle, R.id.butExpress, R.id.butPick})
    public void onClick(View view) {
        if (view.getId() == R.id.tvGroupTitle) {
            WJDialog wjDialog = new WJDialog(this);
            wjDialog.show();
            wjDialog.setTitle("持续参团");
            wjDialog.setContentText("开团持续参团后,将会在该拼团结束并未中奖时,自动下单重新参团");
            wjDialog.setCancelable(false);
        } else if (view.getId() == R.id.tvCouPon) {
            // Each dialog opens only if its availability fetch found items, and gets the current
            // request parameters without the user's own choices.
            if (couponOrderDialog != null) {
                couponOrderDialog.setHashMap(getHamMap(2));
                couponOrderDialog.show();
            }
        } else if (view.getId() == R.id.tvAvailableDiscount) {
            if (discountOrderDialog != null) {
                discountOrderDialog.setHashMap(getHamMap(2));
                discountOrderDialog.show();
            }
        } else if (view.getId() == R.id.tvAvailableGift) {
            if (giftOrderDialog != null) {
                giftOrderDialog.setHashMap(getHamMap(2));
                giftOrderDialog.show();
            }
        } else if (view.getId() == R.id.butExpress) {
            // Back to delivery: setAddress restores the user's address rows and prices again.
            pickUpStatus = 0;
            llOrderMode.setBackgroundResource(R.drawable.ic_oreder_pick_);
            setAddress();
        } else if (view.getId() == R.id.butPick) {
            // The mode and background change before the request, so if the config no longer
            // qualifies, pickup mode stays on while the address rows and price are not refreshed.
            pickUpStatus = 1;
            llOrderMode.setBackgroundResource(R.drawable.ic_order_express);
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getMemberPickConfig(),
                    new BaseRequestListener<MemberPickConfig>() {
                        @Override
                        protected void onS(MemberPickConfig result) {
                            super.onS(result);
                            if (result.status == 1 && !TextUtils.isEmpty(result.upPickUpAddress.addressId) && result.upPickUpAddress.status == 1) {
                                PickUpAddress pickUpAddress = result.upPickUpAddress;
                                pickUpAddressId = pickUpAddress.addressId;
                                llAddAddress.setVisibility(View.GONE);
                                // The arrow is hidden because tapping the rows does nothing in
                                // pickup mode.
                                ivArrow.setVisibility(View.GONE);
                                layoutAddress.setVisibility(View.VISIBLE);
                                tvAddressNameAndPhone.setText(String.format("%s %s", pickUpAddress.contact, pickUpAddress.phone));
                                ivDefault.setVisibility(View.GONE);
                                tvAddress.setText(String.format("%s%s%s%s", pickUpAddress.provinceName, pickUpAddress.cityName, pickUpAddress.districtName, pickUpAddress.detail));
                                getOrderCompute(0);
                            }
                        }
                    });
        }
    }

    @OnClick({R.id.tvGive})
    protected void setOrderSubmit() {

        // Prices the order right before submitting so the amount handed to payment is current.
        APIManager.startRequestOrLoading(activityType == 1 ? ApiPublicServer.newInstance().setAutoOrderTaskCompute(APIManager.buildJsonBody(getHamMap(1))) :
                        ApiPublicServer.newInstance().setOrderCompute(APIManager.buildJsonBody(getHamMap(1))),

                new BaseRequestListener<OrderCompute>(baseActivity, true) {
                    @Override
                    protected void onS(OrderCompute result) {
                        super.onS(result);
                        totalMoney = result.total;

                        // With no order code yet, creates the order through the endpoint matching
                        // activityType (1 auto task, 2 assist, else normal), then goes on to
                        // payment.
                        if (TextUtils.isEmpty(orderCode)) {
                            APIManager.startRequestOrLoading(activityType == 1 ? ApiPublicServer.newInstance().setAutoOrderTaskCreate(APIManager.buildJsonBody(getHamMap(1))) :
                                            activityType == 2 ? ApiPublicServer.newInstance().setOrderAssistCreate(APIManager.buildJsonBody(getHamMap(1))) :
                                                    ApiPublicServer.newInstance().getOrderCreate(APIManager.buildJsonBody(getHamMap(1))),
                                    new BaseRequestListener<OrderCreate>(baseActivity) {
                                        @Override
                                        protected void onS(OrderCreate result1) {
                                            super.onS(result1);
                                            orderCode = result1.orderCode;
                                            setPayMethod(result);
                                        }
                                    });
                        } else {
                            // An order code exists, so a second order is not created; the earlier
                            // one goes to payment.
                            setPayMethod(result);
                        }
                    }
                });
    }

    public void setPayMethod(OrderCompute result) {
        // Assist orders first open one of two screens, chosen by a stored value, and then still go
        // on to the payment or result screen below.
        if (activityType == 2) {
            if (Utils.getAssistRegistration() == 3) {
                JumpUtil.setIntegral(baseActivity, 40);
            } else {
                JumpUtil.setMain(baseActivity);
            }
        }
        //走支付管理页面
        if (totalMoney != 0) {
            JumpUtil.setPaymentMethod(baseActivity, result.payScore, result.scoreCoinType, totalMoney, getPaymentType(), orderCode);
        } else {
            //直接跳到支付结果页面
            JumpUtil.setPaymentResults(baseActivity, getPaymentType(), orderCode);
        }
        // Closes checkout so going back does not return to an already-submitted order.
        baseActivity.finish();

    }

    /**
     * 下单类型  0普通下单  1自动下单任务  2 助力下单
     */
    public int getPaymentType() {
        // Maps the order type to the payment type sent on: 2 gives 4, 1 gives 3, and any other
        // value gives 1.
        LogUtil.longlog("setPayment " + "下单类型：" + activityType);
        if (activityType == 2) { //助力
            return 4;
        } else if (activityType == 1) { //自动下单任务
            return 3;
        }
        return 1;
    }
}
