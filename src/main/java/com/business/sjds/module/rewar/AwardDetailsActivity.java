/*
 * Lists reward detail rows for one rule and cycle. cycleDate, shopRuleId and activityType are read
 * from the intent in initView, and initData then uses them to choose between two endpoints. Each
 * successful response replaces the adapter's whole list. Pull-to-refresh simply re-runs initData.
 * The request listener is given the swipe layout, so the refresh indicator is tied to the request.
 */
package com.business.sjds.module.rewar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.ProfitTeamSaleLower;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.rewar.adapter.AwardDetailsAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.galrirex.http.APIManager;

import java.util.List;

public class AwardDetailsActivity extends BaseActivity {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    AwardDetailsAdapter mAdapter;
    String cycleDate;
    String shopRuleId;
    /**
     * Defaults to 1 when the extra is missing. Only the value 2 selects the profit endpoint.
     */
    int activityType = 1;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_award_details;
    }

    @Override
    protected void initView() {
        showHeader("奖励明细", true);

        cycleDate = getIntent().getStringExtra("cycleDate");
        shopRuleId = getIntent().getStringExtra("shopRuleId");
        activityType = getIntent().getIntExtra("activityType", 1);

        mAdapter = new AwardDetailsAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // page is reset, but the request here takes no page argument, so a refresh always
                // reloads the full list.
                page = 0;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // activityType 2 calls getProfitTeamSaleProfitLower. Any other value, such as the default
        // 1, calls getProfitTeamSaleLower, with the same shopRuleId and cycleDate.
        APIManager.startRequestOrLoading(activityType == 2 ?
                        ApiPublicServer.newInstance().getProfitTeamSaleProfitLower(shopRuleId, cycleDate) :
                        ApiPublicServer.newInstance().getProfitTeamSaleLower(shopRuleId, cycleDate),
                new BaseRequestListener<List<ProfitTeamSaleLower>>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(List<ProfitTeamSaleLower> data) {
                        super.onS(data);
                        // setNewData replaces the list rather than appending, so repeated
                        // refreshes never duplicate rows.
                        mAdapter.setNewData(data);
                    }
                });
    }
}
