/*
 * Shows total income: the available and frozen amounts from a profit-list request, and below them
 * one tab per tag returned with it, each a FrozenIcomeFragment. initView sets the header.
 * initData's success handler fills the amounts and then calls initPage. initPage prepends a "全部"
 * tag, rebuilds the fragments and titles in the same order, and selects the first tab.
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
import com.galrirex.sjds.entity.user.Profit;
import com.galrirex.sjds.entity.user.ShowTag;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.user.fragment.FrozenIcomeFragment;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.vp.VPUtils;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

public class IncomeActivity extends BaseActivity {

    @BindView(R.id.tvAvailableAmount)
    TextView tvAvailableAmount;
    @BindView(R.id.tvFreezeAmount)
    TextView tvFreezeAmount;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Cleared and refilled by initPage, with one fragment per tab.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void initView() {
        showHeader("收入", true);
    }

    /**
     * Makes the same profit-list request, with the same arguments, as the 999 path of
     * FrozenIncomeDetailedActivity.
     */
    @Override
    protected void initData() {
        //总的
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProfitList(1, 0, 0, 1, "15"), new BaseRequestListener<PaginationEntity<Profit, ProfitEx>>(baseActivity) {
            @Override
            protected void onS(PaginationEntity<Profit, ProfitEx> xPaginationEntity) {
                super.onS(xPaginationEntity);
                // The one-argument cent2yuanNoZero is used here, so no decimal count is passed.
                tvAvailableAmount.setText(ConvertUtil.cent2yuanNoZero(xPaginationEntity.ex.availableAmount));
                tvFreezeAmount.setText(String.format("待解冻：%s", ConvertUtil.cent2yuanNoZero(xPaginationEntity.ex.freezeAmount)));
                initPage(xPaginationEntity.ex.showTag);
            }
        });
    }

    public void initPage(List<ShowTag> tagList) {
        // A null tag list still produces the single "全部" tab.
        if (tagList == null) tagList = new ArrayList<>();
        fragmentList.clear();
        ShowTag showTag = new ShowTag();
        showTag.aliasName = "全部";
        showTag.type = 0;
        // The "全部" tab always uses coinType 1, with type and extType 0.
        showTag.coinType = 1;
        showTag.extType = 0;
        // This inserts into the response's own list. For example, two server tags give three tabs.
        tagList.add(0, showTag);
        String[] tStr = new String[tagList.size()];
        for (int i = 0; i < tagList.size(); i++) {
            tStr[i] = tagList.get(i).aliasName;
            fragmentList.add(FrozenIcomeFragment.newInstance(tagList.get(i)));
        }
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, false, tStr);
        // Moves the pager to the "全部" tab after the adapter and indicator are set.
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_income;
    }
}
