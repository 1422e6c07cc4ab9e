/*
 * Shows a vertically paging feed of short videos, optionally limited to one author, loaded from
 * the server 15 at a time with pull-to-refresh and load-more. When a scroll settles on a different
 * item, it reports the watch time of the video being left and starts the player of the item now
 * shown. onEventMessage keeps the latest playback position and duration in fields that
 * setVideoUpdate reads when it builds a report. The boPay flag allows at most one report per
 * started item and is set again only after a scroll moves to another item. On destroy, all players
 * are released and, when no author id was passed, a stop-watch request is sent.
 */
package com.valledex;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.galrirex.sjds.uitl.share.ShareUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.play.viewholder.RecyclerItemNormalHolder;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.util.LogUtil;
import com.valledex.adapter.ShortVideoAdapter;
import com.valledex.entity.ShortVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.HashMap;

public class ShortVideoActivity extends BaseActivity {


    ShortVideoAdapter videoAdapter;
    String authorId;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Report gate: true means the current item has not been reported yet; setVideoUpdate clears it
     * and the scroll listener sets it again after starting a new item.
     */
    boolean boPay = true;
    /**
     * -1 means no start index was passed; initData then sends null for this query value.
     */
    int maxIncSortIndex = -1;

    @Override
    protected int getLayoutResID() {
        return R.layout.sv_activity_short_video;
    }


    @Override
    protected void initView() {
        setStartBus();
        // May be null; an empty or absent author id also decides whether onDestroy sends the
        // stop-watch request.
        authorId = getIntent().getStringExtra("authorId");
        maxIncSortIndex = getIntent().getIntExtra("maxIncSortIndex", -1);

        showHeader("视频", true);
        videoAdapter = new ShortVideoAdapter();
        videoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.butShare) {
                    ShortVideo shortVideo = videoAdapter.getItem(position);
                    // The share path carries the item's incSortIndex and the user's invite code,
                    // or an empty code when PreferenceUtil.getUser() returns null.
                    ShareUtils.showShareDialog(baseActivity, shortVideo.authorName, shortVideo.description, shortVideo.thumbUrl, String.format("/packages/shortVideo/video?maxIncSortIndex=%s&inviteCode=%s", shortVideo.incSortIndex, PreferenceUtil.getUser() == null ? "" : PreferenceUtil.getUser().inviteCode));

                }
            }
        });
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, videoAdapter);//设置recyclerview

        // Snaps each fling to a single item, so the first attached child can stand for the item on
        // screen once scrolling stops.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);//设置item滑动

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 0 makes initData request page 1 (page + 1).
                page = 0;
                initData();
            }
        });
        videoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Keeps page as it is, so the request asks for the next page.
                initData();
            }
        }, mRecyclerView);
        // 滑动停止后播放当前显示的视频
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtil.longlog("onScrollStateChanged:" + newState);
                // State 0 is SCROLL_STATE_IDLE, so the work runs only once the list has come to
                // rest.
                if (recyclerView.getChildCount() > 0 && newState == 0) {
                    try {
                        View view = recyclerView.getChildAt(0);
                        int adapterPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
                        LogUtil.longlog("onScrollStateChanged2:" + (currentPosition == adapterPosition) + "/" + adapterPosition + "/" + currentPosition);
                        // -1 means no item has been switched to yet and counts as item 0. Example:
                        // from the start, settling on 0 returns here, while settling on 2 reports,
                        // sets currentPosition to 2 and plays item 2.
                        if ((currentPosition == -1 ? 0 : currentPosition) == adapterPosition) {
                            return;
                        }
                        // Runs before currentPosition changes, so the report covers the video
                        // being left, sent with endStatus 0 and its last known position.
                        setVideoUpdate(0);
                        currentPosition = adapterPosition;
                        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(currentPosition);
                        // The holder can be null when the item is not laid out; playPosition then
                        // does nothing.
                        playPosition(viewHolder);
                        boPay = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }
    /**
     * Adapter position of the item last switched to by scrolling; -1 until the first switch.
     */
    int currentPosition = -1;
    /**
     * Playback position and total duration in milliseconds, taken from player events.
     */
    int VideoCurrentPosition2 = 0;
    int VideoVideoDuration = 0;

    /**
     * Sends one watch report, then blocks more until boPay is set again. endStatus 0 reports the
     * last playback position, any other value the full duration, both in whole seconds: 12500 ms
     * becomes 12.
     */
    public void setVideoUpdate(int endStatus) {
        if (!boPay) {
            return;
        }
        boPay = false;
        HashMap<Object, Object> hashMap = new HashMap<>();
        int duration = endStatus == 0 ? VideoCurrentPosition2 : VideoVideoDuration;
        hashMap.put("duration", duration / 1000);//观看时长
        hashMap.put("endStatus", endStatus);//视频状态
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setShortVideoUpdateWatch(APIManager.buildJsonBody(hashMap)), new BaseRequestListener<Object>() {
            @Override
            protected void onS(Object o) {
                super.onS(o);
            }
        });
    }


    @Override
    protected void initData() {
        // Asks for page + 1 with 15 items; the listener gets the refresh layout and the current
        // page.
        APIManager.startRequestOrLoading(
                ApiPublicServer.newInstance().getShortVideoList(
                        authorId,
                        maxIncSortIndex == -1 ? null : String.valueOf(maxIncSortIndex),
                        page + 1,
                        15
                ),
                new BaseRequestListener<PaginationEntity<ShortVideo, Object>>(mSwipeRefreshLayout, page) {
                    @Override
                    protected void onS(PaginationEntity<ShortVideo, Object> paginationEntity) {
                        super.onS(paginationEntity);
                        // setLoadMore returns the page count to keep, which the next load-more
                        // request builds on.
                        page = RecyclerViewUtils.setLoadMore(page, videoAdapter, paginationEntity);

                    }
                }
        );

    }
    /**
     * Expects holders of type RecyclerItemNormalHolder and starts that item's player; a null
     * holder is skipped.
     */
    private void playPosition(final RecyclerView.ViewHolder play) {
        if (play != null) {
            ((RecyclerItemNormalHolder) play).getPlayer().startPlayLogic();
        }

    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {
        super.onEventMessage(eventMessage);
        switch (eventMessage.getEvent()) {
            case VideoStateChanged:
                // The event data is unboxed in the comparison below, so a null here would throw.
                Integer state = (Integer) eventMessage.getData();
                // State 6 sends a report with endStatus 1 and full duration, then restarts the
                // current item, or item 0 before any switch.
                if (state == 6) {
                    setVideoUpdate(1);
                    playPosition(mRecyclerView.findViewHolderForAdapterPosition(currentPosition == -1 ? 0 : currentPosition));
                }
                break;
            case VideoCurrentPosition:
                VideoCurrentPosition2 = (int) eventMessage.getData();
                break;
            case VideoDuration:
                VideoVideoDuration = (int) eventMessage.getData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When the player leaves full-screen mode the back press is consumed and the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }
    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Players are released first; the stop-watch request is sent only when no author id was
        // given.
        GSYVideoManager.releaseAllVideos();
        if (TextUtils.isEmpty(authorId)) {
            HashMap<Object, Object> hashMap = new HashMap<>();
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setShortVideoStopWatch(APIManager.buildJsonBody(hashMap)), new BaseRequestListener<Object>() {
            });

        }
    }
}
