/*
 * Lists a store's products below a header with the store's background image, name and address, in
 * a two-column grid or a single-column list. Each load requests one page of 15 products from the
 * server using the current sales and price sort flags. The sort tabs change those flags and reload
 * from the first page, while pull-to-refresh also reloads the first page and scrolling to the end
 * fetches the next page. The layout icon switches between grid and list by setting each item's
 * view type and swapping the layout manager. A product tap opens its details, and the add button
 * opens the sku chooser; both pass the store id.
 */
package com.store.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.GlideUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.sjds.entity.Store;
import com.galrirex.util.LogUtil;
import com.store.view.adapter.StoreSkuType1Adapter;

import java.util.HashMap;

/**
 * description：双列排列
 */

public class StoreSkuShowType1 extends LinearLayout implements View.OnClickListener {
    private View view;
    TextView tvComprehensive, tvSales, tvSort;
    ImageView ivLayout;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    StoreSkuType1Adapter mAdapter;
    int saleCountSortType = 0;//0正常序，1升序，2降序
    int priceSortType = 0;//0正常序，1升序，2降序
    String storeId;
    private Activity activity;

    /**
     * Keeps the activity and store id before initViews, since the adapter and the store details
     * request read them there.
     */
    public StoreSkuShowType1(Context context, Activity activity, String storeId) {
        super(context);
        this.activity = activity;
        this.storeId = storeId;
        initViews();
    }

    /**
     * The layout-inflation path takes activity from the context and leaves storeId null until
     * setStoreId is called. The store details request in initViews still runs with the null id.
     */
    public StoreSkuShowType1(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
        LogUtil.longlog("加载样式二：");
        initViews();
    }

    /**
     * Safe to call after construction, because initViews has already created the adapter.
     */
    public void setStoreId(String storeId) {
        this.storeId = storeId;
        mAdapter.setStoreId(storeId);
    }


    ImageView ivStoreBg;
    TextView tvStoreName, tvStoreAddress;

