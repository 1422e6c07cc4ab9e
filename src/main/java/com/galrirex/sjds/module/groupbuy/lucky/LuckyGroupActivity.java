/*
 * Shows the lucky-group activities as a tabbed pager, with one page per activity, and a popup list
 * for jumping between pages. initData requests the activity list, passing the fixed argument 15
 * and the current pageSize. It asks again with the reported total until the two counts agree.
 * initPage then builds one LuckyGroupFragment per activity, uses its title as the tab label and
 * binds the pager and tab strip. The more button builds a popup from the same list through
 * getData, and a selection there moves the pager to the matching index.
 */
package com.galrirex.sjds.module.groupbuy.lucky;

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
import com.business.sjds.module.groupbuy.lucky.fragment.LuckyGroupFragment;
import com.business.sjds.uitl.vp.VPUtils;
import com.galrirex.sjds.view.popup.TableEntity;
import com.galrirex.sjds.view.popup.TableItemPopupWindow;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

public class LuckyGroupActivity extends BaseActivity {

    @BindView(R.id.butTopMore)
    TextView butTopMore;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Reused across loads; initPage clears it first so a second load does not append duplicate
     * pages.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Stays null until the first successful load, which is why setButTopMore returns early before
     * then.
     */
    List<ShowActivity> activityList;

    /**
     * Starts at 50 and is overwritten with the server's total, so the list can be re-requested in
     * a single page.
     */
    int pageSize = 50;

    @Override
    protected void initView() {
        showHeader("幸运团", true);
        butTopMore.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // page comes from BaseActivity and is sent one-based; the request is repeated with the
        // same page whenever pageSize changes.
        APIManager.startRequest(ApiPublicServer.newInstance().getActivityActivityList(15, page + 1, pageSize), new BaseRequestListener<PaginationEntity<ShowActivity, Object>>() {
            @Override
            protected void onS(PaginationEntity<ShowActivity, Object> data) {
                super.onS(data);
                // Reload with the full count so that every activity fits into one page
                if (data.total != pageSize) {
                    // With a total of 12, pageSize becomes 12 and the repeated call receives 12
                    // again, so it reaches initPage; the request keeps repeating for as long as
                    // the total differs from the size just asked for.
                    pageSize = data.total;
                    initData();
                } else {
                    initPage(data.list);
                }

            }
        });
    }

    /**
     * Fragments and titles are added in list order, so tab i, fragment i and activityList index i
     * all refer to the same activity.
     */
    public void initPage(List<ShowActivity> data) {
        activityList = data;
        fragmentList.clear();
        int cz = data.size();
        String[] strArr = new String[cz];
        for (int i = 0; i < data.size(); i++) {
            ShowActivity item1 = data.get(i);
            fragmentList.add(LuckyGroupFragment.newInstance(item1));
            strArr[i] = item1.title;
        }
        // An empty list still replaces activityList and clears the fragments, but the adapter and
        // indicator are not set up for zero pages.
        if (cz == 0) return;
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, false, strArr);
    }

    @OnClick(R.id.butTopMore)
    protected void setButTopMore() {
        // Ignores taps made before the list has loaded.
        if (activityList == null) return;
        // The pager's current index is passed in so the popup can mark the page being shown.
        TableItemPopupWindow popuWindow = new TableItemPopupWindow(
                baseActivity, getData(activityList),
                mViewPager.getCurrentItem(), new TableItemPopupWindow.OnSelect() {
            @Override
            public void onSelect(int i) {
                // unbind sets mViewPager to null, so a selection that arrives after that is
                // ignored.
                if (mViewPager != null)
                    mViewPager.setCurrentItem(i);
            }
        });
        popuWindow.setTitle("全部幸运团");
        popuWindow.setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow(mHeaderLayout);
    }

    /**
     * Keeps the list order, so popup index i maps straight to pager index i in onSelect.
     */
    public List<TableEntity> getData(List<ShowActivity> data) {
        List<TableEntity> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ShowActivity item1 = data.get(i);
            TableEntity tag = new TableEntity();
            tag.title = item1.title;
            list.add(tag);
        }
        return list;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_lucky_group;
    }
}
