/*
 * Lists a store's SKUs for one shelf status, with paging, pull-to-refresh, an optional category
 * filter, a name filter, and either per-row actions or a batch-selection mode. status and
 * activityType come from the factory arguments. Together they set the batch button's label, the
 * controls each row shows, and what the batch button does. initView wires both adapters, requests
 * a config flag that decides whether categories are shown and loaded, and loads the first page.
 * Every change of state calls getList(true) to reload from page one: a category tap, a name-filter
 * event, a successful edit, a pull-to-refresh, or the fragment becoming visible. In batch mode,
 * setIsSelect keeps the all-checkbox and the row checkboxes in step.
 */
package com.store.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.ConfigInfo;
import com.galrirex.sjds.entity.home.CategoryItem;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.galrirex.sjds.module.home.adapter.CategoryAdapter;
import com.business.sjds.uitl.dialog.base.WJDialog;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.http.RequestResult;
import com.galrirex.util.LogUtil;
import com.galrirex.util.ToastUtil;
import com.store.adapter.CommodityAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommodityFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R2.id.categoryRecyclerView)
    RecyclerView categoryRecyclerView;
    @BindView(R2.id.itemRecyclerView)
    RecyclerView itemRecyclerView;
    @BindView(R2.id.categorySwipeRefreshLayout)
    SwipeRefreshLayout categorySwipeRefreshLayout;
    @BindView(R2.id.butBatchProcessing)
    TextView butBatchProcessing;
    @BindView(R2.id.cbAll)
    CheckBox cbAll;

    /**
     * Shelf status of the listed SKUs. It is sent with each list request and decides the direction
     * of the edits: 0 leads to requests with status 1, any other value to requests with status 0.
     */
    private  int status;
    /**
     * Number of the last page loaded. Requests ask for pageSku + 1, and a refresh resets it to 0.
     */
    private int pageSku;
    /**
     * 1 turns on batch-selection mode (row checkboxes, cbAll, and a batch request). Any other
     * value keeps per-row actions and makes the batch button navigate instead.
     */
    private int activityType;
    /**
     * Stays null until the first category page arrives or a category is tapped. After that it goes
     * with every list request.
     */
    private String categoryId;
    /**
     * Name filter sent with every list request. It stays empty until a StoreSkuName event sets it.
     */
    private String skuName = "";

    CategoryAdapter categoryAdapter;
    CommodityAdapter commodityAdapter;

    public CommodityFragment() {
    }

    public CommodityFragment(int status,int position) {
        this.status = status;
        this.activityType =position;

    }
    /**
     * Puts both values in the arguments as well as the constructor. This lets onCreate restore
     * them when the fragment is rebuilt through the no-argument constructor.
     */
    public static Fragment newInstance(int status, int position) {
        CommodityFragment fragment = new CommodityFragment(status,position);
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putInt("activityType", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The current field value is the fallback, so a missing key keeps what the constructor
            // set.
            status = args.getInt("status", status);
            activityType = args.getInt("activityType", activityType);
        }
    }
    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_store_community;
    }
    @Override
    protected void initView() {
        setStartBus();
        // The label depends on both mode and status. For example, batch mode with status 0 shows
        // the first on-shelf label.
        if (activityType==1){
            butBatchProcessing.setText(status ==0 ? "上架商品" : "下架商品");
        }else {
            butBatchProcessing.setText(status ==0 ? "商批量上架" : "批量下架");
        }

        butBatchProcessing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activityType==1){
                    // Batch mode sends every checked row's skuId in one request; if no row is
                    // checked, the list goes out empty. The status is flipped: on a status-0 list
                    // the request carries 1, on any other list it carries 0.
                    Map<String, Object> map = new HashMap<>();
                    ///	1上架	0下架
                    map.put("status", status == 0 ? 1 : 0);
                    List<String> skuIdList = new ArrayList<>();
                    for (int i = 0; i < commodityAdapter.getData().size(); i++) {
                        if (commodityAdapter.getData().get(i).isSelect) {
                            skuIdList.add(commodityAdapter.getData().get(i).skuId);
                        }
                    }
                    map.put("skuIdList", skuIdList);
                    APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setStoreEditSkuStatus(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(getActivity()) {
                        @Override
                        protected void onS(Object data) {
                            super.onS(data);
                            ToastUtil.success("操作成功");
                            getList(true);

                        }
                    });
                }else {
                    // Outside batch mode no request is sent. The button instead navigates through
                    // JumpUtil, passing 1 and the current status.
                    JumpUtil.setStoreCommodityManagement(getContext(), 1, status);
                }

            }
        });

        // cbAll is visible only in batch mode.
        cbAll.setVisibility(View.GONE);
        if (activityType == 1) {
            cbAll.setVisibility(View.VISIBLE);
        }
        categoryAdapter = new CategoryAdapter();
        RecyclerViewUtils.configRecycleView(getActivity(), categoryRecyclerView, categoryAdapter);
        // Clears isBo on every category and sets it on the tapped one, so exactly one row is
        // marked. The whole adapter is redrawn because two rows change, then the list reloads from
        // page one with the new categoryId.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (CategoryItem item : categoryAdapter.getData()) {
                item.isBo = false;
            }
            categoryAdapter.getData().get(position).isBo = true;
            categoryId = categoryAdapter.getData().get(position).categoryId;
            categoryAdapter.notifyDataSetChanged();
            getList(true);
        });

        commodityAdapter = new CommodityAdapter();
        commodityAdapter.setStatus(status);
        commodityAdapter.setActivityType(activityType);
        RecyclerViewUtils.configRecycleView(getActivity(), itemRecyclerView, commodityAdapter);
        // Load-more fetches the next page by calling getList(false), which keeps pageSku.
        commodityAdapter.setOnLoadMoreListener(() -> getList(false), itemRecyclerView);
        commodityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PropertySkus item = commodityAdapter.getItem(position);
                int id = view.getId();
                // The top button first asks for confirmation. After confirm, one request with
                // status 1 is sent for this SKU alone, then the list reloads.
                if (id == R.id.butTop) {
                        WJDialog wjDialog = new WJDialog(getContext());
                        wjDialog.show();
                        wjDialog.setTitle("温馨提示");
                        wjDialog.setContentText("是否置顶当前商品:" + item.skuName);
                        wjDialog.setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                wjDialog.dismiss();

                                // The request body is a map of status and a one-element skuIdList,
                                // built the same way as the batch request.
                                Map<String, Object> map = new HashMap<>();
                                ///	1置顶
                                map.put("status", 1);
                                List<String> skuIdList = new ArrayList<>();
                                skuIdList.add(item.skuId);
                                map.put("skuIdList", skuIdList);
                                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setStoreEditSkuTop(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(getActivity()) {
                                    @Override
                                    protected void onS(Object data) {
                                        super.onS(data);
                                        ToastUtil.success("操作成功");
                                        getList(true);

                                    }
                                });
                            }
                        });
                } else if (id == R.id.butOff) {
                        WJDialog wjDialog1 = new WJDialog(getContext());
                        wjDialog1.show();
                        wjDialog1.setTitle("温馨提示");
                        // The prompt names the action that confirm will perform, and that action
                        // is derived from status in the same way as the request body below.
                        wjDialog1.setContentText(String.format("%s设置为%s", item.skuName, status != 0 ? "下架" : "上架"));
                        wjDialog1.setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                wjDialog1.dismiss();
                                // Single-row version of the batch toggle: same flipped status and
                                // same endpoint, with only this SKU in the list.
                                Map<String, Object> map = new HashMap<>();
                                ///	1上架	0下架
                                map.put("status", status == 0 ? 1 : 0);
                                List<String> skuIdList = new ArrayList<>();
                                skuIdList.add(item.skuId);
                                map.put("skuIdList", skuIdList);
                                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setStoreEditSkuStatus(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(getActivity()) {
                                    @Override
                                    protected void onS(Object data) {
                                        super.onS(data);
                                        ToastUtil.success("操作成功");
                                        getList(true);
                                    }
                                });

                            }
                        });
                } else if (id == R.id.cb) {
                        // Flips the row's flag and redraws only that row. setIsSelect(2) then
                        // re-derives cbAll from all rows.
                        item.isSelect = !item.isSelect;
                        commodityAdapter.notifyItemChanged(position);
                        setIsSelect(2);
                }
            }
        });
        categorySwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getList(true);
            }
        });


        // Hidden until the config answer arrives. initData relies on this visibility to decide
        // whether to load categories.
        categoryRecyclerView.setVisibility(View.GONE);

        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("store_sku_category_show_flag"), new BaseRequestListener<ConfigInfo>() {
            @Override
            protected void onS(ConfigInfo data) {
                super.onS(data);
                // A config value of 1 shows the category list and any other number hides it;
                // initData runs only after this is set.
                categoryRecyclerView.setVisibility(Integer.parseInt(data.config) == 1 ? View.VISIBLE : View.GONE);
                initData();
            }
        });
        // The first page loads without waiting for the config. If categories then load, their
        // first page triggers a second reload filtered by the first category.
        getList(true);
    }

    @Override
    protected void showUserVisibleHint(boolean isVisible) {
        super.showUserVisibleHint(isVisible);
        // Each time the fragment becomes visible, the list reloads from page one.
        if (isVisible) {
            getList(true);
        }
    }

    /**
     * A refresh resets paging and unchecks cbAll, because the new first page replaces all rows.
     * The null check lets this run while cbAll is not bound.
     */
    private void getList(boolean isRefresh) {
        if (isRefresh) {
            pageSku = 0;
            if (cbAll != null)
                cbAll.setChecked(false);
        }
        // Page size is 15. pageSku is passed to the listener along with the refresh layout.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance()
                .getStoreCommodityManagementList(categoryId, skuName, status, pageSku + 1, 15), new BaseRequestListener<PaginationEntity<PropertySkus, Object>>(categorySwipeRefreshLayout, pageSku) {
            @Override
            protected void onS(PaginationEntity<PropertySkus, Object> data) {
                super.onS(data);
                // setLoadMore returns the page count after this response, and that count is stored
                // for the next pageSku + 1 request.
                pageSku = RecyclerViewUtils.setLoadMore(pageSku, commodityAdapter, data);
            }

            @Override
            protected void onSE(RequestResult<PaginationEntity<PropertySkus, Object>> data) {
                super.onSE(data);
                // On an error, load-more is ended so the footer stops waiting.
                commodityAdapter.loadMoreEnd();
            }
        });
    }

    /**
     * With isState 1 (cbAll tapped), every row takes cbAll's checked state and the whole list is
     * redrawn. With any other value, rows are left as they are and cbAll ends checked only if
     * every row is selected; for example, three rows with two selected leaves cbAll unchecked.
     * Empty or null data always unchecks cbAll.
     */
    private void setIsSelect(int isState) {
        boolean isSelect = true;
        if (commodityAdapter.getData() == null || commodityAdapter.getData().size() == 0) {
            isSelect = false;
        } else {
            LogUtil.longlog("执行1");
            for (int i = 0; i < commodityAdapter.getData().size(); i++) {
                if (isState == 1) {
                    LogUtil.longlog("执行2" + cbAll.isChecked());
                    isSelect = cbAll.isChecked();
                    commodityAdapter.getData().get(i).isSelect = cbAll.isChecked();
                } else {
                    LogUtil.longlog("执行3" + commodityAdapter.getData().get(i).isSelect);
                    if (!commodityAdapter.getData().get(i).isSelect) {
                        isSelect = false;
                    }
                }
            }
        }
        LogUtil.longlog("执行4" + isSelect);
        if (isState == 1) {
            commodityAdapter.notifyDataSetChanged();
        }
        cbAll.setChecked(isSelect);

    }


    @Override
    protected void initData() {
        // Categories are not fetched while their list is hidden.
        if (categoryRecyclerView.getVisibility() == View.GONE) return;
        // Category pages are 30 items, and page comes from the base class.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance()
                .getStoreStoreCategoryList(page + 1, 30), new BaseRequestListener<PaginationEntity<CategoryItem, Object>>() {
            @Override
            protected void onS(PaginationEntity<CategoryItem, Object> data) {
                super.onS(data);
                // On the first page, the first category gets isBo and becomes the filter, and the
                // list reloads. An empty first page still reloads, keeping the current categoryId.
                if (data.page == 1) {
                    if (data.list.size() > 0) {
                        data.list.get(0).isBo = true;
                        categoryId = data.list.get(0).categoryId;
                    }
                    getList(true);
                }
                RecyclerViewUtils.setLoadMore(page, categoryAdapter, data);
            }
        });
    }




    @Override
    public void onEventMessage(EventMessage message) {
        super.onEventMessage(message);
        switch (message.getEvent()) {
            // The event's data is cast to String and replaces the name filter, and the list
            // reloads from page one.
            case StoreSkuName:
                skuName = (String) message.getData();
                getList(true);
                break;
        }
    }

    @OnClick(R2.id.cbAll)
    @Override
    public void onClick(View v) {
        // Only a cbAll tap applies its checked state to every row.
        if (v.getId() == R.id.cbAll) {
            setIsSelect(1);

        }
    }
}
