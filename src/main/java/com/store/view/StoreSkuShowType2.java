/*
 * A LinearLayout that shows one store's header (background image, name and address), an optional
 * category column and a paged, pull-to-refresh SKU list. initViews inflates the layout, wires the
 * click and refresh listeners, and then sends three independent requests: a config lookup that
 * decides whether categories are shown and, if so, loads them; the first SKU page; and the store
 * detail. Two fields hold the shared state: categoryId filters every SKU request, and page counts
 * the SKU pages loaded so far. Picking a category, or the first category load, rewrites categoryId
 * and reloads SKU page 1.
 */
package com.store.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.ConfigInfo;
import com.galrirex.sjds.entity.home.CategoryItem;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.galrirex.sjds.module.home.adapter.CategoryAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.GlideUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.sjds.entity.Store;
import com.store.view.adapter.StoreSkuType2Adapter;

import java.util.HashMap;

public class StoreSkuShowType2 extends LinearLayout {
    private View view;

    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView categoryRecyclerView;
    RecyclerView itemRecyclerView;
    TextView tvStoreName;
    TextView tvStoreAddress;
    ImageView ivStoreBg;

    /**
     * An empty value means no filter, because getSkuList sends null instead of the empty string;
     * it is set by a category click or by the first category response.
     */
    String categoryId = "";
    /**
     * Stays empty unless the Activity constructor is used; it is sent with the store detail, SKU
     * list, SKU chooser and product detail calls.
     */
    String storeId = "";
    /**
     * Null when either Context constructor is used; the listeners read it for images and
     * navigation.
     */
    Activity activity;

    /**
     * Both fields are assigned before initViews because initViews immediately sends requests that
     * use storeId and activity.
     */
    public StoreSkuShowType2(Activity activity, String storeId) {
        super(activity);
        this.activity = activity;
        this.storeId = storeId;
        initViews();
    }

    /**
     * Here activity stays null and storeId empty, and initViews still sends its requests with
     * those values.
     */
    public StoreSkuShowType2(Context context) {
        super(context);
        initViews();
    }

    public StoreSkuShowType2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    StoreSkuType2Adapter skuType2Adapter;
    CategoryAdapter categoryAdapter;
    /**
     * Number of SKU pages loaded; getSkuList asks for page + 1 and stores what setLoadMore
     * returns.
     */
    int page;

