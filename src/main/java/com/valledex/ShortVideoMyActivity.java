/*
 * Shows an author's profile header and a three-column grid of that author's short videos. initData
 * starts two requests at once: the author home data that fills the header views, and the first
 * page of videos. Pull-to-refresh reloads the list from page 1 and load-more continues from the
 * current page, both through getVideoList; the header is loaded only in initData.
 */
package com.valledex;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.GlideUtil;
import com.business.sjds.uitl.ui.UiView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.valledex.adapter.ShortVideoPublicAdapter;
import com.valledex.entity.AuthorHome;
import com.valledex.entity.ShortVideo;

public class ShortVideoMyActivity extends BaseActivity {


    @BindView(R2.id.ivBg)
    ImageView ivBg;
    @BindView(R2.id.authorAvatar)
    SimpleDraweeView authorAvatar;
    @BindView(R2.id.tvNickname)
    TextView tvNickname;
    @BindView(R2.id.tvDes)
    TextView tvDes;
    @BindView(R2.id.tvPublishAmount)
    TextView tvPublishAmount;
    @BindView(R2.id.tvLikeAmount)
    TextView tvLikeAmount;

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    ShortVideoPublicAdapter videoAdapter;
    String authorId;
    /**
     * Defaults to 0 when the intent has no value, and is always sent as text, so "0" goes out
     * rather than null.
     */
    int maxIncSortIndex;

    @Override
    protected int getLayoutResID() {
        return R.layout.sv_activity_short_video_my;
    }


    @Override
    protected void initView() {
        authorId = getIntent().getStringExtra("authorId");
        maxIncSortIndex = getIntent().getIntExtra("maxIncSortIndex", 0);

        showHeader("个人中心", true);
        videoAdapter = new ShortVideoPublicAdapter();
        // Lays the videos out in a grid of 3 columns.
        RecyclerViewUtils.configRecycleViewGridLayoutManager(baseActivity, 3, mRecyclerView, videoAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passing 1 resets the page so the list reloads from the first page.
                getVideoList(1);
            }
        });
        videoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getVideoList(0);
            }
        }, mRecyclerView);
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(
                ApiPublicServer.newInstance().getShortVideoAuthorHome(authorId),
                new BaseRequestListener<AuthorHome>(baseActivity) {
                    @Override
                    protected void onS(AuthorHome authorHome) {
                        super.onS(authorHome);
                        // Counts are turned into display text by UiView.getCountToStrCompany
                        // rather than shown as raw numbers.
                        GlideUtil.setImage(baseActivity, authorHome.backgroundUrl, ivBg);
                        FrescoUtil.setImage(authorAvatar, authorHome.avatar);
                        tvNickname.setText(authorHome.name);
                        tvDes.setText(authorHome.introduction);
                        tvLikeAmount.setText(UiView.getCountToStrCompany(authorHome.likeAmount));
                        tvPublishAmount.setText(UiView.getCountToStrCompany(authorHome.publishAmount));
                    }
                }
        );
        // Both requests run side by side, so the list may arrive before or after the header.
        getVideoList(0);

    }

    /**
     * isReset 1 sets page to 0 so the request asks for page 1; any other value asks for page + 1
     * of the current page, 15 items each.
     */
    private void getVideoList(int isReset) {
        if (isReset == 1) {
            page = 0;
        }
        APIManager.startRequestOrLoading(
                ApiPublicServer.newInstance().getShortVideoList(
                        authorId,
                        String.valueOf(maxIncSortIndex),
                        page + 1,
                        15
                ),
                new BaseRequestListener<PaginationEntity<ShortVideo, Object>>(mSwipeRefreshLayout, page) {
                    @Override
                    protected void onS(PaginationEntity<ShortVideo, Object> paginationEntity) {
                        super.onS(paginationEntity);
                        // Stores the page count from setLoadMore for the next load-more request.
                        page = RecyclerViewUtils.setLoadMore(page, videoAdapter, paginationEntity);

                    }
                }
        );
    }
}
