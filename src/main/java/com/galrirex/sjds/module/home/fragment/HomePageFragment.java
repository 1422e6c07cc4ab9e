/*
 * Hosts the home screen: a header with a title, a search entry and a toggleable function panel
 * above a tabbed ViewPager holding one HomeFragment per page. initData fetches the page list once,
 * adds a home tab in front and builds the pager and tab strip. onResume reads a search setting on
 * each resume to show or hide the search entry. Tab changes and HomeNavigationCarousel events set
 * the colours: a null payload resets the header to fixed colours, and a PageConfigData payload
 * from the visible tab's carousel supplies the background, tab text and title colours. Home_Page
 * events tell every tab again which one is current.
 */
package com.galrirex.sjds.module.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.ConfigInfo;
import com.galrirex.sjds.entity.user.HideStatus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.galrirex.sjds.module.home.entity.PageConfigData;
import com.galrirex.sjds.uitl.color.ColorUtil;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.uitl.vp.Page;
import com.business.sjds.uitl.vp.VPUtils;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//主页
public class HomePageFragment extends BaseFragment implements View.OnClickListener {

    @BindView(com.sobot.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSearch)
    LinearLayout tvSearch;
    @BindView(R.id.ivFun)
    ImageView ivFun;
    @BindView(R.id.llFun)
    LinearLayout llFun;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvHomeTop)
    LinearLayout llHomeTop;
    /**
     * Null until the page list arrives; initData uses this so the list is requested only once.
     */
    private ArrayList<Fragment> fragmentList;
    /**
     * Holds the fetched page list; the same list object then gets the home tab inserted at index
     * 0.
     */
    List<Page> list = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_main_home_page;
    }

    /**
     * Index of the selected tab, passed to every tab again on a Home_Page event.
     */
    private int currentItem = 0;    //当前页

    @Override
    protected void initView() {
        setStartBus();
        setHiddenChangedBo(true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The reset comes first, and its handler switches every tab off with setShow(-1);
                // the loop that follows turns the selected tab back on, so that tab's carousel
                // colours are applied after the reset. Each entry is cast to HomeFragment, as
                // initData builds them.
                EventBusUtils.Post(new EventMessage(Event.HomeNavigationCarousel, null));
                currentItem = position;

                for (int i = 0; i < fragmentList.size(); i++) {
                    ((HomeFragment) fragmentList.get(i)).setShow(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        ColorUtil.setBackground(llHomeTop, "#ffffff");
        mSlidingTabLayout.setUnderlineColor(ColorUtil.getColor("#ffffff", "#ffffff"));
        UiView.setStatusBarColor(getActivity(), ColorUtil.getColor("#ffffff", "#ffffff"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume: a parsed hideStatus other than 0 hides the search entry, while a
        // missing or unparsable setting leaves it visible.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("product-search.control"),
                new BaseRequestListener<ConfigInfo>() {
                    @Override
                    protected void onS(ConfigInfo entity) {
                        super.onS(entity);
                        HideStatus status = GsonJsonUtil.getEntity(entity.config, HideStatus.class);
                        tvSearch.setVisibility(status != null && status.hideStatus != 0 ? View.GONE : View.VISIBLE);
                    }
                });
    }

    @Override
    protected void initData() {
        // The pager is built only once per view.
        if (fragmentList != null) {
            return;
        }
        // Asks for up to 100 pages in one request; only a reply for page 1 builds the tabs.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getPageList(1, 100), new BaseRequestListener<PaginationEntity<Page, Object>>() {
            @Override
            protected void onS(PaginationEntity<Page, Object> entity) {
                super.onS(entity);
                if (entity.page == 1) {
                    list = entity.list;
                    // Extra home tab; type -1 makes HomeFragment load the home layout instead of a
                    // pageId.
                    Page item = new Page();
                    item.pageName = "首页";
                    item.type = -1;
                    entity.list.add(0, item);


                    fragmentList = new ArrayList<>();
                    // Title, fragment and position share the same index, so tab i shows fragment
                    // i, which was created with position i.
                    String[] titles = new String[entity.list.size()];
                    for (int i = 0; i < entity.list.size(); i++) {
                        Page page = entity.list.get(i);
                        titles[i] = page.pageName;
                        fragmentList.add(HomeFragment.newInstance(page, i));
                    }

                    // Start from the default header colours.
                    EventBusUtils.Post(new EventMessage(Event.HomeNavigationCarousel, null));

                    VPUtils.initFragmentStatePagerAdapterNew(getChildFragmentManager(), viewPager, fragmentList);
                    VPUtils.initIndicator(viewPager, mSlidingTabLayout, false, titles);

                    // The tab strip is hidden when only the home tab exists, for example when the
                    // fetched page list is empty.
                    mSlidingTabLayout.setVisibility(fragmentList.size() > 1 ? View.VISIBLE : View.GONE);

                }


            }
        });
    }




    @OnClick({R.id.ivEmpower, R.id.ivSecurityCheck, R.id.ivFun, R.id.tvSearch})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivEmpower:
            case R.id.ivSecurityCheck:
                // These two ids flip ivFun's selected state, while the panel's visibility follows
                // the selected state of the tapped view itself.
                ivFun.setSelected(!ivFun.isSelected());
                llFun.setVisibility(view.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.ivFun:
                // ivFun toggles itself and shows the function panel while selected.
                view.setSelected(!view.isSelected());
                llFun.setVisibility(view.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.tvSearch:
                JumpUtil.setSearch(getContext(), "", "", 1);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage msg) {
        switch (msg.getEvent()) {
            case HomeNavigationCarousel:
                // A null payload resets: every tab is switched off and the header, tabs, status
                // bar and title get fixed colours.
                if (msg.getData() == null) {
                    if (fragmentList != null) {
                        for (int i = 0; i < fragmentList.size(); i++) {
                            ((HomeFragment) fragmentList.get(i)).setShow(-1);
                        }
                    }

                    llHomeTop.setBackgroundColor(ColorUtil.getColor("#ffffff", "#ffffff"));
                    mSlidingTabLayout.setUnderlineColor(ColorUtil.getColor("#ffffff", "#ffffff"));
                    UiView.setStatusBarColor(getActivity(), ColorUtil.getColor("#ffffff", "#ffffff"));

                    mSlidingTabLayout.setTextSelectColor(ColorUtil.getColor("#0d3b4d", "#0d3b4d"));
                    mSlidingTabLayout.setTextUnselectColor(ColorUtil.getColor("#666666", "#666666"));


                    tvTitle.setTextColor(ColorUtil.getColor("#000000", "#000000"));
                } else {
                    // Each colour comes from the slide's data, with the matching reset colour as
                    // the second argument.
                    PageConfigData data = (PageConfigData) msg.getData();

                    llHomeTop.setBackgroundColor(ColorUtil.getColor(data.background, "#ffffff"));
                    mSlidingTabLayout.setUnderlineColor(ColorUtil.getColor(data.background, "#ffffff"));

                    mSlidingTabLayout.setTextSelectColor(ColorUtil.getColor(data.activityColor, "#0d3b4d"));
                    mSlidingTabLayout.setTextUnselectColor(ColorUtil.getColor(data.color, "#666666"));

                    tvTitle.setTextColor(ColorUtil.getColor(data.navigationColor, "#000000"));

                    UiView.setStatusBarColor(getActivity(), ColorUtil.getColor(data.background, "#ffffff"));

                }
                break;
            case Home_Page:
                // Sends the remembered index again so that the visible tab's carousel posts its
                // colours.
                if (fragmentList != null) {
                    for (int i = 0; i < fragmentList.size(); i++) {
                        ((HomeFragment) fragmentList.get(i)).setShow(currentItem);
                    }
                }
                break;
        }
    }
}
