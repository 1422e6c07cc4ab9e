/*
 * Shows activities of one kind, chosen by the "activityType" extra, as ViewPager pages with
 * sliding tabs. initView picks the header title for that type and, for types 5 and 19, reads a
 * "type" extra. initData loads either a rule list (type 999) or a paginated activity list.
 * initPage turns each entry into a fragment and a tab title and stores the list in activityList.
 * The butTopMore button reads activityList to open a bottom popup of the same titles, and choosing
 * one jumps the pager to that page.
 */
package com.business.sjds.module.integral;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.product.ShowActivity;
import com.galrirex.sjds.entity.user.CoinList;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.integral.fragment.IntegralSpecialFragment;
import com.galrirex.sjds.module.micropartner.MicroPartnerFragment;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.vp.VPUtils;
import com.galrirex.sjds.view.popup.TableEntity;
import com.galrirex.sjds.view.popup.TableItemPopupWindow;
import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分专区
 */
public class IntegralSpecialActivity extends BaseActivity {
    @BindView(R.id.butTopMore)
    TextView butTopMore;

    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.llDataNO)
    LinearLayout llDataNO;

    List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Stays -1 when the extra is missing; no switch case matches, so the header keeps its empty
     * title.
     */
    int activityType = -1;
    /**
     * Starts at 50 and is replaced by the server's total, so the full list can arrive in a single
     * page.
     */
    int pageSize = 50;
    String activityId = "";
    private List<ShowActivity> activityList;
    /**
     * Read only for types 5 and 19; otherwise it stays 0, which sends an empty filter string in
     * initData.
     */
    private int type;
    private CoinList coin;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_integral_special;
    }

    @Override
    protected void initView() {
        showHeader("", true);
        activityId = getIntent().getStringExtra("activityId");
        activityType = getIntent().getIntExtra("activityType", -1);
        switch (activityType) {
            case 17:
                showHeader("阶梯价", true);
                break;
            case 18:
                showHeader("福利专区", true);
                break;
            case 20:
                showHeader("拼团", true);
                break;
            case 5:
                showHeader("购买赚", true);
                // A missing extra gives -1, which initData sends as "-1" rather than an empty
                // filter.
                type = getIntent().getIntExtra("type", -1);
                break;
            case 23:
                showHeader(PreferenceUtil.getShopMoneyControl().virtualCoin6Alias + "专区", true);
                break;
            case 19:
                showHeader(PreferenceUtil.getShopMoneyControl().scoreAlias + "专区", true);
                type = getIntent().getIntExtra("type", -1);
                // Type 0 keeps the score-alias title. Any other value, including -1 from a missing
                // extra, looks up a coin and uses its alias when one is found.
                if (type != 0) {
                    coin = PreferenceUtil.getCoinList(type);
                    if (coin != null) {
                        showHeader(coin.aliasName + "专区", true);
                    }
                }
                break;
            case 999:
                showHeader("微股东", true);
                break;
        }
    }

    @Override
    protected void initData() {
        // Type 999 uses startRequestOrLoading with the rule-list call; all other types go through
        // the paginated list below.
        if (activityType == 999) {
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getMicroPartnerProfitRuleList(), new BaseRequestListener<List<ShowActivity>>() {
                @Override
                protected void onS(List<ShowActivity> result) {
                    super.onS(result);
                    initPage(result);
                    butTopMore.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // Requests page + 1 with the current pageSize. type 0 is sent as an empty string and
            // any other value as its decimal text.
            Observable observable = ApiPublicServer.newInstance().getActivityActivityList(activityType, page + 1, pageSize, type == 0 ? "" : String.valueOf(type));
            // With no observable the method returns without a request; llDataNO keeps its current
            // visibility.
            if (observable == null) return;
            APIManager.startRequest(observable, new BaseRequestListener<PaginationEntity<ShowActivity, Object>>() {
                @Override
                protected void onS(PaginationEntity<ShowActivity, Object> result) {
                    super.onS(result);
                    // If the total differs from the requested size, the request is repeated with
                    // size = total. Example: total 73 with pageSize 50 triggers a second request
                    // with 73; when that returns total 73, initPage runs. The request repeats each
                    // time the total changes between calls.
                    if (result.total != pageSize) {
                        pageSize = result.total;
                        initData();
                    } else {
                        initPage(result.list);
                        // The jump button is shown for every paginated type except 20.
                        if (activityType != 20) {
                            butTopMore.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    public void initPage(List<ShowActivity> result) {
        // An empty result shows llDataNO and keeps any earlier activityList and pages.
        if (result == null || result.size() == 0) {
            llDataNO.setVisibility(View.VISIBLE);
            return;
        }
        llDataNO.setVisibility(View.GONE);
        activityList = result;
        fragmentList.clear();
        // Title i belongs to fragment i, so tab i shows page i. The popup relies on the same
        // order.
        String[] titles = new String[result.size()];
        for (int i = 0; i < result.size(); i++) {
            ShowActivity activity = result.get(i);

            //微股东
            if (activityType == 999) {
                // Type 999 pages use MicroPartnerFragment and the activity's name field as the
                // title; other types use IntegralSpecialFragment and the title field.
                fragmentList.add(MicroPartnerFragment.newInstance(activity, activityType));
                titles[i] = activity.name;
            } else {
                titles[i] = activity.title;
                fragmentList.add(IntegralSpecialFragment.newInstance(activity, activityType));
            }
        }


        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, false, titles);
    }

    @OnClick({R.id.butTopMore})
    protected void setButTopMore() {
        // activityList is set only after initPage receives a non-empty list, so before that a
        // click does nothing.
        if (activityList == null) return;
        // The selected position indexes getData's list. That list is built from activityList in
        // the same order as the pages, so it maps directly to a pager item.
        TableItemPopupWindow popupWindow = new TableItemPopupWindow(baseActivity, getData(activityList), 0, new TableItemPopupWindow.OnSelect() {
            @Override
            public void onSelect(int position) {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(position);
                }
            }
        });
        // Uses the activity's current title as the popup heading.
        popupWindow.setTitle(getTitle().toString());
        popupWindow.setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow(mHeaderLayout);
    }

    /**
     * Builds one popup entry per activity, choosing name or title by the same rule as initPage so
     * the entries match the tabs.
     */
    public List<TableEntity> getData(List<ShowActivity> activityList) {
        List<TableEntity> datas = new ArrayList<>();
        for (int i = 0; i < activityList.size(); i++) {
            ShowActivity activity = activityList.get(i);
            TableEntity tableEntity = new TableEntity();
            //微股东
            if (activityType == 999) {
                tableEntity.title = activity.name;
                datas.add(tableEntity);
            } else {
                tableEntity.title = activity.title;
                datas.add(tableEntity);
            }
        }
        return datas;
    }
}
