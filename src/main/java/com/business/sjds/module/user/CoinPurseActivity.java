/*
 * Shows the balance and task list for one coin type passed in the launching Intent. initView reads
 * coinType and closes the screen if it is absent, then sets up the task adapter, whose item clicks
 * navigate by task type. initData sends two separate requests: one fills the header, titles,
 * balance and MoneyItemView from the coin record, and the other sorts and shows the tasks. The log
 * and frozen-income links pass the same coinType on to their screens.
 */
package com.business.sjds.module.user;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.CoinList;
import com.galrirex.sjds.entity.user.ScoreTask;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.integral.adapter.IntegralTaskAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.MoneyItemView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;

import java.util.Collections;
import java.util.List;

public class CoinPurseActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.tvTabTitle)
    TextView tvTabTitle;
    @BindView(R2.id.tvMoney)
    TextView tvMoney;
    @BindView(R2.id.tvFrozen)
    TextView tvFrozen;
    @BindView(R2.id.moneyItemView)
    MoneyItemView moneyItemView;

    //积分任务适配器
    @BindView(R2.id.integralTaskRecyclerView)
    RecyclerView integralTaskRecyclerView;
    @BindView(R2.id.cardViewIntegralTask)
    CardView cardViewIntegralTask;
    IntegralTaskAdapter mAdapter;
    @BindView(R2.id.tvIntegralTitle2)
    TextView tvIntegralTitle2;

    /**
     * The default 1 is always overwritten in initView by the extra, which is -1 when missing.
     */
    int coinType = 1;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_coin_purse;
    }

    @Override
    protected void initView() {
        coinType = getIntent().getIntExtra("coinType", -1);
        // Without a coin type the requests have no argument, so the screen shows an error and
        // closes.
        if (coinType == -1) {
            ToastUtil.error("打开异常");
            finish();
            return;
        }

        // The header starts empty and gets the coin's alias once the coin request succeeds.
        showHeader("", true);
        UiView.setFlagsToUNDERLINE_TEXT_FLAG(tvFrozen);

        mAdapter = new IntegralTaskAdapter();
        RecyclerViewUtils.configRecycleViewNONoData(baseActivity, integralTaskRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The task type picks the destination: 4 calls setIntegralRegister, 5 calls
                // setIntegralSpecial with 5 and the coin type, and 6 calls setProductQR. Any other
                // type does nothing on click.
                int type = mAdapter.getItem(position).type;
                switch (type) {
                    case 4: {
                        JumpUtil.setIntegralRegister(baseActivity, coinType);
                    }
                    break;
                    case 5: {
                        JumpUtil.setIntegralSpecial(baseActivity, 5, coinType);
                    }
                    break;
                    case 6: {
                        JumpUtil.setProductQR(baseActivity, "", 2, null);
                    }
                    break;
                }
            }
        });


    }


    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCoinType(coinType), new BaseRequestListener<CoinList>(baseActivity) {
            @Override
            protected void onS(CoinList entity) {
                super.onS(entity);
                // The raw amount is converted together with entity.decimal, so the shown value
                // follows the coin's own precision.
                tvMoney.setText(ConvertUtil.cent2yuanNoZero(entity.money, entity.decimal));
                showHeader(entity.aliasName, true);
                // The alias and the symbol from getMoneySymbolShow build the titles, so the same
                // screen reads correctly for each coin type.
                tvTabTitle.setText(String.format("您的%s %s", entity.aliasName, UiView.getMoneySymbolShow(entity.coinType, 2)));
                tvIntegralTitle2.setText(String.format("%s活动", entity.aliasName));
                moneyItemView.setData(entity, baseActivity);
            }
        });

        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getScoreTasks(coinType), new BaseRequestListener<List<ScoreTask>>(baseActivity) {
            @Override
            protected void onS(List<ScoreTask> entity) {
                super.onS(entity);
                // Tasks are sorted by ascending type, so types 6, 4, 5 become 4, 5, 6.
                // Integer.compare avoids the overflow a subtraction could hit.
                Collections.sort(entity, (o1, o2) -> Integer.compare(o1.type, o2.type));
                mAdapter.setNewData(entity);
                // The whole task card is hidden when the list is empty.
                cardViewIntegralTask.setVisibility(mAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }


    @Override
    @OnClick({R2.id.tvDetails})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvDetails) {
            /* 资金日志 */
            JumpUtil.setMoneyLog(baseActivity, coinType);
        }
    }

    /**
     * Bound separately from onClick; opens the frozen-income details for the current coin type.
     */
    @OnClick({R2.id.tvFrozen})
    protected void setFrozenList() {
        JumpUtil.setFrozenIncomeDetailed(baseActivity, coinType);
    }


}
