/*
 * Fetches an entry application record from the server and switches the screen between an editable
 * application form, a review-status panel and a read-only approved-store panel according to its
 * status. initData fills all three panels from one AgentJoinDetail response and keeps that
 * response in agentJoinDetail. On submit, the record's status picks between the apply and edit
 * endpoints. The province, city and district fields are shared between the loaded record and the
 * address picker in onClick, and picAdapter collects licence images uploaded in onActivityResult.
 * Submission checks the form fields in a fixed order and finishes the activity once the request
 * succeeds.
 */
package com.business.sjds.module.shop_check;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.AgentJoinDetail;
import com.business.sjds.entity.user.AddressChildren;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.http2.UploadManager;
import com.galrirex.sjds.http2.entity.UploadResponse;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.base.adapter.LoadBaseAdapter;
import com.galrirex.sjds.uitl.address.AddressUtils;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.pic.Load;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.DateUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.uitl.ui.UiView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;
import com.zhihu.matisse.Matisse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城入驻申请
 */
public class ShopCheckInActivity extends BaseActivity implements View.OnClickListener {


    //法人资质
    @BindView(R.id.llDataIfo)
    LinearLayout llDataIfo;
    @BindView(R.id.etLegalPerson)
    EditText etLegalPerson;
    @BindView(R.id.etIdentityCard)
    EditText etIdentityCard;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etWeChat)
    EditText etWeChat;
    @BindView(R.id.tvProvince)
    TextView tvProvince;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.rvBusinessLicense)
    RecyclerView rvBusinessLicense;
    @BindView(R.id.tvBusinessLicenseTips)
    TextView tvBusinessLicenseTips;


    @BindView(R.id.llExamine)
    LinearLayout llExamine;
    @BindView(R.id.tvEdit)//状态编辑按钮
    TextView tvEdit;
    @BindView(R.id.tvData)
    TextView tvData;


    /**
     * Editable licence image grid inside the form; its getTicketUrl() supplies the businessLicense
     * list on submit, and onActivityResult merges newly uploaded images into its data.
     */
    LoadBaseAdapter picAdapter;


    @BindView(R.id.llData)
    LinearLayout llData;

    @BindView(R.id.tvStoreAvatar)
    SimpleDraweeView tvStoreAvatar;
    @BindView(R.id.tvStoreName)
    TextView tvStoreName;
    @BindView(R.id.tvStoreAddress)
    TextView tvStoreAddress;
    @BindView(R.id.tvServiceTel)
    TextView tvServiceTel;
    @BindView(R.id.tvWx)
    TextView tvWx;
    @BindView(R.id.tvIdentityCard)
    TextView tvIdentityCard;
    @BindView(R.id.tvLegalPerson)
    TextView tvLegalPerson;
    @BindView(R.id.rvBusinessLicenseData)
    RecyclerView rvBusinessLicenseData;

    /**
     * Read-only licence grid in the approved panel, filled only when status is 2.
     */
    LoadBaseAdapter businessLicenseAdapter;


    /**
     * Set only after initData succeeds; while it is null, submit returns without sending anything.
     * Re-editing never changes its status, so any loaded non-zero status sends the form to the
     * edit endpoint.
     */
    AgentJoinDetail agentJoinDetail;//原始数据

    // 所选省市区
    AddressChildren province, area, city;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_shop_check_in;
    }

    @Override
    protected void initView() {
        showHeader("申请入驻", true);

        //添加营业执照
        picAdapter = new LoadBaseAdapter(this, getSupportFragmentManager());
        // Both grids get the same layout: 4 columns, 4 displayed, up to 9 selectable, deviation
        // 60. They differ only in the setLook value and in the setSeeBo flag, which is set on the
        // second grid alone.
        picAdapter.setType(1);
        picAdapter.setDisplayQuantity(4);
        picAdapter.setMaxSelectable(9);
        picAdapter.setDeviationValue(60);
        picAdapter.setLook(true);
        RecyclerViewUtils.configRecycleViewLoadBaseAdapter(baseActivity, 4, rvBusinessLicense, picAdapter);

        //审核通过：营业执照
        businessLicenseAdapter = new LoadBaseAdapter(this, getSupportFragmentManager());
        businessLicenseAdapter.setType(1);
        businessLicenseAdapter.setDisplayQuantity(4);
        businessLicenseAdapter.setMaxSelectable(9);
        businessLicenseAdapter.setDeviationValue(60);
        businessLicenseAdapter.setLook(false);
        businessLicenseAdapter.setSeeBo(true);
        RecyclerViewUtils.configRecycleViewLoadBaseAdapter(baseActivity, 4, rvBusinessLicenseData, businessLicenseAdapter);

    }

    @Override
    protected void initData() {
        // One request drives the whole screen, and every view update happens in onS, so until it
        // returns each panel keeps the visibility the layout declares.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getAgentJoinDetail(), new BaseRequestListener<AgentJoinDetail>(baseActivity) {
            @Override
            protected void onS(AgentJoinDetail result) {
                super.onS(result);
                agentJoinDetail = result;

                tvBusinessLicenseTips.setText(result.businessLicenseTips);

                //审核状态
                llDataIfo.setVisibility(result.status == 0 ? View.VISIBLE : View.GONE);
                // Visibility per status: 0 shows only the form; 2 shows only the approved panel; 3
                // shows the review panel plus the edit button; any other value shows the review
                // panel without that button.
                llExamine.setVisibility(result.status == 0 || result.status == 2 ? View.GONE : View.VISIBLE);
                llData.setVisibility(result.status == 2 ? View.VISIBLE : View.GONE);
                tvEdit.setVisibility(result.status == 3 ? View.VISIBLE : View.GONE);

                // Review text is built only for the statuses that show the review panel. Status 3
                // adds the failure reason and colours the status text; any other value shows just
                // the time and the status.
                if (result.status != 0 && result.status != 2) {
                    if (result.status == 3) {
                        //未通过
                        UiView.setHtml(tvData, String.format("申请时间：%s <br><br>状态：<font color=\"#FF3333\">%s</font> <br><br> 失败原因：%s ", DateUtils.millis2String(result.createDate), result.statusDesc, result.checkRemark));
                    } else {
                        //审核中
                        UiView.setHtml(tvData, String.format("申请时间：%s <br><br>状态：%s ", DateUtils.millis2String(result.createDate), result.statusDesc));
                    }

                }

                // Any non-zero status pre-fills the form from the saved record, so a later re-edit
                // starts from the values already submitted.
                if (result.status != 0) {
                    showHeader("商城入驻", true);

                    etLegalPerson.setText(result.legalPerson);
                    etIdentityCard.setText(result.identityCard);
                    etPhone.setText(result.phone);
                    etAddress.setText(result.detail);
                    etWeChat.setText(result.wechat);

                    // An empty list leaves the grid unchanged.
                    if (result.businessLicense.size() > 0) {
                        picAdapter.setTicketUrl(result.businessLicense);
                    }

                    // The location text is built level by level: the province replaces the text,
                    // then city and district are appended with no separator, so names A, B and C
                    // give "ABC". A missing id skips that level and leaves its field null.
                    if (!TextUtils.isEmpty(result.provinceId)) {
                        province = new AddressChildren();
                        province.id = result.provinceId;
                        province.name = result.provinceName;
                        tvProvince.setText(result.provinceName);
                    }

                    if (!TextUtils.isEmpty(result.cityId)) {
                        city = new AddressChildren();
                        city.id = result.cityId;
                        city.name = result.cityName;
                        tvProvince.append(result.cityName);
                    }

                    if (!TextUtils.isEmpty(result.districtId)) {
                        area = new AddressChildren();
                        area.id = result.districtId;
                        area.name = result.districtName;
                        tvProvince.append(result.districtName);
                    }
                }

                // Runs after the pre-fill block above, which is what leaves tvProvince holding the
                // joined location names used for the store address.
                if (result.status == 2) {
                    FrescoUtil.setImage(tvStoreAvatar, result.avatar);
                    tvStoreName.setText(result.nickName);
                    // The trimmed location text is followed directly by the detail address, again
                    // with no separator.
                    tvStoreAddress.setText(tvProvince.getText().toString().trim() + result.detail);

                    tvServiceTel.setText(result.phone);
                    tvWx.setText(result.wechat);
                    tvIdentityCard.setText(result.identityCard);
                    tvLegalPerson.setText(result.legalPerson);

                    businessLicenseAdapter.setTicketUrl(result.businessLicense);

                }


            }
        });
    }

    //上传照片返回
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with a non-null result is handled. Each picked Uri is uploaded
        // separately, so several uploads can finish in any order.
        if (requestCode == 1 && data != null) {
            List<Uri> mUriList = Matisse.obtainResult(data);
            for (Uri uri : mUriList) {
                UploadManager.uploadImageStart(baseActivity, uri, new BaseRequestListener<UploadResponse>(baseActivity) {
                    @Override
                    protected void onS(UploadResponse result) {
                        super.onS(result);
                        // The merge is posted to the UI thread before the adapter is touched. It
                        // re-reads picAdapter.getData() at that moment, so each finished upload is
                        // combined with whatever earlier uploads already added, with
                        // getMaxSelectable() passed as the limit.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                picAdapter.setNewData(Load.getLoadList(result, picAdapter.getData(), picAdapter.getMaxSelectable()));
                            }
                        });
                    }
                });
            }

        }
    }


    /**
     * All five clickable views reach this method through the generated binding, and it branches on
     * the view id.
     */
    @OnClick({R.id.tvProvince, R.id.butSubmit, R.id.butEdit, R.id.tvEdit, R.id.tvCallPhone})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvProvince) {//选择地址

            // The picker's choice overwrites all three location fields and replaces the displayed
            // text with the picker's own joined string.
            AddressUtils.ShowGN(baseActivity, new AddressUtils.AddressGNListener() {
                @Override
                public void setOptionsSelect(AddressChildren option1, AddressChildren option2, AddressChildren option3, List<AddressChildren> addressOption, String pickerViewText) {
                    province = option1;
                    city = option2;
                    area = option3;
                    tvProvince.setText(pickerViewText);
                }
            });
        } else if (id == R.id.tvCallPhone) {//拨打电话
            // Dials the number shown in the approved panel, which initData sets from the record's
            // phone.
            JumpUtil.setCallPhone(baseActivity, tvServiceTel.getText().toString().trim());
        } else if (id == R.id.butEdit || id == R.id.tvEdit) {//重新编辑
            // Only switches the panels back to the form. agentJoinDetail.status stays as loaded,
            // so the next submit goes to the edit endpoint.
            llDataIfo.setVisibility(View.VISIBLE);
            llExamine.setVisibility(View.GONE);
            llData.setVisibility(View.GONE);

            showHeader("申请入驻", true);

        } else if (id == R.id.butSubmit) {//提交
            String legalPerson = etLegalPerson.getText().toString().trim();
            String identityCard = etIdentityCard.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            String wechat = etWeChat.getText().toString().trim();
            String address = etAddress.getText().toString().trim();

            // Checks run in this order and stop at the first failure with a toast: name, ID card,
            // phone, WeChat, province and city together, then detail address. District is
            // optional, and a null area is sent as an empty id.
            if (TextUtils.isEmpty(legalPerson)) {
                ToastUtil.error("法人姓名不能为空");
                return;
            }

            if (TextUtils.isEmpty(identityCard)) {
                ToastUtil.error("身份证不能为空");
                return;
            }

            if (TextUtils.isEmpty(phone)) {
                ToastUtil.error("电话不能为空");
                return;
            }

            if (TextUtils.isEmpty(wechat)) {
                ToastUtil.error("微信号不能为空");
                return;
            }

            if (province == null || city == null) {
                ToastUtil.error("地址不能为空");
                return;
            }

            if (TextUtils.isEmpty(address)) {
                ToastUtil.error("详细地址不能为空");
                return;
            }

            Map<String, Object> params = new HashMap<>();
            params.put("legalPerson", legalPerson);
            params.put("identityCard", identityCard);
            params.put("phone", phone);
            params.put("wechat", wechat);
            params.put("provinceId", province == null ? "" : province.id);
            params.put("cityId", city == null ? "" : city.id);
            params.put("districtId", area == null ? "" : area.id);
            params.put("detail", address);
            params.put("businessLicense", picAdapter.getTicketUrl());

            // Without a loaded record the status is unknown, so nothing is sent.
            if (agentJoinDetail == null) {
                return;
            }
            // Status 0 creates a new application and any other status updates the existing one. In
            // both cases finish() is called only from onS.
            if (agentJoinDetail.status == 0) {
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setAgentJoinApply(APIManager.buildJsonBody(params)), new BaseRequestListener<Object>(baseActivity) {
                    @Override
                    protected void onS(Object result) {
                        super.onS(result);

                        finish();
                    }
                });
            } else {
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setAgentJoinEdit(APIManager.buildJsonBody(params)), new BaseRequestListener<Object>(baseActivity) {
                    @Override
                    protected void onS(Object result) {
                        super.onS(result);
                        finish();
                    }
                });
            }


        }
    }
}
