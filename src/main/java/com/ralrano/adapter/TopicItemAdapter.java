/*
 * Binds the article thumbnails in a topic's grid. Each cell is sized to a square one third of the
 * screen width minus a margin, and the cover is loaded through UiView.
 */
package com.ralrano.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.business.R;
import com.business.sjds.uitl.fresco.ScreenUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.UiView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrano.entity.GraphicVideo;

/**
 * @Describe 话题
 */

public class TopicItemAdapter extends BaseQuickAdapter<GraphicVideo, BaseViewHolder> {
    /**
     * 显示 3个
     */
    int displayQuantity = 3;
    /**
     * The margin, in dp, subtracted from the screen width before it is divided among the
     * displayQuantity cells.
     */
    int deviationValue = 60;

    public TopicItemAdapter() {
        super(R.layout.gv_adapter_topic_item);
    }
    @Override
    protected void convert(final BaseViewHolder helper, final GraphicVideo mEntity) {
        //调页面是会变，禁用掉
        helper.setIsRecyclable(false);

        RelativeLayout relativeLayout = helper.getView(R.id.llPic);
        //（屏幕宽度 - 两端间隙）/显示个数=控件的宽度。
        int wantedWidth = ScreenUtils.getScreenWidth() - ConvertUtil.dip2px(deviationValue);
        ViewGroup.LayoutParams m_Layout = relativeLayout.getLayoutParams();
        // Width and height use the same value, so each cell is square. For example, on a 1080px
        // screen where dip2px(60) yields 180, each cell is (1080 - 180) / 3 = 300px.
        m_Layout.height = wantedWidth / displayQuantity;
        m_Layout.width = wantedWidth / displayQuantity;
        relativeLayout.setLayoutParams(m_Layout);

        UiView.setGraphicVideoCover(mEntity, null, (ImageView) helper.getView(R.id.ivThumb));
    }
}
