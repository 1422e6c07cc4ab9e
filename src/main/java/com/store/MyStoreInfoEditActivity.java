/*
 * Lets a store owner edit the store profile: name, phone, region, street detail, business hours,
 * license images, logo, background image, storefront photos and description. initData first asks
 * for the apply status to learn the store id, then fetches that store's details and fills the
 * form. In parallel it fetches the store_legal_info_flag config, which decides whether the submit
 * button sends the form from here or hands it to another screen. Picker results come back through
 * onActivityResult keyed by request code, are uploaded, and each upload response updates the
 * matching adapter or image view. Region ids live in fields set from the loaded store or from the
 * address picker, and setOpenShop reads them when building the request.
 */
package com.store;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.R2;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.StoreApplyStatus;
import com.business.sjds.entity.base.ConfigInfo;
import com.business.sjds.entity.user.AddressChildren;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.http2.UploadManager;
import com.galrirex.sjds.http2.entity.UploadResponse;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.base.adapter.LoadBaseAdapter;
import com.galrirex.sjds.uitl.address.AddressUtils;
import com.business.sjds.uitl.dialog.TimeDialog;
import com.business.sjds.uitl.event.Event;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.pic.Load;
import com.business.sjds.uitl.rv.RecyclerViewUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.ralrano.view.PicAndVideoView;
import com.galrirex.http.APIManager;
import com.galrirex.sjds.entity.Store;
import com.galrirex.sjds.entity.home.CategoryItem;
import com.galrirex.util.ToastUtil;
import com.zhihu.matisse.Matisse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Implements View.OnClickListener so the single onClick below serves the address, category and two
 * time views, which the binding class routes to it.
 */
