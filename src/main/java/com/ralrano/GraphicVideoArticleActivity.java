/*
 * Shows one article chosen by id, with its comments, likes and share, delete and edit actions.
 * initView reads the intent extras, sets up the comment list and the comment input, and loads the
 * first comment page. initData then fetches the article detail and fills the author, title,
 * content, topic, date, like state and product link. Type 3 articles render their content as HTML
 * in a WebView, and other types show an image carousel and plain text. The inherited page field is
 * shared by getCommentList and the load-more listener to track the last loaded comment page.
 */
package com.ralrano;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.BaseEntity;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.base.PictureDisplay;
import com.business.sjds.uitl.callback.CallbackString;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.galrirex.sjds.uitl.share.ShareUtils;
import com.business.sjds.uitl.ui.CarouselUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.uitl.web.WebViewUtil;
import com.business.sjds.view.ProductLinkView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrano.adapter.CommentAdapter;
import com.ralrano.entity.GraphicVideo;
import com.ralrano.entity.GraphicVideoComment;
import com.ralrano.view.AuthorUserView;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GraphicVideoArticleActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.authorAvatar)
    AuthorUserView authorAvatar;
    @BindView(R2.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvContent)
    TextView tvContent;
    @BindView(R2.id.tvTopicTitle)
    TextView tvTopicTitle;
    @BindView(R2.id.tvCreateDate)
    TextView tvCreateDate;
    @BindView(R2.id.commentRecyclerView)
    RecyclerView commentRecyclerView;
    @BindView(R2.id.tvComment)
    TextView tvComment;
    @BindView(R2.id.etCommentAdd)
    EditText etCommentAdd;
    @BindView(R2.id.butLike)
    TextView butLike;
    @BindView(R2.id.llEdit)
    LinearLayout llEdit;
    @BindView(R2.id.llTopic)
    RelativeLayout llTopic;
    @BindView(R2.id.tvArticleEdit)
    TextView tvArticleEdit;
    @BindView(R2.id.llSku)
    LinearLayout llSku;
    @BindView(R2.id.productLinkView)
    ProductLinkView productLinkView;
    @BindView(R2.id.webView)
    WebView webView;
    /**
     * Every detail, comment, like and delete request sends this id.
     */
    String articleId = "";
    /**
     * Only the value 1 shows the llEdit bar; any other value hides it.
     */
    int activityType = 0;//0是详细,1可编辑,
    /**
     * Stays null until the first detail request succeeds, which is why share checks it before
     * reading title, content and images.
     */
    GraphicVideo graphicVideo;
    CommentAdapter commentAdapter;


    @Override
    protected int getLayoutResID() {
        return R.layout.gv_activity_article;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is absent, which replaces the empty-string
        // default.
        articleId = getIntent().getStringExtra("articleId");
        activityType = getIntent().getIntExtra("activityType", 0);
        commentAdapter = new CommentAdapter();
        RecyclerViewUtils.configRecycleViewNONoData(baseActivity, commentRecyclerView, commentAdapter);
        llEdit.setVisibility(activityType == 1 ? View.VISIBLE : View.GONE);


        // The callback fires from the comment field's key listener. Empty or whitespace-only input
        // is rejected with a toast before any request is made.
        UiView.setSearchOnKeyListener(baseActivity, etCommentAdd, new CallbackString() {
            @Override
            public void Success(String s) {
                if (TextUtils.isEmpty(etCommentAdd.getText().toString().trim())) {
                    ToastUtil.error("内容不能为空");
                    return;
                }
                HashMap<String, Object> requestData = new HashMap<String, Object>();
                requestData.put("articleId", articleId);
                requestData.put("content", etCommentAdd.getText().toString().trim());
                // Posts articleId and the trimmed text as a JSON body, and clears the input only
                // when the request succeeds.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setGraphicVideoArticleCommentAdd(APIManager.buildJsonBody(requestData)), new BaseRequestListener<Object>(baseActivity, true, 1) {
                    @Override
                    protected void onS(Object entity) {
                        super.onS(entity);
                        etCommentAdd.getText().clear();
                    }
                });

            }
        });
        // Argument 1 resets page to 0, so the first request asks for page 1.
        getCommentList(1);
        setBoDisplayRefresh(true);
    }

    /**
     * Fills the carousel with the image URLs. Looping needs at least two images, and the indicator
     * dots show for any non-empty list: one image gives dots but no loop, and an empty list hides
     * the dots. A tap opens a PictureDisplay over the same list at the tapped index. The method
     * also registers the comment load-more listener for non-HTML articles.
     */
    private void setImg(final List<String> img) {
        CarouselUtil.initCarousel(convenientBanner, img, R.drawable.icon_page_indicator_focused);
        convenientBanner.setCanLoop(img.size() > 1);
        convenientBanner.setPointViewVisible(img.size() > 0 ? true : false);
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                PictureDisplay dialogFragment = new PictureDisplay(img, position);
                dialogFragment.show(getSupportFragmentManager(), "wz");
            }
        });


        //设置加载事件
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Argument 0 keeps the current page, so the request fetches page + 1.
                getCommentList(0);
            }
        }, commentRecyclerView);

    }

    @Override
    protected void initData() {

        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getGraphicVideoArticleDetail(articleId), new BaseRequestListener<GraphicVideo>(baseActivity) {
            @Override
            protected void onS(GraphicVideo entity) {
                super.onS(entity);
                // Kept for the share action, which needs title, content and the first image.
                graphicVideo = entity;


                // Type 3 hides the carousel and text view and loads content into the WebView.
                // setImg is skipped on this path, so the load-more listener is registered here
                // instead.
                if (entity.type == 3) {
                    webView.setVisibility(View.VISIBLE);
                    convenientBanner.setVisibility(View.GONE);
                    tvContent.setVisibility(View.GONE);
                    WebViewUtil.loadDataToWebView(webView, entity.content);
                    commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            getCommentList(0);
                        }
                    }, commentRecyclerView);
                } else {
                    webView.setVisibility(View.GONE);
                    convenientBanner.setVisibility(View.VISIBLE);
                    // imageList goes straight to setImg, which reads its size, so this path
                    // expects a list.
                    setImg(entity.imageList);
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText(entity.content);

                }

                authorAvatar.setData(entity.authorAvatar, entity.authorNickname, entity.authorId, entity.followStatus, true);
                tvTitle.setText(entity.title);
                tvTopicTitle.setText(entity.topicTitle);
                tvCreateDate.setText(DateUtils.millis2String(entity.createDate));
                // likeStatus 1 marks the button selected. onClick reads that selection to decide
                // which status to send next.
                butLike.setSelected(entity.likeStatus == 1);
                butLike.setText(String.valueOf(entity.likeCountFormat));

                // The topic row is hidden when the topic title is null or empty.
                llTopic.setVisibility(TextUtils.isEmpty(entity.topicTitle) ? View.GONE : View.VISIBLE);

                // The edit button shows only when checkStatus is 2.
                tvArticleEdit.setVisibility(entity.checkStatus == 2 ? View.VISIBLE : View.GONE);
                productLinkView.setData(entity.sku);
                // llSku copies productLinkView's visibility as it stands after setData, so the
                // wrapper hides together with the link.
                llSku.setVisibility(productLinkView.getVisibility());


            }
        });
    }

    /**
     * refresh 1 restarts at page 0, and any other value continues from the current page. Each
     * request asks for page + 1 with 15 items, and the value returned by
     * RecyclerViewUtils.setLoadMore becomes the new page. For example, a refresh sets page to 0
     * and requests page 1.
     */
    private void getCommentList(int refresh) {
        if (refresh == 1) {
            page = 0;
        }
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getGraphicVideoArticleCommentList(articleId, page + 1, 15), new BaseRequestListener<PaginationEntity<GraphicVideoComment, Object>>() {

            @Override
            protected void onS(PaginationEntity<GraphicVideoComment, Object> data) {
                super.onS(data);
                page = RecyclerViewUtils.setLoadMore(page, commentAdapter, data);

                // Shows the server's total comment count, not the number of comments loaded so
                // far.
                tvComment.setText(String.format("共%s条评论", data.total));
            }
        });
    }

    /**
     * One handler serves the five bound ids and branches on the clicked view's id.
     */
    @OnClick({R2.id.ivBack, R2.id.butLike, R2.id.tvArticleDelete, R2.id.tvArticleEdit, R2.id.butShare})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        } else if (view.getId() == R.id.butLike) {
            HashMap<String, Object> requestData = new HashMap<String, Object>();
            requestData.put("articleId", articleId);
            // A selected button sends status 0 and an unselected one sends 1. On success the whole
            // detail is reloaded through initData, so the selection and count come from the server
            // rather than being flipped locally.
            requestData.put("status", butLike.isSelected() ? 0 : 1);
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setGraphicVideoArticleLike(APIManager.buildJsonBody(requestData)), new BaseRequestListener<BaseEntity>(baseActivity) {
                @Override
                protected void onS(BaseEntity entity) {
                    super.onS(entity);
                    initData();
                }
            });

        } else if (view.getId() == R.id.butShare) {
            // Share does nothing until the detail has loaded.
            if (graphicVideo == null) {
                return;
            }
            // The thumbnail is the first image, or an empty string when there are none. The path
            // carries the article id and the stored user's invite code, which is empty when no
            // user is stored.
            ShareUtils.showShareDialog(baseActivity, graphicVideo.title, graphicVideo.content, graphicVideo.imageList.size() > 0 ? graphicVideo.imageList.get(0) : "", String.format("/packages/redBook/article?id=%s&inviteCode=%s", graphicVideo.articleId, PreferenceUtil.getUser()!=null ? PreferenceUtil.getUser().inviteCode :""));

        } else if (view.getId() == R.id.tvArticleDelete) {
            // Delete sends a one-element id list and closes the screen on success.
            List<String> articleList = new ArrayList<>();
            articleList.add(articleId);
            HashMap<String, Object> requestData = new HashMap<String, Object>();
            requestData.put("articleList", articleList);
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setGraphicVideoArticleDel(APIManager.buildJsonBody(requestData)), new BaseRequestListener<Object>(baseActivity) {
                @Override
                protected void onS(Object entity) {
                    super.onS(entity);
                    finish();
                }
            });
        } else if (view.getId() == R.id.tvArticleEdit) {
            // Opens the release screen with 1 and this article's id.
            JumpUtil.setGVRelease(baseActivity, 1, articleId);
        }
    }
}
