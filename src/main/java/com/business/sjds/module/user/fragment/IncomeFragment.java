/*
 * Lists profit entries page by page for the type values in a ShowTag. It reloads page 1 on
 * pull-to-refresh and every time the fragment resumes, and asks for the next page when the list
 * wants more. Every path calls initData, which requests page+1 with the inherited page counter and
 * gives the reply to RecyclerViewUtils.setLoadMore, whose return value becomes the new counter. It
 * uses the same layout as the frozen-income list but hides the month row.
 */
package com.business.sjds.module.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.ProfitEx;
import com.galrirex.sjds.entity.user.Profit;
import com.galrirex.sjds.entity.user.ShowTag;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.galrirex.sjds.module.user.adapter.IncomeFragmentAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

public class IncomeFragment extends BaseFragment {

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.llMont)
    LinearLayout llMont;

    IncomeFragmentAdapter mAdapter;
    ShowTag showTag;

    public static Fragment newInstance(ShowTag showTag) {
        IncomeFragment fragment = new IncomeFragment(showTag);
        Bundle args = new Bundle();
        args.putSerializable("showTag", showTag);
        fragment.setArguments(args);
        return fragment;
    }

    public IncomeFragment() {
    }

    public IncomeFragment(ShowTag showTag) {
        this.showTag = showTag;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_income;
    }

    @Override
    protected void initView() {
        // Null only after construction through the no-argument constructor. The value then comes
        // from the "showTag" argument written by newInstance.
        if (showTag == null) showTag = (ShowTag) getArguments().getSerializable("showTag");
        setHiddenChangedBo(true);
        // The shared layout has a month row, but the profit request takes no month, so the row is
        // hidden.
        llMont.setVisibility(View.GONE);
        mAdapter = new IncomeFragmentAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);

        //刷新的监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                initData();
            }
        });

        //上啦加载的监听
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more keeps page as it is, so page+1 is the page after the last one
                // setLoadMore recorded.
                initData();
            }
        }, mRecyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume reloads from page 1, like pull-to-refresh, by resetting page to 0.
        page = 0;
        initData();
    }

    @Override
    protected void initData() {

        // With page 0 (after refresh or resume) this asks for page 1. The first argument is the
        // constant 1 on every call, and the page size is "15".
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProfitList(1, showTag.type, showTag.extType,
                page + 1, "15"), new BaseRequestListener<PaginationEntity<Profit, ProfitEx>>(mSwipeRefreshLayout) {

            @Override
            protected void onS(PaginationEntity<Profit, ProfitEx> result) {
                super.onS(result);
                // There is no header to fill here. setLoadMore receives the whole reply and its
                // return value is kept as the counter for the next request.
                page = RecyclerViewUtils.setLoadMore(page, mAdapter, result);
            }
        });
    }
}
