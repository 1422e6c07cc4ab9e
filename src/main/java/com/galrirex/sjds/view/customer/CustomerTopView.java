/*
 * Shows a member's sales and order-quantity summary: a total amount, a total quantity, and two
 * three-column grids of detail figures. setMemberId stores the id and starts getData, which first
 * fetches the member's achievement figures and then, only on success, fetches the shop
 * configuration, so the inner callback can use both results together. The configuration decides
 * which sections and rows appear. The grid lists are rebuilt from the achievement figures on each
 * load and handed to the two CustomerTopAdapter instances, with quantity rows marked as type 2 so
 * the adapter formats them differently.
 */
package com.galrirex.sjds.view.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.ShopCurrentConfig;
import com.galrirex.sjds.entity.user.MemberAchivement;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.galrirex.sjds.view.customer.adapter.Customer;
import com.galrirex.sjds.view.customer.adapter.CustomerTopAdapter;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

public class CustomerTopView extends LinearLayout {
    private CustomerTopAdapter customerTopAdapter, quantityTopAdapter;
    private RecyclerView achievementRecyclerView, quantityRecyclerView;
    private View view;
    private LinearLayout llTotalAchievement, llMoneyShowStatus, llPvStatus, llTotalQuantity;
    private TextView tvTotalAchievement, tvTotalQuantity;
    private String memberId;

    /**
     * Each call starts a new chain of requests, so the id must be set after the view is built, and
     * repeated calls repeat the fetch.
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
        getData();
    }

    public CustomerTopView(Context context) {
        super(context);
        inti();
    }

    public CustomerTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inti();
    }

    /**
     * Inflating with this as the root attaches the layout to this view, which is why the
     * findViewById calls below find its children.
     */
    private void inti() {
        view = inflate(getContext(), R.layout.view_customer_top, this);
        llTotalAchievement = findViewById(R.id.llTotalAchievement);
        tvTotalAchievement = findViewById(R.id.tvTotalAchievement);
        achievementRecyclerView = findViewById(R.id.achievementRecyclerView);

        llMoneyShowStatus = findViewById(R.id.llMoneyShowStatus);
        llPvStatus = findViewById(R.id.llPvStatus);
        llTotalQuantity = findViewById(R.id.llTotalQuantity);
        tvTotalQuantity = findViewById(R.id.tvTotalQuantity);
        quantityRecyclerView = findViewById(R.id.quantityRecyclerView);


        customerTopAdapter = new CustomerTopAdapter();
        // Both grids use three columns, which matches the at most three detail rows that each list
        // can hold.
        RecyclerViewUtils.configRecycleViewGridLayoutManagerNoData(getContext(), 3, achievementRecyclerView, customerTopAdapter);

        quantityTopAdapter = new CustomerTopAdapter();
        RecyclerViewUtils.configRecycleViewGridLayoutManagerNoData(getContext(), 3, quantityRecyclerView, quantityTopAdapter);
    }


