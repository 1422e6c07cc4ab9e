/*
 * Adapter that fills each row's avatar from an image url string, using the list given to its
 * constructor.
 */
package com.business.sjds.module.loveloot.adapter;

import com.business.R;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Avatars of the members who joined a group, one url per row.
 */
public class GroupJoinMemberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GroupJoinMemberAdapter(List<String> avatars) {
        // The given list becomes the adapter's data as passed. Each entry is one avatar url.
        super(R.layout.item_live_horizonta_user, avatars);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The row's string is handed straight to Fresco as the image source.
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivAvatar), item);
    }
}
