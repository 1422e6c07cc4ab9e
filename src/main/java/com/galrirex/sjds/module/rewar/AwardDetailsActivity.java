/*
 * Shows a list of ProfitTeamSaleLower items for one shop rule and cycle date passed in the
 * launching intent. initView reads the two extras and sets up the list and pull-to-refresh.
 * initData fetches the list and replaces the adapter's data, and a pull runs initData again. The
 * request uses the fields filled from the extras, so those must be read before initData.
 */
package com.galrirex.sjds.module.rewar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.ProfitTeamSaleLower;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.rewar.adapter.AwardDetailsAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.galrirex.yrkm.R;

import java.util.List;

public class AwardDetailsActivity extends BaseActivity {

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    AwardDetailsAdapter mAdapter;

    /**
     * Both values come from intent extras and are null when the launcher omitted them.
     */
    String shopRuleId;
    String cycleDate;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_award_details;
    }

    @Override
    protected void initView() {
        showHeader("奖励明细", true);
        cycleDate = getIntent().getStringExtra("cycleDate");
        shopRuleId = getIntent().getStringExtra("shopRuleId");
        mAdapter = new AwardDetailsAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProfitTeamSaleLower(shopRuleId, cycleDate),
                new BaseRequestListener<List<ProfitTeamSaleLower>>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(List<ProfitTeamSaleLower> result) {
                        super.onS(result);
                        // setNewData replaces the whole list, so a refresh does not append the
                        // same rows again.
                        mAdapter.setNewData(result);
                    }
                });
    }
}
