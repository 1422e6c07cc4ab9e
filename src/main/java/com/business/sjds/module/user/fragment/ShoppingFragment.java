/*
 * Pages through shopping gold records for the coin type and type values in a ShowTag.
 * Pull-to-refresh resets the inherited page counter to 0 and calls initData. Load-more calls
 * initData without changing the counter, and initData always asks for page+1 with 15 rows. Unlike
 * the other lists here, the reply handler fills the adapter itself, replacing rows for page 1 and
 * appending them otherwise. It then passes the total page count and the returned page number to
 * RecyclerViewUtils.setLoadMore to get the next counter.
 */
package com.business.sjds.module.user.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.ShopGold;
import com.galrirex.sjds.entity.user.ShopGoldEx;
import com.galrirex.sjds.entity.user.ShowTag;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.galrirex.sjds.module.user.adapter.ShoppingMoneyFragmentAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

public class ShoppingFragment extends BaseFragment {

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    ShoppingMoneyFragmentAdapter mAdapter;
    ShowTag showTag;

    public static Fragment newInstance(ShowTag showTag) {
        ShoppingFragment fragment = new ShoppingFragment(showTag);
        Bundle args = new Bundle();
        args.putSerializable("showTag", showTag);
        fragment.setArguments(args);
        return fragment;
    }


    public ShoppingFragment() {
    }

    public ShoppingFragment(ShowTag showTag) {
        this.showTag = showTag;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_income;
    }

    @Override
    protected void initView() {
        // Restored from the "showTag" argument when the no-argument constructor was used, since
        // initData reads its fields.
        if (showTag == null) showTag = (ShowTag) getArguments().getSerializable("showTag");
        mAdapter = new ShoppingMoneyFragmentAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);

        // Item taps are accepted but do nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        //刷新的监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes initData ask for page 1, whose reply replaces the list.
                page = 0;
                initData();
            }
        });

        //上啦加载的监听
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
    }

    @Override
    protected void initData() {

        // For example, after a refresh page is 0 and this requests page 1, while load-more asks
        // for the page after the counter setLoadMore last returned.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getShopGolds(1, showTag.coinType,showTag.type,showTag.extType,
                page + 1, "15"), new BaseRequestListener<PaginationEntity<ShopGold, ShopGoldEx>>(mSwipeRefreshLayout) {

            @Override
            protected void onS(PaginationEntity<ShopGold, ShopGoldEx> result) {
                super.onS(result);
                // Branches on the page number the server returned, not on the local counter, so a
                // page-1 reply always replaces the rows and any other page is appended after the
                // existing ones.
                if (result.page == 1) {
                    mAdapter.setNewData(result.list);
                } else {
                    mAdapter.addData(result.list);
                }
                // This overload takes the total page count and the current page instead of the
                // whole reply, and its return value is what the next load-more request adds 1 to.
                page = RecyclerViewUtils.setLoadMore(page, result.pageTotal, result.page, mAdapter);

            }
        });
    }
}
