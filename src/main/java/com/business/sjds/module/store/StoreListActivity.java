/*
 * Shows a paginated, searchable list of stores filtered by city and district, and can take the
 * city from the device's location. The search box, pull-to-refresh, load-more and item taps all
 * lead into initData. initData requests page (page + 1) and filters by the search text, storeCity
 * and district. A config request decides whether distances are shown. If they are, the screen asks
 * for location permission, geocodes the last known position off the main thread and turns the
 * locality into a StoreCity through getStoreCity. City choices made elsewhere arrive through
 * onEventMessage, which replaces storeCity, clears the district and reloads from the first page.
 */
package com.business.sjds.module.store;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.ConfigInfo;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.store.adapter.StoreItemAdapter;
import com.business.sjds.uitl.dialog.address.DistrictDialog;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.permission.PermissionUtils;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.sjds.entity.Store;
import com.galrirex.sjds.entity.StoreCity;
import com.galrirex.util.LogUtil;
import com.galrirex.util.ToastUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.notify.PermissionRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    StoreItemAdapter mAdapter;
    @BindView(R.id.etBusinessInquiry)
    EditText etBusinessInquiry;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvArea)
    TextView tvArea;
    /**
     * Stored only by setLocation, which fetches it from the system service each time it runs.
     */
    LocationManager loacationManager;

    /**
     * Name of the enabled provider chosen in setLocation; network is preferred over GPS.
     */
    String provider;
    /**
     * Cached district picker for the current storeCity. It is built on the first area tap and set
     * back to null when a new city arrives, so the district list is fetched again for that city.
     */
    DistrictDialog districtDialog;

    /**
     * City used as the store list filter. Null means no city filter, so an empty id is sent, and
     * it also blocks the area picker.
     */
    StoreCity storeCity = null;
    /**
     * Last city resolved by name in getStoreCity, and the one the city chooser receives. Unlike
     * storeCity, it is not replaced when a city event arrives.
     */
    StoreCity storeCity2 = null;
    /**
     * Selected district filter. Null means all districts, and an empty id is sent.
     */
    StoreCity district;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_store_list;
    }

    @Override
    protected void initView() {
        setStartBus();
        showHeader("门店列表", true);
        etBusinessInquiry.setHint("搜索门店");
        etBusinessInquiry.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean consumed = false;
                // Only Enter is handled; other keys return false, so the EditText still processes
                // them.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // The key-up half of Enter is consumed without action, so one press triggers
                    // only one search, on key-down.
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    consumed = true;
                    // Resetting page to 0 makes initData request page 1, so the new search starts
                    // from the top.
                    page = 0;
                    initData();
                }
                return consumed;
            }
        });

        tvArea.setText("全部地区");
        tvCity.setText("全国");
        mAdapter = new StoreItemAdapter();
        RecyclerViewUtils.configRecycleView(this.baseActivity, mRecyclerView, mAdapter);
        // Load-more leaves page unchanged, so initData asks for the page after the last one
        // loaded.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to Store, and its storeId is what the detail screen receives.
                Store store = (Store) mAdapter.getItem(position);
                JumpUtil.setStoreDetails(baseActivity, 0, store.storeId);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from the first page with the current search text and
                // filters.
                page = 0;
                initData();
            }
        });
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig(" store_default_show_flag"), new BaseRequestListener<ConfigInfo>() {
            @Override
            protected void onS(ConfigInfo result) {
                super.onS(result);
                // Only a config value other than "1" shows distances and asks for location
                // permission; "1" hides distances and skips location entirely.
                if (result.config.equals("1")) {
                    mAdapter.setShowDistance(false);
                } else {
                    mAdapter.setShowDistance(true);
                    PermissionUtils.getBase(baseActivity, PermissionUtils.mPermissionsLOCATION, new PermissionRequest() {
                        @Override
                        public PermissionRequest rationale(Rationale<Void> rationale) {
                            return null;
                        }

                        @Override
                        public void start() {

                        }

                        @Override
                        public PermissionRequest onGranted(Action<Void> grant) {
                            // With permission granted, the city is derived from the device's last
                            // known location.
                            setLocation();
                            return null;
                        }

                        @Override
                        public PermissionRequest onDenied(Action<Void> denied) {
                            // Without permission the user picks a city by hand, starting from
                            // storeCity2.
                            JumpUtil.setChooseCity(baseActivity, storeCity2);
                            return null;
                        }
                    });

                }
            }
        });

        getStoreCity(2);

    }

    private void setLocation() {

        loacationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        // getProviders(true) lists only enabled providers. Network is checked before GPS, and with
        // neither enabled the user is sent to pick a city instead.
        List<String> providers = loacationManager.getProviders(true);
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else {
            LogUtil.longlog("No location provider to use");
            JumpUtil.setChooseCity(baseActivity, storeCity2);
            return;
        }
        LogUtil.longlog(" location " + provider);
        // Only a cached fix is read and no updates are requested, so a null result sends the user
        // to the city chooser.
        Location location = loacationManager.getLastKnownLocation(provider);
        if (location != null) {
            // Geocoding can block on network I/O, so it runs on a worker thread and only the view
            // changes are posted back through runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Address address = getAddress(baseActivity, location.getLatitude(), location.getLongitude());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // If no address is found, tvCity keeps its text; when that is still
                            // "全国", getStoreCity(1) returns without a request.
                            if (address != null) tvCity.setText(address.getLocality());
                            getStoreCity(1);
                        }
                    });
                }
            }).start();

        } else {
            JumpUtil.setChooseCity(baseActivity, storeCity2);
        }
    }


    @Override
    protected void initData() {

        // Page size is "15". The trimmed search text, storeCity.id and district.id are sent as
        // filters, each as an empty string when absent. For example, after a reset page is 0, so
        // page 1 is fetched.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreList(page + 1, "15", etBusinessInquiry.getText().toString().trim(),
                storeCity != null ? storeCity.id : "",
                district == null ? "" : district.id), new BaseRequestListener<PaginationEntity<Store, Object>>(mSwipeRefreshLayout) {
            @Override
            protected void onS(PaginationEntity<Store, Object> result) {
                super.onS(result);
                // setLoadMore gets the current page, the adapter and the response. Its return
                // value becomes the new page, which the next load-more request builds on.
                page = RecyclerViewUtils.setLoadMore(page, mAdapter, result);

            }
        });
    }


    @Override
    @OnClick({R.id.llCity, R.id.llArea})
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.llArea:
                // Districts are fetched per city, so without a city only a toast is shown.
                if (storeCity == null) {
                    ToastUtil.error("请先选择城市");
                    return;
                }
                // The cached dialog is reused while the city is unchanged.
                if (districtDialog != null) {
                    districtDialog.show();
                } else {
                    APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreDistrictList(storeCity.id), new BaseRequestListener<List<StoreCity>>(baseActivity) {
                        @Override
                        protected void onS(List<StoreCity> result) {
                            super.onS(result);
                            // A synthetic first entry with no id stands for all districts, so
                            // position 0 in the dialog means no district filter.
                            StoreCity city = new StoreCity();
                            city.name = "全部地区";
                            result.add(0, city);
                            districtDialog = new DistrictDialog(baseActivity, result, 0, new DistrictDialog.onItemClick() {
                                @Override
                                public void onItemClick(int position, StoreCity item) {
                                    // The label is taken from the tapped item before district is
                                    // cleared for position 0. Choosing the first entry therefore
                                    // shows "全部地区" and sends an empty district id.
                                    district = item;
                                    tvArea.setText(item.name);
                                    if (position == 0) {
                                        district = null;
                                    }
                                    page = 0;
                                    initData();
                                }
                            });
                            districtDialog.show();
                        }
                    });
                }
                break;
            case R.id.llCity:
                // The chooser opens with storeCity2, the last city resolved by name.
                JumpUtil.setChooseCity(baseActivity, storeCity2);
                break;

        }

    }

    private void getStoreCity(int type) {
        // A "全国" label means no specific city, so no lookup is made and storeCity stays as it is.
        if (tvCity.getText().toString().trim().equals("全国")) {
            return;
        }
        // The city is looked up by the label text. On success, storeCity and storeCity2 both take
        // the result, the label shows the returned name and the list reloads from page 1.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreCity(tvCity.getText().toString().trim()), new BaseRequestListener<StoreCity>(baseActivity) {
            @Override
            protected void onS(StoreCity result) {
                super.onS(result);
                storeCity2 = result;
                storeCity = result;
                tvCity.setText(result.name);
                page = 0;
                initData();
                // Only type 1, the location path, records the city in history.
                if (type == 1) {
                    setStoreAddHistoryCity();
                }

            }
        });
    }

    /**
     * Posts a JSON body holding storeCity.id and ignores the response; storeCity must be non-null
     * when this runs.
     */
    private void setStoreAddHistoryCity() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", storeCity.id);

        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreAddHistoryCity(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>() {
            @Override
            protected void onS(Object result) {
                super.onS(result);
            }
        });
    }

    /**
     * 根据经纬度获取地理位置
     *
     * @param context   上下文
     * @param latitude  纬度
     * @param longitude 经度
     */
    public static Address getAddress(Context context, double latitude, double longitude) {
        Address result = null;
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // Asks for at most one result. An empty list or an IOException leaves result null, and
            // the caller only sets the label when it is non-null.
            List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1); // 解析经纬度
            if (addressList.size() > 0) {
                result = addressList.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.longlog("根据经纬度获取地理位置  错误");

        }
        return result;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMessage(EventMessage event) {
        switch (event.getEvent()) {
            case city:

                // Dropping the cached dialog forces the next area tap to fetch districts for the
                // new city.
                districtDialog = null;
                // The event data is cast to StoreCity; storeCity2 is left unchanged.
                storeCity = (StoreCity) event.getData();
                tvCity.setText(storeCity.name);
                // The old district belonged to the previous city, so the filter goes back to all
                // districts. The list then reloads from page 1 and the new city is recorded in
                // history.
                district = null;
                tvArea.setText("全部地区");
                page = 0;
                initData();
                setStoreAddHistoryCity();
                break;
        }
    }
}
