/*
 * Shows the current shop's profit, PV and performance figures, each both for the month and as a
 * total, all fetched in one request. initView sets up a two-column grid list and may change the
 * sales caption. initData hides that grid's container and then fills six text views from the
 * response.
 */
package com.business.sjds.module.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.ShopCurrentMyData;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.user.adapter.MyDataAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
import com.galrirex.util.Utils;

public class MyDataActivity extends BaseActivity {
    @BindView(R2.id.tvMonthProfit)
    TextView tvMonthProfit;
    @BindView(R2.id.tvSumProfit)
    TextView tvSumProfit;
    @BindView(R2.id.tvMonthPv)
    TextView tvMonthPv;
    @BindView(R2.id.tvSumPv)
    TextView tvSumPv;
    @BindView(R2.id.tvMonthAchievement)
    TextView tvMonthAchievement;
    @BindView(R2.id.tvSumAchievement)
    TextView tvSumAchievement;
    @BindView(R2.id.listRecyclerView)
    RecyclerView listRecyclerView;
    @BindView(R2.id.llRecyclerView)
    LinearLayout llRecyclerView;
    @BindView(R2.id.tvSalesMonth)
    TextView tvSalesMonth;
    /**
     * Backs the two-column grid that initView configures.
     */
    MyDataAdapter mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_data;
    }

    @Override
    protected void initView() {
        showHeader("我的数据", true);
        mAdapter = new MyDataAdapter();
        RecyclerViewUtils.configRecycleViewGridLayoutManagerNoData(baseActivity, 2, listRecyclerView, mAdapter);
        // The caption changes only when the app name contains this text; otherwise the layout's
        // own caption stays.
        if (Utils.getAppName().contains("觅优生活")) {
            tvSalesMonth.setText("本月销售数量");
        }

    }

    @Override
    protected void initData() {
        // Hidden on every load, so the grid's container stays gone whatever the response holds.
        llRecyclerView.setVisibility(View.GONE);
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getShopCurrentMyData(), new BaseRequestListener<ShopCurrentMyData>(baseActivity) {
            @Override
            public void onSuccess(RequestResult<ShopCurrentMyData> result) {
                super.onSuccess(result);
                // Joining each value with "" hands setText a CharSequence, whatever type the
                // response field has.
                tvMonthProfit.setText(result.data.monthProfit + "");
                tvSumProfit.setText(result.data.sumProfit + "");
                tvMonthPv.setText(result.data.monthPv + "");
                tvSumPv.setText(result.data.sumPv + "");
                tvMonthAchievement.setText(result.data.monthPerformancePv + "");
                tvSumAchievement.setText(result.data.sumPerformancePv + "");
            }
        });
    }

}
