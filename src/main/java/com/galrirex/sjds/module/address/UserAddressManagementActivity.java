/*
 * Lists the user's shipping addresses page by page and lets the user edit, delete, add or, when
 * opened for selection, pick one. initData requests the page after page, replacing the list for
 * page 1 and appending otherwise. Pull-to-refresh, load-more and later resumes all drive initData,
 * and refresh and resume reset page to 0 first. In selection mode (type 2 or 3), tapping a row or
 * its content returns the choice with result code 100 and closes the screen. The edit and create
 * actions open the address form in mode 1 and mode 0.
 */
package com.galrirex.sjds.module.address;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.Address;
import com.business.sjds.http2.BaseRequestListener;
import com.galrirex.sjds.module.address.adapter.UserAddressManagementAdapter;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择收货地址_Activity
 * activityType
 * 2-选择地址回调(返回 addressId)
 * 3-选择地址回调(返回地址)
 */
public class UserAddressManagementActivity extends BaseActivity {
    @Override
    protected int getLayoutResID() {
        return R.layout.acitivity_user_address_managent;
    }

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView addressRecyclerView;
    @BindView(R.id.tvCreateAddress)
    TextView tvCreateAddress;
    UserAddressManagementAdapter adapter;
    /**
     * Copied from the activityType extra. Values other than 2 and 3, such as the default 0, make
     * row and content taps do nothing.
     */
    int type = 0;

    @Override
    protected void initData() {
        // Requests page + 1 with 15 rows, so page holds the last page loaded. With page at 0, the
        // server is asked for page 1.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getAddressUserList(page + 1, 15), new BaseRequestListener<PaginationEntity<Address, Object>>(mSwipeRefreshLayout) {
            @Override
            protected void onS(PaginationEntity<Address, Object> response) {
                // Page 1 replaces the adapter data so a refresh drops old rows, and later pages
                // are appended.
                if (response.page == 1) {
                    adapter.setNewData(response.list);
                } else {
                    adapter.addData(response.list);
                }
                // page takes the value returned by RecyclerViewUtils.setLoadMore, which receives
                // the server's page and pageTotal along with the adapter.
                page = RecyclerViewUtils.setLoadMore(page, response.pageTotal, response.page, adapter);

            }
        });
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("activityType", 0);
        // Only type 2 gets the selection title, and type 3 shares the plain one.
        if (type == 2) {
            showHeader("选择收货地址", true);

        } else {
            showHeader("收货地址", true);
        }
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.setEnableLoadMore(true);
                page = 0;
                initData();
            }
        });
        // set up the RecyclerView
        adapter = new UserAddressManagementAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, addressRecyclerView, adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is fetched once for the edit and delete branches. The content branch
                // reads the same position again from getData.
                Address address = UserAddressManagementActivity.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.content:
                        if (type == 2) {

                            Address address1 = (Address) UserAddressManagementActivity.this.adapter.getData().get(position);
                            Intent intent = new Intent();
                            intent.putExtra("addressId", address1.addressId);
                            // A caller that opened the screen with type 2 receives result code 100
                            // with an "addressId" extra.
                            setResult(100, intent);
                            finish();
                        }else if (type==3){
                            Address address1 = (Address) UserAddressManagementActivity.this.adapter.getData().get(position);
                            Intent intent = new Intent();
                            intent.putExtra("address", address1);
                            setResult(100, intent);
                            finish();
                        }

                        break;
                    case R.id.ivEdit:
                        // Mode 1 is the value AddAddressActivity treats as editing, and the row's
                        // Address is passed along with it.
                        JumpUtil.setAddAddress(baseActivity, 1, address);
                        break;
                    case R.id.butDelete:
                        final Map<String, Object> request = new HashMap<>();
                        request.put("addressId", address.addressId);
                        // The row is removed only after the server reports success, using the
                        // position captured when the button was tapped.
                        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setAddressUserDelete(APIManager.buildJsonBody(request)), new BaseRequestListener<Object>(baseActivity, true, 1) {
                            @Override
                            protected void onS(Object response) {
                                super.onS(response);
                                UserAddressManagementActivity.this.adapter.remove(position);
                            }
                        });
                        break;
                }
            }
        });
        // Whole-row taps mirror the content-child branch, so selection works from either one.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (type == 2) {

                    Address address = (Address) adapter.getData().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("addressId", address.addressId);
                    setResult(100, intent);
                    finish();
                }else if (type==3){
                    Address address = (Address) adapter.getData().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("address", address);
                    setResult(100, intent);
                    finish();
                }

            }
        });
        // Load-more calls initData without resetting page, so it fetches the page after the last
        // one stored.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, addressRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 0 makes the next request fetch page 1, which then replaces the
                // list.
                page = 0;
                initData();
            }
        });
    }

    @Override
    protected void onResume() {
        // boData is read before super.onResume() runs, so the value used is the one from before
        // the base class handles the resume.
        boolean later = boData;
        super.onResume();
        // Reloading from page 1 on every later resume (onCreate has just loaded it, and a second
        // load could restore a row deleted meanwhile) shows changes made in the add or edit form
        // once the user returns.
        if (later) {
            page = 0;
            initData();
        }
    }

    @OnClick({R.id.tvCreateAddress})
    public void setCreateAddress(View view) {
        // Mode 0 with a null Address opens the form for a new entry, where addressId is sent
        // empty.
        JumpUtil.setAddAddress(baseActivity, 0, null);
    }
}
