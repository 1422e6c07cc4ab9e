/*
 * Lists paged coin log entries for the coinType given in the intent, filtered by a month picked in
 * a RewardTimeDialog. initView validates the extra, requests the coin type to title the header
 * with its aliasName, and sets up the adapter. initData and each month change call getList, which
 * fetches the next page of 15 entries. The first page replaces the list and fills the in/out
 * summary, later pages append, and RecyclerViewUtils.setLoadMore returns the updated value of the
 * inherited page counter.
 */
package com.galrirex.sjds.module.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.CoinLog;
import com.galrirex.sjds.entity.user.CoinList;
import com.galrirex.sjds.entity.user.CoinLogEx;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.user.adapter.MoneyLogAdapter;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.view.RewardTimeDialog;
import com.galrirex.util.LogUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

import java.util.Objects;

public class MoneyLogActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tvMont)
    TextView tvMont;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.logRecyclerView)
    RecyclerView logRecyclerView;
    MoneyLogAdapter mAdapter;
    /**
     * The value "0" is sent as the month until the user picks one in the dialog.
     */
    String month = "0";//月份
    /**
     * The starting value 1 is always replaced in initView, either by the intent extra or by -1
     * before the screen closes.
     */
    int coinType = 1;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_money_log;
    }

    @Override
    protected void initView() {
        // -1 is the fallback when the extra is missing; the screen then shows an error and closes
        // before any request or adapter setup.
        coinType = getIntent().getIntExtra("coinType", -1);
        if (coinType == -1) {
            ToastUtil.error("打开异常");
            finish();
            return;
        }
        // The header is set only when this response arrives, so it stays unset if the request
        // fails.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCoinType(coinType), new BaseRequestListener<CoinList>(baseActivity) {
            @Override
            protected void onS(CoinList result) {
                super.onS(result);
                showHeader(result.aliasName + "记录", true);
            }
        });
        mAdapter = new MoneyLogAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, logRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only coinType 1 opens a detail screen; requireNonNull throws if getItem returns
                // null for the position.
                if (coinType == 1) {
                    JumpUtil.setCoinPurseDetails(baseActivity,Objects.requireNonNull(mAdapter.getItem(position)).logId);
                }
            }
        });

    }

    @Override
    protected void initData() {
        getList();
    }

    public void getList() {
        // page holds the last loaded page number, so page + 1 is the next one; after a reset page
        // is 0 and the request asks for page 1, with the page size sent as the string "15".
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCoinLog(coinType, month, page + 1, "15"), new BaseRequestListener<PaginationEntity<CoinLog, CoinLogEx>>() {
            @Override
            protected void onS(PaginationEntity<CoinLog, CoinLogEx> result) {
                super.onS(result);
                // The summary is refreshed only with page 1, formatting ex.inAmount and
                // ex.outAmount with ex.decimal.
                if (result.page == 1) {
                    tvDesc.setText(String.format("获取%s, 扣除%s", ConvertUtil.cent2yuanNoZero(result.ex.inAmount, result.ex.decimal), ConvertUtil.cent2yuanNoZero(result.ex.outAmount, result.ex.decimal)));
                    mAdapter.setNewData(result.list);
                } else {
                    mAdapter.addData(result.list);
                }
                // setLoadMore receives the current counter, the total and the returned page
                // number, and its result becomes the page that the next getList builds on.
                page = RecyclerViewUtils.setLoadMore(page, result.pageTotal, result.page, mAdapter);
            }
        });


    }

    private RewardTimeDialog rewardTimeDialog;

    @Override
    @OnClick({R.id.tvMont})
    public void onClick(View v) {
        if (v.getId() == R.id.tvMont) {
            // The dialog and its callback are created on the first tap and reused on later taps.
            if (rewardTimeDialog == null) {
                rewardTimeDialog = new RewardTimeDialog(baseActivity, 2);
                rewardTimeDialog.setRewardCallback(new RewardTimeDialog.RewardCallback() {
                    @Override
                    public void Callback(RewardTimeDialog.RewardCallbackEntity entity) {
                        LogUtil.longlog(GsonJsonUtil.getT(entity));
                        // The chosen result becomes the month filter, and page is reset to 0 so
                        // that initData loads page 1 and replaces the list instead of appending.
                        month = entity.result;
                        tvMont.setText(entity.dateYear + "年" + entity.quarterName + "月");
                        page = 0;
                        initData();
                    }
                });
            }
            rewardTimeDialog.show();
        }
    }


}