    void getData() {
        // Uses memberId as last set; these listeners override only onSuccess, so the views here
        // change only when a request succeeds.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getMemberAchivement(memberId), new BaseRequestListener<MemberAchivement>() {
            @Override
            public void onSuccess(RequestResult<MemberAchivement> result) {
                super.onSuccess(result);
                // The totals are written before the config arrives, while the visibility of their
                // rows is decided in the inner callback.
                tvTotalAchievement.setText(ConvertUtil.centToCurrency(getContext(), result.data.totalSumMoney));
                tvTotalQuantity.setText(ConvertUtil.cent2yuanNoZero(result.data.sumPv, 2));
                // Nested so that it starts only after the achievement data has arrived, which
                // keeps result in scope for building the rows below.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getShopCurrentConfig(), new BaseRequestListener<ShopCurrentConfig>() {
                    @Override
                    public void onSuccess(RequestResult<ShopCurrentConfig> result1) {
                        super.onSuccess(result1);
                        // Without money settings the money rows are hidden, and the quantity
                        // section below is still updated.
                        if (result1.data.moneyStatus == null) {
                            llMoneyShowStatus.setVisibility(View.GONE);
                            llTotalAchievement.setVisibility(View.GONE);
                        } else {
                            // For example, showStatus 1 with all four money flags at 0 hides the
                            // section, and showStatus 0 hides it whatever the flags are.
                            llMoneyShowStatus.setVisibility(result1.data.moneyStatus.showStatus == 1 && (result1.data.moneyStatus.showBigTotalSumMoney == 1 || result1.data.moneyStatus.showSmallTotalSumMoney == 1
                                    || result1.data.moneyStatus.showMeMoney == 1 || result1.data.moneyStatus.showTotalSumMoney == 1) ? View.VISIBLE : View.GONE);
                            // This row follows showTotalSumMoney alone, so it can be set visible
                            // while its section is hidden.
                            llTotalAchievement.setVisibility(result1.data.moneyStatus.showTotalSumMoney == 1 ? View.VISIBLE : View.GONE);
                        }

                        // pvStatus is read without a null check, so the config must carry it; its
                        // rules mirror those of the money section.
                        llPvStatus.setVisibility(result1.data.pvStatus.showStatus == 1 && (result1.data.pvStatus.showBigPv == 1 || result1.data.pvStatus.showSmallPv == 1
                                || result1.data.pvStatus.showMePv == 1 || result1.data.pvStatus.showSumPv == 1) ? View.VISIBLE : View.GONE);
                        llTotalQuantity.setVisibility(result1.data.pvStatus.showSumPv == 1 ? View.VISIBLE : View.GONE);
                        // Rows are added in a fixed order of system, direct, then own, and only
                        // for flags equal to 1; when moneyStatus is null the list stays empty.
                        List<Customer> customers = new ArrayList<>();
                        // The null check is repeated here because this code also runs when
                        // moneyStatus is null.
                        if (result1.data.moneyStatus != null && result1.data.moneyStatus.showBigTotalSumMoney == 1) {
                            Customer customer = new Customer();
                            customer.setName("体系销售额");
                            customer.setMoney(result.data.bigTotalSumMoney);
                            customers.add(customer);
                        }

                        if (result1.data.moneyStatus != null && result1.data.moneyStatus.showSmallTotalSumMoney == 1) {
                            Customer customer = new Customer();
                            customer.setName("直属销售额");
                            customer.setMoney(result.data.smallTotalSumMoney);
                            customers.add(customer);
                        }

                        if (result1.data.moneyStatus != null && result1.data.moneyStatus.showMeMoney == 1) {
                            Customer customer = new Customer();
                            customer.setName("我的消费额");
                            customer.setMoney(result.data.meSumMoney);
                            customers.add(customer);
                        }
                        // setNewData replaces the grid's earlier rows, so a reload does not append
                        // to them.
                        customerTopAdapter.setNewData(customers);

                        List<Customer> customers1 = new ArrayList<>();
                        if (result1.data.pvStatus.showBigPv == 1) {
                            Customer customer = new Customer();
                            // Type 2 makes CustomerTopAdapter format the value as a quantity
                            // rather than as currency.
                            customer.setType(2);
                            customer.setName("体系单量");
                            customer.setMoney(result.data.bigPv);
                            customers1.add(customer);
                        }

                        if (result1.data.pvStatus.showSmallPv == 1) {
                            Customer customer = new Customer();
                            customer.setType(2);
                            customer.setName("直属单量");
                            customer.setMoney(result.data.smallPv);
                            customers1.add(customer);
                        }
                        if (result1.data.pvStatus.showMePv == 1) {
                            Customer customer = new Customer();
                            customer.setType(2);
                            customer.setName("我的单量");
                            customer.setMoney(result.data.mePv);
                            customers1.add(customer);
                        }
                        quantityTopAdapter.setNewData(customers1);
                    }
                });
            }
        });
    }
}
