/*
 * Lists the user's contracts in a paged list with pull-to-refresh. initView configures the adapter
 * and wires both load-more and refresh to initData. initData always requests page + 1 with 15
 * items, then replaces or appends the adapter data depending on the page number in the response.
 * The inherited page field is the shared counter: refresh resets it to 0, and each response stores
 * the value returned by RecyclerViewUtils.setLoadMore.
 */
package com.business.sjds.module.set;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.Contract;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.set.adapter.ContractAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

public class ContractActivity extends BaseActivity {
  @BindView(R.id.mSwipeRefreshLayout)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.mRecyclerView)
  RecyclerView mRecyclerView;
  ContractAdapter mAdapter;

  @Override
  protected int getLayoutResID() {
    return R.layout.activity_contract;
  }

  @Override
  protected void initView() {
    showHeader("我的签约", true);
    mAdapter = new ContractAdapter();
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
        // Resetting to 0 makes the next request ask for page 1, whose response replaces the list
        // instead of appending to it.
        page = 0;
        initData();
      }
    });
  }

  @Override
  protected void initData() {
    APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getContractList(page + 1, 15), new BaseRequestListener<PaginationEntity<Contract, Object>>(mSwipeRefreshLayout) {
      @Override
      protected void onS(PaginationEntity<Contract, Object> response) {
        super.onS(response);
        if (response.page == 1) {
          mAdapter.setNewData(response.list);
        } else {
          mAdapter.addData(response.list);
        }
        // The stored value is the base for the next load-more; if it ends as 2, the following
        // request asks for page 3.
        page = RecyclerViewUtils.setLoadMore(page, response.pageTotal, response.page, mAdapter);
      }
    });
  }
}
