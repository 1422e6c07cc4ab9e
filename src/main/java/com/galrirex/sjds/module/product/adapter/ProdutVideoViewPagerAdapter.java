/*
 * Builds every page of a product's media pager up front in the constructor. An optional video
 * player comes first, followed by one full-size image view per image URL. The ViewPager then only
 * adds and removes these cached views, and the view itself serves as the page key. Because the
 * video page is optional, positions shift. With a video and three images, getCount is 4 and image
 * i sits at position i+1. Without a video, image i sits at position i.
 */
package com.galrirex.sjds.module.product.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.video.VideoListener;
import com.galrirex.yrkm.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;

public class ProdutVideoViewPagerAdapter extends PagerAdapter {
    private ArrayList<View> mViews = new ArrayList<>();

    public ProdutVideoViewPagerAdapter(Context context, Product product) {
        // product.ext must be non-null here. An empty or null coverVideoUrl means no video page is
        // created at all.
        if (!TextUtils.isEmpty(product.ext.coverVideoUrl)) {
            View view = View.inflate(context, R.layout.view_product_video, null);
            StandardGSYVideoPlayer videoPlayer = view.findViewById(R.id.videoView);
            setVideo(context, product, videoPlayer);

            mViews.add(view);
        }

        // images must be non-null. An empty list leaves only the video page, or zero pages when
        // there is no video.
        for (String image : product.ext.images) {
            SimpleDraweeView imageView = new SimpleDraweeView(context);
            // A value of -1 is MATCH_PARENT, so each image fills the page in both directions.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            FrescoUtil.setImage(imageView, image);

            mViews.add(imageView);
        }
    }

    /**
     * Sets up the player for the cover video. The thumbnail fills the player using a center crop,
     * and it falls back to default_image when there is no thumbnail URL.
     */
    private void setVideo(Context context, Product product, StandardGSYVideoPlayer videoPlayer) {
        ImageView thumbView = new ImageView(context);
        thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        if (TextUtils.isEmpty(product.ext.coverVideoThumb))
            thumbView.setImageResource(R.drawable.default_image);
        else
            Glide.with(context).load(product.ext.coverVideoThumb).into(thumbView);

        // build applies every option and the callback to this player, so the options must be set
        // before build is called.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setThumbImageView(thumbView)
                .setThumbPlay(true)
                .setUrl(product.ext.coverVideoUrl)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setStandardVideoAllCallBack(new VideoListener() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // GSYVideoManager.instance() is shared by all players. On prepare, sound
                        // is turned on only for the inline player and not for a fullscreen one.
                        if (!videoPlayer.isIfCurrentIsFullscreen())
                            GSYVideoManager.instance().setNeedMute(false);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Both entering and leaving fullscreen turn sound back on through the
                        // shared manager.
                        GSYVideoManager.instance().setNeedMute(false);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                    }
                }).build(videoPlayer);
        // These three controls are hidden after build, so the inline player shows no title, back
        // button or fullscreen button.
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is removed from the container but stays in mViews, so instantiateItem can add
        // the very same instance back later.
        container.removeView(mViews.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the page view itself as the key.
        return view == object;
    }
}
