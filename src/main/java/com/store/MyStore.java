/*
 * Shows the user's own store screen in one of three states chosen from the store application
 * status: an open-shop prompt, the application's review progress, or the live store panel.
 * initData hides every section, then requests the status and reveals the matching one. For
 * progress it loads the latest audit entry, and for a live store it loads the store details and a
 * config flag. initData runs on every resume, so the state is reloaded whenever the screen returns
 * to the foreground. Taps use the last loaded status to open the store screens.
 */
package com.store;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.StoreApplyStatus;
import com.business.sjds.entity.base.ConfigInfo;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.GlideUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.http.PaginationEntity;
import com.galrirex.sjds.entity.Store;

/**
 * 我的门店
 */

public class MyStore extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.llOpenShop)
    LinearLayout llOpenShop;
    @BindView(R.id.llApplicationProgress)
    LinearLayout llApplicationProgress;
    @BindView(R.id.llShop)
    LinearLayout llShop;
    @BindView(R.id.tvApplicationStoreName)
    TextView tvApplicationStoreName;
    @BindView(R.id.tvApplicationContent)
    TextView tvApplicationContent;
    @BindView(R.id.ivLogoImage)
    SimpleDraweeView ivLogoImage;
    @BindView(R.id.ivBackgroundImage)
    ImageView ivBackgroundImage;
    @BindView(R.id.tvStatusDesc)
    TextView tvStatusDesc;
    @BindView(R.id.tvStoreName)
    TextView tvStoreName;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.butStoreInfo)
    LinearLayout butStoreInfo;
    /**
     * Null until the status request succeeds; the two store entry buttons do nothing while it is
     * null.
     */
    StoreApplyStatus applyStatus;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_store_my_store;
    }

    @Override
    protected void initView() {
        showHeader("我的门店", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected void initData() {
        // Hiding all sections first means only the branch chosen by the new response is visible,
        // even if the status changed since the last resume.
        llOpenShop.setVisibility(View.GONE);
        llApplicationProgress.setVisibility(View.GONE);
        llShop.setVisibility(View.GONE);
        tvEdit.setVisibility(View.GONE);
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreApplyStatus(), new BaseRequestListener<StoreApplyStatus>(baseActivity) {
            @Override
            protected void onS(StoreApplyStatus t) {
                super.onS(t);
                applyStatus = t;
                // Status 0 with no store id shows the open-shop prompt, and status 0 or 2 with a
                // store id shows progress. For example, status 2 with a store id shows progress,
                // the edit link and the audit text, while status 1 shows the live panel instead.
                llOpenShop.setVisibility(t.getStatus() == 0 && TextUtils.isEmpty(t.getStoreId()) ? View.VISIBLE : View.GONE);
                llApplicationProgress.setVisibility((t.getStatus() == 0 || t.getStatus() == 2) && !TextUtils.isEmpty(t.getStoreId()) ? View.VISIBLE : View.GONE);
                // The visibility just set doubles as the condition for loading the audit details.
                if (llApplicationProgress.getVisibility() == View.VISIBLE) {
                    tvApplicationStoreName.setText(t.getStoreName());
                    tvEdit.setVisibility(t.getStatus() == 2 ? View.VISIBLE : View.GONE);
                    getStoreAudit(t);
                }
                if (t.getStatus() == 1) {
                    llShop.setVisibility(View.VISIBLE);
                    getStoreAgentJoinDetail(t);
                }
            }
        });
    }

    public void getStoreAudit(StoreApplyStatus applyStatus) {
        // Requests the page after the inherited page counter with 15 entries; only the first entry
        // is shown.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreAuditList(applyStatus.getStoreId(), page + 1, 15),
                new BaseRequestListener<PaginationEntity<StoreApplyStatus, Object>>(baseActivity) {
                    @Override
                    protected void onS(PaginationEntity<StoreApplyStatus, Object> t) {
                        super.onS(t);
                        // An empty or missing list leaves the progress text as it was.
                        if (t.list == null || t.list.size() == 0)
                            return;
                        StoreApplyStatus item = t.list.get(0);
                        // Status 2 shows the edit link plus date, status text and apply reason;
                        // status 0 shows date and status only; any other status changes nothing.
                        if (item.getStatus() == 2) {
                            tvEdit.setVisibility(View.VISIBLE);
                            tvApplicationContent.setText(String.format("修改时间：%s\n状态：%s",
                                    DateUtils.millis2String(item.getApplyDate()), item.getStatusStr()));
                            tvApplicationContent.append("\n驳回原因：" + item.getApplyReason());
                        } else if (item.getStatus() == 0) {
                            tvApplicationContent.setText(String.format("修改时间：%s\n状态：%s",
                                    DateUtils.millis2String(item.getApplyDate()), item.getStatusStr()));
                        }
                    }
                });
    }

    public void getStoreAgentJoinDetail(StoreApplyStatus applyStatus) {
        // Sends two independent requests: the store details fill the logo, name and background,
        // and a config value controls the store info button. Neither request waits for the other.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreStoreDetail(applyStatus.getStoreId()), new BaseRequestListener<Store>(baseActivity) {

            @Override
            protected void onS(Store t) {
                FrescoUtil.setImage(ivLogoImage, t.surfacePlot);
                // This panel is reached only when the status is 1, so the status line is hidden.
                tvStatusDesc.setVisibility(View.GONE);
                tvStoreName.setText(t.storeName);
                GlideUtil.setImage(baseActivity, t.backgroundImage, ivBackgroundImage);
            }
        });
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig(" store_sku_control_flag"), new BaseRequestListener<ConfigInfo>() {
            @Override
            protected void onS(ConfigInfo t) {
                super.onS(t);
                //配置为1时显示,否则隐藏
                butStoreInfo.setVisibility(Integer.parseInt(t.config) == 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    @OnClick({R.id.butOpenShop, R.id.tvEdit, R.id.butToStoreInfo, R.id.butStoreOrderManagement
            , R.id.butStoreCommodityManagement, R.id.butStoreInfo})
    public void onClick(View v) {
        // The open-shop button and the edit link lead to the same edit screen.
        if (R.id.butOpenShop == v.getId()) {
            JumpUtil.setMyStoreInfoEdit(baseActivity);
        } else if (v.getId() == R.id.tvEdit) {
            JumpUtil.setMyStoreInfoEdit(baseActivity);
        } else if (v.getId() == R.id.butStoreCommodityManagement) { //门店商品管理
            JumpUtil.setStoreCommodityManagement(baseActivity, 0, 999);
        } else if (v.getId() == R.id.butToStoreInfo) {//进入门店
            // Ignored until the status response has set applyStatus, since the store id comes from
            // it.
            if (applyStatus == null)
                return;
            JumpUtil.setMyShop(baseActivity, applyStatus.getStoreId());
        } else if (v.getId() == R.id.butStoreInfo) {
            if (applyStatus == null)
                return;
            // 1 shows the owner's order figures and links on the details screen.
            JumpUtil.setStoreDetails(baseActivity, 1, applyStatus.getStoreId());
        } else if (v.getId() == R.id.butStoreOrderManagement) {
            JumpUtil.setStoreOrder(baseActivity, 0);
        }
    }
}
