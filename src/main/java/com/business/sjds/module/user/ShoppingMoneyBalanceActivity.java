/*
 * Shows an available balance and a paged list of ShopGold records, with pull-to-refresh,
 * load-more, and buttons for transfer and recharge. initView fetches a one-item page only to read
 * the available amount from the response's ex block. initData loads the list fifteen records at a
 * time. The inherited page counter picks the next page: refresh resets it to 0 so that page 1
 * replaces the list, and load-more appends the page after the last one loaded.
 */
package com.business.sjds.module.user;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.R2;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

import java.util.ArrayList;
import java.util.List;

public class ShoppingMoneyBalanceActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.tvProfitAmount)
    TextView tvProfitAmount;
    @BindView(R2.id.tvTabTitle)
    TextView tvTabTitle;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    ShoppingMoneyFragmentAdapter mAdapter;

    int coinType;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_shopping_money_balance;
    }

    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void initView() {

        showHeader("购物金", true);
        // The default title is set first and replaced by the configured alias only when the config
        // exists. Otherwise the balance caption keeps its layout text.
        if(PreferenceUtil.getShopMoneyControl()!=null) {
            showHeader(PreferenceUtil.getShopMoneyControl().shopGoldAlias, true);
            tvTabTitle.setText(String.format("您的%s余额（元）",PreferenceUtil.getShopMoneyControl().shopGoldAlias));

        }

        // Defaults to 0 when the intent has no coinType. The value is only passed on to the
        // transfer screen.
        coinType = getIntent().getIntExtra("coinType", 0);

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
                // Reset before reloading, so the next request asks for page 1.
                page = 0;
                initData();
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
        // Uses the same filter arguments as the list query, but page 1 with size "1". Only
        // ex.availableAmount is read, formatted by cent2yuanNoZero.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getShopGolds(0, 2, 0, 0, 1, "1"),
                new BaseRequestListener<PaginationEntity<ShopGold, ShopGoldEx>>() {
                    @Override
                    protected void onS(PaginationEntity<ShopGold, ShopGoldEx> shopGoldPaginationEntity) {
                        super.onS(shopGoldPaginationEntity);
                        tvProfitAmount.setText(ConvertUtil.cent2yuanNoZero(shopGoldPaginationEntity.ex.availableAmount));
                    }
                });

    }

    @Override
    protected void initData() {
        // page + 1 asks for the page after the last one loaded; after a refresh that is page 1.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getShopGolds(0, 2, 0, 0, page + 1, "15"),
                new BaseRequestListener<PaginationEntity<ShopGold, ShopGoldEx>>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(PaginationEntity<ShopGold, ShopGoldEx> list) {
                        super.onS(list);
                        // Page 1 replaces the rows, so a refresh discards earlier pages; later
                        // pages are appended.
                        if (list.page == 1) {
                            mAdapter.setNewData(list.list);
                        } else {
                            mAdapter.addData(list.list);
                        }
                        // The helper's return value is stored as the new counter for the next
                        // load-more.
                        page = RecyclerViewUtils.setLoadMore(page, list.pageTotal, list.page, mAdapter);
                    }
                });
    }

    @OnClick({R2.id.butTransferAccounts, R2.id.butRecharge})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.butTransferAccounts) {
            // Passes 2 along with the coinType read in initView.
            JumpUtil.setTransferAccounts(baseActivity, 2, coinType);
        } else if (id == R.id.butRecharge) {
            JumpUtil.setShoppingMoneyBalanceRecharge(baseActivity);
        }
    }
}
