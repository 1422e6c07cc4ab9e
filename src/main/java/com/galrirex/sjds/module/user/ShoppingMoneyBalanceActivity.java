/*
 * Shows the balance of a shop-gold account and a paged list of its records, with buttons to
 * transfer out and to recharge. initView sets the title and caption from the configured alias. It
 * then makes a one-row request whose only use is to read the available amount from the reply's ex.
 * initData loads list pages with the same leading arguments, replacing the rows on page 1 and
 * appending later pages. Pull-to-refresh resets the inherited page counter to 0, while load-more
 * keeps it.
 */
package com.galrirex.sjds.module.user;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.ShopGold;
import com.galrirex.sjds.entity.user.ShopGoldEx;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.user.adapter.ShoppingMoneyFragmentAdapter;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物金余额
 */
public class ShoppingMoneyBalanceActivity extends BaseActivity implements View.OnClickListener {
    List<Fragment> fragmentList = new ArrayList<>();
    ShoppingMoneyFragmentAdapter mAdapter;
    @BindView(R.id.tvTabTitle)
    TextView tvTabTitle;
    @BindView(R.id.tvProfitAmount)
    TextView tvProfitAmount;

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected void initView() {
        // Default title, replaced below when a shop money control is configured.
        showHeader("购物金", true);


        // The alias fills both the header and the balance caption; for example, alias A gives the
        // caption "您的A余额（元）".
        if (PreferenceUtil.getShopMoneyControl() != null) {
            showHeader(PreferenceUtil.getShopMoneyControl().shopGoldAlias, true);
            tvTabTitle.setText(String.format("您的%s余额（元）", PreferenceUtil.getShopMoneyControl().shopGoldAlias));
        }
        mAdapter = new ShoppingMoneyFragmentAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Set back to 0 so the next request asks for page 1 and replaces the list.
                page = 0;
                initData();
            }
        });
        // Appends the next page without resetting the counter.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);


        // Uses the same leading arguments as the list request in initData, but with page 1 and
        // size "1". Only the reply's ex is used, to show the balance.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getShopGolds(
                0,
                2,
                0, 0, 1, "1"), new BaseRequestListener<PaginationEntity<ShopGold, ShopGoldEx>>() {
            @Override
            protected void onS(PaginationEntity<ShopGold, ShopGoldEx> shopGoldPaginationEntity) {
                super.onS(shopGoldPaginationEntity);


                // availableAmount goes through ConvertUtil.cent2yuanNoZero before it is shown.
                tvProfitAmount.setText(ConvertUtil.cent2yuanNoZero(shopGoldPaginationEntity.ex.availableAmount));
            }
        });

    }


    @Override
    protected void initData() {
        // Requests page + 1 with page size "15". Unlike the balance request, this listener is
        // given mSwipeRefreshLayout.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getShopGolds(
                0,
                2,
                0, 0, page + 1, "15"), new BaseRequestListener<PaginationEntity<ShopGold, ShopGoldEx>>(mSwipeRefreshLayout) {
            @Override
            protected void onS(PaginationEntity<ShopGold, ShopGoldEx> shopGoldPaginationEntity) {
                super.onS(shopGoldPaginationEntity);

                // Page 1 replaces the rows; any later page is appended.
                if (shopGoldPaginationEntity.page == 1) {
                    mAdapter.setNewData(shopGoldPaginationEntity.list);
                } else {
                    mAdapter.addData(shopGoldPaginationEntity.list);
                }
                // The counter returned by setLoadMore, computed from the old counter, the reply's
                // page and its pageTotal, is what the next load-more adds 1 to.
                page = RecyclerViewUtils.setLoadMore(page, shopGoldPaginationEntity.pageTotal, shopGoldPaginationEntity.page, mAdapter);
            }
        });
    }

    @OnClick({R.id.butTransferAccounts, R.id.butRecharge})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.butTransferAccounts:  //转账

                JumpUtil.setTransferAccounts(baseActivity, 2);
                break;
            case R.id.butRecharge: // 充值
                JumpUtil.setShoppingMoneyBalanceRecharge(baseActivity);
                break;
        }

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_shopping_money_balance;
    }
}
