/*
 * Form for creating or updating the self-pickup address. initData prefills the fields and rebuilds
 * the province, city and area objects from the stored ids, so an unchanged address can be
 * resubmitted. Tapping the region opens the AddressUtils picker, which replaces those objects.
 * setSubmit validates the input, builds the request map, and asks for confirmation first when an
 * address already exists. setData then saves, opens the pickup screen only after a first-time
 * creation, and closes this screen.
 */
package com.business.sjds.module.member_pick;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.MemberPickConfig;
import com.business.sjds.entity.PickUpAddress;
import com.business.sjds.entity.user.AddressChildren;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.galrirex.sjds.uitl.address.AddressUtils;
import com.business.sjds.uitl.dialog.base.WJDialog;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberPickEditActivity extends BaseActivity {

    @BindView(R.id.etContact)
    EditText etContact;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvProvince)
    TextView tvProvince;
    @BindView(R.id.etDetail)
    EditText etDetail;

    /**
     * The current region selection. Each stays null until it is prefilled or picked. Province and
     * city are required, area is optional.
     */
    AddressChildren province;
    AddressChildren city;
    AddressChildren area;
    /**
     * A non-empty value means an existing address is being edited. It decides both the
     * confirmation dialog and the screen shown after saving.
     */
    String addressId;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_member_pick_edit;
    }

    @Override
    protected void initView() {
        showHeader("自提点设置", true);
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getMemberPickConfig(), new BaseRequestListener<MemberPickConfig>(baseActivity) {
            @Override
            protected void onS(MemberPickConfig data) {
                super.onS(data);
                if (!TextUtils.isEmpty(data.selfPickUpAddress.addressId)) {
                    PickUpAddress address = data.selfPickUpAddress;
                    addressId = address.addressId;
                    etContact.setText(address.contact);
                    etPhone.setText(address.phone);
                    etDetail.setText(address.detail);
                    if (!TextUtils.isEmpty(address.provinceId)) {
                        // Rebuilt from the stored id and name, so submitting without reopening the
                        // picker still sends the saved ids.
                        province = new AddressChildren();
                        province.id = address.provinceId;
                        province.name = address.provinceName;
                        tvProvince.setText(address.provinceName);
                    }
                    if (!TextUtils.isEmpty(address.cityId)) {
                        city = new AddressChildren();
                        city.id = address.cityId;
                        city.name = address.cityName;
                        tvProvince.append(address.cityName);
                    }
                    if (!TextUtils.isEmpty(address.districtId)) {
                        area = new AddressChildren();
                        area.id = address.districtId;
                        area.name = address.districtName;
                        tvProvince.append(address.districtName);
                    }
                }
            }
        });
    }

    @OnClick(R.id.tvProvince)
    public void setProvince() {
        // The picker result overwrites all three region fields with exactly what the picker
        // passes, and shows its combined address text.
        AddressUtils.ShowGN(baseActivity, new AddressUtils.AddressGNListener() {
            @Override
            public void setOptionsSelect(AddressChildren province, AddressChildren city, AddressChildren area, List<AddressChildren> area_list_data, String AddrStr) {
                MemberPickEditActivity.this.province = province;
                MemberPickEditActivity.this.city = city;
                MemberPickEditActivity.this.area = area;
                tvProvince.setText(AddrStr);
            }
        });
    }

    @OnClick(R.id.butSubmit)
    public void setSubmit() {
        String etContactStr = etContact.getText().toString().trim();
        String etPhoneStr = etPhone.getText().toString().trim();
        String etDetailStr = etDetail.getText().toString().trim();
        // Checks run in order and only the first failure is reported. Empty contact and phone
        // fields, for example, show only the contact error.
        if (TextUtils.isEmpty(etContactStr)) {
            ToastUtil.error("联系人名称不能为空");
        } else if (TextUtils.isEmpty(etPhoneStr)) {
            ToastUtil.error("电话不能为空");
        } else if (province == null || city == null) {
            ToastUtil.error("地址不能为空");
        } else if (TextUtils.isEmpty(etDetailStr)) {
            ToastUtil.error("详细地址不能为空");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("contact", etContactStr);
            map.put("phone", etPhoneStr);
            // Province and city are already non-null here. Only a missing area falls back to an
            // empty districtId.
            map.put("provinceId", province == null ? "" : province.id);
            map.put("cityId", city == null ? "" : city.id);
            map.put("districtId", area == null ? "" : area.id);
            map.put("detail", etDetailStr);
            // Editing an existing address needs confirmation, because the new location applies
            // only to new orders. A new address is saved straight away.
            if (!TextUtils.isEmpty(addressId)) {
                final WJDialog wjDialog = new WJDialog(baseActivity);
                wjDialog.show();
                wjDialog.setTitle("提示");
                wjDialog.setContentText("新的位置只会对新产生订单生效");
                wjDialog.setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wjDialog.dismiss();
                        setData(map);
                    }
                });
            } else {
                setData(map);
            }
        }
    }

    private void setData(Map<String, Object> map) {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setMemberPickSaveAddress(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(baseActivity) {
            @Override
            protected void onS(Object o) {
                super.onS(o);
                // An empty addressId means this save created the address, so the display screen is
                // opened before this one closes.
                if (TextUtils.isEmpty(addressId)) {
                    JumpUtil.setMemberPick(baseActivity);
                }
                MemberPickEditActivity.this.finish();
            }
        });
    }

}
