// Stand-in for the video feed's row holder (com.play, not in the commit): sets up the row's player with the item's cover and title.
package com.play.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.business.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrano.entity.GraphicVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.valledex.entity.ShortVideo;

public class RecyclerItemNormalHolder extends BaseViewHolder {

    private final Context context;
    private final StandardGSYVideoPlayer player;

    public RecyclerItemNormalHolder(Context context, View view) {
        super(view);
        this.context = context;
        player = view.findViewById(R.id.video_item_player);
    }

    public void setRecyclerBaseAdapter(BaseQuickAdapter adapter) {
        // the stand-in player keeps no list state, so the adapter is not needed
    }

    public void onBind(int position, GraphicVideo item) {
        bind(item.mediaImage, item.title);
    }

    public void onBind_ShortVideo(int position, ShortVideo item) {
        bind(item.thumbUrl, item.description);
    }

    private void bind(String cover, String title) {
        ImageView thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(cover).into(thumb);
        new GSYVideoOptionBuilder().setThumbImageView(thumb).setVideoTitle(title).build(player);
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.startWindowFullscreen(context, false, true);
            }
        });
    }

    public StandardGSYVideoPlayer getPlayer() {
        return player;
    }
}
