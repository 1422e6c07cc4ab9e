/*
 * Lists the logistics records of a verified product, fetched from the server with the antiFakeCode
 * and verifyCode extras. initView builds an adapter that shows each record's content and time. It
 * also hooks pull-to-refresh to initData, so the first load and every refresh run the same
 * request. The request listener is given the refresh layout rather than the activity.
 */
package com.business.sjds.module.security;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.security.entity.FakeExpress;
import com.business.sjds.uitl.constant.ConstantUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.http.APIManager;

import java.util.List;

/**
 * Logistics trail of a verified product, for the "antiFakeCode" and "verifyCode" extras.
 */
public class LogisticsActivity extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Rows are bound in the anonymous subclass below, one FakeExpress per row.
     */
    BaseQuickAdapter<FakeExpress, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initView() {
        showHeader("物流查询", true);
        mAdapter = new BaseQuickAdapter<FakeExpress, BaseViewHolder>(R.layout.item_fake_express) {
            @Override
            protected void convert(BaseViewHolder helper, FakeExpress item) {
                // createDate is treated as epoch milliseconds and formatted to the minute.
                helper.setText(R.id.tvContent, item.content)
                        .setText(R.id.tvTime, DateUtils.millis2String(item.createDate, "yyyy-MM-dd HH:mm"));
            }
        };
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // The extras are read from the intent on every call, so each refresh repeats exactly the
        // first query.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getFakeExpressList(getIntent().getStringExtra(ConstantUtil.Key.antiFakeCode),
                getIntent().getStringExtra(ConstantUtil.Key.verifyCode)), new BaseRequestListener<List<FakeExpress>>(mSwipeRefreshLayout) {
            @Override
            protected void onS(List<FakeExpress> result) {
                super.onS(result);
                // setNewData replaces the whole list, so a refresh never appends duplicate rows.
                mAdapter.setNewData(result);
            }
        });
    }
}
