/*
 * Fills each grid cell with the video's thumbnail image, loaded through Fresco from thumbUrl.
 */
package com.valledex.adapter;

import com.business.R;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valledex.entity.ShortVideo;

public class ShortVideoPublicAdapter extends BaseQuickAdapter<ShortVideo, BaseViewHolder> {

    public ShortVideoPublicAdapter() {
        super(R.layout.sv_adapter_public_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShortVideo item) {
        SimpleDraweeView ivAvatar = helper.getView(R.id.ivAvatar);
        // Only the thumbnail is bound; the other ShortVideo fields are not shown.
        FrescoUtil.setImage(ivAvatar, item.thumbUrl);
    }
}
