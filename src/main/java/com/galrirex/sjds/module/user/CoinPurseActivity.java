/*
 * Shows the balance of one coin type, which is passed in as the "coinType" intent extra. initView
 * closes the screen when that extra is missing. initData requests that coin's data and fills the
 * amount, the header, the tab title and the MoneyItemView from the reply. The details link and the
 * frozen-amount link each open another screen for the same coinType.
 */
package com.galrirex.sjds.module.user;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.CoinList;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.MoneyItemView;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

/**
 * 描述：零钱
 */
public class CoinPurseActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tvTabTitle)
    TextView tvTabTitle;
     @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvFrozen)
    TextView tvFrozen;


    @BindView(R.id.moneyItemView)
    MoneyItemView moneyItemView;
    /**
     * Replaced in initView by the intent extra; -1 there means the extra was absent.
     */
    int coinType = 1;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_coin_purse;
    }



    @Override
    protected  void  initView()   {
        // -1 is the fallback for an absent extra, so a launch without a coin type shows an error
        // toast and finishes before any header or request is set up.
        coinType = getIntent().getIntExtra("coinType",-1);
        if (coinType ==-1) {
            ToastUtil.error("打开异常");
            finish();
            return;
        }
        showHeader("", true);
        UiView.setFlagsToUNDERLINE_TEXT_FLAG(tvFrozen);



    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCoinType(coinType), new BaseRequestListener<CoinList>(baseActivity) {
            @Override
            protected void onS(CoinList entity) {
                super.onS(entity);
                tvMoney.setText(ConvertUtil.cent2yuanNoZero(entity.money,entity.decimal));
                showHeader(entity.aliasName, true);
                // The title is built from the alias name plus the symbol that UiView returns for
                // this coin type, e.g. "您的X Y" for alias X and symbol Y.
                tvTabTitle.setText(String.format("您的%s %s", entity.aliasName,UiView.getMoneySymbolShow(entity.coinType,2)));

                moneyItemView.setData(entity,baseActivity);



            }
        });

    }

    @OnClick(R.id.tvDetails)
    @Override
    public void onClick(View v) {
        // tvDetails is the only id bound to this handler, so the switch has a single case.
        switch (v.getId()){
            case R.id.tvDetails:
                JumpUtil.setMoneyLog(baseActivity,coinType);
                break;

        }

    }


    /**
     * 零钱 - 冻结明细
     */

    @OnClick(R.id.tvFrozen)
    protected void  setFrozenList(){
        JumpUtil.setFrozenIncomeDetailed(baseActivity,coinType);
    }


}
