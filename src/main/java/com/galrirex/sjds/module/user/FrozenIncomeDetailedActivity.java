/*
 * Shows income for one coin type: totals at the top, then one tab per tag, each tab a
 * FrozenIcomeFragment. initView reads coinType from the intent and finishes the screen when it is
 * absent. initData chooses a request path by coinType, and each success handler fills the header
 * and amounts and then calls initPage with the response's tags. initPage rebuilds the fragment
 * list and tab titles, putting an added "全部" tag first every time.
 */
package com.galrirex.sjds.module.user;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.ProfitEx;
import com.galrirex.sjds.entity.user.CoinFreezeLog;
import com.galrirex.sjds.entity.user.CoinFreezeLogEx;
import com.galrirex.sjds.entity.user.CoinList;
import com.galrirex.sjds.entity.user.Profit;
import com.galrirex.sjds.entity.user.ShowTag;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.user.fragment.FrozenIcomeFragment;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.uitl.vp.VPUtils;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 冻结收益明细
 */
public class FrozenIncomeDetailedActivity extends BaseActivity {
    @BindView(R.id.tvTabTitle)
    TextView tvTabTitle;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvFrozen)
    TextView tvFrozen;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Rebuilt on each initPage call, with one fragment per tab at the same index as its title.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Replaced in initView. The value 999 selects the combined profit-list path in initData, and
     * any other value is treated as a single coin type.
     */
    int coinType = 1;

    @Override
    protected void initView() {
        coinType = getIntent().getIntExtra("coinType", -1);
        // -1 is the fallback for a missing extra. finish does not leave this method, so execution
        // simply continues past the if.
        if (coinType == -1) {
            ToastUtil.error("打开异常");
            finish();
        }
    }

    @Override
    protected void initData() {
        // For 999, one profit-list request fills the title, both amounts with a fixed 2 decimals,
        // and the tabs. For other values, two separate requests run: one gives the coin's alias
        // name for the header, the other gives the amounts, their decimal count and the tags.
        // Those two requests may complete in either order.
        if (coinType == 999) {
            //总的
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProfitList(1, 0, 0, 1, "15"), new BaseRequestListener<PaginationEntity<Profit, ProfitEx>>(baseActivity) {
                @Override
                protected void onS(PaginationEntity<Profit, ProfitEx> xPaginationEntity) {
                    super.onS(xPaginationEntity);
                    showHeader("收入", true);
                    // coinType is 999 on this path, and that value is what goes to the
                    // money-symbol lookup.
                    tvTabTitle.setText(String.format("您的%s奖励收入%s", "收入", UiView.getMoneySymbolShow(coinType, 2)));
                    tvMoney.setText(ConvertUtil.cent2yuanNoZero(xPaginationEntity.ex.availableAmount, 2));
                    tvFrozen.setText(String.format("待解冻：%s", ConvertUtil.cent2yuanNoZero(xPaginationEntity.ex.freezeAmount, 2)));
                    initPage(xPaginationEntity.ex.showTag);
                }
            });
        } else {
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCoinType(coinType), new BaseRequestListener<CoinList>(baseActivity) {
                @Override
                protected void onS(CoinList coinList) {
                    super.onS(coinList);
                    showHeader(coinList.aliasName, true);
                    tvTabTitle.setText(String.format("您的%s奖励收入%s", coinList.aliasName, UiView.getMoneySymbolShow(coinType, 2)));
                }
            });
            // This listener is built without baseActivity, unlike the other two requests.
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCoinFreezeLogs(coinType, "0", 1, "1", 0, 0), new BaseRequestListener<PaginationEntity<CoinFreezeLog, CoinFreezeLogEx>>() {
                @Override
                protected void onS(PaginationEntity<CoinFreezeLog, CoinFreezeLogEx> xPaginationEntity) {
                    super.onS(xPaginationEntity);
                    // The decimal count comes from the response here, instead of the fixed 2 used
                    // on the 999 path.
                    tvMoney.setText(ConvertUtil.cent2yuanNoZero(xPaginationEntity.ex.availableAmount, xPaginationEntity.ex.decimal));
                    tvFrozen.setText(String.format("待解冻：%s", ConvertUtil.cent2yuanNoZero(xPaginationEntity.ex.freezeAmount, xPaginationEntity.ex.decimal)));
                    initPage(xPaginationEntity.ex.showTag);
                }
            });
        }
    }

    public void initPage(List<ShowTag> tagList) {
        // A null list becomes empty, so the "全部" tab is still created on its own.
        if (tagList == null) tagList = new ArrayList<>();
        fragmentList.clear();
        ShowTag showTag = new ShowTag();
        showTag.aliasName = "全部";
        // The combined view (999) hands coinType 1 to its "全部" tab; any other screen passes its
        // own coinType.
        showTag.coinType = coinType == 999 ? 1 : coinType;
        showTag.type = 0;
        showTag.extType = 0;
        // This inserts into the list it was given, which is the response's showTag list. For
        // example, tags [A, B] give titles ["全部", A, B] and three fragments.
        tagList.add(0, showTag);
        String[] tStr = new String[tagList.size()];
        for (int i = 0; i < tagList.size(); i++) {
            fragmentList.add(FrozenIcomeFragment.newInstance(tagList.get(i)));
            tStr[i] = tagList.get(i).aliasName;
        }
        if (tStr.length == 0) {
            return;
        }
        // The adapter is set before the indicator is linked to the same pager, and the titles are
        // in the same order as fragmentList.
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, false, tStr);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.actviity_frozen_income_detailed;
    }
}
