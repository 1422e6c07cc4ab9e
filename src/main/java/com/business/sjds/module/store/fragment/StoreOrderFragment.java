/*
 * Shows a paged, searchable list of store orders filtered by one order status. The list reloads
 * from the first page on pull-to-refresh, on resume, on Enter in the search box and on order
 * events. Each load reads the current search text and asks for page + 1 with 15 rows. It replaces
 * the list when the reply is page 1 and appends otherwise. The page value returned by
 * RecyclerViewUtils.setLoadMore drives the next load-more request. Taps on a card or its product
 * list open that order's detail screen.
 */
package com.business.sjds.module.store.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.order.Order;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.module.store.adapter.StoreAdapter;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreOrderFragment extends BaseFragment {

    /**
     * Status filter; 0 means no filter and is sent to the server as an empty string.
     */
    private int orderStatus =0;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R2.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;


    @BindView(R2.id.etBusinessInquiry)
    EditText etBusinessInquiry;

    public StoreOrderFragment(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public StoreOrderFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the status from the arguments, which outlive the instance when the system
        // recreates the fragment through the no-argument constructor; a missing key keeps the
        // current value.
        if (getArguments() != null) {
            orderStatus = getArguments().getInt("orderStatus", orderStatus);
        }
    }

    /**
     * Passes the status to both the constructor and the arguments bundle, so it is available at
     * once and after recreation.
     */
    public static Fragment newInstance(int orderStatus) {
        StoreOrderFragment fragment = new StoreOrderFragment(orderStatus);
        Bundle args = new Bundle();
        args.putInt("orderStatus", orderStatus);
        fragment.setArguments(args);
        return fragment;
    }

    StoreAdapter mAdapter;


    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_store_order;
    }

    @Override
    protected void initView() {
        setStartBus();

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting page to 0 makes the next request ask for page 1, whose reply replaces
                // the list instead of appending to it.
                page = 0;
                initData();
            }
        });
        mAdapter = new StoreAdapter(getActivity());
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);
        // Fires for the card and nested-list ids that StoreAdapter registers as clickable
        // children.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Order order = mAdapter.getItem(position);
                JumpUtil.setStoreOrderDetails(getContext(),order.orderMain.orderCode);

            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        etBusinessInquiry.setHint("搜索订单号/手机号");
        etBusinessInquiry.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Consumes key-up and other Enter actions so that one press searches only
                    // once, on key down.
                    if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    InputMethodManager imm = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(
                            getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    page = 0;
                    initData();
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        page = 0;
        initData();
    }

    @Override
    protected void initData() {
        // Example: with page 0 and status 2, this asks for status "2", page 1 and 15 rows,
        // filtered by the trimmed search text.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance()
                .getStoreOrderList((orderStatus==0?"":String.valueOf(orderStatus)), page + 1, "15",etBusinessInquiry.getText().toString().trim()), new BaseRequestListener<PaginationEntity<Order, Object>>(mSwipeRefreshLayout) {

            @Override
            protected void onS(PaginationEntity<Order, Object> dataArrays) {
                super.onS(dataArrays);
                if (dataArrays.page == 1) {
                    mAdapter.setNewData(dataArrays.list);
                } else {
                    mAdapter.addData(dataArrays.list);
                }
                page = RecyclerViewUtils.setLoadMore(page, dataArrays.pageTotal, dataArrays.page, mAdapter);
            }

        });
    }

    /**
     * Runs on the main thread because the handler updates the adapter through initData.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        // 判断接收消息
        switch (message.getEvent()) {
            // orderConfirm has no break, so it falls through to the same first-page reload as
            // orderCancel.
            case orderConfirm:

            case orderCancel:
                page = 0;
                initData();
                break;

            case orderRefresh:
                page = 0;
                initData();
                break;
            default:
                break;
        }
    }
}
