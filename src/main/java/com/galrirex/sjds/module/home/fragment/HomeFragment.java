/*
 * One tab of the home screen: fetches a page layout configuration and shows its sections in one
 * list. newInstance puts the Page and the tab position into the argument bundle, and initView
 * reads them back, so a recreated fragment still knows which page it shows. A page with type -1
 * loads the home layout; any other page loads by its pageId. The parent pager calls setShow with
 * the selected index, so only the visible tab's carousel reports its current slide through an
 * event.
 */
package com.galrirex.sjds.module.home.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.module.home.adapter.HomePageAdapter;
import com.galrirex.sjds.module.home.entity.PageConfig;
import com.galrirex.sjds.module.home.entity.PageConfigData;
import com.galrirex.sjds.module.home.entity.PageMan;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.vp.Page;
import com.galrirex.yrkm.R;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    HomePageAdapter mAdapter;

    /**
     * Restored from the arguments in initView; position is this tab's index in the pager.
     */
    Page page;
    int position = 0;
    boolean show = false;

    public HomeFragment() {
    }

    public HomeFragment(Page item,int i) {
        page = item;
        position = i;
    }

    public static HomeFragment newInstance(Page item, int i) {
        HomeFragment fragment = new HomeFragment(item,i);
        // The bundle repeats the constructor's fields, because only the arguments survive when the
        // system recreates the fragment through the no-argument constructor.
        Bundle args = new Bundle();
        args.putSerializable("page", item);
        args.putInt("position", i);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null && getArguments().containsKey("page")) {
            page = (Page) getArguments().getSerializable("page");
            position = getArguments().getInt("position");
        }
        mAdapter = new HomePageAdapter(new ArrayList<>());
        mAdapter.setActivity(getActivity());
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        Observable<RequestResult<PageMan>> observable =null;
        // Type -1 marks the home tab that HomePageFragment adds in front of the fetched pages.
        if (page.type == -1) {
            observable = ApiPublicServer.newInstance().getPageHome();
        } else {
            observable = ApiPublicServer.newInstance().getPageConfig(page.pageId);
        }

        if(observable ==null){
            return;
        }
        APIManager.startRequestOrLoading(observable, new BaseRequestListener<PageMan>(mSwipeRefreshLayout) {
            @Override
            protected void onS(PageMan entity) {
                super.onS(entity);

                // Moves sections of item type 1, which setTab treats as the carousel, to the
                // front, so that setTab can find the carousel at index 0.
                for(int i=0;i<entity.config.size();i++){
                    PageConfig item = entity.config.get(i);
                    if(item.getItemType()== 1){
                        entity.config.remove(i);
                        entity.config.add(0,item);
                    }
                }

                mAdapter.setNewData(entity.config);
            }

        });

    }


    /**
     * show is true only when i equals this tab's position; HomePageFragment passes -1 to switch
     * every tab off. Example: with tabs 0 to 3 and i = 2, only tab 2 shows. The null check covers
     * calls made before initView has created the adapter.
     */
    public void setShow(int i) {
        show = i == position ? true : false;
        if (mAdapter != null) {
            mAdapter.setShow(show);
            setTab(show);
        }
    }

    public void setTab(boolean boo) {
        if (boo) {//第一个是否是轮播
            // Only a carousel in the first position counts.
            if (mAdapter.getItem(0) != null && mAdapter.getItem(0).getItemType() == 1) {

                // Turns the section's data into a typed list by serializing it to JSON and parsing
                // it back.
                String str = GsonJsonUtil.gson.toJson(((PageConfig)mAdapter.getItem(0)).data);

                List<PageConfigData> list = (List<PageConfigData>) GsonJsonUtil.gson.fromJson(str, new TypeToken<List<PageConfigData>>() {
                }.getType());

                if(list!=null){
                    // Posts the slide at the adapter's current carousel index so that the parent
                    // can recolour its header.
                    EventBusUtils.Post(new EventMessage(Event.HomeNavigationCarousel,
                            list.get(mAdapter.convenientBannerPosition)));
                }
            }
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_main_home;
    }
}
