/*
 * Shows a two-pane category screen: a list of first-level categories and a three-column grid of
 * the child categories of the selected one. initData fetches the category list, asking again with
 * a larger page size until everything fits on one page, then flags the first entry and calls
 * getList. getList reads the isBo flag on the category adapter's items to pick the parent id, then
 * pages through that parent's children for the grid. Tapping a category, pulling to refresh and
 * scrolling to the grid's end all lead back into these two methods.
 */
package com.galrirex.sjds.module.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.home.CategoryItem;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.galrirex.sjds.module.home.adapter.CategoryAdapter;
import com.galrirex.sjds.module.home.adapter.CategoryProductAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

import java.util.Objects;

//分类
public class ClassifyFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.categoryRecyclerView)
    RecyclerView categoryRecyclerView;
    @BindView(R.id.itemRecyclerView)
    RecyclerView itemRecyclerView;
    @BindView(R.id.categorySwipeRefreshLayout)
    SwipeRefreshLayout categorySwipeRefreshLayout;
    CategoryAdapter categoryAdapter;
    CategoryProductAdapter categoryProductAdapter;
    /**
     * Page size for the first-level request; it starts at 5 and is replaced by the server's total
     * when the list spans more than one page.
     */
    int totalSize = 5;          //一级分类
    /**
     * Count of grid pages already loaded; requests ask for pageProduct + 1, so 0 means start again
     * at page 1.
     */
    int pageProduct = 0;        //分类对于的商品列表

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_main_classify;
    }

    @Override
    protected void initView() {
        setHiddenChangedBo(true);

        categoryAdapter = new CategoryAdapter();
        RecyclerViewUtils.configRecycleView(getActivity(), categoryRecyclerView, categoryAdapter);
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps exactly one category flagged: clear every flag, set the tapped one,
                // redraw, then reload the grid from its first page.
                for (CategoryItem item : categoryAdapter.getData()) {
                    item.isBo = false;
                }
                categoryAdapter.getData().get(position).isBo = true;
                categoryAdapter.notifyDataSetChanged();

                getList(true);
            }
        });

        categoryProductAdapter = new CategoryProductAdapter();
        // Three columns; tapping a cell opens search with that child category's id and name.
        RecyclerViewUtils.configRecycleViewGridLayoutManager(getActivity(), 3, itemRecyclerView, categoryProductAdapter);
        categoryProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpUtil.setSearch(getContext(),Objects.requireNonNull(categoryProductAdapter.getItem(position)).categoryId, Objects.requireNonNull(categoryProductAdapter.getItem(position)).categoryName,1);
            }
        });
        // Appends the next grid page for the currently flagged category.
        categoryProductAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getList(false);
            }
        }, itemRecyclerView);

        categorySwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Emptying the list also removes the flag, so getList does nothing until initData
                // flags the first category again.
                categoryAdapter.getData().clear();
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // Category paging always restarts here; the request asks for page + 1, that is page 1.
        page = 0;
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCategoryList(page + 1, totalSize, ""), new BaseRequestListener<PaginationEntity<CategoryItem, Object>>(categorySwipeRefreshLayout) {
            @Override
            protected void onS(PaginationEntity<CategoryItem, Object> entity) {
                super.onS(entity);
                // When the first page does not hold every category, widen the page to the reported
                // total and ask again. Example: totalSize 5 and total 12 give page 1 of 3, so
                // totalSize becomes 12 and the second reply is page 1 of 1, which takes the else
                // branch.
                if(entity.page<entity.pageTotal){
                    totalSize = entity.total;
                    initData();
                } else{
                    page = RecyclerViewUtils.setLoadMore(page, categoryAdapter, entity);

                    //根据封装好的类别显示该类别对于的商品列表
                    if(categoryAdapter.getData().size()>0){
                        categoryAdapter.getItem(0).isBo = true;
                        getList(true);
                    }
                }
            }
        });
    }

    public void getList(boolean refresh){
        if(refresh){
            pageProduct = 0;
        }

        // Use the first flagged category; with none flagged, for example right after a refresh
        // cleared the list, no request is made.
        CategoryItem categoryItem = null;
        for(CategoryItem item:categoryAdapter.getData()){
            if(item.isBo){
                categoryItem = item;
                break;
            }
        }

        if(categoryItem==null){
            return;
        }

        // Grid pages hold 15 items and are filtered by the selected category's id.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCategoryList(pageProduct + 1, 15, categoryItem.categoryId), new BaseRequestListener<PaginationEntity<CategoryItem, Object>>() {
            @Override
            protected void onS(PaginationEntity<CategoryItem, Object> entity) {
                super.onS(entity);
                // Page 1 replaces the grid, so switching categories drops the previous category's
                // items; later pages are appended.
                if (entity.page == 1) {
                    categoryProductAdapter.setNewData(entity.list);
                } else {
                    categoryProductAdapter.addData(entity.list);
                }
                // setLoadMore returns the page counter to keep, worked out from the total page
                // count and the page just received.
                pageProduct = RecyclerViewUtils.setLoadMore(pageProduct, entity.pageTotal, entity.page, categoryProductAdapter);
             }
        });
    }


    @Override
    @OnClick(R.id.tvSearch)
    public void onClick(View view) {
        // Opens search with no category chosen.
        if (view.getId() == R.id.tvSearch) {         //搜索
            JumpUtil.setSearch(getContext(),"","",1);
        }
    }
}
