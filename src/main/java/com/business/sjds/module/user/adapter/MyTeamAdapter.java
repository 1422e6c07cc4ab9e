/*
 * Lists lower-level team members with avatar, level, name and phone, plus a sales line and two
 * tap-able links. setMemberLower must be called before rows are bound, because convert reads
 * memberLower's moneyStatus and pvStatus with no null check. allowShowLower controls the
 * direct-reports link. Both links are registered as child click targets, so the host list handles
 * taps through the adapter's child click listener.
 */
package com.business.sjds.module.user.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.business.R;
import com.business.sjds.entity.ShopCurrentConfig;
import com.galrirex.sjds.entity.user.MemberLower;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.UiView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyTeamAdapter extends BaseQuickAdapter<MemberLower, BaseViewHolder> {

    /**
     * Shop display config; it decides which totals appear and whether the data link is shown.
     */
    ShopCurrentConfig memberLower;
    /**
     * Stays true until setMemberLower recomputes it.
     */
    boolean boDataShow = true;
    int allowShowLower = 0;

    public MyTeamAdapter() {
        super(R.layout.item_my_team);
    }

    public void setMemberLower(ShopCurrentConfig memberLower) {
        this.memberLower = memberLower;
        // True if either group is switched on and has at least one figure enabled. For example,
        // moneyStatus.showStatus 1 with showMeMoney 1 gives true even when every pv flag is 0;
        // showStatus 0 in both groups gives false.
        boDataShow = (memberLower.moneyStatus.showStatus == 1
                && (memberLower.moneyStatus.showBigTotalSumMoney == 1
                || memberLower.moneyStatus.showSmallTotalSumMoney == 1
                || memberLower.moneyStatus.showMeMoney == 1
                || memberLower.moneyStatus.showTotalSumMoney == 1))
                ||
                (memberLower.pvStatus.showStatus == 1
                        && ( memberLower.pvStatus.showBigPv == 1
                        || memberLower.pvStatus.showSmallPv == 1
                        || memberLower.pvStatus.showMePv == 1
                        || memberLower.pvStatus.showSumPv == 1));
    }

    public int getAllowShowLower() {
        return allowShowLower;
    }

    /**
     * A value of 1 shows the direct-reports link on every row; any other value hides it.
     */
    public void setAllowShowLower(int allowShowLower) {
        this.allowShowLower = allowShowLower;
    }

    @Override
    protected void convert(BaseViewHolder holder, MemberLower item) {
        // Keeps this holder out of the RecyclerView reuse pool.
        holder.setIsRecyclable(false);
        FrescoUtil.setImage((SimpleDraweeView) holder.getView(R.id.iv), item.avatar);
        holder.setText(R.id.tvLevelName, item.levelName)
                .setText(R.id.tvNickName, String.format("%s(%s)", item.nickname, item.phone));
        // The level label appears only when it is non-empty and the preference check called with 0
        // and 2 passes.
        holder.setVisible(R.id.tvLevelName, !TextUtils.isEmpty(item.levelName) && PreferenceUtil.setMemberLevelLabelContro(0,2));
        // Each part appears only when its group's showStatus and its own flag are both 1. When
        // neither applies, the text is empty.
        holder.setText(R.id.tvTotalSaleMoney, Html.fromHtml(String.format("%s%s",
                       (memberLower.moneyStatus.showStatus == 1 && memberLower.moneyStatus.showTotalSumMoney == 1) ?
                                "总销售额："+"<font color='#FF3333'>"+ConvertUtil.centToCurrency(mContext, item.totalSaleMoney)+"&emsp</font>" : "",
                        (memberLower.pvStatus.showStatus == 1 && memberLower.pvStatus.showSumPv == 1)?
                                ("总单量："+"<font color='#FF3333'>"+ConvertUtil.cent2yuanNoZero(item.totalPv,2)+"</font>") : "")));
        holder.setVisible(R.id.tvDirectReports, allowShowLower == 1);
        holder.setVisible(R.id.tvData, boDataShow);
        // Registered as child clicks so the host, not the adapter, decides what each link opens.
        holder.addOnClickListener(R.id.tvDirectReports)
                .addOnClickListener(R.id.tvData);
        //下划线
        UiView.setFlagsToUNDERLINE_TEXT_FLAG((TextView) holder.getView(R.id.tvDirectReports));
        UiView.setFlagsToUNDERLINE_TEXT_FLAG((TextView) holder.getView(R.id.tvData));
    }
}
