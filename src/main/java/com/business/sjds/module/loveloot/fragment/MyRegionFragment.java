/*
 * Fragment that lists region reward entries for one ProfitRule. initView restores the rule from
 * the arguments if the field is empty, builds the adapter with the rule's shopRuleId and wires
 * pull-to-refresh. initData requests region details for that shopRuleId and appends the response
 * to the shared list. A refresh clears the list before calling initData again. Nothing is paged:
 * one response holds the whole list, and load-more is ended right after each load.
 */
package com.business.sjds.module.loveloot.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.ProfitRule;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.module.loveloot.adapter.RegionRewardAdapter;
import com.business.sjds.module.loveloot.bean.RegionDetailBean;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;

import java.util.ArrayList;
import java.util.List;

//我的商圈 - 商圈奖励
public class MyRegionFragment extends BaseFragment {
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R2.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * The adapter is given this same list, so adding to it and notifying is enough to update the
     * view.
     */
    ArrayList<RegionDetailBean> mDatas = new ArrayList<>();
    RegionRewardAdapter mAdapter;

    ProfitRule profitRule;

    /**
     * The framework needs a no-argument constructor to recreate the fragment; the rule then comes
     * from the arguments bundle in initView.
     */
    public MyRegionFragment() {
    }

    public MyRegionFragment(ProfitRule profitRule) {
        this.profitRule = profitRule;
    }

    /**
     * The rule is set both as a field, for immediate use, and in the arguments, which survive
     * recreation; ProfitRule must therefore be Serializable.
     */
    public static Fragment newInstance(ProfitRule profitRule) {
        MyRegionFragment fragment = new MyRegionFragment(profitRule);
        Bundle bundle = new Bundle();
        bundle.putSerializable("profitRule", profitRule);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_my_region;
    }

    @Override
    protected void initView() {
        // The arguments are read only when the field is empty, which is the case after the
        // no-argument constructor.
        if (profitRule == null) profitRule = (ProfitRule) getArguments().getSerializable("profitRule");
        // The adapter receives the rule's shopRuleId along with the shared list.
        mAdapter = new RegionRewardAdapter(mDatas,profitRule.shopRuleId);
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared so the reload replaces the entries instead of adding to
                // them, and notifying right away empties the view before the response arrives.
                mDatas.clear();
                mAdapter.notifyDataSetChanged();
                initData();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        }, mRecyclerView);
    }

    @Override
    protected void initData() {
        try {
            // The request and the listener both use the rule's shopRuleId, and the swipe layout is
            // passed to the listener.
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getRegionDetail(profitRule.shopRuleId), new BaseRequestListener<List<RegionDetailBean>>(mSwipeRefreshLayout) {
                @Override
                protected void onS(List<RegionDetailBean> data) {
                    super.onS(data);
                    // Results are appended, which is why onRefresh must clear the list first to
                    // avoid duplicate rows.
                    mDatas.addAll(data);
                    mAdapter.notifyDataSetChanged();
                    // Ending load-more with true hides the footer, because each response already
                    // holds the complete list.
                    mAdapter.loadMoreEnd(true);

                }
            });
        } catch (Exception e) {
            // Any exception while starting the request is printed and swallowed, and the list
            // keeps its current contents.
            e.printStackTrace();
        }
    }

}
