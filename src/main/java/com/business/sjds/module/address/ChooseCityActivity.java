/*
 * initView builds an empty history grid and a letter-group list, then initData fills each from its
 * own request; every group row nests a fresh three-column CityAdapter for that letter's cities.
 * Every CityAdapter, in the history grid or inside a group, sends a tap to choose, as does the
 * location label when a city came in, so all picks leave through that one method. storeCity is the
 * only state shared between the label, its tap handler and the intent.
 */
package com.business.sjds.module.address;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.constant.ConstantUtil;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventBusUtils;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrirex.http.APIManager;
import com.galrirex.sjds.entity.CityList;
import com.galrirex.sjds.entity.StoreCity;

import java.util.List;

/**
 * City chooser of the store list: the located city ("storeCity" extra), the cities chosen before
 * and all cities by initial letter. The pick is posted as Event.city and the screen closes.
 */
public class ChooseCityActivity extends BaseActivity {
    @BindView(R.id.tvLocationCity)
    TextView tvLocationCity;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Null when the extra is missing; then the label shows the failure text and taps on it do
     * nothing.
     */
    StoreCity storeCity;
    CityAdapter historyAdapter;
    BaseQuickAdapter<CityList, BaseViewHolder> cityListAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected void initView() {
        showHeader("选择城市", true);
        // getSerializableExtra returns null when the extra is absent, a case the next line and
        // chooseLocationCity both handle.
        storeCity = (StoreCity) getIntent().getSerializableExtra(ConstantUtil.Key.storeCity);
        tvLocationCity.setText(storeCity != null ? storeCity.name : "定位失败");
        // Starts with no data; the history request fills it later through setNewData.
        historyAdapter = new CityAdapter(null);
        rvHistory.setLayoutManager(new GridLayoutManager(baseActivity, 3));
        rvHistory.setAdapter(historyAdapter);
        // Each row is one initial letter; its cities go into a nested grid of three columns.
        cityListAdapter = new BaseQuickAdapter<CityList, BaseViewHolder>(R.layout.item_city_group) {
            @Override
            protected void convert(BaseViewHolder helper, CityList item) {
                helper.setText(R.id.tvLetter, item.letter);
                RecyclerView recyclerView = helper.getView(R.id.mRecyclerView);
                recyclerView.setLayoutManager(new GridLayoutManager(baseActivity, 3));
                // A new CityAdapter on every bind, so a recycled row gets the current letter's
                // list and its taps pick from that list.
                recyclerView.setAdapter(new CityAdapter(item.list));
            }
        };
        RecyclerViewUtils.configRecycleView(baseActivity, mRecyclerView, cityListAdapter);
    }

    @Override
    protected void initData() {
        // The two requests run independently, so either list may fill first.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreHistoryCity(), new BaseRequestListener<List<StoreCity>>() {
            @Override
            protected void onS(List<StoreCity> result) {
                super.onS(result);
                historyAdapter.setNewData(result);
            }
        });
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreCityList(), new BaseRequestListener<List<CityList>>(baseActivity) {
            @Override
            protected void onS(List<CityList> result) {
                super.onS(result);
                cityListAdapter.setNewData(result);
            }
        });
    }

    @OnClick(R.id.tvLocationCity)
    protected void chooseLocationCity() {
        // With no located city the tap is ignored rather than posting a null city.
        if (storeCity != null) {
            choose(storeCity);
        }
    }

    /**
     * Single exit for every pick: posts the city on the event bus, then closes this screen.
     */
    private void choose(StoreCity city) {
        EventBusUtils.Post(new EventMessage(Event.city, city));
        finish();
    }

    /**
     * An inner class, so each instance can call the enclosing activity's choose.
     */
    class CityAdapter extends BaseQuickAdapter<StoreCity, BaseViewHolder> {

        CityAdapter(List<StoreCity> data) {
            super(R.layout.item_city, data);
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // getItem reads this adapter's own list, so the history grid and each letter
                    // grid pick from their own cities.
                    choose(getItem(position));
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreCity item) {
            helper.setText(R.id.tvName, item.name);
        }
    }
}
