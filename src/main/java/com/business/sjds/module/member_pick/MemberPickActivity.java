/*
 * Shows the self-pickup point and lets the user switch it on or off. initData fetches the pickup
 * config, fills the text views and switch, and keeps the address id. The edit button opens the
 * edit screen. The switch button asks for confirmation, then sends the address id with the
 * opposite of the current state. The switch itself is updated only after the server accepts the
 * change.
 */
package com.business.sjds.module.member_pick;

import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.MemberPickConfig;
import com.business.sjds.entity.PickUpAddress;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.dialog.base.WJDialog;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.APIManager;
import com.galrirex.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class MemberPickActivity extends BaseActivity {

    @BindView(R.id.tvContact)
    TextView tvContact;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvProvince)
    TextView tvProvince;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.switchOpen)
    Switch switchOpen;

    /**
     * Taken from the fetched config. It stays null when the config has no address id, and the
     * toggle request is then built with a null addressId.
     */
    private String addressId;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_member_pick;
    }

    @Override
    protected void initView() {
        showHeader("自提点设置", true);
        setBoDisplayRefresh(true);
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getMemberPickConfig(), new BaseRequestListener<MemberPickConfig>(baseActivity) {
            @Override
            protected void onS(MemberPickConfig data) {
                super.onS(data);
                // The form is filled only when the server returned an address id. Otherwise the
                // views keep their layout defaults.
                if (!TextUtils.isEmpty(data.selfPickUpAddress.addressId)) {
                    PickUpAddress address = data.selfPickUpAddress;
                    addressId = address.addressId;
                    // A status of 1 means enabled. Any other value shows the switch off.
                    switchOpen.setChecked(address.status == 1);
                    tvContact.setText(address.contact);
                    tvPhone.setText(address.phone);
                    tvDetail.setText(address.detail);
                    // Builds one region line. The province replaces the text, then the city and
                    // district are appended with no separator, each only if its id is present.
                    if (!TextUtils.isEmpty(address.provinceId)) {
                        tvProvince.setText(address.provinceName);
                    }
                    if (!TextUtils.isEmpty(address.cityId)) {
                        tvProvince.append(address.cityName);
                    }
                    if (!TextUtils.isEmpty(address.districtId)) {
                        tvProvince.append(address.districtName);
                    }
                }
            }
        });
    }

    @OnClick(R.id.butEdit)
    public void setButEdit() {
        JumpUtil.setMemberPickEdit(baseActivity);
    }

    @OnClick(R.id.butSwitch)
    public void setSwitchOpen() {
        // The requested state is the inverse of what the switch shows. For example, a checked
        // switch gives 0 (disable). The click comes from butSwitch, so the switch does not flip on
        // its own.
        final int checked = (!switchOpen.isChecked() ? 1 : 0);
        LogUtil.longlog("setSwitchOpen:" + switchOpen.isChecked() + "/" + checked);
        final WJDialog wjDialog = new WJDialog(baseActivity);
        wjDialog.show();
        wjDialog.setTitle("提示");
        // The prompt text matches the requested state: enabling or disabling self-pickup for
        // lower-level orders.
        wjDialog.setContentText(checked == 1 ? "开启后，下级下单时可选择自提商品" : "关闭后，下级下单时不可选择自提商品");
        wjDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wjDialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("addressId", addressId);
                map.put("status", checked);
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setMemberPickUpdateAddressStatus(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(baseActivity) {
                    @Override
                    protected void onS(Object data) {
                        super.onS(data);
                        // Applied only in the success callback, so a failed request leaves the
                        // switch showing the previous state.
                        switchOpen.setChecked(checked == 1);
                    }
                });
            }
        });
    }

}
