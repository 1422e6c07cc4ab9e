/*
 * Lists the user's bank accounts in a paged, pull-to-refresh list. A tap opens that account's
 * details, or, when the screen is started with activityType 1, posts the tapped account as an
 * event and closes. The inherited page counter holds the last page loaded: refresh and onNewIntent
 * reset it to 0, and initData requests page + 1. The result either replaces or extends the
 * adapter's data. Load-more, refresh and new intents all go through the same initData request.
 */
package com.galrirex.sjds.module.bank;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.AccountBank;
import com.business.sjds.http2.BaseRequestListener;
import com.galrirex.sjds.module.bank.adapter.BankCardManagementAdapter;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

public class BankCardManagementActivity extends BaseActivity {

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    BankCardManagementAdapter mAdapter;
    /**
     * Read once in initView. Any value other than 1 behaves as the default.
     */
    int activityType = 0;//0:默认跳转 1选择银行卡

    @Override
    protected void initView() {
        showHeader("银行卡管理", true);
        setBoDisplayRefresh(true);
        activityType = getIntent().getIntExtra("activityType", 0);
        // In select mode the header is shown again with a different title, which replaces the one
        // set just above.
        if (activityType == 1) {
            showHeader("选择银行卡", true);
        }
        mAdapter = new BankCardManagementAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page before initData makes the request ask for page 1, which replaces
                // the list rather than appending to it.
                page = 0;
                initData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (activityType == 1) {
                    // The chosen AccountBank is posted under Event.Bank for whatever subscribes to
                    // it, and this screen closes without opening details.
                    EventBusUtils.Post(new EventMessage(Event.Bank, mAdapter.getItem(position)));
                    finish();
                } else
                    JumpUtil.setBankDetail(baseActivity, mAdapter.getItem(position).accountId);
            }
        });
    }

    @Override
    protected void initData() {
        // Asks for page + 1, so a counter of 0 loads the first page. The first argument is fixed
        // at 0 and the page size is passed as the string "15". The listener gets the refresh
        // layout rather than the activity.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getAccounts(0, page + 1, "15"), new BaseRequestListener<PaginationEntity<AccountBank, Object>>(mSwipeRefreshLayout) {
            @Override
            protected void onS(PaginationEntity<AccountBank, Object> entity) {
                super.onS(entity);
                // Page 1 replaces the adapter's data, so a refresh drops old rows; any later page
                // is appended.
                if (entity.page == 1) mAdapter.setNewData(entity.list);
                else mAdapter.addData(entity.list);
                // RecyclerViewUtils.setLoadMore gets the current counter, pageTotal, the returned
                // page and the adapter, and its result becomes the new page counter.
                page = RecyclerViewUtils.setLoadMore(page, entity.pageTotal, entity.page, mAdapter);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // When an existing instance receives a new intent, the list reloads from the first page
        // instead of keeping the old rows.
        super.onNewIntent(intent);
        page = 0;
        initData();
    }

    @OnClick(R.id.tvAddBank)
    protected void setAddBank() {
        // Passes an empty id, where the details screen's retry button passes the account's own id.
        JumpUtil.setAddBankCard(baseActivity, "");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_bank_card_management;
    }
}
