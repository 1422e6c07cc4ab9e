/*
 * Shows a paged, searchable list of members under the member id passed in the intent, and lets the
 * user filter it by member level. Each list load first fetches the shop config and gives it to the
 * adapter. Only then does it request the next page, using the current keyword and levelId, so the
 * adapter always has the config before rows arrive. Refresh, a search key press and a level choice
 * reset the inherited page counter to 0 before loading, so the reply is page 1 and replaces the
 * rows. Load-more keeps the counter and appends. Row buttons act on the tapped member's memberId.
 */
package com.galrirex.sjds.module.user;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.http.RequestResult;
import com.business.sjds.api.ApiPublicServer;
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
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 我的客户
 */
public class MyTeamActivity extends BaseActivity implements View.OnClickListener {

    MyTeamAdapter mAdapter;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.etKeyword)
    EditText etKeyword;
    @BindView(R.id.butType)
    TextView butType;

    /**
     * An empty string means no level filter. It is set from the picker in setShowLevel and sent
     * with every list request.
     */
    String levelId = "";
    /**
     * Cached level list. It is fetched only while it is empty, so after one non-empty reply the
     * picker reuses it without another request.
     */
    List<MemberLevel> memberLevels = new ArrayList<>();
    /**
     * May be null when the intent has no such extra. It is passed unchanged to both the header
     * view and the list request.
     */
    String inviteMemberId = "";

    @BindView(R.id.customerTopView)
    CustomerTopView customerTopView;

    @Override
    protected void initView() {
        showHeader("我的客户", true);


        mAdapter = new MyTeamAdapter();
        inviteMemberId = getIntent().getStringExtra("inviteMemberId");
        customerTopView.setMemberId(inviteMemberId);
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        // Load-more leaves page as it is, so initData asks for page + 1 and the reply is appended
        // to the rows.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes the request ask for page 1, which the success handler
                // treats as a fresh list.
                page = 0;
                initData();
            }
        });

        etKeyword.setOnEditorActionListener(EnterListenter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both row buttons pass the tapped row's memberId to JumpUtil; clicks on any other
                // child id are ignored.
                switch (view.getId()) {
                    case R.id.tvData:
                        // requireNonNull throws if the adapter has no item at this position
                        // instead of passing null on.
                        JumpUtil.setCustomerViewData(baseActivity, Objects.requireNonNull(mAdapter.getItem(position)).memberId);
                        break;
                    case R.id.tvDirectReports:

                        JumpUtil.setMyTeam(baseActivity, Objects.requireNonNull(mAdapter.getItem(position)).memberId);
                        break;

                }
            }
        });

    }


    @Override
    protected void initData() {

        // The list request starts only inside this onSuccess, so the two requests run one after
        // the other and the list is never requested before the config reply.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getShopCurrentConfig(), new BaseRequestListener<ShopCurrentConfig>() {

            @Override
            public void onSuccess(RequestResult<ShopCurrentConfig> result) {
                super.onSuccess(result);

                mAdapter.setMemberLower(result.data);


                // The keyword is trimmed, the page is sent one-based as page + 1, and the page
                // size goes as the string "15".
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getMemberLowerList(
                        inviteMemberId,
                        etKeyword.getText().toString().trim(),
                        levelId,
                        page + 1, "15"), new BaseRequestListener<PaginationEntity<MemberLower, Ex>>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(PaginationEntity<MemberLower, Ex> memberLowerPaginationEntity) {
                        super.onS(memberLowerPaginationEntity);

                        // A reply without ex falls back to 0 for allowShowLower.
                        mAdapter.setAllowShowLower(memberLowerPaginationEntity.ex == null ? 0 : memberLowerPaginationEntity.ex.allowShowLower);
                        // Page 1 replaces the rows and applies the member id to the header view
                        // again; any later page is appended.
                        if (memberLowerPaginationEntity.page == 1) {
                            mAdapter.setNewData(memberLowerPaginationEntity.list);
                            customerTopView.setMemberId(inviteMemberId);
                        } else {
                            mAdapter.addData(memberLowerPaginationEntity.list);
                        }
                        // setLoadMore takes the old counter, the reply's page and its pageTotal,
                        // and returns the counter that the next load-more adds 1 to.
                        page = RecyclerViewUtils.setLoadMore(page, memberLowerPaginationEntity.pageTotal, memberLowerPaginationEntity.page, mAdapter);

                    }
                });

            }

        });

    }


    @OnClick({R.id.butType})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.butType: //等级筛选
            {
                // If the level reply is empty, memberLevels stays empty, so the next tap fetches
                // the levels again.
                if (memberLevels.size() == 0) {
                    APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getMemberLevelList(), new BaseRequestListener<List<MemberLevel>>(baseActivity) {

                        @Override
                        protected void onS(List<MemberLevel> memberLevels) {
                            super.onS(memberLevels);

                            // This writes the field, which the parameter of the same name shadows
                            // here.
                            MyTeamActivity.this.memberLevels = memberLevels;
                            setShowLevel();

                        }
                    });
                } else {
                    setShowLevel();
                }


                break;
            }
        }
    }

    /**
     * Builds picker labels with "全部级别" at index 0 ahead of each level's name, so picker index i
     * maps to memberLevels.get(i - 1). Example: with two levels, picking index 2 sets levelId to
     * the second level's levelId, and picking 0 clears the filter.
     */
    private void setShowLevel() {
        List<String> strings = new ArrayList<>();
        strings.add("全部级别");
        for (MemberLevel memberLevel : memberLevels) {
            strings.add(memberLevel.levelName);
        }

        UiView.getOptionsPickerView(baseActivity, strings, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                butType.setText(strings.get(options1));
                if (options1 != 0) {
                    levelId = String.valueOf(memberLevels.get(options1 - 1).levelId);
                } else {
                    levelId = "";
                }
                // A new filter starts again from the first page.
                page = 0;
                initData();
            }
        }).show();
    }

    /**
     * Searches only on the IME search action. Returning false leaves the event unconsumed, so the
     * editor still does its default handling.
     */
    private TextView.OnEditorActionListener EnterListenter = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 0;
                initData();
            }

            return false;
        }


    };


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_team;
    }
}
