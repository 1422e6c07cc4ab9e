/*
 * Binds one ranking entry to an adapter_ranking row by loading the avatar, rank and nickname and
 * building a summary line. The activity type chooses whether the count reads as invited people or
 * sign-in days.
 */
package com.business.sjds.module.ranking.adapter;

import com.business.R;
import com.business.sjds.entity.MemberRank;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RankingAdapter extends BaseQuickAdapter<MemberRank, BaseViewHolder> {
    /**
     * Only the value 1 gives the invite wording; every other value gives the sign-in wording.
     */
    int activityType = 1;

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public RankingAdapter() {
        super(R.layout.adapter_ranking);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberRank item) {
        // The rank comes from the entry itself rather than the row position, so rows stay correct
        // even though the top three are kept out of the list.
        FrescoUtil.setImage(helper.getView(R.id.ivAvatar), item.avatar);
        helper.setText(R.id.tvRank, String.valueOf(item.rank))
                .setText(R.id.tvNickname, item.nickname)
                .setText(R.id.tvLevelName, String.format("累计%s", activityType == 1 ? ("邀请：" + item.count + "人") : ("签到：" + item.count + "天")));
    }
}
