/*
 * Shows a tabbed activity area whose header title and data source depend on the activityType
 * intent extra. Type 999 loads a micro-partner rule list; other types load a paged activity list,
 * and if the reported total differs from pageSize the request is repeated with pageSize set to
 * that total so the whole list arrives in one page. initPage turns the list into one fragment and
 * one tab title per entry, and butTopMore opens a popup with the same titles so choosing one jumps
 * to that tab. activityList is shared between initPage and the popup.
 */
package com.galrirex.sjds.module.integral;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.product.ShowActivity;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.integral.fragment.IntegralSpecialFragment;
import com.galrirex.sjds.module.micropartner.MicroPartnerFragment;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.vp.VPUtils;
import com.galrirex.sjds.view.popup.TableEntity;
import com.galrirex.sjds.view.popup.TableItemPopupWindow;
import com.galrirex.yrkm.R;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 活动专区：积分专区、拼团、阶梯价、福利专区等，按 activityType 区分
 */
public class IntegralSpecialActivity extends BaseActivity {

    @BindView(R.id.butTopMore)
    TextView butTopMore;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Stays -1 when the extra is absent; no header case matches it and initData passes -1 to the
     * list request.
     */
    int activityType = -1;//5.购买赚积分 17.阶梯价 18.福利专区 19.积分专区 20.拼团 23.虚拟币专区 999.微股东
    /**
     * Starts at 50 and is overwritten by the server's total, so after the first response it equals
     * the number of activities.
     */
    int pageSize = 50;
    String activityId = "";
    private List<ShowActivity> activityList;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_integral_special;
    }

    @Override
    protected void initView() {
        // Sets an empty title first so types with no case below still get a header with a blank
        // title.
        showHeader("", true);
        activityId = getIntent().getStringExtra("activityId");
        activityType = getIntent().getIntExtra("activityType", -1);
        switch (activityType) {
            case 5:
                showHeader("购买赚积分", true);
                break;
            case 17:
                showHeader("阶梯价", true);
                break;
            case 18:
                showHeader("福利专区", true);
                break;
            case 19:
                showHeader(PreferenceUtil.getShopMoneyControl().scoreAlias + "专区", true);
                break;
            case 20:
                showHeader("拼团", true);
                break;
            case 23:
                showHeader(PreferenceUtil.getShopMoneyControl().virtualCoin6Alias+"专区", true);
                break;
            case 999:
                showHeader("微股东", true);
                break;
        }
    }

    @Override
    protected void initData() {
        // The micro-partner type is never paged and returns early, so the pageSize retry below
        // does not apply to it.
        if (activityType == 999) {
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getMicroPartnerProfitRuleList(), new BaseRequestListener<List<ShowActivity>>() {
                @Override
                protected void onS(List<ShowActivity> bean) {
                    super.onS(bean);
                    initPage(bean);
                    butTopMore.setVisibility(View.VISIBLE);
                }
            });
            return;
        }

        Observable observable = ApiPublicServer.newInstance().getActivityActivityList(activityType, page + 1, pageSize);
        // When no observable is returned, nothing is requested and the pager stays empty.
        if (observable == null) return;
        APIManager.startRequest(observable, new BaseRequestListener<PaginationEntity<ShowActivity, Object>>() {
            @Override
            protected void onS(PaginationEntity<ShowActivity, Object> paginationEntity) {
                super.onS(paginationEntity);
                // Reload with the full count so every activity fits on one page
                if (paginationEntity.total != pageSize) {
                    pageSize = paginationEntity.total;
                    initData();
                } else {
                    initPage(paginationEntity.list);
                    // The group-buy type (20) keeps the more button hidden.
                    if (activityType != 20)
                        butTopMore.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Clears fragmentList before refilling so a repeated call replaces the tabs; titles share the
     * list's index, so tab i shows fragment i.
     */
    public void initPage(List<ShowActivity> list) {
        activityList = list;
        fragmentList.clear();
        String[] mTitle = new String[list.size()];
        ShowActivity showActivity = null;
        for (int i = 0; i < list.size(); i++) {
            showActivity = list.get(i);
            // Type 999 takes its tab title from name, other types from title; getData makes the
            // same choice so popup rows line up with tabs.
            if (activityType == 999) {
                fragmentList.add(MicroPartnerFragment.newInstance(showActivity, activityType));
                mTitle[i] = showActivity.name;
            } else {
                mTitle[i] = showActivity.title;
                fragmentList.add(IntegralSpecialFragment.newInstance(showActivity, activityType));
            }
        }

        // Fragments and titles come from the same list, so the indicator gets exactly one title
        // per page.
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, false, mTitle);

    }

    @OnClick(R.id.butTopMore)
    protected void setButTopMore() {
        // Guards against taps before any list has loaded.
        if(activityList==null)return;
        TableItemPopupWindow window = new TableItemPopupWindow(baseActivity, getData(activityList), 0, new TableItemPopupWindow.OnSelect() {
            @Override
            public void onSelect(int position) {
                // The pager field is nulled when bindings are cleared, so a selection arriving
                // after that does nothing.
                if (mViewPager != null)
                    mViewPager.setCurrentItem(position);
            }
        });
        window.setTitle(getTitle().toString());
        // Opens from the bottom, anchored to the header layout.
        window.setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow(mHeaderLayout);
    }

    /**
     * Builds one popup row per activity, in list order.
     */
    public List<TableEntity> getData(List<ShowActivity> list) {
        List<TableEntity> tableEntities = new ArrayList<>();
        ShowActivity showActivity = null;
        for (int i = 0; i < list.size(); i++) {
            showActivity = list.get(i);
            TableEntity tableEntity = new TableEntity();
            if (activityType == 999) {
                tableEntity.title = showActivity.name;
                tableEntities.add(tableEntity);
            } else {
                tableEntity.title = showActivity.title;
                tableEntities.add(tableEntity);
            }
        }
        return tableEntities;
    }
}
