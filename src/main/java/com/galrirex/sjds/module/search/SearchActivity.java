/*
 * Lists products for a typed query and an optional category passed in the intent, with three sort
 * tabs and a toggle between list and grid layouts. The shared page counter drives paging: each
 * request asks for page + 1 with 15 items. A refresh, a search action or a tab change resets page
 * to 0, and each response replaces page with the value from RecyclerViewUtils.setLoadMore.
 * activityType picks the endpoint: 2 calls getProductCouponSku and any other value calls
 * getProductList. The call to set(1) at the end of initView selects the default tab and starts the
 * first load.
 */
package com.galrirex.sjds.module.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.search.adapter.SearchAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

import java.util.Objects;

public class SearchActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Replaced in initView by the intent extra, so it is null when the extra is missing; the value
     * is sent unchanged with every request.
     */
    String categoryId = "";
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvComprehensive)
    TextView tvComprehensive;
    @BindView(R.id.tvSales)
    TextView tvSales;
    @BindView(R.id.tvSort)
    TextView tvSort;
    @BindView(R.id.ivLayout)
    ImageView ivLayout;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView listRecyclerView;
    /**
     * Holds PropertySkus items whose itemTypeSearch is 1 in list mode and 2 in grid mode,
     * following whether ivLayout is selected.
     */
    SearchAdapter mAdapter;
    //0=不排序，1=升序，2=降序
    int saleCountSortType = 2;//销量
    //0=不排序，1=升序，2=降序
    int priceSortType = 1;//价格
    /**
     * The starting values of the two sort fields above never reach a request, because set(1) in
     * initView sets both to 0 before the first load.
     */
    int activityType = 1;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        // Defaults to 1 (the product list endpoint) when the intent carries no activityType.
        activityType = getIntent().getIntExtra("activityType", 1);
        categoryId = getIntent().getStringExtra("categoryId");
        String categoryName = getIntent().getStringExtra("categoryName");
        // The fixed search title is shown when categoryId is null or empty; otherwise the header
        // shows the category name.
        showHeader(TextUtils.isEmpty(categoryId) ? "搜索" : categoryName, true);


        mAdapter = new SearchAdapter();
        RecyclerViewUtils.configRecycleView(this, listRecyclerView, mAdapter);
        listRecyclerView.setBackgroundColor(getResources().getColor(R.color.window_background));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens product details for the tapped item using its productId and skuId.
                JumpUtil.setProductDetails(baseActivity, Objects.requireNonNull(mAdapter.getItem(position)).productId,mAdapter.getItem(position).skuId);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more leaves page as it is, so the request asks for the page after the last
                // one stored by a response.
                initData();
            }
        }, listRecyclerView);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes the next request ask for page 1.
                page = 0;
                initData();
            }
        });

        set(1);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // actionId 0 is IME_ACTION_UNSPECIFIED. The search runs for the search action or
                // when a KeyEvent accompanies the action, and false lets the editor's default
                // handling continue.
                if (actionId == 0 || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                        page = 0;
                        initData();
                    }
                    return false;
                }
                return false;
            }
        });

    }


    @Override
    protected void initData() {
        // Both branches send the same arguments and tag items the same way; only the endpoint
        // differs, plus one extra adapter refresh in the else branch.
        if (activityType == 2) {
            // Arguments are the 1-based page, the page size of 15, categoryId, the trimmed search
            // text, and the two current sort types.
            APIManager.startRequestOrLoading(
                    ApiPublicServer.newInstance().getProductCouponSku(page + 1, 15, categoryId, etSearch.getText().toString().trim(), saleCountSortType, priceSortType), new BaseRequestListener<PaginationEntity<PropertySkus, Object>>(mSwipeRefreshLayout, baseActivity) {
                        @Override
                        protected void onS(PaginationEntity<PropertySkus, Object> entity) {
                            super.onS(entity);
                            for (PropertySkus product : entity.list) {
                                // Each new item is tagged with the current layout before the
                                // adapter receives it, so it renders in the same form as the rows
                                // already shown.
                                product.itemTypeSearch = ivLayout.isSelected() ? 2 : 1;
                            }
                            if (ivLayout.isSelected()){
                                // In grid mode a linear manager is used only when both the current
                                // data and the new page are empty; for example, 0 shown plus 0
                                // received gives linear, and 0 plus 15 gives a grid of two.
                                if (mAdapter.getData().size() == 0 && entity.list.size() == 0){
                                    listRecyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
                                }else {
                                    listRecyclerView.setLayoutManager(new GridLayoutManager(baseActivity, 2));
                                }
                            }
                            // The returned value becomes the page counter that the next load-more
                            // request adds 1 to.
                            page = RecyclerViewUtils.setLoadMore(page, mAdapter, entity);
                        }
                    });
        } else {
            APIManager.startRequestOrLoading(
                    ApiPublicServer.newInstance().getProductList(page + 1, 15, categoryId, etSearch.getText().toString().trim(), saleCountSortType, priceSortType), new BaseRequestListener<PaginationEntity<PropertySkus, Object>>(mSwipeRefreshLayout, baseActivity) {
                        @Override
                        protected void onS(PaginationEntity<PropertySkus, Object> entity) {
                            super.onS(entity);
                            // Refreshes the adapter before the new items are tagged; apart from
                            // this step, the branch matches the coupon branch above.
                            mAdapter.notifyDataSetChanged();
                            for (PropertySkus product : entity.list) {
                                product.itemTypeSearch = ivLayout.isSelected() ? 2 : 1;
                            }
                            if (ivLayout.isSelected()){
                                if (mAdapter.getData().size() == 0 && entity.list.size() == 0){
                                    listRecyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
                                }else {
                                    listRecyclerView.setLayoutManager(new GridLayoutManager(baseActivity, 2));
                                }
                            }
                            page = RecyclerViewUtils.setLoadMore(page, mAdapter, entity);
                        }
                    });
        }
    }

    /**
     * Reached through the ButterKnife bindings for the three sort tabs and the layout toggle.
     */
    @Override
    @OnClick({R.id.tvComprehensive, R.id.tvSales, R.id.tvSort, R.id.ivLayout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvComprehensive:
                set(1);
                break;

            case R.id.tvSales:
                set(2);
                break;

            case R.id.tvSort:
                set(3);
                break;

            case R.id.ivLayout:
                // Selected means grid mode; each tap flips it and retags every loaded item.
                ivLayout.setSelected(!ivLayout.isSelected());
                int itemType = ivLayout.isSelected() ? 2 : 1;
                for (PropertySkus product : mAdapter.getData()) {
                    product.itemTypeSearch = itemType;
                }
                // For example, selecting ivLayout gives itemType 2, which uses a grid of two
                // unless the adapter is empty, in which case it uses a linear manager to match the
                // load callbacks.
                if (itemType == 1) {
                    listRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                } else if (mAdapter.getData().size() == 0){
                    listRecyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
                }else {
                    listRecyclerView.setLayoutManager(new GridLayoutManager(baseActivity, 2));
                }
                // Rebinds every row so each one picks up its new itemTypeSearch.
                mAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * All three tabs are cleared first, so only the chosen tab ends up selected. Any type other
     * than 1 to 3 only clears the tabs and reloads, with the sort values unchanged. Each call ends
     * by resetting page and loading the first page again.
     */
    public void set(int type) {
        //普通默认
        tvComprehensive.setSelected(false);
        //销量
        tvSales.setSelected(false);
        //价格
        tvSort.setSelected(false);
        // The default tab turns off both sorts, so the neutral icon is applied below.
        if (type == 1) {
            tvComprehensive.setSelected(true);
            saleCountSortType = 0;
            priceSortType = 0;
        } else if (type == 2) {
            // The sales tab always sorts by sales descending with no price sort.
            tvSales.setSelected(true);
            saleCountSortType = 2;
            priceSortType = 0;
        } else if (type == 3) {
            // Repeated taps cycle the price sort: 0 becomes 1, 1 becomes 2, and 2 becomes 1. For
            // example, the first tap after the default tab gives 1 with icon_sot_low, and the next
            // tap gives 2 with icon_sot_high.
            tvSort.setSelected(true);
            //saleCountSortType 0=不排序，1=升序，2=降序
            saleCountSortType = 0;
            //	sort=0默认,sort=1升序,sort=2降序
            if (priceSortType == 2){
                priceSortType = 1;
                tvSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.icon_sot_low), null);
            }else if (priceSortType == 1){
                priceSortType = 2;
                tvSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.icon_sot_high), null);
            }else if (priceSortType == 0){
                priceSortType = 1;
                tvSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.icon_sot_low), null);
            }
        }

        // When price sorting is off, tvSort shows the neutral icon_sort in place of either arrow.
        if (priceSortType == 0){
            tvSort.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.icon_sort), null);
        }
        // A new sort or tab always starts again from page 1.
        page = 0;
        initData();
    }

}
