/*
 * Lets the user pick a main business category and hands the choice back over the event bus. Two
 * lists are configured: a category list and an item list. initData loads only the item list
 * through getListItem, which pages 30 entries at a time and preselects the first entry of page 1.
 * Tapping an item makes it the single selection, and the submit button posts the selected
 * CategoryItem as Event.MainCategory before closing.
 */
package com.store;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.home.CategoryItem;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.rv.CustomLoadMoreView;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.util.ToastUtil;
import com.store.adapter.MainCategoryAdapter;
import com.store.adapter.MainCategoryAdapter2;

public class MainCategoryActivity extends BaseActivity {

    /**
     * categoryId of the last tapped entry in the category list.
     */
    String parentI = "";
    /**
     * Count of item-list pages already loaded; requests ask for pageItem + 1, so 0 means the next
     * load fetches page 1.
     */
    int pageItem = 0;
    private MainCategoryAdapter categoryAdapter;
    private MainCategoryAdapter2 mainCategoryAdapter;
    @BindView(R.id.categoryRecyclerView)
    RecyclerView categoryRecyclerView;
    @BindView(R.id.categorySwipeRefreshLayout)
    SwipeRefreshLayout categorySwipeRefreshLayout;

    @BindView(R.id.itemRecyclerView)
    RecyclerView itemRecyclerView;
    @BindView(R.id.itemSwipeRefreshLayout)
    SwipeRefreshLayout itemSwipeRefreshLayout;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_main_category;
    }

    @Override
    protected void initView() {
        showHeader("主营分类", true);
        categoryAdapter = new MainCategoryAdapter();
        RecyclerViewUtils.configRecycleView(this.baseActivity, categoryRecyclerView, categoryAdapter);

        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single-select: clears every flag and then sets only the tapped row.
                for (int i = 0; i < categoryAdapter.getData().size(); i++) {
                    categoryAdapter.getData().get(i).isBo = false;
                }

                categoryAdapter.getData().get(position).isBo = true;
                parentI = categoryAdapter.getData().get(position).categoryId;
                categoryAdapter.notifyDataSetChanged();
                // Resets paging so the item list reloads from page 1.
                pageItem = 0;
                getListItem();
            }
        });

        categoryAdapter.setLoadMoreView(new CustomLoadMoreView());
        categoryAdapter.setOnLoadMoreListener(() -> initData(), categoryRecyclerView);
        categorySwipeRefreshLayout.setOnRefreshListener(() -> {
            // Resets page, then reruns initData, which reloads the item list from its current
            // pageItem.
            page = 0;
            initData();
            categorySwipeRefreshLayout.setRefreshing(false);
        });


        mainCategoryAdapter = new MainCategoryAdapter2();

        // Same single-select rule for the item list, which is the list setSubmit reads.
        mainCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mainCategoryAdapter.getData().size(); i++) {
                mainCategoryAdapter.getData().get(i).isBo = false;
            }
            mainCategoryAdapter.getData().get(position).isBo = true;
            mainCategoryAdapter.notifyDataSetChanged();
        });

        RecyclerViewUtils.configRecycleView(this.baseActivity, itemRecyclerView, mainCategoryAdapter);
        mainCategoryAdapter.setLoadMoreView(new CustomLoadMoreView());
        mainCategoryAdapter.setOnLoadMoreListener(() -> getListItem(), itemRecyclerView);
        // Pull-to-refresh starts the item list over at page 1.
        itemSwipeRefreshLayout.setOnRefreshListener(() -> {
            pageItem = 0;
            getListItem();
        });
    }


    @Override
    protected void initData() {
        getListItem();
    }

    public void getListItem() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreStoreCategoryList(pageItem + 1, 30),
                new BaseRequestListener<PaginationEntity<CategoryItem, Object>>(this.itemSwipeRefreshLayout, pageItem) {
                    @Override
                    protected void onS(PaginationEntity<CategoryItem, Object> data) {
                        super.onS(data);

                        // On the first page, the first entry is preselected so submit has a
                        // default; later pages never change the selection. For example, a first
                        // load returns data.page 1 and entry 0 gets isBo = true.
                        if (data.page==1 && data.list.size() > 0) {
                            data.list.get(0).isBo = true;
                        }

                        // setLoadMore returns the updated page counter, which is stored so the
                        // next load-more asks for the following page.
                        pageItem = RecyclerViewUtils.setLoadMore(pageItem, mainCategoryAdapter, data);
                    }
                }
        );

    }


    @OnClick(R.id.butSubmit)
    public void setSubmit() {
        CategoryItem categoryItem = null;
        // Scans every row; if more than one were flagged, the last one wins.
        for (int i = 0; i < mainCategoryAdapter.getData().size(); i++) {
            if (mainCategoryAdapter.getData().get(i).isBo) {
                categoryItem = mainCategoryAdapter.getData().get(i);
            }
        }
        if (categoryItem == null) {
            ToastUtil.error("未选中任何类别");
            return;
        }
        // Sends the chosen item to subscribers and closes the screen.
        EventBusUtils.Post(new EventMessage(Event.MainCategory, categoryItem));
        finish();
    }


}
