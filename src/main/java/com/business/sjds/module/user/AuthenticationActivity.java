/*
 * Shows and drives a member's real-name verification screen. initData fetches the member's
 * verification record and picks panels by its status value: the entry form (0), the pending panel
 * (1), the approved details (2) or the failure panel with its data prefilled (3). A second
 * request, nested in that success callback, loads the config that decides whether ID photos are
 * required. Image taps either start a picker (request codes 17 and 18) or preview the stored
 * image; onActivityResult uploads the pick and keeps the returned URL, and submit posts all fields
 * and reloads through initData. setRefresh alone enables the submit button, and the text watcher,
 * the config callback and both upload callbacks each call it.
 */
package com.business.sjds.module.user;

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

import com.business.R;
import com.business.R2;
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.zhihu.matisse.Matisse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthenticationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.llFillIfo)
    LinearLayout llFillIfo;
    @BindView(R2.id.etName)
    EditText etName;
    @BindView(R2.id.etID)
    EditText etID;

    @BindView(R2.id.ivIDZ)
    SimpleDraweeView ivIDZ;
    @BindView(R2.id.ivIDF)
    SimpleDraweeView ivIDF;
    @BindView(R2.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R2.id.llIDImg)
    LinearLayout llIDImg;
    //审核中
    @BindView(R2.id.llExamine)
    LinearLayout llExamine;
    //失败
    @BindView(R2.id.llFail)
    LinearLayout llFail;
    @BindView(R2.id.tvReason)
    TextView tvReason;
    //已通过
    @BindView(R2.id.llAdopt)
    LinearLayout llAdopt;
    @BindView(R2.id.etAdaptName)
    TextView etAdaptName;
    @BindView(R2.id.etAdaptIdentityCard)
    TextView etAdaptIdentityCard;

    /**
     * Uploaded image URLs for ivIDZ and ivIDF. An empty string means no image yet, so a tap opens
     * the picker instead of the preview, and submit stays disabled when photos are required.
     */
    String imgIDZ = "";
    String imgIDF = "";
    /**
     * Stays null until the config request succeeds, so setRefresh does not enforce the photo
     * requirement before then.
     */
    ConfigInfo configInfo;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void initView() {
        showHeader("实名认证", true);

        // Both fields share one watcher, so any edit re-runs setRefresh. mWatcher is set by a
        // field initializer, so it already exists when initView runs.
        etName.addTextChangedListener(mWatcher);
        etID.addTextChangedListener(mWatcher);
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getMemberVerified(), new BaseRequestListener<MemberVerified>() {
            @Override
            protected void onS(MemberVerified entity) {
                super.onS(entity);
                llFillIfo.setVisibility(entity.status == 0 ? View.VISIBLE : View.GONE);
                // The photo section is hidden first and shown again only by the config callback
                // below when photoCheck is 1, so it stays hidden if that request fails.
                llIDImg.setVisibility(View.GONE);
                /* 获取配置参数 */
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("verified.config"), new BaseRequestListener<ConfigInfo>() {
                    @Override
                    protected void onS(ConfigInfo entity) {
                        super.onS(entity);
                        // The config arrives as a string inside entity.config and is parsed into a
                        // second ConfigInfo; the outer entity only carries that string.
                        configInfo = GsonJsonUtil.getEntity(GsonJsonUtil.getStringToJson(entity.config), ConfigInfo.class);
                        if (configInfo.photoCheck == 1) {
                            llIDImg.setVisibility(View.VISIBLE);
                        }
                        // Re-checks the submit button now that the photo requirement is known.
                        setRefresh();
                    }
                });

                llExamine.setVisibility(entity.status == 1 ? View.VISIBLE : View.GONE);
                llFail.setVisibility(entity.status == 3 ? View.VISIBLE : View.GONE);
                // The remark is set whenever present, but tvReason is only seen inside llFail,
                // which shows only for status 3.
                if (!TextUtils.isEmpty(entity.checkRemark)) {
                    tvReason.setText(String.format("失败原因：%s", entity.checkRemark));
                }
                // For status 3 the previous submission is restored, so after tapping butAgain the
                // user can resubmit without re-uploading. Setting the texts fires mWatcher and so
                // re-runs setRefresh. Non-empty image URLs make a tap show the preview rather than
                // the picker.
                if (entity.status == 3) {
                    if (!TextUtils.isEmpty(entity.idcardFront)) {
                        imgIDZ = entity.idcardFront;
                        FrescoUtil.setImage(ivIDZ, imgIDZ);
                    }
                    if (!TextUtils.isEmpty(entity.idcardBack)) {
                        imgIDF = entity.idcardBack;
                        FrescoUtil.setImage(ivIDF, imgIDF);
                    }
                    etID.setText(entity.identityCard);
                    etName.setText(entity.name);
                }

                llAdopt.setVisibility(entity.status == 2 ? View.VISIBLE : View.GONE);
                if (entity.status == 2) {
                    etAdaptName.setText(entity.name);
                    etAdaptIdentityCard.setText(entity.identityCard);
                }
            }
        });
    }

    @Override
    @OnClick({R2.id.ivIDZ, R2.id.ivIDF, R2.id.tvSubmit, R2.id.butAgain})
    public void onClick(View view) {
        int id = view.getId();
        // An empty slot opens the picker with request code 17 (ivIDZ) or 18 (ivIDF), which
        // onActivityResult matches. A filled slot opens a full-screen PictureDisplay of the stored
        // URL instead.
        if (id == R.id.ivIDZ) {
            if (TextUtils.isEmpty(imgIDZ)) {
                JumpUtil.selectImage(baseActivity, 1, 17);
            } else {
                PictureDisplay fullScreenPoP = new PictureDisplay(imgIDZ, 0);
                fullScreenPoP.show(getSupportFragmentManager(), "");
            }
        } else if (id == R.id.ivIDF) {
            if (TextUtils.isEmpty(imgIDF)) {
                JumpUtil.selectImage(baseActivity, 1, 18);
            } else {
                PictureDisplay fullScreenPoP = new PictureDisplay(imgIDF, 0);
                fullScreenPoP.show(getSupportFragmentManager(), "");
            }
        } else if (id == R.id.tvSubmit) {
            // idType is always "1". The image entries are sent as empty strings when nothing was
            // uploaded, for example when photoCheck is not 1.
            Map<String, String> map = new HashMap<>();
            map.put("idType", "1");
            map.put("name", etName.getText().toString().trim());
            map.put("number", etID.getText().toString().trim());
            map.put("frontImage", imgIDZ);
            map.put("backImage", imgIDF);
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setMemberVerified(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(baseActivity) {
                @Override
                protected void onS(Object entity) {
                    super.onS(entity);
                    // Reloading fetches the status again, so after a successful submit the screen
                    // switches to whichever panel the new status selects.
                    initData();
                }

            });
        } else if (id == R.id.butAgain) {
            // Only swaps panels; the data restored in initData stays in the form for editing.
            llFillIfo.setVisibility(View.VISIBLE);
            llFail.setVisibility(View.GONE);
        }
    }

    TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            setRefresh();
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Submit is enabled only when the name and ID texts are non-empty and, once config reports
     * photoCheck 1, both image URLs are set too. For example, with name and ID filled, imgIDF
     * empty and photoCheck 1, the result is false. Whitespace counts as content here, while submit
     * sends trimmed values.
     */
    private void setRefresh() {
        boolean isCanRefresh = !TextUtils.isEmpty(etName.getText().toString()) && !TextUtils.isEmpty(etID.getText().toString());
        if (configInfo != null && configInfo.photoCheck == 1) {
            if (TextUtils.isEmpty(imgIDF) || TextUtils.isEmpty(imgIDZ)) {
                isCanRefresh = false;
            }
        }
        tvSubmit.setEnabled(isCanRefresh);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent skips the upload. Each returned Uri is uploaded; on success its URL
        // replaces imgIDZ, the view shows it and setRefresh re-checks the button.
        if (requestCode == 17 && data != null) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            for (Uri selected : mSelected) {
                UploadManager.uploadImageStart(baseActivity, selected, new BaseRequestListener<UploadResponse>(baseActivity) {
                    @Override
                    protected void onS(UploadResponse entity) {
                        super.onS(entity);
                        imgIDZ = entity.url;
                        FrescoUtil.setImage(ivIDZ, imgIDZ);
                        setRefresh();
                    }
                });
            }
        } else if (requestCode == 18 && data != null) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            for (Uri selected : mSelected) {
                UploadManager.uploadImageStart(baseActivity, selected, new BaseRequestListener<UploadResponse>(baseActivity) {
                    @Override
                    protected void onS(UploadResponse entity) {
                        super.onS(entity);
                        imgIDF = entity.url;
                        FrescoUtil.setImage(ivIDF, imgIDF);
                        setRefresh();
                    }
                });
            }
        }
    }

}
