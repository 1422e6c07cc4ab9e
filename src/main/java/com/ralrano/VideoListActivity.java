/*
 * Shows a paged vertical video feed, five items per request, filtered and sorted by values read
 * once in initView. Refresh sets page to 0 and reloads, while load-more asks for the next page.
 * Each reply goes to RecyclerViewUtils.setLoadMore, and its return value becomes the shared page.
 * A scroll listener starts the player of the first child's holder. The lifecycle methods pause,
 * resume and release the shared GSYVideoManager player.
 */
package com.ralrano;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.constant.ConstantUtil;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.galrirex.sjds.uitl.share.ShareUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrano.adapter.VideoAdapter;
import com.ralrano.entity.ChildList;
import com.ralrano.entity.GraphicVideo;
import com.ralrano.entity.GraphicVideoEx;
import com.play.viewholder.RecyclerItemNormalHolder;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.util.LogUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.List;

/**
 * Vertical video feed. Each item snaps to fill the view, and the top item starts playing when
 * scrolling settles. All filters come from the intent extras.
 */
public class VideoListActivity extends BaseActivity implements View.OnClickListener {

    List<ChildList> childList;
    /**
     * Sent to the server as a string with every page request; it is 0 when the extra is absent.
     */
    int maxIncSortIndex = 0;
    int sortType = ConstantUtil.SortTypeGV.sortType1.getId();
    String topicId = "";
    String categoryId = "";
    String childCategoryId = "";
    int recommendStatus = 0;
    String authorId = "";
    int meReleaseStatus = 0;
    int meLikeStatus = 0;
    int followStatus = 0;
    String contentSearch;
    String articleId;

    @Override
    protected int getLayoutResID() {
        return R.layout.gv_video_list;
    }

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R2.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    VideoAdapter videoAdapter;

    @Override
    protected void initView() {
        // The intent must carry extras, because b is used with no null check.
        Bundle b = getIntent().getExtras();
        maxIncSortIndex = b.getInt("incSortIndex", 0);
        sortType = b.getInt("sortType", ConstantUtil.SortTypeGV.sortType1.getId());
        meReleaseStatus = b.getInt("meReleaseStatus", 0);
        recommendStatus = b.getInt("recommendStatus", 0);
        meLikeStatus = b.getInt("meLikeStatus", 0);
        followStatus = b.getInt("followStatus", 0);

        // Bundle.getString has no default here, so a missing key sets the field to null, not to
        // the empty string it started with.
        topicId = b.getString("topicId");
        categoryId = b.getString("categoryId");
        childCategoryId = b.getString("childCategoryId");
        contentSearch = b.getString("contentSearch");
        authorId = b.getString("authorId");
        articleId = b.getString("articleId");


        showHeader("视频", true);
        videoAdapter = new VideoAdapter();
        videoAdapter.setMeReleaseStatus(meReleaseStatus);
        videoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the share button is handled. The link carries the item's sortIndex as
                // maxIncSortIndex and the user's invite code, or an empty code when no user is
                // stored.
                if (view.getId() == R.id.butShare) {
                    GraphicVideo item = videoAdapter.getItem(position);
                    ShareUtils.showShareDialog(baseActivity, item.title, item.content, item.mediaImage, String.format("/packages/redBook/video?maxIncSortIndex=%s&inviteCode=%s", item.sortIndex, PreferenceUtil.getUser() == null ? "" : PreferenceUtil.getUser().inviteCode));
                }
            }
        });
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, videoAdapter);

        // The snap helper makes each fling settle on a single item.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerView);


        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                initData();
            }
        });

        videoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);


        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Playback is started only once scrolling has settled to idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView != null && recyclerView.getChildCount() > 0) {
                    // Any failure, such as a holder that is not a RecyclerItemNormalHolder, is
                    // logged and skipped so that scrolling does not crash the screen.
                    try {
                        //layoutmanager的第一个可见item位置
                        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) recyclerView.getChildAt(0).getLayoutParams();
                        int position = layoutParams.getViewAdapterPosition();

                        LogUtil.longlog("播放  onScrollStateChanged" + position);
                        // playPosition ignores a null holder, for example when no bound view
                        // exists at that position.
                        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                        playPosition(holder);

                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.longlog("播放  onScrollStateChanged Exception : " + e.toString());
                    }

                }
            }
        });
    }

    @Override
    protected void initData() {
        // Requests page + 1 with five items. The "2" is passed as it is, and maxIncSortIndex is
        // sent as text, so 0 becomes "0".
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getGraphicVideoArticleList(page + 1, 5, topicId, categoryId, childCategoryId, "2", contentSearch, sortType, recommendStatus, authorId, meReleaseStatus, meLikeStatus, followStatus, String.valueOf(maxIncSortIndex)), new BaseRequestListener<PaginationEntity<GraphicVideo, GraphicVideoEx>>(mSwipeRefreshLayout, page) {
            @Override
            protected void onS(PaginationEntity<GraphicVideo, GraphicVideoEx> result) {
                super.onS(result);
                // The returned value becomes page, so the next load-more continues from this
                // reply.
                page = RecyclerViewUtils.setLoadMore(page, videoAdapter, result);

            }
        });
    }

    @Override
    public void onBackPressed() {
        // If the player is in full-window mode, back only leaves that mode and the activity stays
        // open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared player whenever the screen leaves the foreground.
        GSYVideoManager.instance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all players when the screen is destroyed, so none keep running after it closes.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * The holder is cast to RecyclerItemNormalHolder, so every item holder in this list must be of
     * that type, or the caller's catch logs the failure.
     */
    private void playPosition(RecyclerView.ViewHolder holder) {
        if (holder != null) {
            LogUtil.longlog("播放  playPosition");
            ((RecyclerItemNormalHolder) holder).getPlayer().startPlayLogic();


        }
    }

    @Override
    public void onClick(View v) {

    }
}
