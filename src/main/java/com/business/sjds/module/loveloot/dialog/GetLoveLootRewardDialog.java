/*
 * Centered dialog that shows a reward payload: a fixed title, the total amount formatted with the
 * payload's precision, and a list of the individual profit entries. initView sizes the list
 * container from the entry count, and initData builds the adapter and fills the title, amount and
 * list. Both methods do nothing when the payload is null. The confirm button dismisses the dialog,
 * and the balance link currently triggers no action.
 */
package com.business.sjds.module.loveloot.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.R2;
import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.module.loveloot.adapter.LoveLootRewardAdapter;
import com.business.sjds.module.loveloot.bean.LuckGroupTreasureBean;
import com.business.sjds.module.loveloot.view.DensityUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class GetLoveLootRewardDialog extends BaseDialog implements View.OnClickListener {
    Context mContext;
    LuckGroupTreasureBean mData;

    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvMoney)
    TextView tvMoney;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R2.id.ll_recyclerView)
    LinearLayout llRecyclerView;
    LoveLootRewardAdapter adapter;

    public GetLoveLootRewardDialog(Context context, LuckGroupTreasureBean profitList) {
        super(context);
        mContext = context;
        mData = profitList;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_get_love_loot;
    }

    @Override
    protected void initView() {
        if (mData == null) {
            return;
        }

        // Height grows by 40dp per entry up to four entries, so 3 entries give 120dp and an empty
        // list gives 0dp. Five or more entries are capped at 160dp, the four-entry height, and the
        // rest scroll inside the list.
        if (mData.profitList.size()<=4){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(mContext, mData.profitList.size() * 40));
            llRecyclerView.setLayoutParams(params);
        }else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(mContext, 160.0F));
            llRecyclerView.setLayoutParams(params);
        }

    }

    @Override
    protected void initData() {

        if (mData == null) {
            return;
        }

        adapter = new LoveLootRewardAdapter();
        RecyclerViewUtils.configRecycleView(mContext, mRecyclerView, adapter);
        // The whole list arrives in one payload, so the load-more callback has nothing to fetch.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        }, mRecyclerView);

        tvTitle.setText(String.format("恭喜获得幸运锦鲤奖励"));
        //金额按精度（decimal）显示
        tvMoney.setText(ConvertUtil.cent2yuanNoZero(mData.totalProfit, mData.decimal));
        // setNewData replaces any existing adapter contents with this payload's entries.
        adapter.setNewData(mData.profitList);
        // Passing true ends load-more and hides its footer, so no "no more data" row appears under
        // a complete list.
        adapter.loadMoreEnd(true);
    }

    @OnClick({R2.id.btn_confirm, R2.id.tv_enter_balance})
    @Override
    public void onClick(View view) {
        // Both bound buttons are routed here by id, and only the confirm id has an action.
        if (view.getId() == R.id.btn_confirm) {
            dismiss();
        } else if (view.getId() == R.id.tv_enter_balance) {

        }
    }
}
