/*
 * Binds an icon grid for the "my" page, each entry with a title and an icon loaded by Glide. Only
 * entries whose appTarget starts with "message-list" keep their news count; if it is above zero a
 * numbered badge is attached to the icon.
 */
package com.business.sjds.module.home.adapter;

import android.widget.ImageView;

import com.business.R;
import com.business.sjds.entity.EntranceConfigs;
import com.business.sjds.uitl.ui.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import q.rorbin.badgeview.QBadgeView;

public class MyAdapter extends BaseQuickAdapter<EntranceConfigs, BaseViewHolder> {

    public MyAdapter() {
        super(R.layout.item_fragment_my);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntranceConfigs item) {
        // Non-recyclable holders keep each QBadgeView, created on bind, from turning up on another
        // row.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tvTitle, item.iconName);
        GlideUtil.setImage(mContext, item.iconUrl, (ImageView) helper.getView(R.id.ivIcon));

        // Writes 0 into the item itself, so other entries never show a badge even if their news
        // count was set.
        if (!item.appTarget.startsWith("message-list")){
            item.news=0;
        }
        if (item.news>0){
            // Badge text is size 10 in dp units, on the color_CFAE6D background.
            QBadgeView mBadgeView = new QBadgeView(mContext);
            mBadgeView.bindTarget(helper.getView(R.id.ivIcon))
                    .setBadgeNumber(item.news)
                    .setBadgeBackgroundColor(mContext.getResources().getColor(R.color.color_CFAE6D))

                    .setBadgeTextSize(10, true);
            mBadgeView.setBadgeNumber(item.news);
        }


    }
}
