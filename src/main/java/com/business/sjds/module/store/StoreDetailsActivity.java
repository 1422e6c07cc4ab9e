/*
 * Shows one store's profile: avatar, name, address, service phone, opening hours, description,
 * store photos, business license, background image and legal-representative details, all filled
 * from a single store detail request. When the launching intent carries accountType 1, an
 * order-summary panel is also shown and filled from a separate statistics request. initView must
 * run before initData, because it reads the intent extras and creates the three image adapters
 * that the detail response writes into. Clicks on the summary rows, the phone, the address and the
 * product button go through onClick, which tells them apart by view id.
 */
package com.business.sjds.module.store;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.base.adapter.LoadBaseAdapter;
import com.business.sjds.uitl.address.NavigationDialog;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.GlideUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralrano.view.PicAndVideoView;
import com.galrirex.http.APIManager;
import com.galrirex.sjds.entity.Store;
import com.galrirex.sjds.entity.StoreStatisticsOrder;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.tvStoreAvatar)
    SimpleDraweeView tvStoreAvatar;
    @BindView(R2.id.tvStoreName)
    TextView tvStoreName;
    @BindView(R2.id.tvStoreAddress)
    TextView tvStoreAddress;
    @BindView(R2.id.tvServiceTel)
    TextView tvServiceTel;
    @BindView(R2.id.tvBusinessDate)
    TextView tvBusinessDate;
    @BindView(R2.id.tvStoreDescribe)
    TextView tvStoreDescribe;
    @BindView(R2.id.rvBusinessLicense)
    RecyclerView rvBusinessLicense;
    @BindView(R2.id.rvBg)
    RecyclerView rvBg;

    @BindView(R2.id.llCart)
    LinearLayout llCart;
    @BindView(R2.id.tvCard)
    TextView tvCard;
    @BindView(R2.id.llIdentityImage)
    LinearLayout llIdentityImage;
    @BindView(R2.id.identityImageFront)
    ImageView identityImageFront;
    @BindView(R2.id.identityImageReverse)
    ImageView identityImageReverse;
    @BindView(R2.id.butLook)
    TextView butLook;

    @BindView(R2.id.rvStoresFigure)
    RecyclerView rvStoresFigure;

    @BindView(R2.id.llStoreOrder)
    LinearLayout llStoreOrder;
    @BindView(R2.id.tvWaitShip)
    TextView tvWaitShip;
    @BindView(R2.id.tvHasReceive)
    TextView tvHasReceive;
    @BindView(R2.id.tvRefund)
    TextView tvRefund;

    @BindView(R2.id.rvLogo)
    PicAndVideoView rvLogo;

    LoadBaseAdapter storesFigureAdapter;

    private Store store;
    private LoadBaseAdapter businessLicenseAdapter;

    private LoadBaseAdapter rvBgAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_store_detail;
    }

    /**
     * Copied from the "accountType" extra, defaulting to 0; only the value 1 enables the order
     * panel and its request.
     */
    int activityType = 0;

    /**
     * Replaced by getStringExtra, which yields null when the extra is absent, and later by the
     * storeId in the detail response, which the product search button uses.
     */
    String storeId = "";

    @Override
    protected void initView() {
        showHeader("门店信息", true);
        rvLogo.setSupportFragmentManager(getSupportFragmentManager(), baseActivity);
        activityType = getIntent().getIntExtra("accountType", 0);
        storeId = getIntent().getStringExtra("storeId");
        // The panel's visibility here and the statistics request in initData both depend on the
        // same activityType test.
        llStoreOrder.setVisibility(activityType == 1 ? View.VISIBLE : View.GONE);

        // The three image grids share one setup and differ only in display quantity, which matches
        // the span count passed to configRecycleViewLoadBaseAdapter (3, 3 and 2).
        storesFigureAdapter = new LoadBaseAdapter(this, getSupportFragmentManager());
        storesFigureAdapter.setType(1);
        storesFigureAdapter.setDisplayQuantity(3);
        storesFigureAdapter.setMaxSelectable(9);
        storesFigureAdapter.setDeviationValue(30);
        storesFigureAdapter.setLook(false);
        storesFigureAdapter.setSeeBo(true);
        RecyclerViewUtils.configRecycleViewLoadBaseAdapter(baseActivity, 3, rvStoresFigure, storesFigureAdapter);

        businessLicenseAdapter = new LoadBaseAdapter(this, getSupportFragmentManager());
        businessLicenseAdapter.setType(1);
        businessLicenseAdapter.setDisplayQuantity(3);
        businessLicenseAdapter.setMaxSelectable(9);
        businessLicenseAdapter.setDeviationValue(30);
        businessLicenseAdapter.setLook(false);
        businessLicenseAdapter.setSeeBo(true);
        RecyclerViewUtils.configRecycleViewLoadBaseAdapter(baseActivity, 3, rvBusinessLicense, businessLicenseAdapter);

        rvBgAdapter = new LoadBaseAdapter(this, getSupportFragmentManager());
        rvBgAdapter.setType(1);
        rvBgAdapter.setDisplayQuantity(2);
        rvBgAdapter.setMaxSelectable(9);
        rvBgAdapter.setDeviationValue(30);
        rvBgAdapter.setLook(false);
        rvBgAdapter.setSeeBo(true);
        RecyclerViewUtils.configRecycleViewLoadBaseAdapter(baseActivity, 2, rvBg, rvBgAdapter);
    }

    @Override
    protected void initData() {
        // Statistics are fetched only for accountType 1, so the counters stay unset while their
        // panel is hidden.
        if (activityType == 1) {
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance()
                    .getStoreStatisticsOrder(), new BaseRequestListener<StoreStatisticsOrder>() {
                @Override
                protected void onS(StoreStatisticsOrder result) {
                    super.onS(result);
                    tvWaitShip.setText(String.valueOf(result.waitShip));
                    tvHasReceive.setText(String.valueOf(result.hasReceive));
                    tvRefund.setText(String.valueOf(result.refund));
                }
            });
        }

        // The detail request runs for every accountType, using the storeId taken from the intent.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance()
                .getStoreStoreDetail(storeId), new BaseRequestListener<Store>(baseActivity) {
            @Override
            protected void onS(Store result) {
                // Kept so the address click can read its coordinates; it stays null until this
                // response arrives.
                store = result;
                storeId = result.storeId;
                FrescoUtil.setImage(tvStoreAvatar, result.surfacePlot);
                tvStoreName.setText(result.storeName);
                tvStoreAddress.setText(result.detail);
                tvServiceTel.setText(result.serviceTel);
                // Opening hours are shown as "start-end", e.g. a startTime of 09:00 and an endTime
                // of 21:00 give "09:00-21:00".
                tvBusinessDate.setText(String.format("%s-%s", result.startTime, result.endTime));
                tvStoreDescribe.setText(result.storeDescribe);
                storesFigureAdapter.setTicketUrl(result.storesFigures);

                // The license and the background are single URLs, each wrapped in a one-element
                // list because setTicketUrl takes a list.
                List<String> license = new ArrayList<>();
                license.add(result.businessLicense);
                businessLicenseAdapter.setTicketUrl(license);

                List<String> bg = new ArrayList<>();
                bg.add(result.backgroundImage);
                rvBgAdapter.setTicketUrl(bg);
                rvLogo.setData(result.surfacePlot, "");

                // Both legal-representative sections are hidden when legalIdcard is empty, though
                // tvCard's text and the two ID images are still set.
                llCart.setVisibility(TextUtils.isEmpty(result.legalIdcard) ? View.GONE : View.VISIBLE);
                tvCard.setText(String.format("法人姓名：%s\n身份证号码：%s\n", result.legalName, result.legalIdcard));
                llIdentityImage.setVisibility(TextUtils.isEmpty(result.legalIdcard) ? View.GONE : View.VISIBLE);
                GlideUtil.setImage(baseActivity, result.legalIdCardFront, identityImageFront);
                GlideUtil.setImage(baseActivity, result.legalIdCardBack, identityImageReverse);
            }
        });
    }

    /**
     * The annotation lists R2 ids for ButterKnife, while the body compares the clicked view
     * against R ids at run time with an if/else chain.
     */
    @OnClick({R2.id.llShip, R2.id.llCompletion, R2.id.llAftermarket, R2.id.tvCallPhone, R2.id.butLook, R2.id.tvStoreAddress})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llShip) {
            JumpUtil.setStoreOrder(baseActivity, 1);
        } else if (id == R.id.llCompletion) {
            JumpUtil.setStoreOrder(baseActivity, 2);
        } else if (id == R.id.llAftermarket) {
            JumpUtil.setStoreAftermarket(baseActivity);
        } else if (id == R.id.tvCallPhone) {
            // Dials whatever the service phone label currently shows, trimmed.
            JumpUtil.setCallPhone(baseActivity, tvServiceTel.getText().toString().trim());
        } else if (id == R.id.butLook) {
            // Uses storeId, which after a detail response is the store's own id.
            JumpUtil.setSearch(baseActivity ,"",  "门店商品"  ,  3  ,  storeId);
        } else if (id == R.id.tvStoreAddress) {
            // Before the detail response arrives there are no coordinates, so the tap is ignored.
            if (store == null) {
                return;
            }
            // Without both latitude and longitude no navigation dialog is offered.
            if (TextUtils.isEmpty(store.lat) || TextUtils.isEmpty(store.lng)) {
                return;
            }
            new NavigationDialog(baseActivity, store.lat, store.lng, tvStoreAddress.getText().toString().trim()).show();
        }
    }
}
