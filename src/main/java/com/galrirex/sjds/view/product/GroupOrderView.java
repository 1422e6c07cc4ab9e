/*
 * Shows up to three open groups for one activity and product, fetched when the view is constructed
 * and again whenever setBaseData supplies new ids. Its content is built only from a response: a
 * non-empty list clears the view, inflates view_group_order, creates the list adapter and fills
 * it, while an empty list leaves the view with no children. Tapping a row opens that group's
 * detail by its groupCode, and the butMore button opens a GroupDialog for the same activity and
 * product.
 */
package com.galrirex.sjds.view.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.order.JoinActivityInfo;
import com.business.sjds.http2.BaseRequestListener;
import com.galrirex.sjds.uitl.dialog.GroupDialog;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.sjds.view.product.adapter.GroupOrderAdapter;
import com.galrirex.yrkm.R;

public class GroupOrderView extends LinearLayout {

    RecyclerView mRecyclerView;
    GroupOrderAdapter mAdapter;
    String activityId = "";
    String productId = "";
    /**
     * Nothing in this class changes page, so each request asks for page 1 with a page size of 3.
     */
    int page = 0;

    public GroupOrderView(Context context,String activityId,String productId) {
        super(context);
        this.productId=productId;
        this.activityId=activityId;
        getData();
    }

    /**
     * Takes productId first, the reverse of the constructor's order, so the arguments must be
     * passed in this order to reach the right request fields.
     */
    public void setBaseData(String productId,String activityId)
    {
        this.productId=productId;
        this.activityId=activityId;
        getData();
    }


    private void inti()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.view_group_order,this,true);
        findViewById(R.id.butMore).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setDetails();
            }
        });
        mRecyclerView = findViewById(R.id.groupOrderRecyclerView);
        mAdapter = new GroupOrderAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpUtil.setMyGroupDetail(getContext(),mAdapter.getItem(position).groupCode);
            }
        });
    }

    private void getData() {
        APIManager.startRequestOrLoading(
                ApiPublicServer.newInstance().getGroupWaitJoinGroup(activityId, productId, page + 1, 3),
                new BaseRequestListener<PaginationEntity<JoinActivityInfo, Object>>() {
                    @Override
                    protected void onS(PaginationEntity<JoinActivityInfo, Object> entity) {
                        super.onS(entity);
                        if (entity.list.size()>0) {
                            // Old children are removed before inti runs again; otherwise a second
                            // response would inflate a second copy of the layout below the first.
                            removeAllViews();
                           inti();
                            mAdapter.setNewData(entity.list);
                        }else {
                            removeAllViews();
                        }
                    }
                });
    }

    protected void setDetails()
    {
        new GroupDialog(getContext(),activityId, productId).show();
    }
}
