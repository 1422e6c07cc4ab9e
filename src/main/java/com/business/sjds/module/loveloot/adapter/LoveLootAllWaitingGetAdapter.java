/*
 * Adapter that shows each waiting user's avatar and nickname in one row.
 */
package com.business.sjds.module.loveloot.adapter;

import com.business.R;
import com.business.sjds.module.loveloot.bean.LuckGroupWaitUserListBean;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A user still waiting to collect: avatar and nickname.
 */
public class LoveLootAllWaitingGetAdapter extends BaseQuickAdapter<LuckGroupWaitUserListBean, BaseViewHolder> {

    public LoveLootAllWaitingGetAdapter() {
        super(R.layout.item_love_loot_waiting_get);
    }

    @Override
    protected void convert(BaseViewHolder helper, LuckGroupWaitUserListBean item) {
        // The avatar url is handed to Fresco as is.
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivAvatar), item.avatar);
        helper.setText(R.id.tvNickName, item.nickName);
    }
}
