/*
 * Lists tasks page by page with pull-to-refresh and load-more, sharing the inherited page counter:
 * refresh resets it to 0 and reloads, load-more calls initData again, and each success takes the
 * next value from RecyclerViewUtils.setLoadMore. A tap on a row opens that task by its orderCode,
 * and the create button hands activityId to the creation screen.
 */
package com.business.sjds.module.groupbuy.group;

import android.text.TextUtils;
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
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.sjds.entity.AutoOrderTask;

/**
 * Auto-order tasks of a lucky-group activity ("activityId" extra, "" for all). A task opens its
 * detail; a new task is set up from here. The list reloads whenever the screen is shown again.
 */
public class VoluntarilyGroupConfigActivity extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tvTip)
    TextView tvTip;

    /**
     * Null if the extra is absent; it goes unchanged to the list request and to the create screen.
     */
    String activityId;
    BaseQuickAdapter<AutoOrderTask, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_voluntarily_group_config;
    }

    @Override
    protected void initView() {
        showHeader("提单助手", true);
        setBoDisplayRefresh(true);
        activityId = getIntent().getStringExtra(ConstantUtil.Key.activityId);
        mAdapter = new BaseQuickAdapter<AutoOrderTask, BaseViewHolder>(R.layout.item_auto_order_task) {
            @Override
            protected void convert(BaseViewHolder helper, AutoOrderTask item) {
                FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivThumb), item.thumb);
                // Shows the creation time down to the minute, as year-month-day hour:minute.
                helper.setText(R.id.tvName, item.skuName)
                        .setText(R.id.tvStatus, item.statusDesc)
                        .setText(R.id.tvTime, DateUtils.millis2String(item.createDate, "yyyy-MM-dd HH:mm"));
            }
        };
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes only the row's orderCode, not the whole task.
                JumpUtil.setAutoOrderTaskDetail(baseActivity, mAdapter.getItem(position).orderCode);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset to 0 so the request in initData asks for page 1.
                page = 0;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // Asks for page + 1 with 15 rows each: from page 0 that is page 1; page itself moves only
        // through setLoadMore's return value.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getAutoOrderTaskList(activityId, page + 1, 15), new BaseRequestListener<PaginationEntity<AutoOrderTask, String>>(mSwipeRefreshLayout, page) {
            @Override
            protected void onS(PaginationEntity<AutoOrderTask, String> entity) {
                super.onS(entity);
                page = RecyclerViewUtils.setLoadMore(page, mAdapter, entity);
                // The extra of this list is the activity's tip text.
                tvTip.setText(entity.ex);
                // An empty or null ex hides the tip row instead of leaving a blank bar.
                tvTip.setVisibility(TextUtils.isEmpty(entity.ex) ? View.GONE : View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.butCreate)
    protected void createTask() {
        // Hands on the same activityId the list was loaded with.
        JumpUtil.setAutoOrderTaskCreate(baseActivity, activityId);
    }
}
