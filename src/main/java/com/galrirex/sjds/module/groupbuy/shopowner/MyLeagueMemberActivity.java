/*
 * Lists the store owner's group members in a paged list and lets the owner set a member's
 * department placement through chained choice dialogs. Tapping a member's status view stores that
 * member. A first dialog of Department2 entries then picks a type "1", "2" or "3", which either
 * opens a second dialog of department values or submits directly. setPrePlace posts the member,
 * type and chosen value, then reloads the list from page 1. The ex field from the latest page
 * response supplies indexNumber, which sets the range of choices for type "2".
 */
package com.galrirex.sjds.module.groupbuy.shopowner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.CycleType;
import com.galrirex.sjds.entity.user.StoreGroupMemberLower;
import com.galrirex.sjds.entity.user.StoreGroupMemberLowerEx;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.groupbuy.shopowner.adapter.MyLeagueMemberAdapter;
import com.business.sjds.uitl.constant.ConstantUtil;
import com.business.sjds.uitl.dialog.ValueDialog;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyLeagueMemberActivity extends BaseActivity {
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    MyLeagueMemberAdapter mAdapter;
    /**
     * The extra data from the most recent list response. Type "2" reads it, so a list response
     * must have arrived first.
     */
    StoreGroupMemberLowerEx ex;
    /**
     * The member whose status was tapped. setPrePlace takes lowerMemberId from it, so it must be
     * set before any dialog opens.
     */
    StoreGroupMemberLower lowerMember;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_leagu_member;
    }

    @Override
    protected void initView() {
        showHeader("我的团员", true);
        mAdapter = new MyLeagueMemberAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                initData();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The member is stored for every child click, even ones that open no dialog.
                lowerMember = mAdapter.getItem(position);
                if (view.getId() == R.id.tvStatus) {
                    setShowDepartment2();//设置状态为部门
                }
            }
        });
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance()
                .getStoreGroupMemberLowerList(page + 1, "15"), new BaseRequestListener<PaginationEntity<StoreGroupMemberLower, StoreGroupMemberLowerEx>>(mSwipeRefreshLayout) {
            @Override
            protected void onS(PaginationEntity<StoreGroupMemberLower, StoreGroupMemberLowerEx> entity) {
                super.onS(entity);
                ex = entity.ex;
                // This overload of setLoadMore takes the whole response entity rather than
                // separate page numbers.
                page = RecyclerViewUtils.setLoadMore(page, mAdapter, entity);
            }
        });
    }

    @OnClick(R.id.tvShopOwnerOrder)
    protected void setShopOwnerOrder() {
        finish();//返回上一页
    }

    int department = 0;

    /**
     * 设置状态
     *
     * @param type 分组预设类型 1、2、3
     */
    private void setShowDepartment(final String type) {
        List<CycleType> list = new ArrayList<>();
        switch (type) {
            case "1":
                // Type "1" offers each Department entry with the value index + 1, so the third
                // entry submits 3.
                for (int i = 0; i < ConstantUtil.Key.Department.length; i++) {
                    list.add(new CycleType(ConstantUtil.Key.Department[i], (i + 1)));
                }
                new ValueDialog(baseActivity, 998, list, new ValueDialog.onItemClick() {
                    @Override
                    public void onItemClick(int sourceId, CycleType cycleType) {
                        setPrePlace(type, cycleType.src);
                    }
                }).show();
                break;
            case "2":
                // Type "2" offers labels from 2部 up to indexNumber - 1. For example, indexNumber 5
                // gives 2部, 3部 and 4部. When indexNumber is 2 or less, the list is empty.
                for (int i = 2; i < ex.indexNumber; i++) {
                    list.add(new CycleType(i + "部", i));
                }
                new ValueDialog(baseActivity, 998, list, new ValueDialog.onItemClick() {
                    @Override
                    public void onItemClick(int sourceId, CycleType cycleType) {
                        setPrePlace(type, cycleType.src);
                    }
                }).show();
                break;
            case "3":
                // Type "3" opens no dialog and submits 0 as the department.
                setPrePlace(type, 0);
                break;
        }
    }

    /*
     * 设置部门状态
     *
     * @param type  分组预设类型
     * @param preDepartment 预设部门值，type=3为0
     */
    private void setPrePlace(String type, int preDepartment) {
        // These three keys form the JSON body of the placement request.
        HashMap<String, Object> map = new HashMap<>();
        map.put("lowerMemberId", lowerMember.lowerMemberId);
        map.put("type", type);
        map.put("preDepartment", preDepartment);
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance()
                .setStoreGroupMemberPrePlace(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(baseActivity) {
            @Override
            protected void onS(Object object) {
                super.onS(object);
                // After a successful update the list reloads from the first page, so the member's
                // new status shows.
                page = 0;
                initData();
            }
        });
    }

    /*
     * 设置部门状态显示
     * */
    private void setShowDepartment2() {
        List<CycleType> list = new ArrayList<>();
        for (int i = 0; i < ConstantUtil.Key.Department2.length; i++) {
            // Ids are the strings "1", "2" and so on, matching the cases in setShowDepartment.
            // Only "1" to "3" lead anywhere.
            list.add(new CycleType(ConstantUtil.Key.Department2[i], (i + 1) + ""));
        }
        new ValueDialog(baseActivity, 998, list, new ValueDialog.onItemClick() {
            @Override
            public void onItemClick(int sourceId, CycleType cycleType) {
                setShowDepartment(cycleType.id);
            }
        }).show();
    }
}
