/*
 * Searches questions by keyword and shows the results 15 per request, using the same adapter as
 * the category list. The keyboard search action and pull-to-refresh both set the counter to 0 and
 * call initData. initData reads the field's text only on that first page and stores it in
 * mKeyword, and load-more requests continue with the stored keyword. setLoadMore turns each
 * successful reply into the next counter value.
 */
package com.galvezo;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.galvezo.adapter.AskAnswerProblemListAdapter;
import com.galvezo.entity.Problem;
import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.callback.CallbackString;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.UiView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;

public class AskAnswerSearchProblemListActivity extends BaseActivity {

    @BindView(R2.id.etBusinessInquiry)
    EditText etBusinessInquiry;
    @BindView(R2.id.llBusinessInquiry)
    LinearLayout llBusinessInquiry;
    @BindView(R2.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    AskAnswerProblemListAdapter mAdapter;
    /**
     * Starts empty and is replaced by the trimmed field text whenever a page-0 request is made.
     */
    String mKeyword = "";

    @Override
    protected int getLayoutResID() {
        return R.layout.ask_answer_activity_search_problem_list;
    }

    @Override
    protected void initView() {
        showHeader("百问百答", true);

        etBusinessInquiry.setHint("搜索");
        etBusinessInquiry.setBackgroundResource(R.color.f5f5f5);

        mAdapter = new AskAnswerProblemListAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
        //下拉刷新的监听，从第一页重新请求
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                initData();
            }
        });


        //搜索要重新刷新
        UiView.setSearchOnKeyListener(baseActivity, etBusinessInquiry, new CallbackString() {
            @Override
            public void Success(String data) {
                // Without this reset, initData would skip reading the new text and append results
                // for the old keyword.
                page = 0;
                initData();
            }
        });

    }

    @Override
    protected void initData() {
        // The text is read and trimmed when the first page is requested. A load-more keeps using
        // that text, not whatever is in the field at that moment.
        if (page == 0) mKeyword = etBusinessInquiry.getText().toString().trim();
        // Example: the user types " tax " and presses search, so page becomes 0, mKeyword becomes
        // "tax" and page 1 is requested. A later load-more asks for the next page with "tax", even
        // if the field has been edited since.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getAskAnswerProblemList(mKeyword, page + 1, 15), new BaseRequestListener<PaginationEntity<Problem, Object>>(mSwipeRefreshLayout, page) {
            @Override
            protected void onS(PaginationEntity<Problem, Object> data) {
                super.onS(data);
                // The counter advances only on success, so a failed page can be requested again
                // with the same keyword.
                page = RecyclerViewUtils.setLoadMore(page, mAdapter, data);
            }
        });


    }
}
