/*
 * Shows a paged leaderboard for one of two ranking requests, chosen by the "activityType" extra:
 * type 2 asks for the sign-in ranking of "activityId", and any other value asks for the invite
 * ranking. On a first-page response, up to three top entries fill the header slots and the rest
 * become list rows; later pages are appended to the list. Pull-to-refresh resets the page counter
 * to 0 and reloads, while load-more reuses the current counter. After every successful response,
 * RecyclerViewUtils.setLoadMore returns the next counter value.
 */
package com.business.sjds.module.ranking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.MemberRank;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.ranking.adapter.RankingAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.view.RandingTopView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

import java.util.ArrayList;
import java.util.List;

public class RankingActivity extends BaseActivity {
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rvRank)
    RecyclerView rvRank;
    RankingAdapter rankingAdapter;
    private RandingTopView headView;
    /**
     * Value 2 selects the sign-in ranking request and any other value the invite ranking. The same
     * value is also passed to the adapter and the header, and it falls back to 1 when the extra is
     * absent.
     */
    int activityType = 1;
    /**
     * Used only by the sign-in ranking request, and null when the intent carries no such extra.
     */
    String activityId;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_ranking;
    }

    @Override
    protected void initView() {
        showHeader("排行榜", true);
        activityType = getIntent().getIntExtra("activityType", 1);
        activityId = getIntent().getStringExtra("activityId");
        rankingAdapter = new RankingAdapter();
        rankingAdapter.setActivityType(activityType);
        RecyclerViewUtils.configRecycleViewNONoData(baseActivity, rvRank, rankingAdapter);
        // Load-more runs initData without touching the page counter, so it fetches the page after
        // the one last recorded by setLoadMore.
        rankingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, rvRank);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes the next request ask for page 1, which goes through the
                // header branch and replaces the list instead of appending to it.
                page = 0;
                initData();
            }
        });
        // The header is created once and added to the adapter here; every later first-page
        // response updates the same instance.
        headView = new RandingTopView(baseActivity);
        rankingAdapter.setHeaderView(headView);
    }

    @Override
    protected void initData() {
        // Always asks for page + 1 with 15 entries per page, so a counter of 0 requests page 1.
        APIManager.startRequestOrLoading(
                activityType == 2 ? ApiPublicServer.newInstance().getSignInRank(page + 1, 15, activityId) : ApiPublicServer.newInstance().getMemberInviteRank(page + 1, 15)

                , new BaseRequestListener<PaginationEntity<MemberRank, Object>>(mSwipeRefreshLayout, page) {
                    @Override
                    protected void onS(PaginationEntity<MemberRank, Object> result) {
                        super.onS(result);
                        // Each slot is shown only when the list has that many entries, and
                        // INVISIBLE keeps its space. With 2 entries, slots 1 and 2 are shown and
                        // filled, and slot 3 stays hidden and is not filled.
                        if (result.page == 1) {
                            headView.setView(1, result.list.size() >= 1 ? View.VISIBLE : View.INVISIBLE);
                            headView.setView(2, result.list.size() >= 2 ? View.VISIBLE : View.INVISIBLE);
                            headView.setView(3, result.list.size() >= 3 ? View.VISIBLE : View.INVISIBLE);
                            if (result.list.size() >= 1) {
                                headView.setViewData(1, result.list.get(0), activityType);
                            }
                            if (result.list.size() >= 2) {
                                headView.setViewData(2, result.list.get(1), activityType);
                            }
                            if (result.list.size() >= 3) {
                                headView.setViewData(3, result.list.get(2), activityType);
                            }
                            // With three or fewer entries everything fits in the header. The
                            // list rows are cleared and load-more is updated before returning.
                            if (result.list.size() <= 3) {
                                rankingAdapter.setNewData(new ArrayList<MemberRank>());
                                page = RecyclerViewUtils.setLoadMore(page, result.pageTotal, result.page, rankingAdapter);
                                return;
                            }
                            // Entries from index 3 onward become rows because the first three are
                            // already in the header, so a full page of 15 gives 12 rows.
                            List<MemberRank> tem = new ArrayList<>();
                            for (int i = 3; i < result.list.size(); i++) {
                                tem.add(result.list.get(i));
                            }
                            rankingAdapter.setNewData(tem);

                        } else {
                            // Pages after the first are appended whole, since only page 1 feeds
                            // the header.
                            rankingAdapter.addData(result.list);
                        }

                        // The returned value becomes the counter that the next load-more request
                        // adds 1 to.
                        page = RecyclerViewUtils.setLoadMore(page, result.pageTotal, result.page, rankingAdapter);
                    }
                });

    }
}