public class MyStoreInfoEditActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.etStoreName)
    EditText etStoreName;
    @BindView(R2.id.etPhone)
    EditText etPhone;
    @BindView(R2.id.tvAddress)
    TextView tvAddress;
    @BindView(R2.id.etAddressDetailed)
    EditText etAddressDetailed;
    @BindView(R2.id.butMainCategory)
    TextView butMainCategory;
    @BindView(R2.id.tvBusinessStartTime)
    TextView tvBusinessStartTime;
    @BindView(R2.id.tvBusinessEndTime)
    TextView tvBusinessEndTime;
    @BindView(R2.id.rvBusinessLicense)
    RecyclerView rvBusinessLicense;
    @BindView(R2.id.pvLogoImage)
    PicAndVideoView pvLogoImage;
    @BindView(R2.id.pvBackgroundImage)
    PicAndVideoView pvBackgroundImage;
    @BindView(R2.id.rvBannerImageList)
    RecyclerView rvBannerImageList;
    @BindView(R2.id.etStoreInfoSave)
    EditText etStoreInfoSave;
    @BindView(R2.id.butOpenShop)
    TextView butOpenShop;
    /**
     * Region ids are sent on submit and are filled from the loaded store or from the address
     * picker; only provinceId is checked for emptiness before submitting.
     */
    private String cityId;
    private String districtId;
    /**
     * Id of the store being edited, set from the details response even when empty and added to the
     * request only when non-empty.
     */
    String storeId;
    /**
     * picAdapter holds storefront photos (max 5) and businessLicenseAdapter holds license images
     * (max 9); their getTicketUrl lists are sent on submit.
     */
    LoadBaseAdapter picAdapter, businessLicenseAdapter;
    private String provinceId;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_store_info_edit;
    }

    @Override
    protected void initView() {
        showHeader("门店信息", true);
        setStartBus();

        // License grid: display quantity 3, which is also passed to the RecyclerView
        // configuration, and request code 2185, which onActivityResult matches to upload into this
        // adapter.
        businessLicenseAdapter = new LoadBaseAdapter(this, getSupportFragmentManager());
        businessLicenseAdapter.setType(1);
        businessLicenseAdapter.setDisplayQuantity(3);
        businessLicenseAdapter.setMaxSelectable(9);
        businessLicenseAdapter.setDeviationValue(60);
        businessLicenseAdapter.setLook(true);
        businessLicenseAdapter.setRequestCode(2185);
        RecyclerViewUtils.configRecycleViewLoadBaseAdapter(baseActivity, businessLicenseAdapter.getDisplayQuantity(), rvBusinessLicense, businessLicenseAdapter);

        // Logo and background views use request codes 2184 and 2183; onActivityResult uploads
        // picks with those codes and sets the response on the matching view.
        pvLogoImage.setSupportFragmentManager(getSupportFragmentManager(), baseActivity);
        pvLogoImage.setRequestCode_pic(2184);
        pvLogoImage.setJump(true);
        pvLogoImage.setDelete(true);
        pvBackgroundImage.setSupportFragmentManager(getSupportFragmentManager(), baseActivity);
        pvBackgroundImage.setRequestCode_pic(2183);
        pvBackgroundImage.setJump(true);
        pvBackgroundImage.setDelete(true);

        // No request code is set on this adapter; onActivityResult feeds results with request code
        // 1 into it, passing its max selectable count of 5.
        picAdapter = new LoadBaseAdapter(this, getSupportFragmentManager());
        picAdapter.setType(1);
        picAdapter.setDisplayQuantity(3);
        picAdapter.setMaxSelectable(5);
        picAdapter.setDeviationValue(60);
        picAdapter.setLook(true);
        RecyclerViewUtils.configRecycleViewLoadBaseAdapter(baseActivity, picAdapter.getDisplayQuantity(), rvBannerImageList, picAdapter);
    }

    @Override
    protected void initData() {
        // The requests are chained because the details call needs the store id from the apply
        // status, so details cannot start until the first response arrives.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreApplyStatus(), new BaseRequestListener<StoreApplyStatus>(baseActivity) {
            @Override
            protected void onS(StoreApplyStatus storeApplyStatus) {
                super.onS(storeApplyStatus);
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreStoreDetail(storeApplyStatus.getStoreId()), new BaseRequestListener<Store>(baseActivity) {
                    @Override
                    protected void onS(Store store) {
                        // storeId is assigned before the empty check, so an empty id leaves the
                        // form blank and a later submit omits the storeId key.
                        storeId = store.storeId;
                        if (TextUtils.isEmpty(store.storeId)) return;

                        etStoreName.setText(store.storeName);
                        etPhone.setText(store.phone);

                        // Keeping the loaded ids means a submit without reopening the address
                        // picker still sends the stored region.
                        provinceId = store.provinceId;
                        cityId = store.cityId;
                        districtId = store.districtId;
                        tvAddress.setText(store.getAddress());
                        etAddressDetailed.setText(store.detail);
                        tvBusinessStartTime.setText(store.startTime);
                        tvBusinessEndTime.setText(store.endTime);
                        // Image lists go into the adapters through setTicketUrl; setOpenShop later
                        // reads them back with getTicketUrl.
                        businessLicenseAdapter.setTicketUrl(store.businessLicenseList);
                        pvLogoImage.setData(store.surfacePlot, "");
                        pvBackgroundImage.setData(store.backgroundImage, "");
                        picAdapter.setTicketUrl(store.storesFigures);
                        etStoreInfoSave.setText(store.storeDescribe);
                    }
                });


            }
        });

        // The flag decides the submit path. Integer.parseInt throws on a non-numeric config. Until
        // this response arrives the flag stays -1, so an early click does not submit.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("store_legal_info_flag"), new BaseRequestListener<ConfigInfo>() {
            @Override
            protected void onS(ConfigInfo configInfo) {
                super.onS(configInfo);
                store_legal_info_flag=Integer.parseInt(configInfo.config);
                // Only 0 relabels the button; for 1 the label stays as the layout sets it and
                // submit routes to the legal info page.
                if(store_legal_info_flag==0){
                    butOpenShop.setText("提交");
                }
            }
        });


    }

    /**
     * Default -1 means the config has not arrived yet; 0 means submit from this screen.
     */
    private int store_legal_info_flag=-1;
    /**
     * Checks each required field in a fixed order, showing a toast and stopping at the first gap,
     * then builds the request map. Example: a filled name with an empty phone stops at the second
     * check, so nothing after it is read.
     */
    @OnClick(R2.id.butOpenShop)
    public void setOpenShop() {
        String trim = etStoreName.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            ToastUtil.error("请填写门店名称");
            return;
        }

        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.error("请填写联系电话");
            return;
        }

        // Only the province id is required; city and district may be null when the picker returned
        // fewer levels, and they go into the map as null.
        if (TextUtils.isEmpty(provinceId)) {
            ToastUtil.error("请选择地址");
            return;
        }

        String detailed = etAddressDetailed.getText().toString().trim();
        if (TextUtils.isEmpty(detailed)) {
            ToastUtil.error("请填写地址详情");
            return;
        }

        String startTime = tvBusinessStartTime.getText().toString().trim();
        if (TextUtils.isEmpty(startTime)) {
            ToastUtil.error("请填写营业开始时间");
            return;
        }

        String endTime = tvBusinessEndTime.getText().toString().trim();
        if (TextUtils.isEmpty(endTime)) {
            ToastUtil.error("请填写营业结束时间");
            return;
        }

        if (businessLicenseAdapter.getTicketUrl().size() == 0) {
            ToastUtil.error("相关资质不能为空");
            return;
        }

        // getData() is null when no logo was loaded or uploaded; its url is read only after this
        // check.
        if (pvLogoImage.getData() == null) {
            ToastUtil.error("logo图片不能为空");
            return;
        }
        String logoImageUrl = pvLogoImage.getData().url;

        if (picAdapter.getTicketUrl().size() == 0) {
            ToastUtil.error("门店实拍图不能为空");
            return;
        }

        if (pvBackgroundImage.getData() == null) {
            ToastUtil.error("背景图片不能为空");
            return;
        }
        String bannerImageUrl = pvBackgroundImage.getData().url;

        String StoreInfoSave = etStoreInfoSave.getText().toString().trim();
        if (TextUtils.isEmpty(StoreInfoSave)) {
            ToastUtil.error("请填写门店描述");
            return;
        }

        // List values are the adapters' URL lists put in directly; the map is either serialized as
        // a JSON body or passed whole to the legal info screen.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("storeName", trim);
        hashMap.put("serviceTel", phone);
        hashMap.put("provinceId", provinceId);
        hashMap.put("cityId", cityId);
        hashMap.put("districtId", districtId);
        hashMap.put("detail", detailed);
        hashMap.put("startTime", startTime);
        hashMap.put("endTime", endTime);
        hashMap.put("businessLicenseList", businessLicenseAdapter.getTicketUrl());
        hashMap.put("surfacePlot", logoImageUrl);
        hashMap.put("storesFigureList", picAdapter.getTicketUrl());
        hashMap.put("backgroundImage", bannerImageUrl);
        hashMap.put("storeDescribe", StoreInfoSave);
        hashMap.put("flag", store_legal_info_flag);
        if(!TextUtils.isEmpty(storeId)) hashMap.put("storeId",storeId);

        // Validation runs before this check, so field errors show even while the config is
        // pending; only a fully valid form reaches this wait message.
        if(store_legal_info_flag==-1){
            ToastUtil.error("请稍候");
            return;
        }
        // When legal info is required, continue on the legal info page instead of submitting here
        if(store_legal_info_flag==1){
            // The whole map, flag included, is handed to the legal info screen instead of being
            // sent from this class.
            JumpUtil.setLegalInfoActivity(baseActivity,hashMap);
        }else {
            // Any flag other than -1 and 1 submits here as a JSON body; on success it shows a
            // toast and opens the store page.
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setStoreApply(APIManager.buildJsonBody(hashMap)), new BaseRequestListener<Object>(baseActivity) {
                @Override
                protected void onS(Object o) {
                    super.onS(o);
                    ToastUtil.success("提交成功");
                    JumpUtil.setMyStore(baseActivity);
                }
            });
        }

    }

    /**
     * Branches on view id because one listener serves four views; the annotation uses R2.id while
     * the comparisons use R.id.
     */
    @OnClick({R2.id.tvAddress, R2.id.butMainCategory, R2.id.tvBusinessStartTime, R2.id.tvBusinessEndTime})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvAddress) {
            // The picker returns up to three levels plus the display text tx, which becomes the
            // address label.
            AddressUtils.ShowGN(baseActivity, new AddressUtils.AddressGNListener() {
                @Override
                public void setOptionsSelect(AddressChildren addressChildren1, AddressChildren addressChildren2, AddressChildren addressChildren3, List<AddressChildren> list, String tx) {
                    // The province is always replaced. City and district are replaced when the
                    // picker returns that level; otherwise the earlier ids are cleared.
                    provinceId = addressChildren1.id;

                    if (addressChildren2 != null) {
                        cityId = addressChildren2.id;
                    } else {
                        cityId = null;
                    }
                    if (addressChildren3 != null) {
                        districtId = addressChildren3.id;
                    } else {
                        districtId = null;
                    }
                    tvAddress.setText(tx);
                }
            });
        } else if (v.getId() == R.id.butMainCategory) {
            // The chosen category comes back as an Event.MainCategory message handled in
            // EventMessageData, not as an activity result.
            JumpUtil.setMainCategory(baseActivity);
        } else if (v.getId() == R.id.tvBusinessStartTime) {
            TimeDialog dialog = new TimeDialog(baseActivity);
            dialog.setOnDateChangedListener(new TimePicker.OnTimeChangedListener() {
                @Override
                public void onTimeChanged(TimePicker timePicker, int hour, int minute) {
                    // Hour and minute are first written unpadded, then parsed and reformatted with
                    // sdf so they are padded to two digits, e.g. 9 and 5 give "9:5" and then
                    // "09:05"; if parsing fails the unpadded text stays.
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:ss");
                    tvBusinessStartTime.setText(String.format("%s:%s", hour, minute));
                    try {
                        Date date = sdf.parse(tvBusinessStartTime.getText().toString());
                        tvBusinessStartTime.setText(sdf.format(date));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.show();
        } else if (v.getId() == R.id.tvBusinessEndTime) {
            // Same flow as the start time, writing into the end time view.
            TimeDialog dialog = new TimeDialog(baseActivity);
            dialog.setOnDateChangedListener(new TimePicker.OnTimeChangedListener() {
                @Override
                public void onTimeChanged(TimePicker timePicker, int hour, int minute) {
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:ss");
                    tvBusinessEndTime.setText(String.format("%s:%s", hour, minute));
                    try {
                        Date date = sdf.parse(tvBusinessEndTime.getText().toString());
                        tvBusinessEndTime.setText(sdf.format(date));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void EventMessageData(EventMessage eventMessage) {
        // The cast relies on MainCategory events carrying a CategoryItem; only its name is shown
        // on the button.
        if (eventMessage.getEvent() == Event.MainCategory) {
            butMainCategory.setText(((CategoryItem) eventMessage.getData()).categoryName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs non-null data, so a result without data is ignored.
        if (requestCode == 1 && data != null) {
            List<Uri> mSelected = Matisse.obtainResult(data);

            // Each selected Uri is uploaded separately; each response is merged through
            // Load.getLoadList with the current list and the adapter's max selectable count, in
            // whatever order responses arrive.
            for (Uri uri : mSelected) {
                UploadManager.uploadImageStart(baseActivity, uri, new BaseRequestListener<UploadResponse>(baseActivity) {
                    @Override
                    protected void onS(UploadResponse uploadResponse) {
                        super.onS(uploadResponse);
                        // The adapter update is posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                picAdapter.setNewData(Load.getLoadList(uploadResponse, picAdapter.getData(), picAdapter.getMaxSelectable()));
                            }
                        });
                    }
                });
            }
        } else if (requestCode == 2185 && data != null) {
            List<Uri> mSelected = Matisse.obtainResult(data);

            for (Uri uri : mSelected) {
                UploadManager.uploadImageStart(baseActivity, uri, new BaseRequestListener<UploadResponse>(baseActivity) {
                    @Override
                    protected void onS(UploadResponse uploadResponse) {
                        super.onS(uploadResponse);
                        businessLicenseAdapter.setNewData(Load.getLoadList(uploadResponse, businessLicenseAdapter.getData(), businessLicenseAdapter.getMaxSelectable()));
                    }
                });
            }
        } else if (requestCode == 2184 && data != null) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            // Each upload response replaces the view's image, so when several uris are picked the
            // last response to arrive is what is shown.
            for (Uri uri : mSelected) {
                UploadManager.uploadImageStart(baseActivity, uri, new BaseRequestListener<UploadResponse>(baseActivity) {
                    @Override
                    protected void onS(UploadResponse uploadResponse) {
                        super.onS(uploadResponse);
                        pvLogoImage.setData(uploadResponse);
                    }
                });
            }
        } else if (requestCode == 2183 && data != null) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            for (Uri uri : mSelected) {
                // Same single-image flow as the logo, targeting the background view.
                UploadManager.uploadImageStart(baseActivity, uri, new BaseRequestListener<UploadResponse>(baseActivity) {
                    @Override
                    protected void onS(UploadResponse uploadResponse) {
                        super.onS(uploadResponse);
                        pvBackgroundImage.setData(uploadResponse);
                    }
                });
            }
        }
    }
}
