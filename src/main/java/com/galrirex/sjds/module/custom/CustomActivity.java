/*
 * Shows a configurable page whose id arrives as the pageId extra. initData fetches that page's
 * configuration and uses its name as the title. It moves the entries of item type 1 to the front
 * and hands the list to a HomePageAdapter. Pull-to-refresh repeats the same request.
 */
package com.galrirex.sjds.module.custom;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.home.adapter.HomePageAdapter;
import com.galrirex.sjds.module.home.entity.PageConfig;
import com.galrirex.sjds.module.home.entity.PageMan;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.galrirex.yrkm.R;

import java.util.ArrayList;

public class CustomActivity extends BaseActivity {


    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Overwritten in initView by the intent extra, which is null when the extra is absent.
     */
    String pageId = "";
    HomePageAdapter mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_custom;
    }

    @Override
    protected void initView() {
        pageId = getIntent().getStringExtra("pageId");


        // The header starts with an empty title, and the real one is set from pageName once the
        // configuration loads.
        showHeader("",true);
        mAdapter = new HomePageAdapter(new ArrayList<>());
        mAdapter.setActivity(baseActivity);
        RecyclerViewUtils.configRecycleView(baseActivity,mRecyclerView,mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
    }

    @Override
    protected void initData() {

        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getPageConfig(pageId), new BaseRequestListener<PageMan>(mSwipeRefreshLayout){

            @Override
            protected void onS(PageMan man) {
                super.onS(man);
                setTitle(man.pageName);

                // move items of type 1 to the front
                for(int i=0;i<man.config.size();i++){
                    PageConfig config = man.config.get(i);
                    if(config.getItemType() == 1){
                        // Removing at i and reinserting at 0 shifts the earlier items one place
                        // right, so index i+1 still holds the next unchecked entry. Type-1 entries
                        // end up in reverse order: for example, types [0,1,2,1] become [1,1,0,2],
                        // with the later 1 first.
                        man.config.remove(i);
                        man.config.add(0,config);
                    }

                }
                // setNewData replaces the whole list, so a refresh does not duplicate entries.
                mAdapter.setNewData(man.config);

            }
        });
    }


}
