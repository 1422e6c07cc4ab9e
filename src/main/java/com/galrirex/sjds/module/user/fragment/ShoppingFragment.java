/*
 * Shows a paginated shopping gold list filtered by a ShowTag's coinType, type and extType.
 * initView resolves showTag and wires pull-to-refresh and load-more into initData, which requests
 * page page + 1 at 15 rows. On success the fragment fills the adapter itself. It then passes the
 * page numbers to RecyclerViewUtils.setLoadMore, whose return becomes the new inherited page
 * counter.
 */
package com.galrirex.sjds.module.user.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.ShopGold;
import com.galrirex.sjds.entity.user.ShopGoldEx;
import com.galrirex.sjds.entity.user.ShowTag;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.galrirex.sjds.module.user.adapter.ShoppingMoneyFragmentAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.galrirex.yrkm.R;

public class ShoppingFragment extends BaseFragment {

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    ShoppingMoneyFragmentAdapter mAdapter;


    /**
     * Null after recreation through the no-argument constructor until initView reads it back from
     * the arguments.
     */
    ShowTag showTag;

    public ShoppingFragment() {
    }

    public ShoppingFragment(ShowTag showTag) {
        this.showTag = showTag;
    }

    public static Fragment newInstance(ShowTag showTag) {
        ShoppingFragment fragment = new ShoppingFragment(showTag);
        Bundle bundle = new Bundle();
        bundle.putSerializable("showTag", showTag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        if (showTag == null) showTag = (ShowTag) getArguments().getSerializable("showTag");
        mAdapter = new ShoppingMoneyFragmentAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Zeroing page makes the next request ask for page 1, whose result replaces the
                // list in onS.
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
    }

    @Override
    protected void initData() {
        // page + 1 is the page after the last one loaded, so page 0 requests page 1 and page 2
        // requests page 3.
        APIManager.startRequestOrLoading(
                ApiPublicServer.newInstance().getShopGolds(
                        1,
                        showTag.coinType,
                        showTag.type,
                        showTag.extType,
                        page + 1,
                        "15"
                ),
                new BaseRequestListener<PaginationEntity<ShopGold, ShopGoldEx>>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(PaginationEntity<ShopGold, ShopGoldEx> result) {
                        super.onS(result);
                        // The server's page number, not the local counter, picks the branch. Page
                        // 1 replaces the adapter data, so a refresh drops old rows, while page 3
                        // appends to the rows already shown.
                        if (result.page == 1) {
                            mAdapter.setNewData(result.list);
                        } else {
                            mAdapter.addData(result.list);
                        }
                        // This overload takes the local page, pageTotal and result.page
                        // separately; the adapter was already filled above.
                        page = RecyclerViewUtils.setLoadMore(page, result.pageTotal, result.page, mAdapter);

                    }
                }
        );
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_income;
    }

}
