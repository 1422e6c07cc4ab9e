/*
 * Lets the user complete a profile: avatar, nickname and inviter phone/code. initView prefills
 * these from the saved user and looks up the inviter when one is stored. Here initData makes no
 * request. It only enables submit when the nickname, the inviter and the avatar URL are all
 * non-empty, and the text watcher and the upload callback run it again. Picking an image uploads
 * it and keeps the returned URL. Submit posts the three values and closes the screen on success,
 * while the inviter lookup fills the inviter card.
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
import com.business.sjds.entity.User;
import com.galrirex.sjds.entity.login.MemberInvite;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.http2.UploadManager;
import com.galrirex.sjds.http2.entity.UploadResponse;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;
import com.zhihu.matisse.Matisse;

import java.util.HashMap;

/**
 * 描述：完善信息
 */
public class CompleteInformationActivity extends BaseActivity {
    @BindView(R.id.ivHead)
    SimpleDraweeView ivHead;
    @BindView(R.id.etNickName)
    EditText etNickName;
    @BindView(R.id.etInvitePhone)
    EditText etInvitePhone;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.llInviteUser)
    LinearLayout llInviteUser;
    @BindView(R.id.ivInviteHead)
    SimpleDraweeView ivInviteHead;
    @BindView(R.id.tvInviteMemberPhone)
    TextView tvInviteMemberPhone;
    @BindView(R.id.tvInviteNickName)
    TextView tvInviteNickName;
    @BindView(R.id.tvInviteMemberType)
    TextView tvInviteMemberType;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_complete_information;
    }

    /**
     * Avatar URL, taken from the saved user or from the latest upload; while it is empty, submit
     * stays disabled.
     */
    String imgHead;

    /**
     * Re-runs the submit check on every keystroke in either field.
     */
    private TextWatcher TextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            initData();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void initView() {
        showHeader("个人信息", true);
        User user = PreferenceUtil.getUser();
        if (user != null) {
            imgHead = user.avatar;
            FrescoUtil.setImage(ivHead, user.avatar);
            etNickName.setText(user.nickName);
            if (!TextUtils.isEmpty(user.inviteMemberPhone)) {
                etInvitePhone.setText(user.inviteMemberPhone);
                getInviteInfo();
            }


        }

        // The watcher is attached after the prefill, so those setText calls do not trigger it.
        etInvitePhone.addTextChangedListener(TextWatcher);
        etNickName.addTextChangedListener(TextWatcher);


    }

    @Override
    protected void initData() {
        // Input is trimmed first, so a nickname of "  " counts as empty and keeps the button
        // disabled.
        if (TextUtils.isEmpty(etNickName.getText().toString().trim()) || TextUtils.isEmpty(etInvitePhone.getText().toString().trim()) || TextUtils.isEmpty(imgHead)) {
            tvSubmit.setEnabled(false);
        } else {
            tvSubmit.setEnabled(true);
        }
    }

    /**
     * 完善信息
     */
    @OnClick(R.id.tvSubmit)
    protected void setInfo() {
        // The avatar URL, the trimmed nickname and the trimmed inviter are sent as a JSON body
        // under these keys.
        HashMap<String, Object> map = new HashMap<>();
        map.put("avatar", imgHead);
        map.put("nickname", etNickName.getText().toString().trim());
        map.put("invitePhone", etInvitePhone.getText().toString().trim());

        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setCompleteMemberInfo(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(baseActivity,  true) {
            @Override
            protected void onS(Object aLong) {
                super.onS(aLong);
                // The screen closes only when the request succeeds.
                finish();

            }
        });
    }


    @OnClick(R.id.ivHead)
    protected void setHead() {
        JumpUtil.selectImage(baseActivity, 1, 0);
    }
    /**
     * 邀请人MemberPhone
     */
    @OnClick(R.id.tvInviteMemberPhone)
    protected void getInviteConfirm() {
        // A whitespace-only entry counts as empty and shows an error toast instead of starting a
        // lookup.
        if (TextUtils.isEmpty(etInvitePhone.getText().toString().trim())) {
            ToastUtil.error("请输入请输入邀请人手机号/邀请码");
        } else {
            getInviteInfo();
        }
    }

    /**
     * 获取邀请人MemberPhone
     */
    private void getInviteInfo() {
        // The lookup uses whatever is in the inviter field at the time of the call, trimmed.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getInviteMember(etInvitePhone.getText().toString().trim()), new BaseRequestListener<MemberInvite>(baseActivity) {
            @Override
            protected void onS(MemberInvite entitys) {
                super.onS(entitys);
                // The inviter card and its avatar are made visible only after a successful lookup.
                // A failed lookup leaves the card as it was.
                llInviteUser.setVisibility(View.VISIBLE);
                ivInviteHead.setVisibility(View.VISIBLE);

                FrescoUtil.setImage(ivInviteHead, entitys.avatar);
                tvInviteMemberPhone.setText(entitys.phone);
                tvInviteNickName.setText(entitys.nickname);
                tvInviteMemberType.setText(entitys.levelName);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with non-null data is handled; resultCode is not checked.
        if (requestCode == 1 && data != null) {
            // Each selected image is uploaded separately. If several are returned, the upload that
            // finishes last sets imgHead.
            for (Uri uri : Matisse.obtainResult(data)) {
                UploadManager.uploadImageStart(baseActivity, uri, new BaseRequestListener<UploadResponse>(baseActivity) {
                    @Override
                    protected void onS(UploadResponse uploadResponse) {
                        super.onS(uploadResponse);
                        imgHead = uploadResponse.url;
                        FrescoUtil.setImage(ivHead, uploadResponse.url);
                        // Re-checks the submit state now that imgHead may have changed from empty
                        // to a URL.
                        initData();
                    }
                });
            }
        }
    }
}
