/*
 * Shows one SignInCoinTypeFragment page per sign-in coin type fetched from the server, in a
 * ViewPager with sliding tabs. initData reads an optional "coinType" extra and requests the list,
 * and on success initPage builds the pages. A coinType of 0 keeps every entry; any other value
 * keeps only entries with that coinType. The tab bar is hidden when there is at most one page, and
 * the no-data view is hidden only when at least one page exists.
 */
package com.business.sjds.module.integral;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.loveloot.bean.SignInCoinTypesBean;
import com.business.sjds.module.loveloot.fragment.SignInCoinTypeFragment;
import com.business.sjds.uitl.vp.VPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.http.APIManager;

import java.util.ArrayList;
import java.util.List;

public class IntegralRegisterActivity extends BaseActivity {
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @BindView(R.id.llNOData)
    LinearLayout llNOData;

    /**
     * 0 means no filter: every coin type returned by the server gets a page.
     */
    private int coinType = 0;
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_sign_in_coin_types;
    }

    @Override
    protected void initView() {
        showHeader("签到", true);
    }

    @Override
    protected void initData() {
        // Defaults to 0, showing all types, when the extra is absent.
        coinType = getIntent().getIntExtra("coinType", 0);

        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getSignInCoinTypes(), new BaseRequestListener<List<SignInCoinTypesBean>>(baseActivity) {
            @Override
            protected void onS(List<SignInCoinTypesBean> listResult) {
                initPage(listResult);
            }
        });
    }


    public void initPage(List<SignInCoinTypesBean> result) {
        // The list is cleared before the empty check, so an empty result never leaves earlier
        // fragments in the list.
        fragmentList.clear();
        // On a null or empty result the method returns early and leaves llNOData and the tabs as
        // they are.
        if (result == null || result.size() == 0) return;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            // Example: coinType 3 with server types [1, 3, 5] yields one page and one title for
            // type 3, so the tab bar is hidden below.
            if (coinType == 0) {
                titles.add(result.get(i).aliasName);
                fragmentList.add(SignInCoinTypeFragment.newInstance(result.get(i).coinType, result.get(i).aliasName));
            } else {
                if (coinType == result.get(i).coinType) {
                    titles.add(result.get(i).aliasName);
                    fragmentList.add(SignInCoinTypeFragment.newInstance(result.get(i).coinType, result.get(i).aliasName));
                }
            }
        }
        // This check runs before the empty return, so zero matches also hide the tab bar while
        // llNOData stays visible.
        if (titles.size() <= 1) {
            mSlidingTabLayout.setVisibility(View.GONE);
        }
        if (titles.isEmpty()) return;
        llNOData.setVisibility(View.GONE);
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, true, titles);
    }
}
