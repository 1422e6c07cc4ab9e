/*
 * Binds icon-and-title menu entries. A number badge goes on the icon only for the entry named "消息"
 * and only when its count is above zero.
 */
package com.galrirex.sjds.module.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.business.sjds.entity.base.CycleType;
import com.galrirex.yrkm.R;

import q.rorbin.badgeview.QBadgeView;

public class MyAdapter extends BaseQuickAdapter<CycleType, BaseViewHolder> {

    public MyAdapter() {
        super(R.layout.item_fragment_my);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final CycleType type) {
        // Holders are not recycled, so each entry keeps its own row views.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tvTitle,type.name);
        helper.setImageResource(R.id.ivIcon, type.src);
        // Clears the count on every other entry, which changes the item itself, so those entries
        // never show a badge.
        if(!type.name.equals("消息")){
            type.news=0;
        }
        if(type.news>0){
            QBadgeView q= (QBadgeView) new QBadgeView(mContext).bindTarget(helper.getView(R.id.ivIcon)).setBadgeNumber(type.news);
            q.setBadgeBackgroundColor(mContext.getResources().getColor(R.color.color_CFAE6D));
            q.setBadgeTextSize(10,true);
            q.setBadgeNumber(type.news);
        }
    }
}