    private void initViews() {
        // Inflating with this as the root attaches the layout directly to the view, so
        // findViewById below searches it.
        view = inflate(getContext(), R.layout.sjds_view_store_sku_show_type1, this);
        tvComprehensive = findViewById(R.id.tvComprehensive);
        tvSales = findViewById(R.id.tvSales);
        tvSort = findViewById(R.id.tvSort);
        ivLayout = findViewById(R.id.ivLayout);
        ivStoreBg = findViewById(R.id.ivStoreBg);
        tvStoreName = findViewById(R.id.tvStoreName);
        tvStoreAddress = findViewById(R.id.tvStoreAddress);
        ivLayout.setSelected(false);
        mSwipeRefreshLayout = findViewById(R.id.mSwipeRefreshLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mAdapter = new StoreSkuType1Adapter();
        mAdapter.setStoreId(storeId);
        // The list starts as a two-column grid, which matches the unselected state of the layout
        // icon.
        RecyclerViewUtils.configRecycleViewGridLayoutManager(getContext(), 2, mRecyclerView, mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ivAdd) {
                    UiView.setShowSku(activity, mAdapter.getItem(position), 0, storeId);
                }
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageType 2 keeps the current page, so the next request asks for page + 1.
                getSkuList(2);
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // getSkuList(1) also resets the page, so the list reloads from the first page.
                page = 0;
                getSkuList(1);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HashMap<String, Object> maps = new HashMap<>();
                maps.put("storeId", storeId);
                JumpUtil.setProductDetails(activity, mAdapter.getItem(position).productId, mAdapter.getItem(position).skuId, maps);
            }
        });
        tvComprehensive.setOnClickListener(this::onClick);
        tvSales.setOnClickListener(this::onClick);
        tvSort.setOnClickListener(this::onClick);
        ivLayout.setOnClickListener(this::onClick);
        setBaseStore();
    }

    public void setBaseStore() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreStoreDetail(storeId), new BaseRequestListener<Store>(activity) {
            @Override
            protected void onS(Store datas) {
                GlideUtil.setImage(StoreSkuShowType1.this.activity, datas.backgroundImage, ivStoreBg);
                tvStoreName.setText(datas.storeName);
                tvStoreAddress.setText(datas.getAddressDetail());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvComprehensive) {
            setParameter(3);
        } else if (v.getId() == R.id.tvSales) {
            setParameter(1);
        } else if (v.getId() == R.id.tvSort) {
            setParameter(2);
        } else if (v.getId() == R.id.ivLayout) {
            // A selected icon means list mode: item type 2 with a linear layout. Unselected means
            // grid mode: item type 1 with two columns.
            ivLayout.setSelected(!ivLayout.isSelected());
            int type = ivLayout.isSelected() ? 2 : 1;
            for (PropertySkus p : mAdapter.getData()) {
                p.itemTypeSearch = type;
            }
            if (type == 2) {
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            } else {
                // An empty list uses a linear layout even in grid mode, matching the choice made
                // when the first page loads.
                if (mAdapter.getData().size() == 0) {
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                } else {
                    mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                }
            }
            mAdapter.notifyDataSetChanged();


        }
    }

    int page;
    int status = 1;

    public void getSkuList(int pageType) {
        if (pageType == 1) {
            page = 0;
        }
        // Requests page + 1 with 15 items per page. A sort flag of 0 is sent as null, so the
        // server's default order applies; otherwise the flag is sent as text, for example "2" for
        // price high to low.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreSkuList(
                null,
                null, 1, page + 1, 15,
                saleCountSortType == 0 ? null : String.valueOf(saleCountSortType),
                priceSortType == 0 ? null : String.valueOf(priceSortType),
                storeId), new BaseRequestListener<PaginationEntity<PropertySkus, Object>>(mSwipeRefreshLayout, page) {
            @Override
            protected void onS(PaginationEntity<PropertySkus, Object> data) {

                for (PropertySkus kus : data.list) {
                    // Gives each new item the view type of the current layout mode so the adapter
                    // draws it as a grid cell or a list row.
                    kus.itemTypeSearch = ivLayout.isSelected() ? 2 : 1;


                }
                // The layout manager changes only on the first page: a grid in grid mode when
                // products exist, and a linear layout otherwise.
                if (data.page == 1 && !ivLayout.isSelected() && data.list.size() != 0) {
                    mRecyclerView.setLayoutManager(new GridLayoutManager(StoreSkuShowType1.this.getContext(), 2));
                } else if (data.page == 1) {
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(StoreSkuShowType1.this.getContext()));
                }

                // setLoadMore adds the page to the adapter and returns the page number kept for
                // the next load-more request.
                StoreSkuShowType1.this.page = RecyclerViewUtils.setLoadMore(StoreSkuShowType1.this.page, mAdapter, data);
            }
        });
    }

    /**
     * @param type 1 销量 2 单价 3 综合
     */
    private void setParameter(int type) {
        // Clears every tab and resets the price icon first, so only the chosen tab stays
        // highlighted.
        tvComprehensive.setSelected(false);
        tvSales.setSelected(false);
        tvSort.setSelected(false);
        tvSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.icon_sort), null);
        switch (type) {
            case 1:
                tvSales.setSelected(true);
                saleCountSortType = 1;
                priceSortType = 0;
                break;
            case 2:
                tvSort.setSelected(true);
                // Price sorting toggles: from none or high-to-low it becomes 1 with the low icon;
                // from 1 it becomes 2 with the high icon. Choosing price also clears the sales
                // sort.
                if (priceSortType == 0 || priceSortType == 2) {
                    priceSortType = 1;
                    tvSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.icon_sot_low), null);
                } else {
                    priceSortType = 2;
                    tvSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.icon_sot_high), null);
                }
                saleCountSortType = 0;
                break;
            case 3:
                tvComprehensive.setSelected(true);
                saleCountSortType = 0;
                priceSortType = 0;
                break;
        }
        // Every tab change reloads from the first page with the new sort flags.
        getSkuList(1);
    }
}
