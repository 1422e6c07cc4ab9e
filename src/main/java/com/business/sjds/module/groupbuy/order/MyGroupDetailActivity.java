/*
 * Shows one group-buy order. initData fetches its detail by group code, fills the product and
 * price views, and picks the status text, countdown and main button label from the group status
 * and expiry date. It then builds the member row. The fetched detail is kept in a field that all
 * three click handlers read, so each returns early until the request succeeds. The main button
 * handler branches on both the status and the button's current label, so the text set in initData
 * also decides what a tap does: open the SKU selector to join, share an invite link, or jump to
 * the product page.
 */
package com.business.sjds.module.groupbuy.order;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.User;
import com.galrirex.sjds.entity.product.GroupOrderDetail;
import com.galrirex.sjds.entity.product.JoinMember;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.product.dailog.SkuSelectorDialog;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.dialog.GroupMemberDialog;
import com.business.sjds.uitl.dialog.base.WJDialog;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.galrirex.sjds.uitl.share.ShareUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.view.PileLayout;
import com.business.sjds.view.TagTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;

import java.util.List;

/**
 * Detail page for one group-buy, loaded by the "groupCode" intent extra. The click handlers do
 * nothing until the detail request has succeeded and groupOrderDetail is set.
 */
public class MyGroupDetailActivity extends BaseActivity {
    /**
     * Replaced in initView by the intent extra, so the request in initData sends whatever was
     * passed, which is null if the extra is absent.
     */
    String groupCode = "";
    /**
     * Null until the detail request succeeds; setButAdd, setRules and setLLGroupJoinMember each
     * check it before use.
     */
    GroupOrderDetail groupOrderDetail;

