/*
 * Shows the current shop's profit and pv figures plus a two-column grid of ruleAchievements, all
 * from one request. initView sets the header and the grid adapter. initData hides the grid
 * container, then on success fills the four text views and shows the container only when the list
 * is non-empty.
 */
package com.galrirex.sjds.module.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.ShopCurrentMyData;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.user.adapter.MyDataAdapter;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.galrirex.yrkm.R;

public class MyDataActivity extends BaseActivity {
    @BindView(R.id.tvDayProfit)
    TextView tvDayProfit;
    @BindView(R.id.tvSumProfit)
    TextView tvSumProfit;
    @BindView(R.id.tvDayPv)
    TextView tvDayPv;
    @BindView(R.id.tvSumPv)
    TextView tvSumPv;
    @BindView(R.id.listRecyclerView)
    RecyclerView listRecyclerView;
    MyDataAdapter mAdapter;
    @BindView(R.id.llRecyclerView)
    LinearLayout llRecyclerView;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_data;
    }

    @Override
    protected void initView() {
        showHeader("我的数据",true);
        mAdapter = new MyDataAdapter();
        RecyclerViewUtils.configRecycleViewGridLayoutManagerNoData(baseActivity, 2, listRecyclerView, mAdapter);
        
    }

    @Override
    protected void initData() {
        // Hiding the container before the request leaves it hidden if the load fails.
        llRecyclerView.setVisibility(View.GONE);
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getShopCurrentMyData(), new BaseRequestListener<ShopCurrentMyData>(baseActivity) {
            @Override
            public void onSuccess(RequestResult<ShopCurrentMyData> result) {
                super.onSuccess(result);
                // The profit values pass an extra third argument of 1 to cent2yuanNoZero, which
                // the pv values below do not.
                tvDayProfit.setText(ConvertUtil.cent2yuanNoZero(result.data.dayProfit, 2, 1));
                tvSumProfit.setText(ConvertUtil.cent2yuanNoZero(result.data.sumProfit, 2, 1));
                tvDayPv.setText(ConvertUtil.cent2yuanNoZero(result.data.dayPv, 2));
                tvSumPv.setText(ConvertUtil.cent2yuanNoZero(result.data.sumPv, 2));
                // ruleAchievements must be non-null here, because size() is called before the list
                // is handed to the adapter.
                llRecyclerView.setVisibility(result.data.ruleAchievements.size() > 0 ? View.VISIBLE : View.GONE);
                mAdapter.setNewData(result.data.ruleAchievements);
            }
        });
    }
}
