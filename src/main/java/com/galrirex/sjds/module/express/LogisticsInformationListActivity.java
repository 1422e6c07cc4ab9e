/*
 * Lists the parcels of one order using only data passed in the intent: the orderCode extra and a
 * serialized list of ExpressInfos. Nothing is fetched here, so initData stays empty. The adapter
 * receives the order code and requests each parcel's routes itself when a row is expanded.
 */
package com.galrirex.sjds.module.express;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galrirex.sjds.entity.order.ExpressInfos;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.module.express.adapter.LogisticsInformationListAdapter;
import com.galrirex.yrkm.R;

import java.util.List;

/**
 * 查看物流信息
 */
public class LogisticsInformationListActivity extends BaseActivity {

    @BindView(R.id.LogisticsInformationListRecyclerView)
    RecyclerView mRecyclerView;

    List<ExpressInfos> expressInFos;

    LogisticsInformationListAdapter adapter;

    String orderCode = "";

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_logistics_information_list;
    }

    @Override
    protected void initView() {
        showHeader("查看快递信息", true);
        orderCode = getIntent().getStringExtra("orderCode");
        // This is an unchecked cast of the serialized extra, so the sender must put a List of
        // ExpressInfos under this key.
        expressInFos = (List<ExpressInfos>) getIntent().getSerializableExtra("expressInFos");

        adapter = new LogisticsInformationListAdapter(baseActivity);
        // Set before the data, because each row's route request sends this code.
        adapter.setOrderCode(orderCode);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(baseActivity, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(expressInFos);
    }





    @Override
    protected void initData() {

    }
}
