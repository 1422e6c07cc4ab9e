/*
 * Shows one group-buy order, chosen by the "groupCode" intent extra: initView reads the code,
 * initData fetches the order detail and fills the product, price and status views, then builds the
 * member row. The fetched detail is kept in groupOrderDetail, and each click handler returns early
 * while it is still null, so taps before the response arrives do nothing. The status switch in onS
 * sets the action button's label, and setButAdd later branches on that same label text to choose
 * between joining through the SKU picker and sharing an invitation. setGroupJoinMember, setMember
 * and setXMember together lay out member avatars in llGroupJoinMember.
 */
package com.galrirex.sjds.module.groupbuy.order;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.User;
import com.galrirex.sjds.entity.product.GroupOrderDetail;
import com.galrirex.sjds.entity.product.JoinMember;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.entity.product.PropertySkus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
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
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

import java.util.List;

public class MyGroupDetailActivity extends BaseActivity {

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


    /**
     * Replaced by the intent extra in initView; if the extra is absent, getStringExtra returns
     * null and that null is sent to the detail request.
     */
    String groupCode = "";
    /**
     * Null until the detail request delivers a bean; read by setGroupJoinMember and by all three
     * click handlers.
     */
    GroupOrderDetail groupOrderDetail;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_group_detail;
    }

    @Override
    protected void initView() {
        showHeader("拼团详情", true);
        groupCode = getIntent().getStringExtra("groupCode");

        // setFlags replaces every paint flag with underline only, which clears anti-aliasing, so
        // the next line turns it back on.
        tvRules.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvRules.getPaint().setAntiAlias(true);
    }

    @Override
    protected void initData() {
        // onS receives the parsed GroupOrderDetail; every view update and the member layout happen
        // only there.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getGroupOrderDetail(groupCode), new BaseRequestListener<GroupOrderDetail>(baseActivity) {
            @Override
            protected void onS(GroupOrderDetail bean) {
                super.onS(bean);
                groupOrderDetail = bean;

                FrescoUtil.setImage(ivSkuThumb, bean.sku.thumb);
                tvSkuName.setText(bean.sku.skuName);
                tvSales.setText(String.format("已拼%s", bean.sku.sales));
                tvRetailPrice.setText(ConvertUtil.centToCurrency(baseActivity, UiView.getSkuRetailPrice(bean.sku, true)));
                tvMarketPrice.setText(String.format("单买价%s", ConvertUtil.centToCurrency(baseActivity, bean.sku.marketPrice)));

                // The countdown is hidden and stopped before the switch, and only the unexpired
                // status 0 or 1 branch shows and restarts it.
                mCvCountdownView.setVisibility(View.GONE);
                mCvCountdownView.stop();
                switch (bean.joinActivityInfo.groupStatus) {

                    case 0:
                    case 1:
//                        拼团未过有效期
                        if (DateUtils.getTimeCompareSize(bean.joinActivityInfo.expiresDate)) {
                            butAdd.setText("我要参团");
                            mCvCountdownView.setVisibility(View.VISIBLE);
                            // The first value is the group size and the second the places still
                            // open, for example joinMemberNum 5 and payOrderNum 3 give "5 ...
                            // still 2 short".
                            tvGroupStatusDes.setText(String.format("%s人成团，还差%s人即可成团，还剩", bean.joinActivityInfo.joinMemberNum, bean.joinActivityInfo.joinMemberNum - bean.joinActivityInfo.payOrderNum));
                            mCvCountdownView.start(DateUtils.getMillisToDate(bean.joinActivityInfo.expiresDate));

                            // 已在团内则改为邀请好友
                            User user = PreferenceUtil.getUser();
                            // The loop has no break, so it scans every member; a match anywhere
                            // switches the label to the invite text that setButAdd treats as
                            // "share".
                            for (JoinMember member : bean.joinMember) {
                                if (user.memberId.equals(member.memberId)) {
                                    butAdd.setText("邀请好友拼团");
                                }
                            }

                        } else {
//                            拼团已过有效期-拼团失败
                            tvGroupStatusDes.setText("该团未能按时凑齐人数，拼团失败");
                            butAdd.setText("我要开团");
                        }
                        break;
//                    拼团成功
                    case 2:
                        tvGroupStatusDes.setText("拼团成功");
                        butAdd.setText("邀请好友拼团");
                        break;
                    // Any status other than 0, 1 or 2, such as 3, is shown as a failed group with
                    // the start-a-new-group label.
                    default:
                        //否则为拼团失败
                        tvGroupStatusDes.setText("该团未能按时凑齐人数，拼团失败");
                        butAdd.setText("我要开团");
                        break;
                }

                // Runs after whichever branch was taken and relies on groupOrderDetail having been
                // assigned above.
                setGroupJoinMember();
            }

        });
    }

    @OnClick(R.id.butAdd)
    protected void setButAdd() {
        if (groupOrderDetail == null) {
            return;
        }
        PropertySkus sku = groupOrderDetail.sku;

        // The join or invite path needs groupStatus exactly 1 and an unexpired group; status 0,
        // status 2 and expired groups all take the product-detail branch below.
        if (groupOrderDetail.joinActivityInfo.groupStatus == 1 && DateUtils.getTimeCompareSize(groupOrderDetail.joinActivityInfo.expiresDate)) {
            //我要参团
            if (butAdd.getText().toString().equals("我要参团")) {
                // isLimit equal to 1 blocks joining with an error toast before any request is
                // made.
                if (groupOrderDetail.sku.isLimit == 1) {
                    ToastUtil.error("提示权限不足，无法查看");
                    return;
                }
                // Loads the full product so setShowSku can offer SKU selection for this skuId
                // together with this group's code.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getProductSpuDetail(groupOrderDetail.sku.productId), new BaseRequestListener<Product>(baseActivity) {
                    @Override
                    protected void onS(Product bean) {
                        super.onS(bean);
                        UiView.setShowSku(baseActivity, bean, groupOrderDetail.sku.skuId, 1,
                                groupOrderDetail.joinActivityInfo.groupCode).show();
                    }
                });
            } else {
                // The remaining-places count uses the same difference as the status text, the
                // price comes from activityPrice in cents, and the share path carries the
                // groupCode plus the current user's phone as invitePhone.
                ShareUtils.showShareDialog(baseActivity,
                        String.format("【仅剩%s名额】我%s元拼了%s",
                                groupOrderDetail.joinActivityInfo.joinMemberNum - groupOrderDetail.joinActivityInfo.payOrderNum,
                                ConvertUtil.centToCurrency(this, sku.extInfo.activityPrice), sku.skuName),
                        "",
                        sku.thumb,
                        String.format("/packages/group-buy/detail?groupCode=%s&invitePhone=%s", groupOrderDetail.joinActivityInfo.groupCode, PreferenceUtil.getUser().phone));
            }

        } else {
            // Opens the product page only while the activity's endDate has not passed; otherwise
            // it reports that the activity has ended.
            if (DateUtils.getTimeCompareSize(groupOrderDetail.activity.endDate)) {
                JumpUtil.setProductDetails(this, sku.productId, sku.skuId);
            } else {
                ToastUtil.error("活动已结束");
            }
        }
    }


    /**
     * Up to 5 members each get a full item; with more, the first two get full items, indices 2 to
     * 7 go into an avatar pile, and a full group with at least 8 members adds index 7 again as a
     * full item. A trailing empty slot is added whenever payOrderNum, held in the local
     * joinMemberNum, differs from the group size. For example 10 members with 10 of 10 paid give
     * two items, a pile, then item 7 and no empty slot.
     */
    private void setGroupJoinMember() {
        // Clearing first keeps a repeated call from appending a second row.
        llGroupJoinMember.removeAllViews();
        int joinMemberNum = groupOrderDetail.joinActivityInfo.payOrderNum;
        List<JoinMember> list = groupOrderDetail.joinMember;

        if (list.size() <= 5) {
            for (int i = 0; i < list.size(); i++) {
                setMember(list.get(i));
            }
        } else {
            for (int i = 0; i < 2; i++) {
                setMember(list.get(i));
            }

            setXMember(list);
            if ((list.size() >= 8) && (joinMemberNum == groupOrderDetail.joinActivityInfo.joinMemberNum)) {
                setMember(list.get(7));
            }
        }

        // 未满员时追加一个空位
        if (joinMemberNum != groupOrderDetail.joinActivityInfo.joinMemberNum) {
            setMember(null);
        }
    }

    /**
     * A null member adds a blank placeholder item; an item whose layout has no ivGroupAvatar1 is
     * added unfilled.
     */
    private void setMember(JoinMember joinMember) {
        // With a null parent, layout params from the item's root are not applied, so
        // llGroupJoinMember gives it default params.
        View view = (View) getLayoutInflater().inflate(R.layout.view_group_joinmember, null);
        if (joinMember == null) {
            llGroupJoinMember.addView(view);
            return;
        }
        SimpleDraweeView ivGroupAvatar1 = (SimpleDraweeView) view.findViewById(R.id.ivGroupAvatar1);
        if (ivGroupAvatar1 != null) {
            FrescoUtil.setImage(ivGroupAvatar1, joinMember.avatar);
            TextView tvGroupName1 = view.findViewById(R.id.tvGroupName1);
            tvGroupName1.setText(joinMember.nickName);
        }
        llGroupJoinMember.addView(view);
    }

    /**
     * Builds one PileLayout holding at most six avatars, indices 2 through 7, plus one unfilled
     * avatar when there are more than 7 members and the group size exceeds 8.
     */
    private void setXMember(List<JoinMember> list) {

        PileLayout temp = new PileLayout(this);
        temp.setPadding(0, 0, 0, 30);

        // Indices 8 and above are visited but never added.
        for (int i = 2; i < list.size(); i++) {
            if (i < 8) {
                SimpleDraweeView temp1 = (SimpleDraweeView) getLayoutInflater().inflate(R.layout.item_praise, temp, false);
                FrescoUtil.setImage(temp1, list.get(i).avatar);
                temp.addView(temp1);
            }
        }


        if (list.size() > 7 && groupOrderDetail.joinActivityInfo.joinMemberNum > 8) {

            SimpleDraweeView temp1 = (SimpleDraweeView) getLayoutInflater().inflate(R.layout.item_praise, temp, false);

            temp.addView(temp1);


        }
        llGroupJoinMember.addView(temp);

    }

    @OnClick(R.id.tvRules)
    protected void setRules() {
        if (groupOrderDetail == null) {
            return;
        }

        // The dialog is shown before its title and text are set, and setCancelable(false) stops
        // back presses and outside taps from closing it, so only confirm dismisses it.
        WJDialog wjDialog = new WJDialog(MyGroupDetailActivity.this);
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

    @OnClick(R.id.llGroupJoinMember)
    protected void setLLGroupJoinMember() {
        if (groupOrderDetail == null) {
            return;
        }
        // Passes the whole member list, not the shortened row built by setGroupJoinMember.
        new GroupMemberDialog(baseActivity, groupOrderDetail.joinMember).show();
    }
}
