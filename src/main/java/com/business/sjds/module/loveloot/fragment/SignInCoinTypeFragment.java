/*
 * Shows the sign-in calendar for one coin type and lets the user sign in for it. initView reads
 * the coin type and alias from the arguments, sets up a seven-column grid with a sign-in footer,
 * and asks for the "sign-rank.config" flag that shows or hides the ranking entry. initData fetches
 * the coin info, then the calendar, and fills the grid and text views from both. A successful
 * sign-in stores the response in mSignIn, reloads through initData, and may open a popup with an
 * image or a video. The click handlers read mSignIn and signInCalender, which stay null until
 * their requests succeed.
 */
package com.business.sjds.module.loveloot.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.ConfigInfo;
import com.business.sjds.entity.base.SignIn;
import com.business.sjds.entity.base.SignInCalender;
import com.galrirex.sjds.entity.user.CoinList;
import com.galrirex.sjds.entity.user.HideStatus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.galrirex.sjds.module.integral.adapter.IntegralRegisterAdapter;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.video.VideoListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;

/**
 * Implements View.OnClickListener so that one method, picked by view id, serves both the ranking
 * entry and the popup's close button.
 */
public class SignInCoinTypeFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.activityName)
    TextView activityName;
    @BindView(R.id.tvIntro)
    TextView tvIntro;
    @BindView(R.id.tvAvailableScore)
    TextView tvAvailableScore;
    @BindView(R.id.tvSignInDays)
    TextView tvSignInDays;
    @BindView(R.id.tvDateIndexDesc)
    TextView tvDateIndexDesc;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.calendarRecyclerView)
    RecyclerView calendarRecyclerView;
    @BindView(R.id.tvSore)
    TextView tvSore;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.videoView)
    StandardGSYVideoPlayer videoView;
    @BindView(R.id.iv)
    SimpleDraweeView iv;
    @BindView(R.id.tvRanding)
    TextView tvRanding;

    /**
     * Holds the calendar days, shows the footer, and is given the coin's decimal count for
     * formatting.
     */
    IntegralRegisterAdapter mAdapter;
    /**
     * Inflated once in initView and re-attached on every calendar load, so its sign-in button
     * keeps its listener.
     */
    View footerView;
    TextView tvRegister;
    /**
     * Set only when a sign-in request succeeds; jump reads its popup event and target.
     */
    SignIn mSignIn;
    /**
     * Null until the first calendar load succeeds; the ranking click checks it before using its
     * activity id.
     */
    private SignInCalender signInCalender;
    /**
     * Defaults to 0 when neither a constructor value nor an argument supplies one.
     */
    private int coinType = 0;
    private String mAliasName;

    public SignInCoinTypeFragment() {
    }

    /**
     * These fields are also written to the Bundle by newInstance, because a fragment that Android
     * recreates goes through the no-argument constructor and gets its values back only from the
     * arguments.
     */
    public SignInCoinTypeFragment(int coinType, String aliasName) {
        this.coinType = coinType;
        mAliasName = aliasName;
    }

    public static Fragment newInstance(int coinType, String aliasName) {
        SignInCoinTypeFragment contentFragment = new SignInCoinTypeFragment(coinType, aliasName);
        Bundle bundle = new Bundle();
        bundle.putInt("coinType", coinType);
        bundle.putString("aliasName", aliasName);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_integral_register;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // Missing keys fall back to the current field values, so a fragment built with the
            // two-argument constructor and no arguments keeps its values.
            coinType = getArguments().getInt("coinType", coinType);
            mAliasName = getArguments().getString("aliasName", mAliasName);
        }
        mAdapter = new IntegralRegisterAdapter();
        // Lays out the calendar days in a grid of seven columns.
        RecyclerViewUtils.configRecycleViewGridLayoutManager(getActivity(), 7, calendarRecyclerView, mAdapter);
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.view_footer_sign, null);
        tvRegister = footerView.findViewById(R.id.tvRegister);
        // Tapping the footer button sends the sign-in for this coin type; the button is disabled
        // after a load whose status is not 0.
        footerView.findViewById(R.id.tvRegister).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                APIManager.startRequest(ApiPublicServer.newInstance().getSignIn(coinType), new BaseRequestListener<SignIn>(getActivity(), true, 1) {
                    @Override
                    protected void onS(SignIn mSignIn) {
                        super.onS(mSignIn);
                        SignInCoinTypeFragment.this.mSignIn = mSignIn;
                        // Reloading refreshes the score and day count, and the new status switches
                        // the button to its signed-in label.
                        initData();
                        // The popup opens only when the response has a non-empty activity id;
                        // otherwise llVideo keeps its current visibility.
                        if (!TextUtils.isEmpty(mSignIn.signInPopupModel.activityId)) {
                            llVideo.setVisibility(View.VISIBLE);
                            // Media type 1 shows an image in iv; any other value plays the URL in
                            // the video player.
                            if (mSignIn.signInPopupModel.mediaType == 1) {
                                iv.setVisibility(View.VISIBLE);
                                videoView.setVisibility(View.GONE);
                                FrescoUtil.setImage(iv, String.valueOf(mSignIn.signInPopupModel.mediaUrl));
                            } else {
                                iv.setVisibility(View.GONE);
                                videoView.setVisibility(View.VISIBLE);
                                setVideo(mViewFragment.getContext(), videoView, mSignIn.signInPopupModel.mediaUrl);
                            }
                        }
                    }
                });
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        // Parses the config JSON into HideStatus, saves its status under the same key, and shows
        // the ranking entry only when status is 1.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("sign-rank.config"), new BaseRequestListener<ConfigInfo>() {
            @Override
            protected void onS(ConfigInfo data) {
                super.onS(data);
                HideStatus hideStatus = GsonJsonUtil.getEntity(data.config, HideStatus.class);
                PreferenceUtil.setConfigs("sign-rank.config", hideStatus.status);
                tvRanding.setVisibility(hideStatus.status == 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
        // The calendar is requested only after the coin info arrives, because the score text and
        // the adapter need coin.decimal and the label needs coin.aliasName.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getCoinType(coinType), new BaseRequestListener<CoinList>(mSwipeRefreshLayout) {
            @Override
            protected void onS(CoinList coin) {
                super.onS(coin);
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getSignInCalender(coinType), new BaseRequestListener<SignInCalender>(mSwipeRefreshLayout) {
                    @Override
                    protected void onS(SignInCalender signInCalender) {
                        super.onS(signInCalender);
                        SignInCoinTypeFragment.this.signInCalender = signInCalender;
                        // Removing footers before adding one keeps pull-to-refresh and
                        // post-sign-in reloads from stacking duplicate footers.
                        mAdapter.removeAllFooterView();
                        mAdapter.addFooterView(footerView);
                        mAdapter.setNewData(signInCalender.days);
                        mAdapter.setDecimal(coin.decimal);
                        // The available score is converted with the coin's decimal count before
                        // display.
                        String availableText = ConvertUtil.cent2yuanNoZero(signInCalender.availableScore, coin.decimal);
                        tvAvailableScore.setText(availableText);
                        tvSignInDays.setText(String.valueOf(signInCalender.signInDays));
                        // Status 0 means not yet signed in today: the button is enabled and asks
                        // the user to sign in; any other value disables it and shows the signed-in
                        // label.
                        tvRegister.setEnabled(signInCalender.status == 0);
                        tvRegister.setText(signInCalender.status == 0 ? "立即签到" : "已签到");
                        // The rules arrive as HTML and are rendered as styled text.
                        tvDateIndexDesc.setText(Html.fromHtml(signInCalender.rules));
                        activityName.setText(signInCalender.activityName);
                        tvSore.setText(String.format("当前%s", coin.aliasName));
                        tvIntro.setText(signInCalender.intro);
                    }
                });
            }
        });
    }


    @OnClick(R.id.iv)
    public void jump() {
        // Uses the popup model from the last successful sign-in to pick the link to open.
        JumpUtil.setLinkAnalysis(getContext(), mSignIn.signInPopupModel.event, mSignIn.signInPopupModel.target);
    }

    @OnClick(R.id.ll_video)
    public void llVideo() {
        // Only logs, but having a listener makes the overlay clickable, so taps on it don't reach
        // the views behind it.
        Log.e("test", "...");
    }

    @OnClick({R.id.tvEsc, R.id.tvRanding})
    @Override
    public void onClick(View v) {
        // The close button hides the whole popup, image or video.
        if (v.getId() == R.id.tvEsc) {
            llVideo.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tvRanding) {
            if (signInCalender == null) {
                ToastUtil.error("获取活动失败！请刷新获取");
                return;
            }
            // Opens the ranking page with type 2 for the activity from the loaded calendar.
            JumpUtil.setRanking(getContext(), 2, signInCalender.activityId);
        }
    }

    /**
     * The first frame of the video becomes the thumbnail; it is fetched on its own thread and set
     * on the main one. Touch gestures are off, and tapping the thumbnail starts playback.
     */
    private void setVideo(Context context, StandardGSYVideoPlayer standardGSYVideoPlayer, String url) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The retriever call reads over the network, so it runs off the main thread, and only the
        // main looper may touch the ImageView.
        new Thread(() -> {
            Bitmap bitmap = getNetVideoBitmap(url);
            new Handler(Looper.getMainLooper()).post(() -> imageView.setImageBitmap(bitmap));
        }).start();
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setThumbImageView(imageView)
                .setThumbPlay(true)
                .setUrl(url)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setVideoAllCallBack(new VideoListener() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // When the player is prepared, sound is turned on only if it is not
                        // already fullscreen; entering or leaving fullscreen also turns it on.
                        if (!standardGSYVideoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                    }
                })
                .build(standardGSYVideoPlayer);
        // Title, back and fullscreen buttons are hidden, so the popup player shows only the video
        // and its playback controls.
        standardGSYVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        standardGSYVideoPlayer.getBackButton().setVisibility(View.GONE);
        standardGSYVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
    }

    /**
     * Returns null when the URL is rejected or can't be read. The retriever is released in every
     * case.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Passes an empty header map so the URL is read as a network source.
            retriever.setDataSource(videoUrl, new HashMap());
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}
