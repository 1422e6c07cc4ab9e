/*
 * Shows a form for creating or editing a shipping address and submits it to the server. initView
 * reads activityType from the Intent and, for 1, fills the form and the region ids from the passed
 * Address. Tapping tvAddress opens a region picker whose callback updates provinceId, cityId and
 * districtId. Tapping butAdd validates the fields and sends either an edit or an add request, and
 * the screen closes when that request succeeds.
 */
package com.galrirex.sjds.module.address;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.user.Address;
import com.business.sjds.entity.user.AddressChildren;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.uitl.address.AddressUtils;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddAddressActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_add_address;
    }

    @BindView(R.id.etContact)
    TextView etContact;
    @BindView(R.id.etPhone)
    TextView etPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    /**
     * Region ids sent with the request. They are set either from the edited Address or from the
     * picker, and provinceId must be non-empty before submitting.
     */
    String provinceId;
    String cityId;
    String districtId;
    @BindView(R.id.etDetail)
    TextView etDetail;
    @BindView(R.id.isDefaultSwitch)
    Switch mIsDefaultSwitch;
    /**
     * 0 means add and 1 means edit. This value also picks the header title, and any other value
     * leaves the header unset.
     */
    int activityType = 0;
    /**
     * Non-null only in edit mode. When set, it later selects the edit endpoint and supplies the
     * addressId.
     */
    Address address = null;

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        activityType = getIntent().getIntExtra("activityType", 0);
        if (activityType == 1) {
            // Edit mode needs an "address" extra. If it is missing, address stays null and the
            // field reads below throw.
            address = (Address) getIntent().getSerializableExtra("address");
            provinceId = address.provinceId;
            cityId = address.cityId;
            districtId = address.districtId;
            tvAddress.setText(address.getAddress());
            etContact.setText(address.contact);
            etDetail.setText(address.detail);
            etPhone.setText(address.phone);
            // isDefault is stored as an int flag, and only the value 1 turns the switch on.
            mIsDefaultSwitch.setChecked(address.isDefault==1?true:false);
        }

        switch (activityType) {
            case 0:
                showHeader("添加收货地址", true);
                break;
            case 1:
                showHeader("编辑收货地址", true);
                break;
        }
    }

    @OnClick({R.id.tvAddress, R.id.butAdd})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAddress:
                // The picker hands back the three region levels plus the formatted text. province
                // is read without a null check, so the callback relies on it being set.
                AddressUtils.ShowGN(baseActivity, new AddressUtils.AddressGNListener() {
                    @Override
                    public void setOptionsSelect(AddressChildren province, AddressChildren AddressChildren, AddressChildren District, List<AddressChildren> items, String address) {
                        provinceId = province.id;
                        // City and district may come back null from the picker. In that case the
                        // earlier id is cleared, not kept.
                        if (AddressChildren != null) {
                            cityId = AddressChildren.id;
                        } else {
                            cityId = null;
                        }
                        if (District != null) {
                            districtId = District.id;
                        } else {
                            districtId = null;
                        }
                        tvAddress.setText(address);
                    }
                });


                break;
            case R.id.butAdd:
                String contact = etContact.getText().toString();
                String phone = etPhone.getText().toString();
                String addrssDeatil = etDetail.getText().toString();
                // The switch is sent as 1 or 0, matching the int isDefault flag read in initView.
                int isDefaultSwitch = mIsDefaultSwitch.isChecked() ? 1 : 0;
                // Checks run in the order contact, phone, detail, region. The first failure shows
                // a toast and returns, so at most one message appears per tap.
                if (TextUtils.isEmpty(contact)) {
                    ToastUtil.error("请输入收货人");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.error("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.error("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(addrssDeatil)) {
                    ToastUtil.error("请输入请输入详细地址");
                    return;
                }

                // Only the province is required. cityId and districtId may still be null and are
                // put into the request as null.
                if (TextUtils.isEmpty(provinceId)) {
                    ToastUtil.error("请选择地址");
                    return;
                }
                Map<String, Object> request = new HashMap<>();
                // Adding sends an empty addressId, while editing sends the stored one.
                request.put("addressId", address != null ? address.addressId : "");
                request.put("contact", contact);
                request.put("phone", phone);
                request.put("provinceId", provinceId);
                request.put("cityId", cityId);
                request.put("districtId", districtId);
                request.put("detail", addrssDeatil);
                request.put("isDefault", isDefaultSwitch);


                // The same JSON body goes to the edit endpoint when an Address was passed in, and
                // to the add endpoint otherwise.
                APIManager.startRequestOrLoading(address != null ?
                        ApiPublicServer.newInstance().setAddressUserEdit(APIManager.buildJsonBody(request)) :
                        ApiPublicServer.newInstance().setAddressUserAdd(APIManager.buildJsonBody(request)),
                        new BaseRequestListener<Object>(baseActivity, true, 1) {
                    @Override
                    protected void onS(Object data) {
                        super.onS(data);
                        // The form closes only in the success callback, after the base handling in
                        // super.onS has run.
                        finish();
                    }
                });

                break;
        }
    }
}
