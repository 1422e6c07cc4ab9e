/*
 * Shows a two-tab product management screen in which a ViewPager holds two CommodityFragment pages
 * labelled by a sliding tab strip. A search field broadcasts its text over the event bus on every
 * keystroke. initView must read activityType and id from the launching Intent before calling
 * initPage, because initPage passes activityType into both fragments and uses id to choose the
 * starting tab.
 */
package com.store;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.vp.VPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.store.fragment.CommodityFragment;

import java.util.ArrayList;
import java.util.List;

public class CommodityManagementActivity extends BaseActivity {

    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.etBusinessInquiry)
    TextView etBusinessInquiry;
    /**
     * Read from the Intent extra "activityType" (default 0) and handed unchanged to both
     * fragments.
     */
    int activityType = 0;//活动类型
    /**
     * Holds the Intent extra "id" only until initPage runs; initPage then reuses it as the index
     * of the tab to open.
     */
    int id = 0;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_commodity_management;
    }

    @Override
    protected void initView() {
        activityType = getIntent().getIntExtra("activityType", 0);
        id = getIntent().getIntExtra("id", 0);
        showHeader("商品管理", true);

        initPage();
        // Each text change posts the whole current text under Event.StoreSkuName, so subscribers
        // receive the full query rather than the typed delta.
        etBusinessInquiry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EventBusUtils.Post(new EventMessage(Event.StoreSkuName, s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @Override
    protected void initData() {

    }

    public void initPage() {

        String[] mTitles = {"已上架", "已下架"};

        List<Fragment> materialAdapter = new ArrayList<>();
        // Tab 0 is built with first argument 1 and tab 1 with 0; the order must match mTitles.
        materialAdapter.add(CommodityFragment.newInstance(1, activityType));
        materialAdapter.add(CommodityFragment.newInstance(0, activityType));
        VPUtils.initFragmentStatePagerAdapterNew(getSupportFragmentManager(), mViewPager, materialAdapter);
        VPUtils.initIndicator(mViewPager, mSlidingTabLayout, true, mTitles);

        // Inverts the flag into a tab index: a non-zero id opens tab 0, while 0 or a missing extra
        // opens tab 1 (已下架); for example, id 5 becomes 0.
        if (id != 0) {
            id = 0;
        }else {
            id = 1;
        }
        mViewPager.setCurrentItem(id);
    }

}
