/*
 * Renders a ranking row with avatar, rank number, nickname, share ratio and achievement value.
 */
package com.galrirex.sjds.module.rewar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.entity.user.TopAchievementBeans;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.galrirex.yrkm.R;

public class MyRewardRankingAdapter extends BaseQuickAdapter<TopAchievementBeans, BaseViewHolder> {

    /**
     * Stays 0 unless setCoinDecimal is called before rows bind.
     */
    int coinDecimal;

    public void setCoinDecimal(int coinDecimal) {
        this.coinDecimal = coinDecimal;
    }

    public MyRewardRankingAdapter() {
        super(R.layout.adapter_my_reward_ranking);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopAchievementBeans item) {
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivAvatar), item.avatar);
        // The rank comes from the row's layout position, so the first row reads "1".
        helper.setText(R.id.tvNumber, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.tvNickName, item.nickName);
        // The ratio uses a fixed 2 as its second argument, and a literal percent sign is appended.
        helper.setText(R.id.tvRatio, String.format("分红比例：%s","" + ConvertUtil.cent2yuanNoZero(item.ratio, 2) + "%"));
        // The label comes from each item, so desc "A" with value "5" reads "A：5".
        helper.setText(R.id.tvAchievement,String.format("%s：%s",item.achievementDesc,ConvertUtil.cent2yuanNoZero(item.achievement,coinDecimal)));
    }
}
