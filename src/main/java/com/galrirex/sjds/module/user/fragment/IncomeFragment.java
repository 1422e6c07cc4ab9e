/*
 * Shows a paginated profit list selected by a ShowTag's type and extType, with the shared layout's
 * llMont row hidden. initView resolves showTag and wires pull-to-refresh and load-more into
 * initData. onResume also resets page and reloads, so returning to the screen refetches from page
 * 1. Each response goes to RecyclerViewUtils.setLoadMore, which returns the updated inherited page
 * counter.
 */
package com.galrirex.sjds.module.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.ProfitEx;
import com.galrirex.sjds.entity.user.Profit;
import com.galrirex.sjds.entity.user.ShowTag;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.galrirex.sjds.module.user.adapter.IncomeFragmentAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.galrirex.yrkm.R;

public class IncomeFragment extends BaseFragment {

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.llMont)
    LinearLayout llMont;
    IncomeFragmentAdapter mAdapter;
    /**
     * Null after recreation through the no-argument constructor until initView reads it back from
     * the arguments.
     */
    ShowTag showTag;

    public IncomeFragment() {
    }

    public IncomeFragment(ShowTag showTag) {
        this.showTag = showTag;
    }

    public static Fragment newInstance(ShowTag showTag) {
        IncomeFragment fragment = new IncomeFragment(showTag);
        Bundle bundle = new Bundle();
        bundle.putSerializable("showTag", showTag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // Needed because the no-argument constructor leaves the field null. newInstance always
        // stores showTag under this key.
        if (showTag == null) showTag = (ShowTag) getArguments().getSerializable("showTag");
        setHiddenChangedBo(true);
        // The layout is shared with the frozen log list, but no month is sent from here, so its
        // llMont row is hidden.
        llMont.setVisibility(View.GONE);
        mAdapter = new IncomeFragmentAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 0 makes initData ask for page 1.
                page = 0;
                initData();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more keeps page unchanged, so the request continues after the last loaded
                // page.
                initData();
            }
        }, mRecyclerView);
    }

    /**
     * Runs initData on every resume from page 0, so the list reloads from the first page.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 0;
        initData();
    }

    @Override
    protected void initData() {
        // Asks for 15 rows of page page + 1. With page at 0 after a refresh or resume, that is
        // page 1.
        APIManager.startRequestOrLoading(
                ApiPublicServer.newInstance().getProfitList(
                        1,
                        showTag.type,
                        showTag.extType,
                        page + 1,
                        "15"
                ),
                new BaseRequestListener<PaginationEntity<Profit, ProfitEx>>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(PaginationEntity<Profit, ProfitEx> result) {
                        super.onS(result);
                        // No description line is updated here; the result only drives the list and
                        // the next page value.
                        page = RecyclerViewUtils.setLoadMore(page, mAdapter, result);

                    }
                }
        );
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_income;
    }

}
