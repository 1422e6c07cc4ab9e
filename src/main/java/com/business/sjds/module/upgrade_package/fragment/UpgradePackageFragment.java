/*
 * Shows one upgrade package: its rules and intro text, a two-column paged grid of its SKUs, a
 * running total and a submit button. initData asks getProductActivitySku for page + 1, 15 per
 * page, where page counts the pages loaded so far; load-more keeps going from there, and
 * pull-to-refresh or resuming sets page back to 0. Chosen quantities live on the adapter's
 * PropertySkus, and each change runs setMoney, which sums the whole loaded list again. Submit
 * gathers every item with a quantity above 0 and opens the place-order screen for the package's
 * activityId.
 */
package com.business.sjds.module.upgrade_package.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.api.UpgradeItem;
import com.galrirex.sjds.entity.order.ActivitiesOrder;
import com.business.sjds.entity.product.PropertySkus;
import com.galrirex.sjds.entity.user.ExpressFeeSkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.module.upgrade_package.adapter.UpgradePackageAdapter;
import com.business.sjds.uitl.callback.CallbackInt;
import com.business.sjds.uitl.fresco.StringUtils;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.rv.GridSpacingItemDecoration;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class UpgradePackageFragment extends BaseFragment {
    /**
     * Comes from a constructor argument, or from the arguments Bundle when the fragment was
     * re-created.
     */
    UpgradeItem item;

    /**
     * Used when the framework re-creates the fragment; item stays null until initView reads it
     * from the arguments.
     */
    public UpgradePackageFragment() {
    }

    /**
     * item must be non-null because initView and initData read it. newInstance also keeps it in
     * the arguments Bundle, from which a re-created page takes it back.
     */
    public UpgradePackageFragment(UpgradeItem item) {
        this.item = item;
    }

    public static Fragment newInstance(UpgradeItem item) {
        UpgradePackageFragment fragment = new UpgradePackageFragment(item);
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_upgrade_package;
    }

    @BindView(R.id.llIntro)
    LinearLayout llIntro;
    @BindView(R.id.tvRules)
    TextView tvRules;
    @BindView(R.id.tvIntro)
    TextView tvIntro;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tvMoney)
    TextView tvMoney;

    UpgradePackageAdapter mAdapter;

    @Override
    protected void initView() {
        // getArguments() returns null unless arguments were set, so a fragment built this way must
        // have come from newInstance.
        if (item == null) item = (UpgradeItem) getArguments().getSerializable("item");
        setHiddenChangedBo(true);
        // String.format turns a null into the text "null", but the visibility checks below hide
        // any view whose source text is null or empty.
        tvRules.setText(String.format("%s", item.rules));
        tvIntro.setText(String.format("%s", item.intro));
        tvRules.setVisibility(TextUtils.isEmpty(item.rules) ? View.GONE : View.VISIBLE);
        tvIntro.setVisibility(TextUtils.isEmpty(item.intro) ? View.GONE : View.VISIBLE);
        // The whole intro block is hidden only when both rules and intro are empty.
        llIntro.setVisibility(TextUtils.isEmpty(item.rules) && TextUtils.isEmpty(item.intro) ? View.GONE : View.VISIBLE);

        mAdapter = new UpgradePackageAdapter();
        mAdapter.setCallbackInt(new CallbackInt() {
            @Override
            public void changed(int num) {
                setMoney();
            }
        });
        RecyclerViewUtils.configRecycleViewGridLayoutManager(getContext(), 2, mRecyclerView, mAdapter);

        // The span count of 2 must match the grid's two columns.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 20, true));

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Loads the next page, because initData always requests page + 1.
                initData();
            }
        }, mRecyclerView);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With page at 0, the next request asks for page 1.
                page = 0;
                initData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any later initData call then starts again from page 1.
        page = 0;
    }


    /**
     * Sums retail price × quantity over every loaded item with a positive quantity, then formats
     * the sum with cent2yuanNoZero. Example: prices 1990 and 500 with quantities 2 and 1 give
     * 1990·2 + 500 = 4480.
     */
    private void setMoney() {
        long money = 0;
        for (PropertySkus product : mAdapter.getData()) {
            if (product.quantity > 0) {
                // The (long) cast makes the product and the running sum use long arithmetic.
                money = money + UiView.getSkuRetailPrice(product, true) * (long) product.quantity;
            }
        }
        tvMoney.setText(StringUtils.setHtml("合计：","", ConvertUtil.cent2yuanNoZero(money, 2, 1), "  不含运费"));
    }

    @Override
    protected void initData() {
        APIManager.startRequest(ApiPublicServer.newInstance().getProductActivitySku(item.activityId, page + 1, 15),
                new BaseRequestListener<PaginationEntity<PropertySkus,Object>>(mSwipeRefreshLayout, page) {
                    @Override
                    protected void onS(PaginationEntity<PropertySkus, Object> t) {
                        super.onS(t);
                        // setLoadMore returns the updated page count, and the next request reads
                        // it.
                        page = RecyclerViewUtils.setLoadMore(page, mAdapter, t);
                        // The total is recomputed when the first page arrives; later pages don't
                        // trigger it here.
                        if (t.page == 1) {
                            setMoney();
                        }
                    }
                });
    }

    @OnClick(R.id.butSubmit)
    public void setSubmit() {
        // Two lists are built in one pass: sku id and quantity pairs for the order, and
        // activity-order entries for the same products.
        ArrayList<ActivitiesOrder> activitiesOrderList = new ArrayList<>();
        List<ExpressFeeSkus> skuListBefore = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            PropertySkus product = mAdapter.getData().get(i);
            if (product.quantity > 0) {
                ExpressFeeSkus expressFee = new ExpressFeeSkus();
                expressFee.skuId = product.skuId;
                expressFee.quantity = product.quantity;
                skuListBefore.add(expressFee);

                // Appends this product's entries to activitiesOrderList.
                UiView.getActivitiesOrderList(product, 1, activitiesOrderList);
            }
        }

        // With nothing selected, an error toast is shown and no screen opens.
        if (skuListBefore.size() == 0) {
            ToastUtil.error("请选择产品");
            return;
        }

        // The sku list is passed as a JSON string from GsonJsonUtil, together with the package's
        // activityId; the other arguments are fixed empty strings, zeros and null.
        JumpUtil.setPlaceOrder(getContext(), GsonJsonUtil.getT(skuListBefore), "", 0, activitiesOrderList, 0, 0, item.activityId, "", "", "", "", null);
    }
}
