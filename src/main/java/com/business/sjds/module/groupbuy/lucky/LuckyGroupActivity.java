/*
 * Shows one tab per activity returned by the lucky-group activity list, plus a bottom popup that
 * lists every activity by title so the user can jump to its tab. initData asks for a page of
 * pageSize items. If the reported total differs from pageSize, it stores the total and asks again.
 * Only when they match does initPage build one LuckyGroupFragment per activity, wire the pager and
 * tab strip, and keep the list in activityList. The popup button reads activityList and the
 * pager's current item, so it does nothing until a matching response has arrived.
 */
package com.business.sjds.module.groupbuy.lucky;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.product.ShowActivity;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.groupbuy.lucky.fragment.LuckyGroupFragment;
import com.business.sjds.uitl.vp.VPUtils;
import com.galrirex.sjds.view.popup.TableEntity;
import com.galrirex.sjds.view.popup.TableItemPopupWindow;
import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 幸运团
 */
public class LuckyGroupActivity extends BaseActivity {
    @BindView(R.id.butTopMore)
    TextView butTopMore;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Pager pages, index-aligned with activityList and the tab titles; each initPage call empties
     * and refills it.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Stays null until the first initPage call, which is how setButTopMore tells that nothing has
     * loaded yet.
     */
    List<ShowActivity> activityList;
    /**
     * Starting request size, later overwritten with the server's total. Example: total 8, so the
     * first call asks for 50, 8 differs from 50, pageSize becomes 8, and the second call asks for
     * 8, matches and builds the tabs.
     */
    int pageSize = 50;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_lucky_group;
    }

    @Override
    protected void initView() {
        showHeader("幸运团", true);
        butTopMore.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // The page number sent is page + 1, with page coming from BaseActivity.
        APIManager.startRequest(ApiPublicServer.newInstance().getActivityActivityList(15, page + 1, pageSize, ""), new BaseRequestListener<PaginationEntity<ShowActivity, Object>>(baseActivity) {
            @Override
            protected void onS(PaginationEntity<ShowActivity, Object> result) {
                super.onS(result);
                // Reload with the full count so every activity fits on one page
                if (result.total != LuckyGroupActivity.this.pageSize) {
                    LuckyGroupActivity.this.pageSize = result.total;
                    // Re-entering initData repeats the request until a response's total equals the
                    // size it was requested with, so tabs are built from a single complete
                    // response.
                    LuckyGroupActivity.this.initData();
                } else {
                    initPage(result.list);
                }
            }
        });
    }

    public void initPage(List<ShowActivity> list) {
        this.activityList = list;
        fragmentList.clear();
        // Titles are filled in the same loop as the fragments, so tab i always labels fragment i.
        String[] name = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ShowActivity activity = list.get(i);
            fragmentList.add(LuckyGroupFragment.newInstance(activity));
            name[i] = activity.title;
        }
        // With no activities the pager and tab strip are left untouched, but fragmentList is
        // already empty and activityList holds the empty list, so the popup still opens with no
        // entries.
        if (name.length == 0) {
            return;
        }
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, fragmentList);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, false, name);
    }

    @OnClick(R.id.butTopMore)
    protected void setButTopMore() {
        if (activityList == null) {
            return;
        }
        // The popup opens with the current page marked, and a chosen index maps straight to a
        // pager item because getData keeps the list order.
        TableItemPopupWindow window = new TableItemPopupWindow(baseActivity, getData(activityList), mViewPager.getCurrentItem(), new TableItemPopupWindow.OnSelect() {
            @Override
            public void onSelect(int value) {
                // The pager field is set to null by the binding's unbind, so a late selection is
                // ignored rather than dereferenced.
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(value);
                }
            }
        });
        window.setTitle("全部幸运团");
        window.setPopupGravity(Gravity.BOTTOM).showPopupWindow(mHeaderLayout);
    }

    /**
     * Maps each activity to a TableEntity that carries only its title, in list order, so popup
     * positions equal pager positions.
     */
    public List<TableEntity> getData(List<ShowActivity> list) {
        List<TableEntity> l = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ShowActivity activity = list.get(i);
            TableEntity entity = new TableEntity();
            entity.title = activity.title;
            l.add(entity);
        }
        return l;
    }
}
