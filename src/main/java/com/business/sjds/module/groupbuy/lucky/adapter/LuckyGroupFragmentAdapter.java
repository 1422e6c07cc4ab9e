/*
 * Binds each PropertySkus item of the lucky-group list to a row with a thumbnail, retail price,
 * struck-through market price, tagged title, joined count and a strip of up to five overlapping
 * member avatars. convert runs for every bound row, so the avatar strip is cleared and rebuilt on
 * each bind rather than reused.
 */
package com.business.sjds.module.groupbuy.lucky.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.business.R;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.module.loveloot.adapter.GroupJoinMemberAdapter;
import com.business.sjds.module.loveloot.view.DensityUtil;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.TagTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class LuckyGroupFragmentAdapter extends BaseQuickAdapter<PropertySkus, BaseViewHolder> {
    private GroupJoinMemberAdapter mGroupJoiMemberAdapter;

    public LuckyGroupFragmentAdapter() {
        super(R.layout.item_fragment_lucky_group);
        mGroupJoiMemberAdapter = new GroupJoinMemberAdapter(stringIcons = new ArrayList<>());
    }

    List<String> stringIcons;

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, PropertySkus item) {
        FrescoUtil.setImage(helper.getView(R.id.ivGroupAvatar), item.thumb);

        // The market price label is shown only when getActivityScore returns 0 for this item's ext
        // and exchange info.
        helper.setText(R.id.tvRetailPrice, UiView.getStringRetailPrice(mContext,item,true))
                .setText(R.id.tvMarketPrice, ConvertUtil.centToCurrency(mContext, item.marketPrice))
                .setVisible(R.id.tvMarketPrice, UiView.getActivityScore(item.extInfo, item.exchangeInfo,true) == 0);
        TagTextView tagTextView = helper.getView(R.id.tagTitle);
        tagTextView.setText(item.skuName);
        tagTextView.setTags(item.tags);
        // When extInfo is null the count falls back to 0, so the label shows 0 followed by the
        // fixed suffix.
        helper.setText(R.id.tvTotalJoin, String.format("%s", (item.extInfo == null ? 0 : item.extInfo.totalJoinCount) + "已拼"));
        if (item.extInfo == null || item.extInfo.joinMembers == null || item.extInfo.joinMembers.size() != 0) {
            helper.getView(R.id.tvTotalJoin).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tvTotalJoin).setVisibility(View.GONE);
        }
        // This runs after the member check above, so whether the config flag equals 1 sets the
        // label's final visibility.
        helper.setVisible(R.id.tvTotalJoin, Utils.getLuckyGroup_Join()==1);
        UiView.setFlagsToSTRIKE_THRU_TEXT_FLAG(helper.getView(R.id.tvMarketPrice));

        // 参团人员显示
        LinearLayout mLinearLayout = helper.getView(R.id.ll_container);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // The negative left margin pulls each avatar 5dp over the one before it to form a stacked
        // row; the first avatar skips it so the row does not start shifted left.
        layoutParams.leftMargin = -DensityUtil.dp2px(mContext, 5);
        // Rows are recycled, so without this a rebound row would keep the previous item's avatars
        // and add the new ones after them.
        mLinearLayout.removeAllViews();

        if(item.extInfo != null && item.extInfo.joinMembers != null) {
            // The strip is capped at five, so 8 members show the first 5 and 3 members show all 3.
            // Nothing is drawn when extInfo or its member list is null.
            for (int i = 0; i < (item.extInfo.joinMembers.size() > 5 ? 5 : item.extInfo.joinMembers.size()); i++) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.item_live_horizonta_user, null);
                if (i != 0) {
                    v.setLayoutParams(layoutParams);
                }
                FrescoUtil.setImage((SimpleDraweeView) v.findViewById(R.id.ivAvatar), item.extInfo.joinMembers.get(i));
                mLinearLayout.addView(v);
            }
        }
    }
}
