/*
 * Identity verification screen. It loads the member's verification status and shows the panel for
 * that status: the input form, the examine panel, the fail panel with the earlier data filled back
 * in, or the adopt panel with the accepted name and ID. After the status arrives, a config request
 * decides whether front and back ID photos are also required. Photos are picked, uploaded, and
 * their URLs kept in imgIDZ and imgIDF. mWatcher recomputes whether submit is allowed, both on
 * text edits and by direct calls after the config or an upload arrives. A successful submit
 * reloads everything through initData.
 */
package com.galrirex.sjds.module.user;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.ConfigInfo;
import com.galrirex.sjds.entity.user.MemberVerified;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.http2.UploadManager;
import com.galrirex.sjds.http2.entity.UploadResponse;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.module.base.PictureDisplay;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.gson.GsonJsonUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;
import com.zhihu.matisse.Matisse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthenticationActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etID)
    EditText etID;
    @BindView(R.id.ivIDZ)
    SimpleDraweeView ivIDZ;
    @BindView(R.id.ivIDF)
    SimpleDraweeView ivIDF;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.llIDImg)
    LinearLayout llIDImg;
    @BindView(R.id.llExamine)
    LinearLayout llExamine;
    @BindView(R.id.llFail)
    LinearLayout llFail;
    @BindView(R.id.tvReason)
    TextView tvReason;
    @BindView(R.id.llAdopt)
    LinearLayout llAdopt;
    @BindView(R.id.etAdaptName)
    TextView etAdaptName;
    @BindView(R.id.etAdaptIdentityCard)
    TextView etAdaptIdentityCard;
    @BindView(R.id.llFillIfo)
    LinearLayout llFillIfo;

    /**
     * Starting as "" rather than null lets the isEmpty checks treat "no photo yet" and "no URL"
     * alike.
     */
    String imgIDZ = "", imgIDF = "";

    /**
     * Null until the config request returns. Until then mWatcher applies only the name and ID
     * rule.
     */
    ConfigInfo configInfo;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void initView() {
        showHeader("实名认证", true);
        // One watcher serves both fields, so editing either one re-evaluates the submit button.
        etName.addTextChangedListener(mWatcher);
        etID.addTextChangedListener(mWatcher);
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getMemberVerified(), new BaseRequestListener<MemberVerified>() {
            @Override
            protected void onS(MemberVerified response) {
                super.onS(response);
                // Only status 0 shows the input form. Other statuses reach it through the butAgain
                // button, if their layout holds it.
                llFillIfo.setVisibility(response.status == 0 ? View.VISIBLE : View.GONE);
                // Hidden first and shown only after the config says photos are required. This
                // stops the photo area from showing before the rule is known.
                llIDImg.setVisibility(View.GONE);
                // Started inside the status callback, so the config always loads after the status.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("verified.config"), new BaseRequestListener<ConfigInfo>() {
                    @Override
                    protected void onS(ConfigInfo response) {
                        super.onS(response);
                        configInfo = GsonJsonUtil.getEntity(GsonJsonUtil.getStringToJson(response.config), ConfigInfo.class);
                        // With photoCheck 1, the photo area is shown and both image URLs become
                        // required for submit.
                        if (configInfo.photoCheck == 1) {
                            llIDImg.setVisibility(View.VISIBLE);
                        }
                        // Called by hand because loading the config changes no text, yet it can
                        // change whether submit is allowed.
                        mWatcher.onTextChanged("", 0, 0, 0);
                    }
                });

                llExamine.setVisibility(response.status == 1 ? View.VISIBLE : View.GONE);
                llFail.setVisibility(response.status == 3 ? View.VISIBLE : View.GONE);
                // The reason text is set only when a remark exists, so an empty remark leaves the
                // earlier text in place.
                if (!TextUtils.isEmpty(response.checkRemark)) {
                    tvReason.setText(String.format("失败原因：%s", response.checkRemark));
                }
                // For status 3, the earlier photos, ID and name are filled back in, so a retry can
                // reuse them. Setting the text also fires mWatcher.
                if (response.status == 3) {
                    if (!TextUtils.isEmpty(response.idcardFront)) {
                        imgIDZ = response.idcardFront;
                        FrescoUtil.setImage(ivIDZ, imgIDZ);
                    }
                    if (!TextUtils.isEmpty(response.idcardBack)) {
                        imgIDF = response.idcardBack;
                        FrescoUtil.setImage(ivIDF, imgIDF);
                    }
                    etID.setText(response.identityCard);
                    etName.setText(response.name);
                }


                llAdopt.setVisibility(response.status == 2 ? View.VISIBLE : View.GONE);
                if (response.status == 2) {
                    etAdaptName.setText(response.name);
                    etAdaptIdentityCard.setText(response.identityCard);
                }
            }
        });
    }

    TextWatcher mWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            // Submit needs a non-empty name and ID. When photos are required, it also needs both
            // image URLs.
            boolean enabled = !TextUtils.isEmpty(etName.getText().toString()) && !TextUtils.isEmpty(etID.getText().toString());
            if (configInfo != null && configInfo.photoCheck == 1) {
                enabled = (!TextUtils.isEmpty(imgIDF) && !TextUtils.isEmpty(imgIDZ)) && enabled;
            }
            tvSubmit.setEnabled(enabled);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * One handler for all four clickable views, dispatched by view id.
     */
    @OnClick({R.id.ivIDZ, R.id.ivIDF, R.id.tvSubmit, R.id.butAgain})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.butAgain:
                // Reopens the form from the fail panel and keeps any data that was filled back in.
                llFillIfo.setVisibility(View.VISIBLE);
                llFail.setVisibility(View.GONE);
                break;
            case R.id.ivIDZ:
                if (TextUtils.isEmpty(imgIDZ)) {
                    // With no front photo yet, opens the picker with request code 17. Once a photo
                    // exists, a tap shows it instead, so it cannot be replaced from here.
                    JumpUtil.selectImage(baseActivity, 1, 17);
                } else {
                    new PictureDisplay(imgIDZ, 0).show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.ivIDF:
                if (TextUtils.isEmpty(imgIDF)) {
                    // Same as the front photo, but for the back, with request code 18.
                    JumpUtil.selectImage(baseActivity, 1, 18);
                } else {
                    new PictureDisplay(imgIDF, 0).show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.tvSubmit:
                Map<String, Object> params = new HashMap<>();
                params.put("idType", "1");
                params.put("name", etName.getText().toString().trim());
                params.put("number", etID.getText().toString().trim());
                params.put("frontImage", imgIDZ);
                params.put("backImage", imgIDF);
                // On success the status is reloaded, so the screen switches to the panel the
                // server now reports.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setMemberVerified(APIManager.buildJsonBody(params)), new BaseRequestListener<Object>(baseActivity) {
                    @Override
                    protected void onS(Object response) {
                        super.onS(response);
                        initData();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 17 fills the front photo and code 18 the back one. A null intent, as when picking
        // is cancelled, is ignored.
        if (requestCode == 17) {
            if (data == null) return;
            List<Uri> extra = Matisse.obtainResult(data);
            for (Uri uri : extra) {
                // One upload starts for each returned Uri. Whichever upload finishes last sets
                // imgIDZ.
                UploadManager.uploadImageStart(baseActivity, uri, new BaseRequestListener<UploadResponse>(baseActivity) {
                    @Override
                    protected void onS(UploadResponse response) {
                        super.onS(response);
                        imgIDZ = response.url;
                        FrescoUtil.setImage(ivIDZ, imgIDZ);
                        // Uploads change no text, so the watcher is called by hand to update
                        // submit.
                        mWatcher.onTextChanged("", 0, 0, 0);
                    }
                });
            }
        } else if (requestCode == 18) {
            if (data == null) return;
            List<Uri> extra = Matisse.obtainResult(data);
            for (Uri uri : extra) {
                // Same flow as the front photo, but it sets imgIDF and the back image.
                UploadManager.uploadImageStart(baseActivity, uri, new BaseRequestListener<UploadResponse>(baseActivity) {
                    @Override
                    protected void onS(UploadResponse response) {
                        super.onS(response);
                        imgIDF = response.url;
                        FrescoUtil.setImage(ivIDF, imgIDF);
                        mWatcher.onTextChanged("", 0, 0, 0);
                    }
                });
            }
        }
    }
}
