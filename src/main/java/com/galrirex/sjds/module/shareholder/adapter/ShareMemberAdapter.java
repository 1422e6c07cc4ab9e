/*
 * Shows share members in a list, with each row holding an avatar, a nickname and a rank number
 * counted down from a total that the caller supplies.
 */
package com.galrirex.sjds.module.shareholder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.entity.user.ShareMember;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.galrirex.yrkm.R;

public class ShareMemberAdapter extends BaseQuickAdapter<ShareMember, BaseViewHolder> {
    public ShareMemberAdapter() {
        super(R.layout.item_share_member);
    }

    /**
     * Stays 0 until setTotal is called; with 0, every row shows zero or a negative number.
     */
    int total = 0;

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareMember item) {
        FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivHead), item.avatar);
        helper.setText(R.id.tvNickName, item.nickname);
        // Counts down from total by row position: with total 10, row 0 shows 10 and row 9 shows 1.
        helper.setText(R.id.tv, String.valueOf(total - helper.getLayoutPosition()));
    }
}
