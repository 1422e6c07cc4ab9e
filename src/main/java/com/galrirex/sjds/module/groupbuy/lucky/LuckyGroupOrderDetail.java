/*
 * Shows one lucky-group order, chosen by the "orderCode" intent extra. The order request fills the
 * group code, status tip, the item list flattened from all stores and a three-row info list. Its
 * success callback then sizes the member grid and starts the member-list request. That second
 * request is nested so the grid width and the placeholder count can use the order's luckGroup,
 * which pads the list with "waiting" entries up to the group size.
 */
package com.galrirex.sjds.module.groupbuy.lucky;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.Item1;
import com.galrirex.sjds.entity.order.Order;
import com.galrirex.sjds.entity.product.JoinMember;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.groupbuy.lucky.adapter.LuckyMemberAdapter;
import com.galrirex.sjds.module.order.adapter.OrderDetailInfoAdapter;
import com.business.sjds.module.order.adapter.OrderListItemAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.DateUtils;
import com.galrirex.yrkm.R;

import java.util.ArrayList;
import java.util.List;

public class LuckyGroupOrderDetail extends BaseActivity {

    @BindView(R.id.tvGroupCode)
    TextView tvGroupCode;
    @BindView(R.id.tvTypeDesc)
    TextView tvTypeDesc;
    @BindView(R.id.listSkuRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.orderRecyclerView)
    RecyclerView orderRecyclerView;
    @BindView(R.id.tvTipContent)
    TextView tvTipContent;
    @BindView(R.id.listMemberRecyclerView)
    RecyclerView listMemberRecyclerView;

    private OrderListItemAdapter mAdapter;
    OrderDetailInfoAdapter mAdapterInfo;
    LuckyMemberAdapter luckyMemberAdapter;

    /**
     * Replaced in initView by the intent extra, which is null if the extra is absent.
     */
    String orderCode = "";

    @Override
    protected void initView() {
        showHeader("幸运团详情", true);
        orderCode = getIntent().getStringExtra("orderCode");

        mAdapter = new OrderListItemAdapter(7);
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, mAdapter);
        mAdapterInfo = new OrderDetailInfoAdapter();
        RecyclerViewUtils.configRecycleView(baseActivity, orderRecyclerView, mAdapterInfo);
        // Created here but attached to its RecyclerView only after the order loads, because the
        // grid's column count depends on the group size.
        luckyMemberAdapter = new LuckyMemberAdapter();
    }

    @Override
    protected void initData() {
        APIManager.setStartRequest(ApiPublicServer.newInstance().getOrderDetail(orderCode),
                new BaseRequestListener<Order>(baseActivity) {
                    @Override
                    protected void onS(Order data) {
                        super.onS(data);

                        tvGroupCode.setText(String.format("团号：%s", data.orderMain.groupCode));
                        tvTypeDesc.setText(data.orderMain.orderTypeStatusDesc);

                        // Left as a raw list because the detail lists of every store are merged in
                        // store order into one list for the item adapter.
                        List skuList = new ArrayList<>();
                        for (int i = 0; i < data.storeDetailList.size(); i++) {
                            skuList.addAll(data.storeDetailList.get(i).detailList);
                        }
                        mAdapter.setNewData(skuList);

                        List<Item1> item1List = new ArrayList<>();

                        Item1 item1 = new Item1();
                        item1.content = String.valueOf(data.luckGroup.groupNeedNumber);
                        item1.title = "拼团人数：";
                        item1List.add(item1);

                        Item1 item2 = new Item1();
                        item2.content = DateUtils.millis2String(data.orderMain.createDate);
                        item2.title = "参与时间：";
                        item1List.add(item2);

                        Item1 item3 = new Item1();
                        // A groupsDate of 0 means the group has not formed yet, so placeholder
                        // text is shown in place of a formatted time.
                        item3.content = data.luckGroup.groupsDate == 0 ? "等待开团" : DateUtils.millis2String(data.luckGroup.groupsDate);
                        item3.title = "成团时间：";
                        item1List.add(item3);

                        mAdapterInfo.setNewData(item1List);

                        // 7: not won, 6: won, 5: still waiting for members
                        if (data.orderMain.orderTypeStatus == 7) {
                            tvTipContent.setText("已开团,未拼中");
                        } else if (data.orderMain.orderTypeStatus == 6) {
                            tvTipContent.setText("已开团,已拼中");
                        } else if (data.orderMain.orderTypeStatus == 5) {
                            // The shortfall is required minus joined: with groupNeedNumber 5 and
                            // number 3 the tip reports 2 more people needed.
                            tvTipContent.setText(String.format("还差%s人拼团成功", data.luckGroup.groupNeedNumber - data.luckGroup.number));
                            // Replaces the group code set above while the group is still filling.
                            tvGroupCode.setText(String.format("团号：%s", "等待拼团"));
                        }

                        // Caps the columns at 5: a group of 3 gives 3 columns, and a group of 10
                        // gives 5 columns over two rows.
                        RecyclerViewUtils.configRecycleViewGridLayoutManager(baseActivity, Math.min(data.luckGroup.groupNeedNumber, 5), listMemberRecyclerView, luckyMemberAdapter);
                        // Set before the member list arrives, so the adapter has the order's own
                        // member id when rows are bound.
                        luckyMemberAdapter.setMemberId(data.orderMain.memberId);
                        // Runs only after the order has loaded and uses the same orderCode; data
                        // still refers to the outer Order inside this callback.
                        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getLuckGroupOrderGroupMemberList(orderCode),
                                new BaseRequestListener<List<JoinMember>>(baseActivity) {
                                    @Override
                                    protected void onS(List<JoinMember> data2) {
                                        super.onS(data2);

                                        luckyMemberAdapter.setNewData(data2);
                                        // Fill the remaining slots with placeholder members
                                        int num = data.luckGroup.groupNeedNumber - data2.size();
                                        // If the list already meets or exceeds the group size,
                                        // nothing is padded.
                                        if (num <= 0) return;
                                        for (int i = 0; i < num; i++) {
                                            // Each placeholder has an empty avatar and member id
                                            // and an awardStatus of 0, so it carries only the
                                            // waiting label.
                                            JoinMember item = new JoinMember();
                                            item.avatar = "";
                                            item.awardStatus = 0;
                                            item.memberId = "";
                                            item.nickName = "等待中";
                                            luckyMemberAdapter.addData(item);
                                        }
                                    }
                                });
                    }
                }
        );
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_lucky_group_order_detail;
    }
}
