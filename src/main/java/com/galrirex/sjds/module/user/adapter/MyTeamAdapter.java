/*
 * Shows team members with avatar, level, nickname and phone, plus a sales line whose parts depend
 * on a shop display config. setMemberLower must run before the list binds, because convert reads
 * memberLower's money and pv flags on every row. The two link texts are underlined and report taps
 * through the child-click listener.
 */
package com.galrirex.sjds.module.user.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.business.sjds.entity.ShopCurrentConfig;
import com.galrirex.sjds.entity.user.MemberLower;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.yrkm.R;

public class MyTeamAdapter extends BaseQuickAdapter<MemberLower,BaseViewHolder> {
    /**
     * Stays null until setMemberLower runs; binding a row before then fails on the first flag
     * read.
     */
    ShopCurrentConfig memberLower;

    /**
     * Stays true until a config arrives; it decides whether the data link shows on each row.
     */
    boolean boDataShow = true;

    /**
     * Only the value 1 shows the direct-reports link.
     */
    int allowShowLower = 0;

    public MyTeamAdapter() {
        super(R.layout.item_my_team);
    }

    public void setMemberLower(ShopCurrentConfig memberLower) {
        this.memberLower = memberLower;


        // True when the money group is on with at least one money flag, or the pv group is on with
        // at least one pv flag. For example, money status 1 with every money flag 0 but pv status
        // 1 and showMePv 1 gives true.
        boDataShow =(memberLower.moneyStatus.showStatus == 1 && (
                memberLower.moneyStatus.showBigTotalSumMoney == 1
                        || memberLower.moneyStatus.showSmallTotalSumMoney == 1
                        || memberLower.moneyStatus.showMeMoney == 1
                        || memberLower.moneyStatus.showTotalSumMoney == 1)
        ) || (memberLower.pvStatus.showStatus == 1 && (memberLower.pvStatus.showBigPv == 1
                || memberLower.pvStatus.showSmallPv == 1
                || memberLower.pvStatus.showMePv == 1
                || memberLower.pvStatus.showSumPv == 1));
    }


    public int getAllowShowLower() {
        return allowShowLower;
    }

    public void setAllowShowLower(int allowShowLower) {
        this.allowShowLower = allowShowLower;
    }

    @Override
    protected void convert(final BaseViewHolder holder, MemberLower item) {

       // A non-recyclable holder is not returned to the pool, so each bind works on a fresh
       // holder.
       holder.setIsRecyclable(false);

        SimpleDraweeView iv = holder.getView(R.id.iv);
        FrescoUtil.setImage(iv,item.avatar);
        holder.setText(R.id.tvLevelName,item.levelName)
                .setText(R.id.tvNickName,String.format("%s(%s)",item.nickname,item.phone));

        // Each half is empty unless both its group flag and its own flag are 1; with only pv
        // enabled the line shows just "总单量：" (total orders) and the pv value in red.
        holder.setText(R.id.tvTotalSaleMoney, Html.fromHtml(String.format("%s%s",
                        memberLower.moneyStatus.showStatus == 1 && memberLower.moneyStatus.showTotalSumMoney == 1 ?
                        "总销售额：<font color='#FF3333'>" + ConvertUtil.centToCurrency(mContext, item.totalSaleMoney) + "&emsp</font>" :"",
                        memberLower.pvStatus.showStatus == 1 &&memberLower.pvStatus.showSumPv==1?"总单量：<font color='#FF3333'>" + ConvertUtil.cent2yuanNoZero(item.totalPv, 2) + "</font>":""))
                );
        // Visibility is recomputed on every bind, so changing allowShowLower or the config shows
        // on rows bound later.
        holder.setVisible(R.id.tvDirectReports, allowShowLower==1);
        holder.setVisible(R.id.tvData, boDataShow);



        holder.addOnClickListener(R.id.tvDirectReports);
        holder.addOnClickListener(R.id.tvData);

        UiView.setFlagsToUNDERLINE_TEXT_FLAG((TextView) holder.getView(R.id.tvDirectReports));
        UiView.setFlagsToUNDERLINE_TEXT_FLAG((TextView) holder.getView(R.id.tvData));

    }
}
