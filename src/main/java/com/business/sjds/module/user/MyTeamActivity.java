/*
 * Lists members from the lower-member query for the member id given in the intent, with keyword
 * search, a level filter, pull-to-refresh and paged load-more. Member pages are requested only in
 * initData. It first fetches the shop config for the adapter and, only in that callback, asks for
 * the next page of fifteen. The inherited page counter is shared: refresh, search and a level pick
 * reset it to 0, so the next request asks for page 1 and replaces the list. Load-more keeps the
 * counter, so its results are appended. The level picker's entries are fetched the first time the
 * type button is tapped.
 */
package com.business.sjds.module.user;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.DisplayList;
import com.business.sjds.entity.Ex;
import com.business.sjds.entity.ShopCurrentConfig;
import com.galrirex.sjds.entity.user.MemberLevel;
import com.galrirex.sjds.entity.user.MemberLower;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.user.adapter.MyTeamAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.sjds.view.customer.CustomerTopView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.http.RequestResult;

import java.util.ArrayList;
import java.util.List;

public class MyTeamActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.etKeyword)
    EditText etKeyword;
    @BindView(R2.id.butType)
    TextView butType;
    @BindView(R2.id.customerTopView)
    CustomerTopView customerTopView;
    @BindView(R2.id.llScreen)
    LinearLayout llScreen;
    MyTeamAdapter mAdapter;

    /**
     * An empty string means no level filter. It is set from the picker and sent with every list
     * request.
     */
    String levelId = "";
    /**
     * Filled by the first successful level fetch. While it is empty, each tap on the type button
     * requests the levels again.
     */
    List<MemberLevel> memberLevels = new ArrayList<>();

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_team;
    }

    String inviteMemberId = "";
    @Override
    protected void initView() {
        showHeader("我的客户", true);
        mAdapter = new MyTeamAdapter();
        // This is null when the starting intent has no such extra. The value goes unchanged to the
        // header view and to every list request.
        inviteMemberId = getIntent().getStringExtra("inviteMemberId");
        customerTopView.setMemberId(inviteMemberId);
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        // Load-more calls initData without resetting page, so it asks for page + 1 and the result
        // is appended.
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
        etKeyword.setOnEditorActionListener(EnterListenter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tvDirectReports) { // 直推列表
                    JumpUtil.setMyTeam(baseActivity, mAdapter.getItem(position).memberId);
                } else if (id == R.id.tvData) { // 查看数据
                    JumpUtil.setCustomerViewData(baseActivity, mAdapter.getItem(position).memberId);
                }
            }
        });
        // This only decides whether the filter row is shown. The level list in this response is
        // not kept, so the first button tap fetches it again.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getMemberDisplayList(), new BaseRequestListener<DisplayList>(baseActivity) {
            @Override
            protected void onS(DisplayList list) {
                super.onS(list);
                llScreen.setVisibility(list.status==1? View.VISIBLE: View.GONE);
            }
        });

    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getShopCurrentConfig(), new BaseRequestListener<ShopCurrentConfig>() {
            @Override
            public void onSuccess(RequestResult<ShopCurrentConfig> result) {
                super.onSuccess(result);
                mAdapter.setMemberLower(result.data);

                // Nested in the config callback so the adapter has its config before any rows
                // arrive. The keyword is trimmed, and page + 1 turns the counter, which a reset
                // sets to 0, into the requested page number.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance()
                        .getMemberLowerList(inviteMemberId, etKeyword.getText().toString().trim(),
                                levelId, page + 1, "15"), new BaseRequestListener<PaginationEntity<MemberLower, Ex>>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(PaginationEntity<MemberLower, Ex> list) {
                        super.onS(list);
                        // A missing ex block counts as 0.
                        mAdapter.setAllowShowLower(list.ex == null ? 0 : list.ex.allowShowLower);

                        // Page 1 means a fresh load from refresh, search or filter, so the list is
                        // replaced and the header view is bound again. Later pages are appended.
                        if (list.page == 1) {
                            mAdapter.setNewData(list.list);
                            customerTopView.setMemberId(inviteMemberId);
                        } else {
                            mAdapter.addData(list.list);
                        }
                        // The helper's return value becomes the new counter, and the next
                        // load-more request adds one to it.
                        page = RecyclerViewUtils.setLoadMore(page, list.pageTotal, list.page, mAdapter);
                    }
                });
            }
        });

    }

    private TextView.OnEditorActionListener EnterListenter = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the search action reloads; all other editor actions are ignored.
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    page = 0;
                    initData();
                    break;
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs.
            return false;
        }
    };

    @OnClick({R2.id.butType})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.butType) {
            // If the response status is not 1, the filter row is hidden and no picker opens.
            if (memberLevels.size() == 0) {
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getMemberDisplayList(), new BaseRequestListener<DisplayList>(baseActivity) {
                    @Override
                    protected void onS(DisplayList list) {
                        super.onS(list);
                        llScreen.setVisibility(list.status==1? View.VISIBLE: View.GONE);
                        if(list.status==1) {
                            memberLevels = list.levelList;
                            setShowLevel();
                        }
                    }
                });
            } else {
                setShowLevel();
            }
        }
    }

    private void setShowLevel() {
        List<String> strings = new ArrayList<>();
        // Index 0 is the no-filter entry, which shifts every level down by one in the picker.
        strings.add("全部级别");
        for (MemberLevel memberLevel : memberLevels) {
            strings.add(memberLevel.levelName);
        }

        UiView.getOptionsPickerView(baseActivity, strings, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                butType.setText(strings.get(options1));
                // For example, choosing option 2 maps to memberLevels.get(1), the second level,
                // while option 0 clears the filter.
                if (options1 != 0) {
                    levelId = String.valueOf(memberLevels.get(options1 - 1).levelId);
                } else {
                    levelId = "";
                }
                // Reset so the filtered load starts from page 1 and replaces the current rows.
                page = 0;
                initData();
            }
        }).show();
    }


}