    @BindView(R.id.ivSkuThumb)
    SimpleDraweeView ivSkuThumb;
    @BindView(R.id.tvSkuName)
    TagTextView tvSkuName;
    @BindView(R.id.tvSales)
    TextView tvSales;
    @BindView(R.id.tvRetailPrice)
    TextView tvRetailPrice;
    @BindView(R.id.tvMarketPrice)
    TextView tvMarketPrice;
    @BindView(R.id.tvGroupStatusDes)
    TextView tvGroupStatusDes;
    @BindView(R.id.countdownView)
    CountdownView mCvCountdownView;
    @BindView(R.id.butAdd)
    TextView butAdd;
    @BindView(R.id.llGroupJoinMember)
    LinearLayout llGroupJoinMember;
    @BindView(R.id.tvRules)
    TextView tvRules;
    @BindView(R.id.tvHit)
    TextView tvHit;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_group_detail;
    }

    @Override
    protected void initView() {
        showHeader("拼团详情", true);
        groupCode = getIntent().getStringExtra("groupCode");
        tvRules.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvRules.getPaint().setAntiAlias(true);//抗锯齿
    }

    @Override
    protected void initData() {
        // The success callback stores the detail on the activity before touching any view, because
        // the click handlers and setGroupJoinMember read the field rather than the callback
        // argument.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getGroupOrderDetail(groupCode), new BaseRequestListener<GroupOrderDetail>(baseActivity) {
            @Override
            protected void onS(final GroupOrderDetail groupOrderDetail) {
                super.onS(groupOrderDetail);
                // The callback parameter has the same name as the field, so the qualified this is
                // needed to store it.
                MyGroupDetailActivity.this.groupOrderDetail = groupOrderDetail;
                //商品基本内容
                FrescoUtil.setImage(ivSkuThumb, groupOrderDetail.sku.thumb);
                tvSkuName.setText(groupOrderDetail.sku.skuName);
                tvSales.setText(String.format("已拼%s", groupOrderDetail.sku.sales));
                tvRetailPrice.setText(ConvertUtil.centToCurrency(baseActivity, UiView.getSkuRetailPrice(groupOrderDetail.sku, true)));
                tvMarketPrice.setText(String.format("单买价%s", ConvertUtil.centToCurrency(baseActivity, groupOrderDetail.sku.marketPrice)));
                //拼团信息
                tvHit.setVisibility(View.GONE);
                mCvCountdownView.setVisibility(View.GONE);
                mCvCountdownView.stop();
                // Statuses 0 and 1 share the open-group branch, 2 shows success, and any other
                // value falls to the failed text.
                switch (groupOrderDetail.joinActivityInfo.groupStatus) {
                    case 0:
                    case 1:
                        //0待支付 1待成团 2成团
                        if (DateUtils.getTimeCompareSize(groupOrderDetail.joinActivityInfo.expiresDate)) {
                            //没过期
                            butAdd.setText("我要参团");
                            mCvCountdownView.setVisibility(View.VISIBLE);
                            // Remaining places are joinMemberNum minus payOrderNum. For example, a
                            // 5-person group with 3 paid orders shows 2 here and in the status
                            // line below.
                            tvHit.setText(String.format("再邀请%s人成功参团即可免单", groupOrderDetail.joinActivityInfo.joinMemberNum - groupOrderDetail.joinActivityInfo.payOrderNum));
                            tvGroupStatusDes.setText(String.format("%s人成团，还差%s人即可成团，还剩", groupOrderDetail.joinActivityInfo.joinMemberNum, groupOrderDetail.joinActivityInfo.joinMemberNum - groupOrderDetail.joinActivityInfo.payOrderNum));
                            // The countdown length is derived from the same expiry date that the
                            // branch condition just checked.
                            mCvCountdownView.start(DateUtils.getMillisToDate(groupOrderDetail.joinActivityInfo.expiresDate));
                            User user = PreferenceUtil.getUser();
                            // Every member is checked without a break. If the logged-in user's
                            // memberId matches, the label becomes the invite text that setButAdd
                            // later compares against. The hint shows only for role 1 when
                            // headFreeStatus is 1.
                            for (JoinMember jm : groupOrderDetail.joinMember) {
                                if (user.memberId.equals(jm.memberId)) {
                                    //自己是拼团人
                                    butAdd.setText("邀请好友拼团");
                                    tvHit.setVisibility(jm.role == 1 && groupOrderDetail.joinActivityInfo.headFreeStatus == 1 ? View.VISIBLE : View.GONE);
                                }
                            }
                        } else {
                            // A group still at status 0 or 1 whose expiry has passed shows the
                            // failed text and offers to start a new group.
                            tvGroupStatusDes.setText("该团未能按时凑齐人数，拼团失败");
                            butAdd.setText("我要开团");
                        }
                        break;
                    case 2:
                        //拼团成功
                        tvGroupStatusDes.setText("拼团成功");
                        butAdd.setText("我要开团");
                        break;
                    default:
                        //3，拼团失败
                        tvGroupStatusDes.setText("该团未能按时凑齐人数，拼团失败");
                        butAdd.setText("我要开团");
                        break;
                }
                // Runs last, after the field is set, because setGroupJoinMember reads
                // groupOrderDetail rather than a parameter.
                setGroupJoinMember();
            }
        });
    }

    /**
     * Only status 1 with an unexpired group date leads to joining or sharing. Every other state,
     * including status 0, goes to the product page if the activity end date has not passed.
     */
    @OnClick(R.id.butAdd)
    protected void setButAdd() {
        if (groupOrderDetail == null) {
            return;
        }
        PropertySkus sku = groupOrderDetail.sku;
        if (groupOrderDetail.joinActivityInfo.groupStatus == 1 && DateUtils.getTimeCompareSize(groupOrderDetail.joinActivityInfo.expiresDate)) {
            // Relies on the exact label text set in initData. The join label opens the SKU
            // selector, and any other label, such as the invite one, opens sharing.
            if (butAdd.getText().toString().equals("我要参团")) {
                // An isLimit of 1 stops here with an error toast, and the product detail is not
                // requested.
                if (groupOrderDetail.sku.isLimit == 1) {
                    ToastUtil.error("提示权限不足，无法查看");
                } else {
                    APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProductSpuDetail(groupOrderDetail.sku.productId), new BaseRequestListener<Product>(baseActivity) {
                        @Override
                        protected void onS(Product product) {
                            super.onS(product);
                            // Passes this group's code along with the SKU id, so the selector is
                            // tied to this group rather than opening a plain purchase.
                            SkuSelectorDialog skuSelectorDialog = UiView.setShowSku(baseActivity, product, groupOrderDetail.sku.skuId, 1,groupOrderDetail.joinActivityInfo.groupCode);
                            skuSelectorDialog.setBoHeadPrice(false);
                            skuSelectorDialog.show();
                        }
                    });
                }
            } else {
                // The shared path carries this group's code and the current user's phone as query
                // parameters.
                String url = String.format("/packages/group-buy/detail?groupCode=%s&invitePhone=%s", groupOrderDetail.joinActivityInfo.groupCode, PreferenceUtil.getUser().phone);
                // The title shows the remaining places (joinMemberNum minus payOrderNum), the
                // activity price converted from cents, and the SKU name.
                ShareUtils.showShareDialog(baseActivity, String.format("【仅剩%s名额】我%s元拼了%s", groupOrderDetail.joinActivityInfo.joinMemberNum - groupOrderDetail.joinActivityInfo.payOrderNum, ConvertUtil.centToCurrency(this, sku.extInfo.activityPrice), sku.skuName), "", sku.thumb, url);
            }
        } else {
            // This checks the activity's end date, not the group's expiry.
            if (DateUtils.getTimeCompareSize(groupOrderDetail.activity.endDate)) {
                JumpUtil.setProductDetails(MyGroupDetailActivity.this, sku.productId, sku.skuId);
            } else {
                ToastUtil.error("活动已结束");
            }
        }
    }

    /**
     * Rebuilds the member row. Five or fewer members each get a tile. With six or more, the first
     * two get tiles and the rest go into one avatar pile. An empty tile is appended while paid
     * orders differ from the group size. Example: 7 members of a 10-person group with 7 paid gives
     * two tiles, a pile of five, then one empty tile.
     */
    private void setGroupJoinMember() {
        // Cleared first so that a repeated load does not stack a second set of tiles.
        llGroupJoinMember.removeAllViews();
        int payOrderNum = groupOrderDetail.joinActivityInfo.payOrderNum;
        List<JoinMember> joinMember = groupOrderDetail.joinMember;
        if (joinMember.size() > 5) {
            for (int i = 0; i < 2; i++) {
                setMember(joinMember.get(i));
            }
            setXMember(joinMember);
            // Only when the group is full and has at least eight members is the member at index 7
            // appended as a tile after the pile.
            if (joinMember.size() >= 8 && payOrderNum == groupOrderDetail.joinActivityInfo.joinMemberNum) {
                setMember(joinMember.get(7));
            }
        } else {
            for (int i = 0; i < joinMember.size(); i++) {
                setMember(joinMember.get(i));
            }
        }
        if (payOrderNum != groupOrderDetail.joinActivityInfo.joinMemberNum) {
            setMember(null);
        }
    }

    /**
     * Inflates one tile per call. A null member adds the tile with no avatar or name filled in,
     * which setGroupJoinMember uses for an open place. Role 1 shows the leader label instead of
     * the nickname.
     */
    private void setMember(JoinMember joinMember) {
        View tempView = getLayoutInflater().inflate(R.layout.view_group_joinmember, null);
        if (joinMember == null) {
            llGroupJoinMember.addView(tempView);
            return;
        }
        SimpleDraweeView ivGroupAvatar1 = tempView.findViewById(R.id.ivGroupAvatar1);
        // If the inflated layout lacks the avatar view, filling is skipped but the tile is still
        // added.
        if (ivGroupAvatar1 != null) {
            FrescoUtil.setImage(ivGroupAvatar1, joinMember.avatar);
            ((TextView) tempView.findViewById(R.id.tvGroupName1)).setText(joinMember.role == 1 ? "团长" : joinMember.nickName);
        }
        llGroupJoinMember.addView(tempView);
    }

    /**
     * Puts members from index 2 through index 7, at most six, into one PileLayout; later members
     * are not drawn. An extra avatar with no image is added when there are more than seven members
     * and the group size exceeds eight.
     */
    private void setXMember(List<JoinMember> joinMember) {
        PileLayout pileLayout = new PileLayout(this);
        // setPadding takes pixels, so this bottom gap is 30 pixels whatever the screen density.
        pileLayout.setPadding(0, 0, 0, 30);
        for (int i = 2; i < joinMember.size(); i++) {
            if (i < 8) {
                SimpleDraweeView avatar = (SimpleDraweeView) getLayoutInflater().inflate(R.layout.item_praise, pileLayout, false);
                FrescoUtil.setImage(avatar, joinMember.get(i).avatar);
                pileLayout.addView(avatar);
            }
        }
        if (joinMember.size() > 7 && groupOrderDetail.joinActivityInfo.joinMemberNum > 8) {
            SimpleDraweeView avatar = (SimpleDraweeView) getLayoutInflater().inflate(R.layout.item_praise, pileLayout, false);
            pileLayout.addView(avatar);
        }
        llGroupJoinMember.addView(pileLayout);
    }

    /**
     * Shows the activity rules in a dialog that the back key and outside taps cannot close, so the
     * confirm listener's dismiss is the way out.
     */
    @OnClick(R.id.tvRules)
    protected void setRules() {
        if (groupOrderDetail == null) {
            return;
        }
        final WJDialog wjDialog = new WJDialog(this);
        wjDialog.show();
        wjDialog.setTitle("活动规制");
        wjDialog.setContentText(groupOrderDetail.activity.rules);
        wjDialog.setCancelable(false);
        wjDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wjDialog.dismiss();
            }
        });
    }

    /**
     * A tap on the member row opens a dialog with the full member list, including members beyond
     * the tiles and pile.
     */
    @OnClick(R.id.llGroupJoinMember)
    protected void setLLGroupJoinMember() {
        if (groupOrderDetail == null) {
            return;
        }
        GroupMemberDialog groupMemberDialog = new GroupMemberDialog(baseActivity, groupOrderDetail.joinMember);
        groupMemberDialog.show();
    }
}
