/*
 * Loads the groups of one activity and product that are still waiting for members, ten per
 * request, into a list at the bottom of the screen. initView builds the list and its listeners,
 * and initData fetches the next page. The list also calls initData when it scrolls to its end, so
 * page is the only state the two paths share. page counts the pages already loaded: it starts at
 * 0, each request asks for page + 1, and the answer's handler replaces it.
 */
package com.galrirex.sjds.uitl.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.order.JoinActivityInfo;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.sjds.view.product.adapter.GroupOrderAdapter;
import com.galrirex.yrkm.R;

/**
 * Bottom list of every group still waiting for members in one activity and product, loaded page
 * by page. A tap opens that group's detail and closes the dialog.
 */
public class GroupDialog extends BaseDialog {
    String activityId;
    String productId;
    int page = 0;
    RecyclerView mRecyclerView;
    GroupOrderAdapter mAdapter;

    public GroupDialog(Context context, String activityId, String productId) {
        super(context);
        this.activityId = activityId;
        this.productId = productId;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_group;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initView() {
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mAdapter = new GroupOrderAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's groupCode decides which group detail opens, and the dialog
                // closes after the jump.
                JumpUtil.setMyGroupDetail(getContext(), mAdapter.getItem(position).groupCode);
                dismiss();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more reuses initData, so scrolling to the end sends the same query with
                // only the page number moved on.
                initData();
            }
        }, mRecyclerView);
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void initData() {
        // The arguments are the two ids, page + 1 as the page wanted and 10 as the page size, so
        // with page at 0 the first call asks for page 1.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getGroupWaitJoinGroup(activityId, productId, page + 1, 10),
                new BaseRequestListener<PaginationEntity<JoinActivityInfo, Object>>() {
                    @Override
                    protected void onS(PaginationEntity<JoinActivityInfo, Object> entity) {
                        super.onS(entity);
                        // setLoadMore gets the old page, mAdapter and the answer, and its return
                        // value becomes page, which decides what the next load-more call asks for.
                        page = RecyclerViewUtils.setLoadMore(page, mAdapter, entity);
                    }
                });
    }
}
