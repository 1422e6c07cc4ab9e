/*
 * Shows one coin balance, selected by the coinType intent extra, together with tasks and
 * exchangeable products for that coin. initView validates coinType and sets up two lists. initData
 * then starts three independent requests: the balance, which renames the header and titles after
 * the coin's alias; the task list, only for coinType 3; and the activity lookup whose result
 * unlocks paged product loading. Product pages arrive through getCommodityList, which is called
 * once after the activity lookup and again on each load-more event. onClick routes the three
 * clickable views to other screens keyed by coinType.
 */
package com.galrirex.sjds.module.integral;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.PropertySkus;
import com.galrirex.sjds.entity.product.ShowActivity;
import com.galrirex.sjds.entity.user.CoinList;
import com.galrirex.sjds.entity.user.ScoreTask;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.integral.adapter.IntegralCommodityAdapter;
import com.galrirex.sjds.module.integral.adapter.IntegralTaskAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.MoneyItemView;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

import java.util.Collections;
import java.util.List;

public class IntegralActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.integralTaskRecyclerView)
    RecyclerView integralTaskRecyclerView;
    @BindView(R.id.tvUserScore)
    TextView tvUserScore;
    @BindView(R.id.integralCommodityRecyclerView)
    RecyclerView integralCommodityRecyclerView;
    @BindView(R.id.tvIntegralTitle)
    TextView tvIntegralTitle;
    @BindView(R.id.tvIntegralTitle2)
    TextView tvIntegralTitle2;
    @BindView(R.id.tvDetails)
    TextView tvDetails;
    @BindView(R.id.cardViewIntegralTask)
    CardView cardViewIntegralTask;
    @BindView(R.id.tvGoodTitle)
    TextView tvGoodTitle;
    @BindView(R.id.moneyItemView)
    MoneyItemView moneyItemView;

    IntegralTaskAdapter mAdapter;
    IntegralCommodityAdapter commodityAdapter;

    /**
     * -1 means no extra was supplied, and initView closes the screen in that case.
     */
    int coinType = -1;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_integral;
    }

    @Override
    protected void initView() {
        // Reading the extra before any adapter is created lets the early return skip all view
        // setup when the extra is missing.
        coinType = getIntent().getIntExtra("coinType", -1);
        if (coinType == -1) {
            ToastUtil.error("打开异常");
            finish();
            return;
        }
        showHeader("", true);
        mAdapter = new IntegralTaskAdapter();
        RecyclerViewUtils.configRecycleViewNONoData(baseActivity, integralTaskRecyclerView, mAdapter);
        // Task rows open a screen chosen by their type. Types 4, 5 and 6 each map to a
        // destination, and a click on any other type does nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            int type = mAdapter.getItem(position).type;
            switch (type) {
                case 4:
                    JumpUtil.setIntegralRegister(baseActivity);
                    break;
                case 5:
                    JumpUtil.setIntegralSpecial(baseActivity, 5);
                    break;
                case 6:
                    JumpUtil.setProductQR(baseActivity, "", 2);
                    break;
            }
        });
        commodityAdapter = new IntegralCommodityAdapter();
        // Products show in a two-column grid, and reaching the end of the list triggers
        // getCommodityList for the next page.
        RecyclerViewUtils.configRecycleViewGridLayoutManagerNoData(baseActivity, 2, integralCommodityRecyclerView, commodityAdapter);
        commodityAdapter.setOnLoadMoreListener(() -> getCommodityList(), integralCommodityRecyclerView);
        commodityAdapter.setOnItemClickListener((adapter, view, position) -> {
            JumpUtil.setProductDetails(baseActivity, commodityAdapter.getItem(position).productId, commodityAdapter.getItem(position).skuId);
        });
        UiView.setFlagsToUNDERLINE_TEXT_FLAG(tvDetails);
        // The task card is made visible only for coinType 3, matching initData, which loads tasks
        // only for that type.
        if (3 == coinType) {
            cardViewIntegralTask.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        //获取会员余额信息
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCoinType(coinType), new BaseRequestListener<CoinList>(baseActivity) {
            @Override
            protected void onS(CoinList coinList) {
                super.onS(coinList);
                showHeader(coinList.aliasName, true);
                // The balance text comes from ConvertUtil.cent2yuanNoZero applied to the money and
                // decimal values of the response.
                tvUserScore.setText(String.valueOf(ConvertUtil.cent2yuanNoZero(coinList.money, coinList.decimal)));
                tvIntegralTitle.setText(String.format("当前%s", coinList.aliasName));
                tvIntegralTitle2.setText(String.format("%s任务", coinList.aliasName));
                tvGoodTitle.setText(String.format("%s兑好礼",  coinList.aliasName));
                tvDetails.setText(String.format("查看冻结%s", coinList.aliasName));
                // For coinType 3 the moneyItemView is left unfilled.
                if (3 != coinType) {
                    moneyItemView.setData(coinList,baseActivity);
                }
            }
        });
        if (3 == coinType) {
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getScoreTasks(), new BaseRequestListener<List<ScoreTask>>(baseActivity) {

                @Override
                protected void onS(List<ScoreTask> scoreTasks) {
                    super.onS(scoreTasks);
                    // Sorts the received list in place by ascending type before it reaches the
                    // adapter, so tasks of types 6, 4, 5 display as 4, 5, 6.
                    Collections.sort(scoreTasks, (o1, o2) -> Integer.compare(o1.type, o2.type));
                    mAdapter.setNewData(scoreTasks);
                }
            });
        }
        // The product list depends on this response. It stores the activity and only then requests
        // the first product page, because getCommodityList needs its activityId.
        APIManager.startRequest(ApiPublicServer.newInstance().getActivityShowActivity(UiView.getActivityType(coinType)), new BaseRequestListener<ShowActivity>() {
            @Override
            protected void onS(ShowActivity showActivity) {
                super.onS(showActivity);
                IntegralActivity.this.showActivity = showActivity;
                getCommodityList();
            }
        });
    }

    /**
     * Null until the activity lookup succeeds, and getCommodityList does nothing while it is null.
     */
    ShowActivity showActivity;

    /**
     * Called through the view binding for the three listed ids. The id decides the destination,
     * and coinType is passed along.
     */
    @Override
    @OnClick({R.id.ivIntegralDetailed, R.id.tvIntegralExchange, R.id.tvDetails})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivIntegralDetailed:
                JumpUtil.setMoneyLog(baseActivity, coinType);
                break;
            case R.id.tvIntegralExchange:
                // Exchange leads somewhere only for coinType 3 or 28; for any other type the click
                // does nothing.
                if (coinType == 3) {
                    JumpUtil.setIntegralSpecial(baseActivity, 19, 0);
                } else if (coinType == 28) {
                    JumpUtil.setIntegralSpecial(baseActivity, 23);
                }
                break;
            case R.id.tvDetails:
                JumpUtil.setFrozenIncomeDetailed(baseActivity, coinType);
                break;
        }
    }

    /**
     * Requests page + 1 with 15 products for the stored activity. setLoadMore returns the new page
     * value, which is stored back so successive calls move forward through the pages. A load-more
     * event that fires before the activity arrives returns without sending a request.
     */
    private void getCommodityList() {
        if (showActivity == null) {
            return;
        }
        APIManager.startRequest(ApiPublicServer.newInstance().getProductActivitySku(showActivity.activityId, page + 1, 15), new BaseRequestListener<PaginationEntity<PropertySkus, Object>>() {
            @Override
            protected void onS(PaginationEntity<PropertySkus, Object> propertySkus) {
                super.onS(propertySkus);
                page = RecyclerViewUtils.setLoadMore(page, commodityAdapter, propertySkus);
            }
        });
    }
}
