/*
 * Shows a top-three ranking as three slots, each with an avatar, a nickname and a running total.
 * Both constructors inflate the layout into this view and bind its children, so the bound fields
 * are ready before either setter runs. Callers show or hide a slot with setView and fill it from a
 * MemberRank with setViewData; ranks other than 1, 2 and 3 fall through both switches and change
 * nothing.
 */
package com.business.sjds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.R;
import com.business.R2;
import com.business.sjds.entity.MemberRank;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class RandingTopView extends LinearLayout {

    @BindView(R2.id.llGold)
    LinearLayout llGold;
    @BindView(R2.id.ivGold)
    SimpleDraweeView ivGold;
    @BindView(R2.id.tvGoldNickname)
    TextView tvGoldNickname;
    @BindView(R2.id.tvGoldCount)
    TextView tvGoldCount;
    @BindView(R2.id.llCopper)
    LinearLayout llCopper;
    @BindView(R2.id.ivCopper)
    SimpleDraweeView ivCopper;
    @BindView(R2.id.tvCopperNickname)
    TextView tvCopperNickname;
    @BindView(R2.id.tvCopperCount)
    TextView tvCopperCount;
    @BindView(R2.id.llSilver)
    LinearLayout llSilver;
    @BindView(R2.id.ivSilver)
    SimpleDraweeView ivSilver;
    @BindView(R2.id.tvSilverNickname)
    TextView tvSilverNickname;
    @BindView(R2.id.tvSilverCount)
    TextView tvSilverCount;
    /**
     * Holds the result of inflating with this view as parent, which attaches the layout here and
     * returns this view itself.
     */
    private View view;

    public RandingTopView(Context context) {
        super(context);
        initView();
    }

    public RandingTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        view = inflate(getContext(), R.layout.view_randing_top, this);
        // Binding must follow inflation; before it every annotated field is null and both setters
        // would throw.
        ButterKnife.bind(this, view);//绑定控件
    }

    /**
     * Rank 1 maps to the gold slot, 2 to silver and 3 to copper; visibility is passed straight
     * through, so it should be View.VISIBLE, INVISIBLE or GONE.
     */
    public void setView(int rank, int visibility) {//设置View可视
        switch (rank) {
            case 1:
                llGold.setVisibility(visibility);
                break;
            case 2:
                llSilver.setVisibility(visibility);
                break;
            case 3:
                llCopper.setVisibility(visibility);
                break;
        }
    }

    /**
     * memberRank must not be null, since its fields are read directly. Any rankingType other than
     * 1 takes the sign-in wording, so type 1 with count 5 shows 累计邀请：5人 and type 2 with count 5
     * shows 累计签到：5天.
     */
    public void setViewData(int rank, MemberRank memberRank, int rankingType){//设置数据 1邀请 其他签到
        switch (rank) {
            case 1:
                FrescoUtil.setImage(ivGold, memberRank.avatar);
                tvGoldNickname.setText(memberRank.nickname);
                tvGoldCount.setText(String.format("累计%s", rankingType==1?"邀请："+memberRank.count+"人":"签到："+memberRank.count+"天"));
                break;
            case 2:
                FrescoUtil.setImage(ivSilver, memberRank.avatar);
                tvSilverNickname.setText(memberRank.nickname);
                tvSilverCount.setText(String.format("累计%s", rankingType==1?"邀请："+memberRank.count+"人":"签到："+memberRank.count+"天"));
                break;
            case 3:
                FrescoUtil.setImage(ivCopper, memberRank.avatar);
                tvCopperNickname.setText(memberRank.nickname);
                tvCopperCount.setText(String.format("累计%s", rankingType==1?"邀请："+memberRank.count+"人":"签到："+memberRank.count+"天"));
                break;
        }
    }

}
