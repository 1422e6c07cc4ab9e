/*
 * Shows the profit detail list for one order, identified by the ruleId and sequence intent extras,
 * in pages of 30 with pull-to-refresh and load-more. Each response carries list rows plus an ex
 * summary with SKU name, profit, maximum profit and end date. The header views are filled only
 * from page 1, so refreshing (page reset to 0, request page 1) updates them, while load-more pages
 * only append rows.
 */
package com.galrirex.sjds.module.micropartner;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.MicroPartnerOrderProfit;
import com.galrirex.sjds.entity.user.MicroPartnerOrderProfitDetail;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.micropartner.adapter.MicroPartnerOrderDetailsAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.galrirex.yrkm.R;

public class MicroPartnerOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    MicroPartnerOrderDetailsAdapter mAdapter;
    @BindView(R.id.tvSku)
    TextView tvSku;
    @BindView(R.id.tvProfitToMaxProfit)
    TextView tvProfitToMaxProfit;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    /**
     * Both come from the intent. sequence falls back to -1 when the extra is absent and is sent to
     * the server unchanged.
     */
    String ruleId;
    int sequence;

    @Override
    protected void initView() {
        showHeader("详情", true);
        ruleId = getIntent().getStringExtra("ruleId");
        sequence = getIntent().getIntExtra("sequence", -1);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 0 makes the next request ask for page 1, which also refreshes the header
                // fields.
                page = 0;
                initData();
            }
        });
        mAdapter = new MicroPartnerOrderDetailsAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
    }

    @Override
    protected void initData() {
        // The page size is passed as the string "30", and the page requested is always one past
        // the stored counter.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getMicroPartnerOrderProfitDetailList(ruleId, sequence, page + 1, "30"),
                new BaseRequestListener<PaginationEntity<MicroPartnerOrderProfitDetail, MicroPartnerOrderProfit>>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(PaginationEntity<MicroPartnerOrderProfitDetail, MicroPartnerOrderProfit> data) {
                        super.onS(data);
                        // header info is only filled from the first page
                        if (data.page == 1) {
                            tvSku.setText(data.ex.skuName);
                            // Both amounts go through ConvertUtil.cent2yuanNoZero and are joined
                            // as profit/maxProfit with a slash between them.
                            tvProfitToMaxProfit.setText(String.format("%s/%s", ConvertUtil.cent2yuanNoZero(data.ex.profit), ConvertUtil.cent2yuanNoZero(data.ex.maxProfit)));
                            // endDate is passed to millis2String as milliseconds and shown as a
                            // date only, with no time of day.
                            tvEndDate.setText(DateUtils.millis2String(data.ex.endDate, "yyyy-MM-dd"));
                        }

                        // The page value returned here is the base for the next load-more request.
                        page = RecyclerViewUtils.setLoadMore(page, mAdapter, data);
                    }
                });
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_micro_partner_order_details;
    }
}
