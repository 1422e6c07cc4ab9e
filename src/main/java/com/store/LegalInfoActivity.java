/*
 * Collects a store owner's legal details: name, ID number, and front and back ID-card photos. It
 * merges them into the application map received from the previous screen and submits the whole
 * map. initData pre-fills the form from an existing store record through two chained requests.
 * Photos chosen in the picker come back through onActivityResult, are uploaded, and their URLs are
 * stored in the image view.
 */
package com.store;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.StoreApplyStatus;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.http2.UploadManager;
import com.galrirex.sjds.http2.entity.UploadResponse;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.view.IdentityImageView;
import com.galrirex.http.APIManager;
import com.galrirex.sjds.entity.Store;
import com.galrirex.util.LogUtil;
import com.galrirex.util.ToastUtil;
import com.zhihu.matisse.Matisse;

import java.util.HashMap;

public class LegalInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.identityImageView)
    IdentityImageView identityImageView;
    @BindView(R.id.etLegalName)
    EditText etLegalName;
    @BindView(R.id.etLegalIdCard)
    EditText etLegalIdCard;
    /**
     * Application fields passed in from the previous step under the Intent extra "hashMap"; it
     * must be present, since initView calls toString on it immediately.
     */
    HashMap<String, Object> hashMap;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_legal_info;
    }

    @Override
    protected void initView() {
        showHeader("法人信息", true);
        hashMap = (HashMap<String, Object>) getIntent().getSerializableExtra("hashMap");
        LogUtil.longlog("参数：" + hashMap.toString());
        identityImageView.setIn(getSupportFragmentManager(), baseActivity);
        // These request codes must stay equal to the ones checked in onActivityResult: 2182 feeds
        // the front image (Z) and 2181 the back image (F), as the submit toasts for 正面/反面 show.
        identityImageView.setZImg(2182);
        identityImageView.setFImg(2181);
    }

    @Override
    protected void initData() {
        // The store detail request needs the storeId returned by the status request, so it can
        // only start inside the first callback.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreApplyStatus(),
                new BaseRequestListener<StoreApplyStatus>(baseActivity) {
                    @Override
                    protected void onS(StoreApplyStatus data) {
                        super.onS(data);

                        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getStoreStoreDetail(data.getStoreId()),
                                new BaseRequestListener<Store>(baseActivity) {
                                    @Override
                                    protected void onS(Store data) {
                                        // An empty storeId means there is no saved store, so the
                                        // form is left blank.
                                        if (TextUtils.isEmpty(data.storeId)) return;
                                        etLegalName.setText(data.legalName);
                                        etLegalIdCard.setText(data.legalIdcard);
                                        identityImageView.setImgIDZ(data.legalIdCardFront);
                                        identityImageView.setImgIDF(data.legalIdCardBack);
                                    }
                                });
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, such as a cancelled picker, is ignored. Each picked Uri is uploaded
        // separately and each success overwrites the same slot, so if several images were picked,
        // the last upload to finish wins.
        if (requestCode == 2182 && data!=null) {
            for (Uri uri : Matisse.obtainResult(data)) {
                UploadManager.uploadImageStart(baseActivity, uri, new BaseRequestListener<UploadResponse>(baseActivity) {

                    @Override
                    protected void onS(UploadResponse data) {
                        super.onS(data);
                        identityImageView.setImgIDZ(data.url);
                    }
                });
            }
        }else if (requestCode == 2181 && data!=null) {
            for (Uri uri : Matisse.obtainResult(data)) {
                UploadManager.uploadImageStart(baseActivity, uri, new BaseRequestListener<UploadResponse>(baseActivity) {

                    @Override
                    protected void onS(UploadResponse data) {
                        super.onS(data);
                        identityImageView.setImgIDF(data.url);
                    }
                });
            }
        }
    }


    /**
     * ButterKnife's binding calls this for both buttons; the view id decides which action runs.
     */
    @Override
    @OnClick({R.id.butPrevious, R.id.butSubmit})
    public void onClick(View view) {
        if (view.getId() == R.id.butPrevious) {
            finish();
        } else if (view.getId() == R.id.butSubmit) {
            // Checks run in a fixed order (name, ID number, front image, back image); the first
            // empty one shows a toast and nothing is sent.
            String etLegalNameE = etLegalName.getText().toString().trim();
            if (TextUtils.isEmpty(etLegalNameE)) {
                ToastUtil.error("请填写姓名");
                return;
            }
            String etLegalIdCardE = etLegalIdCard.getText().toString().trim();
            if (TextUtils.isEmpty(etLegalIdCardE)) {
                ToastUtil.error("请填写证件号");
                return;
            }
            String imgIdz = identityImageView.getImgIDZ();
            if (TextUtils.isEmpty(imgIdz)) {
                ToastUtil.error("身份证正面不能为空");
                return;
            }
            String imgIdf = identityImageView.getImgIDF();
            if (TextUtils.isEmpty(imgIdf)) {
                ToastUtil.error("身份证反面不能为空");
                return;
            }

            // Writes into the map that came from the Intent, so the request body carries the
            // earlier steps' fields plus these four keys.
            hashMap.put("legalName", etLegalNameE);
            hashMap.put("legalIdcard", etLegalIdCardE);
            hashMap.put("legalIdCardFront", imgIdz);
            hashMap.put("legalIdCardBack", imgIdf);
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setStoreApply(APIManager.buildJsonBody(hashMap)), new BaseRequestListener<Object>(baseActivity) {
                @Override
                protected void onS(Object data) {
                    super.onS(data);
                    ToastUtil.success("提交成功");
                    // Navigation happens only after the server accepts the submission.
                    JumpUtil.setMyStore(baseActivity);
                }
            });
        }
    }
}
