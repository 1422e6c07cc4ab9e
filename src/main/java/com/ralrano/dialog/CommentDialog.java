/*
 * Bottom-anchored dialog that lists the comments on one item, identified by id, and lets the user
 * post a new comment. The constructor's type picks the endpoints: 2 uses the short-video list and
 * add calls, and any other value uses the article ones. initView connects the adapter's load-more,
 * pull-to-refresh and the input's key listener to getCommentList and setAddComment, and initData
 * asks for the first page. The page field is shared by every list request: a refresh resets it,
 * and each successful response replaces it with what RecyclerViewUtils.setLoadMore returns.
 */
package com.ralrano.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.uitl.callback.CallbackString;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.UiView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrano.adapter.CommentAdapter;
import com.ralrano.entity.GraphicVideoComment;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.util.ToastUtil;

import java.util.HashMap;

public class CommentDialog extends BaseDialog {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCancel)
    ImageView tvCancel;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.etCommentAdd)
    EditText etCommentAdd;
    /**
     * Created in initView and handed to RecyclerViewUtils.setLoadMore by every successful list
     * response.
     */
    CommentAdapter commentAdapter;

    /**
     * The item whose comments are listed and to which new comments are attached, sent as videoId
     * or articleId depending on type.
     */
    String id;
    /**
     * 2 selects the short-video endpoints and anything else the article endpoints; the only
     * constructor always overwrites this default.
     */
    int type = 1;

    public CommentDialog(@NonNull Context context, String id, int type) {
        super(context);
        this.id = id;
        this.type = type;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.gv_dialog_comment;
    }

    @Override
    protected void initData() {
        getCommentList(1);
    }

    @Override
    protected void initView() {
        commentAdapter = new CommentAdapter();
        RecyclerViewUtils.configRecycleView(getContext(), mRecyclerView, commentAdapter);
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Passing 0 keeps page as it is, so the next request asks for page + 1.
                getCommentList(0);
            }
        }, mRecyclerView);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passing 1 resets page to 0, so the list is fetched again from page 1.
                getCommentList(1);
            }
        });

        // Submitting from the input field posts the comment; the string handed to the callback is
        // ignored.
        UiView.setSearchOnKeyListener(getOwnerActivity(), etCommentAdd, new CallbackString() {
            @Override
            public void Success(String type) {
                setAddComment();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Last page loaded so far, with 0 meaning none; requests always ask for page + 1 with 15 items
     * per page.
     */
    int page;

    /**
     * With int_type 1, page becomes 0 and page 1 is requested; any other value continues from the
     * current page, e.g. page 2 requests page 3.
     */
    private void getCommentList(int int_type) {
        if (int_type == 1) {
            page = 0;
        }
        // Both endpoints take the same id, page number and page size of 15, so only type changes
        // which list is read.
        APIManager.startRequestOrLoading(type == 2
                        ? ApiPublicServer.newInstance().getShortVideoCommentList(id, page + 1, 15)
                        : ApiPublicServer.newInstance().getGraphicVideoArticleCommentList(id, page + 1, 15),
                new BaseRequestListener<PaginationEntity<GraphicVideoComment, Object>>(mSwipeRefreshLayout, page) {
                    @Override
                    protected void onS(PaginationEntity<GraphicVideoComment, Object> data) {
                        super.onS(data);
                        // The title shows the server's total comment count formatted into the
                        // string, not the number of rows loaded.
                        tvTitle.setText(String.format("共计%s条评论", data.total));
                        // Whatever setLoadMore returns becomes the base for the next load-more
                        // request.
                        page = RecyclerViewUtils.setLoadMore(page, commentAdapter, data);
                    }
                });

    }

    /**
     * Ignores blank input after trimming and shows an error toast instead. Otherwise it sends the
     * trimmed text under the key that matches type. This method does not reload the list itself.
     */
    public void setAddComment() {
        if (TextUtils.isEmpty(etCommentAdd.getText().toString().trim())) {
            ToastUtil.error("内容不能为空");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", etCommentAdd.getText().toString().trim());
        // The short-video endpoint expects the id under videoId, while the article endpoint
        // expects it under articleId.
        if (type == 2) {
            map.put("videoId", id);
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setShortVideoCommentAdd(APIManager.buildJsonBody(map)),
                    new BaseRequestListener<Object>(getOwnerActivity(), true, 1) {
                        @Override
                        protected void onS(Object data) {
                            super.onS(data);
                            // The input is cleared only in the success handler, so the text stays
                            // in the field when the request does not succeed.
                            etCommentAdd.getText().clear();
                        }
                    });
        } else {
            map.put("articleId", id);
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setGraphicVideoArticleCommentAdd(APIManager.buildJsonBody(map)),
                    new BaseRequestListener<Object>(getOwnerActivity(), true, 1) {
                        @Override
                        protected void onS(Object data) {
                            super.onS(data);
                            // Cleared here for the same reason as in the short-video branch.
                            etCommentAdd.getText().clear();
                        }
                    });
        }

    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
