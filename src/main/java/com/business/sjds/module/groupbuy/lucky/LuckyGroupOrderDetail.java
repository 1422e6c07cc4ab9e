/*
 * Loads one lucky-group order by the orderCode intent extra, then fills the group code, status
 * text, product list, info rows, status tip and member grid. initView must run first, because it
 * reads orderCode and creates the three adapters that initData's callbacks fill. The order
 * response starts a second request for the group's members, and that callback pads the grid with
 * placeholders up to the group's required size. The order is kept in mResult so the invite button
 * can share a message built from its first product and the group's activity.
 */
package com.business.sjds.module.groupbuy.lucky;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.Item1;
import com.galrirex.sjds.entity.order.Order;
import com.galrirex.sjds.entity.product.JoinMember;
import com.galrirex.sjds.entity.product.Product;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.groupbuy.lucky.adapter.LuckyMemberAdapter;
import com.galrirex.sjds.module.order.adapter.OrderDetailInfoAdapter;
import com.business.sjds.module.order.adapter.OrderListItemAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.galrirex.sjds.uitl.share.ShareUtils;
import com.business.sjds.uitl.ui.DateUtils;
import com.galrirex.http.APIManager;
import com.galrirex.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class LuckyGroupOrderDetail extends BaseActivity {

    @BindView(R.id.tvGroupCode)
    TextView tvGroupCode;
    @BindView(R.id.tvTypeDesc)
    TextView tvTypeDesc;
    @BindView(R.id.listSkuRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Lists every product from every store in the order as one flat list.
     */
    private OrderListItemAdapter mAdapter;
    @BindView(R.id.orderRecyclerView)
    RecyclerView orderRecyclerView;
    /**
     * Holds three title/content rows: group size, join time and group-formed time.
     */
    OrderDetailInfoAdapter mAdapterInfo;
    /**
     * Replaced in initView by the intent extra, which is null when the extra is absent.
     */
    String orderCode = "";
    @BindView(R.id.tvTipContent)
    TextView tvTipContent;
    @BindView(R.id.listMemberRecyclerView)
    RecyclerView listMemberRecyclerView;
    /**
     * Created in initView but only attached to its RecyclerView in the order callback, once the
     * column count is known.
     */
    LuckyMemberAdapter luckyMemberAdapter;
    @BindView(R.id.btn_invite_friend)
    Button btnInviteFriend;
    /**
     * Null until the order response arrives, so the invite handler checks it before use.
     */
    Order mResult;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_lucky_group_order_detail;
    }

    @Override
    protected void initView() {
        showHeader("幸运团详情", true);
        orderCode = getIntent().getStringExtra("orderCode");

        mAdapter = new OrderListItemAdapter(7);
        RecyclerViewUtils.configRecycleView(this.baseActivity, mRecyclerView, mAdapter);

        mAdapterInfo = new OrderDetailInfoAdapter();
        RecyclerViewUtils.configRecycleView(this.baseActivity, orderRecyclerView, mAdapterInfo);

        luckyMemberAdapter = new LuckyMemberAdapter();
    }

    @Override
    protected void initData() {
        APIManager.setStartRequest(ApiPublicServer.newInstance().getOrderDetail(orderCode), new BaseRequestListener<Order>(baseActivity) {
            @Override
            protected void onS(Order result) {
                super.onS(result);
                mResult = result;
                // For status 5 this text is overwritten further down with a waiting label.
                tvGroupCode.setText(String.format("团号：%s", result.orderMain.groupCode));
                tvTypeDesc.setText(result.orderMain.orderTypeStatusDesc);
                List<Product> list = new ArrayList<>();

                // Flattens the per-store detail lists so products from several stores appear in
                // one list, in store order.
                for (int i = 0; i < result.storeDetailList.size(); i++) {
                    list.addAll(result.storeDetailList.get(i).detailList);
                }

                mAdapter.setNewData(list);

                List<Item1> item1s = new ArrayList<>();
                Item1 item = new Item1();
                item.content = String.valueOf(result.luckGroup.groupNeedNumber);
                item.title = "拼团人数：";
                item1s.add(item);

                Item1 item1 = new Item1();
                item1.content = DateUtils.millis2String(result.orderMain.createDate);
                item1.title = "参与时间：";
                item1s.add(item1);

                Item1 item2 = new Item1();
                // A group date of zero means the group has not formed yet, so the waiting text is
                // shown instead of a formatted time.
                item2.content = result.luckGroup.groupsDate.intValue() == 0 ? "等待开团" : DateUtils.millis2String(result.luckGroup.groupsDate.intValue());
                item2.title = "成团时间：";
                item1s.add(item2);

                mAdapterInfo.setNewData(item1s);

                // Only statuses 7, 6 and 5 change the tip. Any other status leaves the tip text
                // and the invite button as the layout defines them.
                if (result.orderMain.orderTypeStatus == 7) {
                    tvTipContent.setText("已开团,未拼中");
                } else if (result.orderMain.orderTypeStatus == 6) {
                    tvTipContent.setText("已开团,已拼中");
                } else if (result.orderMain.orderTypeStatus == 5) {
                    boolean showNumber = Utils.isShowGroupNeedNumber();
                    if (showNumber) {
                        // The tip is shown only when Utils.isShowGroupNeedNumber is true. Example:
                        // 5 needed and 3 joined gives a shortfall of 2.
                        tvTipContent.setText(String.format("还差%s人拼团成功", result.luckGroup.groupNeedNumber - result.luckGroup.number));
                    }
                    // Status 5 is also the only case that shows the invite button.
                    tvGroupCode.setText(String.format("团号：%s", "等待拼团"));
                    btnInviteFriend.setVisibility(View.VISIBLE);
                }

                // The column count is the group size capped at five: a group of 3 gives 3 columns,
                // a group of 10 gives 5.
                RecyclerViewUtils.configRecycleViewGridLayoutManager(baseActivity, Math.min(result.luckGroup.groupNeedNumber, 5), listMemberRecyclerView, luckyMemberAdapter);
                luckyMemberAdapter.setMemberId(result.orderMain.memberId);
                // This nested request starts only after the order has loaded, because its callback
                // reads result.luckGroup from the outer response.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getLuckGroupOrderGroupMemberList(orderCode), new BaseRequestListener<List<JoinMember>>(baseActivity) {
                    @Override
                    protected void onS(List<JoinMember> result1) {
                        super.onS(result1);
                        luckyMemberAdapter.setNewData(result1);

                        // Example: 5 needed and 2 members returned gives num 3, so three
                        // placeholders are added and the grid shows five entries.
                        int num = result.luckGroup.groupNeedNumber - result1.size();
                        if (num <= 0) { // 已经成团
                            return;
                        }
                        // Fill the free seats with placeholder members
                        for (int i = 0; i < num; i++) {
                            JoinMember member = new JoinMember();
                            // Placeholders have an empty avatar and memberId and award status 0,
                            // so they are distinct from real members.
                            member.avatar = "";
                            member.awardStatus = 0;
                            member.memberId = "";
                            member.nickName = "等待中";
                            luckyMemberAdapter.addData(member);
                        }
                    }
                });
            }
        });
    }

    @OnClick(R.id.btn_invite_friend)
    public void btnInviteFriend() {
        // Clicks before the order loads, or when it has no store list, are ignored.
        if (mResult != null && mResult.storeDetailList != null) {
            List<Product> list = new ArrayList<>();
            for (int i = 0; i < mResult.storeDetailList.size(); i++) {
                list.addAll(mResult.storeDetailList.get(i).detailList);
            }
            // Sharing needs at least one product, since the first product's image is used. A null
            // contact is replaced with an empty prefix, and the shared path carries the group's
            // activityId and the order's phone.
            if (list.size() > 0) {
                ShareUtils.showShareDialog(this, "" + (mResult.orderMain.contact != null ? mResult.orderMain.contact : "") + "@我正在拼团，加入我一起拿大牌好物和红包！", "", list.get(0).productImage, String.format("/packages/luck-group/list?activityId=%s&invitePhone=%s", mResult.luckGroup.activityId, mResult.orderMain.phone));
            }
        }
    }
}
