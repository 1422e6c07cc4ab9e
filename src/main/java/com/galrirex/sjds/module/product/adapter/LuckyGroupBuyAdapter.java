/*
 * Fills one group-buy member row with an avatar and a nickname. Rows are bound one at a time as
 * the list scrolls.
 */
package com.galrirex.sjds.module.product.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.sjds.entity.product.ProductGroupMember;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.galrirex.yrkm.R;

public class LuckyGroupBuyAdapter extends BaseQuickAdapter<ProductGroupMember, BaseViewHolder> {

    public LuckyGroupBuyAdapter() {
        super(R.layout.item_lucky_group_buy);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductGroupMember item) {
        // The avatar loads only when memberId is non-empty; otherwise ivHead is cleared.
        // The name is set on every row.
        if (!TextUtils.isEmpty(item.memberId)) {
            FrescoUtil.setImage((SimpleDraweeView) helper.getView(R.id.ivHead), item.avatar);
        } else {
            ((SimpleDraweeView) helper.getView(R.id.ivHead)).setImageURI((String) null);
        }
        helper.setText(R.id.tvName, item.nickName);
    }
}
