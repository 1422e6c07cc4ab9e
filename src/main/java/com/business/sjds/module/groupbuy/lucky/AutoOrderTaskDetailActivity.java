/*
 * Shows one auto-order task and the paged list of orders it joined, and lets the user stop or
 * delete the task. initData refreshes the header from the task detail, resets paging and loads the
 * first page of the list; load-more and pull-to-refresh call back into getJoinList and initData.
 * Both action buttons share onClick, which asks for confirmation before sending the request.
 * Stopping a task reloads the screen, and deleting it closes the screen. The inherited page
 * counter is shared by every list request, so it must be reset before the first page is fetched
 * again.
 */
package com.business.sjds.module.groupbuy.lucky;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.constant.ConstantUtil;
import com.business.sjds.uitl.dialog.base.WJDialog;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.sjds.entity.AutoOrderTask;
import com.galrirex.sjds.entity.AutoOrderTaskDetail;
import com.galrirex.sjds.entity.AutoOrderTaskSku;

import java.util.HashMap;

/**
 * One auto-order task ("orderCode" extra): its state and the group orders it joined. The task can
 * be stopped (offline) or deleted.
 */
public class AutoOrderTaskDetailActivity extends BaseActivity {
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvOrderCode)
    TextView tvOrderCode;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvOffline)
    TextView tvOffline;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Read from the intent in initView. It is the key for the detail, join-list, stop and delete
     * requests.
     */
    String orderCode;
    BaseQuickAdapter<AutoOrderTaskSku, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_auto_order_task_detail;
    }

    @Override
    protected void initView() {
        showHeader("提单任务详情", true);
        orderCode = getIntent().getStringExtra(ConstantUtil.Key.orderCode);
        tvOrderCode.setText(String.format("任务编号：%s", orderCode));
        // Each row shows the sku thumbnail, its name, its quantity with an "x" prefix (a quantity
        // of 3 shows "x3") and the join time formatted from epoch millis.
        mAdapter = new BaseQuickAdapter<AutoOrderTaskSku, BaseViewHolder>(R.layout.item_auto_order_task_sku) {
            @Override
            protected void convert(BaseViewHolder helper, AutoOrderTaskSku item) {
                FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivThumb), item.thumb);
                helper.setText(R.id.tvName, item.skuName)
                        .setText(R.id.tvQuantity, String.format("x%s", item.quantity))
                        .setText(R.id.tvTime, DateUtils.millis2String(item.createDate, "yyyy-MM-dd HH:mm"));
            }
        };
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        // Fires as the user scrolls near the end of the list and asks for the page after the last
        // one loaded.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getJoinList();
            }
        }, mRecyclerView);
        // A pull reloads the header and restarts the list from its first page.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // With page at 0, getJoinList asks for page 1, so the list starts over instead of
        // appending.
        page = 0;
        // getJoinList is started right after this call and not from its callback, so the header
        // and the list load independently.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setAutoOrderTaskDetail(orderCode), new BaseRequestListener<AutoOrderTaskDetail>(baseActivity) {
            @Override
            protected void onS(AutoOrderTaskDetail detail) {
                super.onS(detail);
                AutoOrderTask task = detail.orderTask;
                tvStatus.setText(task.statusDesc);
                tvTime.setText(DateUtils.millis2String(task.createDate, "yyyy-MM-dd HH:mm"));
                // Status 1 is a running task, the only one that can be stopped.
                tvOffline.setVisibility(task.status == 1 ? View.VISIBLE : View.GONE);
            }
        });
        getJoinList();
    }

    private void getJoinList() {
        // Pages are 1-based and hold 15 rows, so a page counter of 0 requests page 1 and a counter
        // of 2 requests page 3.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getAutoOrderTaskJoinList(orderCode, page + 1, 15), new BaseRequestListener<PaginationEntity<AutoOrderTaskSku, Object>>(mSwipeRefreshLayout, page) {
            @Override
            protected void onS(PaginationEntity<AutoOrderTaskSku, Object> entity) {
                super.onS(entity);
                // setLoadMore is given the old page, the adapter and the reply, and returns the
                // new counter. The next load-more reads that counter as page + 1.
                page = RecyclerViewUtils.setLoadMore(page, mAdapter, entity);
            }
        });
    }

    @OnClick({R.id.tvOffline, R.id.tvDelete})
    public void onClick(View view) {
        // Any view other than the delete button, which here can only be tvOffline, stops the task.
        final boolean delete = view.getId() == R.id.tvDelete;
        final WJDialog wjDialog = new WJDialog(baseActivity);
        wjDialog.show();
        wjDialog.setTitle("提示");
        wjDialog.setContentText(delete ? "确定删除该提单任务吗？" : "确定停止该提单任务吗？");
        wjDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the request starts, so its confirm button can't be
                // tapped twice for one request.
                wjDialog.dismiss();
                // The request body is the JSON object {"orderCode": orderCode} for both stop and
                // delete.
                HashMap<String, Object> map = new HashMap<>();
                map.put("orderCode", orderCode);
                APIManager.startRequestOrLoading(delete ? ApiPublicServer.newInstance().setAutoOrderTaskDelete(APIManager.buildJsonBody(map))
                        : ApiPublicServer.newInstance().setAutoOrderTaskOffline(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(baseActivity, true, 1) {
                    @Override
                    protected void onS(Object o) {
                        super.onS(o);
                        // A deleted task has nothing left to show, so the screen closes. A stopped
                        // task is reloaded so the status text and the stop button's visibility
                        // follow its new state.
                        if (delete) {
                            finish();
                        } else {
                            initData();
                        }
                    }
                });
            }
        });
    }
}
