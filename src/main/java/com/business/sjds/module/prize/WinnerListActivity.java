/*
 * Lists the member's winning records in a refreshable list that pages 15 at a time. Each page load
 * requests page + 1 from the inherited page counter and stores what setLoadMore returns.
 * Pull-to-refresh resets the counter to 0 first. Rows with status 0 show an enabled accept button.
 * Tapping it posts the record's id, and only after that succeeds is the record fetched again and
 * written back over its row.
 */
package com.business.sjds.module.prize;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.prize.entity.LotteryWinner;
import com.business.sjds.module.prize.entity.LuckDrawAcceptPrize;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

import java.util.HashMap;

/**
 * The member's winning records. A prize not yet accepted (status 0) can be accepted here; the row
 * is then reloaded from the record detail.
 */
public class WinnerListActivity extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    BaseQuickAdapter<LotteryWinner, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_winner_list;
    }

    @Override
    protected void initView() {
        showHeader("我的奖品", true);
        mAdapter = new BaseQuickAdapter<LotteryWinner, BaseViewHolder>(R.layout.item_winner) {
            @Override
            protected void convert(BaseViewHolder helper, LotteryWinner item) {
                FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivImage), item.prizeImage);
                // createDate is read as milliseconds and shown as year-month-day hour:minute.
                helper.setText(R.id.tvName, item.prizeName)
                        .setText(R.id.tvTime, DateUtils.millis2String(item.createDate, "yyyy-MM-dd HH:mm"))
                        .setText(R.id.tvAccept, item.status == 0 ? "领取" : "已领取");
                // A disabled button delivers no click, so only rows with status 0 can reach
                // acceptPrize.
                helper.getView(R.id.tvAccept).setEnabled(item.status == 0);
                // Registers the button with the adapter's child-click listener below.
                helper.addOnClickListener(R.id.tvAccept);
            }
        };
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        // tvAccept is the only registered child view, so every child click means accept.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                acceptPrize(position);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 0 makes the next request ask for page 1 again.
                page = 0;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // Page number and size go as ints here, e.g. page 0 asks for page 1 with 15 rows.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getLuckDrawWinningRecords(page + 1, 15), new BaseRequestListener<PaginationEntity<LotteryWinner, Object>>(mSwipeRefreshLayout, page) {
            @Override
            protected void onS(PaginationEntity<LotteryWinner, Object> entity) {
                super.onS(entity);
                page = RecyclerViewUtils.setLoadMore(page, mAdapter, entity);
            }
        });
    }

    private void acceptPrize(int position) {
        // The id is final so the nested detail request can reuse it once the accept request
        // returns.
        final String id = mAdapter.getItem(position).id;
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getLuckDrawAcceptPrize(APIManager.buildJsonBody(map)), new BaseRequestListener<LuckDrawAcceptPrize>(baseActivity, true, 1) {
            @Override
            protected void onS(LuckDrawAcceptPrize result) {
                super.onS(result);
                // The row is rebuilt from the server's record rather than by flipping status
                // locally. setData replaces the item at position and redraws that row, turning its
                // button to "已领取".
                APIManager.startRequest(ApiPublicServer.newInstance().getLuckDrawRecordDetail(id), new BaseRequestListener<LotteryWinner>() {
                    @Override
                    protected void onS(LotteryWinner winner) {
                        super.onS(winner);
                        mAdapter.setData(position, winner);
                    }
                });
            }
        });
    }
}