    /**
     * Fetches the store detail and fills the header views; initViews calls it last, and it can be
     * called again to refresh the header.
     */
    public void setBaseStore() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreStoreDetail(storeId),
                new BaseRequestListener<Store>(activity) {
                    @Override
                    protected void onS(Store product) {
                        GlideUtil.setImage(activity, product.backgroundImage, ivStoreBg);
                        tvStoreName.setText(product.storeName);
                        tvStoreAddress.setText(product.getAddressDetail());
                    }
                });
    }

    private void initViews() {
        // Passing this as the root attaches the layout to this view, which is why the findViewById
        // calls below work on this.
        view = inflate(getContext(), R.layout.sjds_view_store_sku_show_type2, this);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.mSwipeRefreshLayout);
        categoryRecyclerView = (RecyclerView) findViewById(R.id.categoryRecyclerView);
        itemRecyclerView = (RecyclerView) findViewById(R.id.itemRecyclerView);
        ivStoreBg = (ImageView) findViewById(R.id.ivStoreBg);
        tvStoreName = (TextView) findViewById(R.id.tvStoreName);
        tvStoreAddress = (TextView) findViewById(R.id.tvStoreAddress);

        // Pull-to-refresh reloads only SKU page 1; categories and header are not requested again.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSkuList(1);
            }
        });
        categoryAdapter = new CategoryAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), categoryRecyclerView, categoryAdapter);
        // Clears isBo on every category, marks the tapped one, stores its id and reloads SKU page
        // 1 with that filter; tapping index 2 of [A, B, C] leaves only C selected.
        categoryAdapter.setOnItemClickListener((adapter, view, index) -> {
            for (CategoryItem i : categoryAdapter.getData())
                i.isBo = false;
            categoryAdapter.getData().get(index).isBo = true;
            categoryId = categoryAdapter.getData().get(index).categoryId;
            // A full refresh is used because at least two rows change: the old and the new
            // selection.
            categoryAdapter.notifyDataSetChanged();
            getSkuList(1);
        });

        skuType2Adapter = new StoreSkuType2Adapter();
        RecyclerViewUtils.configRecycleView(getContext(), itemRecyclerView, skuType2Adapter);
        skuType2Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // ivAdd is the only child view the adapter registers; it opens the SKU chooser for
                // that item with 0 and this store's id.
                if (view.getId() == R.id.ivAdd) {
                    UiView.setShowSku(activity, skuType2Adapter.getItem(position), 0, storeId);
                }
            }
        });
        // A row tap opens the product details and passes storeId in the extra map.
        skuType2Adapter.setOnItemClickListener((adapter, view, position) -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("storeId", storeId);
             JumpUtil.setProductDetails(activity, skuType2Adapter.getItem(position).productId, skuType2Adapter.getItem(position).skuId, map);
        });

        //获取配置信息 是否需要列分类
        categoryRecyclerView.setVisibility(View.GONE);
        // Categories stay hidden until this answers; a config of 1 shows them and any other
        // integer hides them, and Integer.parseInt throws NumberFormatException on a non-numeric
        // value.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("store_sku_category_show_flag"), new BaseRequestListener<ConfigInfo>() {
            @Override
            protected void onS(ConfigInfo httpEntity) {
                super.onS(httpEntity);
                // Visibility must be set before getCategory runs, since getCategory returns early
                // while the list is GONE.
                categoryRecyclerView.setVisibility(Integer.parseInt(httpEntity.config) == 1 ? VISIBLE : GONE);
                getCategory();
            }
        });
        //把产品的请求和列分类的请求 分开 控制是否需要列分类
        getSkuList(1); //这里也需要刷新
        // The config, SKU and store requests are independent, so their responses may arrive in any
        // order.
        setBaseStore();
    }


    //店铺列分类
    public void getCategory() {
        // Relies on the visibility the config response has just set.
        if (categoryRecyclerView.getVisibility() == GONE)
            return;//不展示列分类了

        // Categories are requested as their first page of 100 (page counts the SKU list's pages).
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreStoreCategoryList(1, 100),
                new BaseRequestListener<PaginationEntity<CategoryItem, Object>>() {
                    @Override
                    protected void onS(PaginationEntity<CategoryItem, Object> paginationEntity) {
                        super.onS(paginationEntity);
                        // Only a page 1 response picks a default: for [A, B], A is marked and its
                        // id becomes the filter, then SKU page 1 reloads; with an empty list
                        // categoryId is unchanged and SKUs reload anyway.
                        if (paginationEntity.page == 1) {
                            if (paginationEntity.list.size() > 0) {
                                paginationEntity.list.get(0).isBo = true;
                                categoryId = paginationEntity.list.get(0).categoryId;
                            }
                            getSkuList(1);
                        }
                        // The returned value is discarded, so page is not changed here.
                        RecyclerViewUtils.setLoadMore(page, categoryAdapter, paginationEntity);
                    }
                });
    }

    //获取产品列表
    public void getSkuList(int pageNo) {
        // Resetting page makes the request below ask for page 1; any other pageNo is ignored
        // beyond this check, so with page at 2, getSkuList(5) asks for page 3.
        if (pageNo == 1) {
            page = 0;
        }
        // Requests 15 SKUs per page for this store, filtered by category when one is set.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreSkuList(TextUtils.isEmpty(categoryId) ? null : categoryId, null, 1, page + 1, 15, null, null, storeId),
                new BaseRequestListener<PaginationEntity<PropertySkus, Object>>(mSwipeRefreshLayout, page) {
                    @Override
                    protected void onS(PaginationEntity<PropertySkus, Object> paginationEntity) {
                        // setLoadMore returns the new page count, which the next call builds on.
                        page = RecyclerViewUtils.setLoadMore(page, skuType2Adapter, paginationEntity);
                    }
                });
    }

}
