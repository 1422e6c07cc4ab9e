/*
 * Collects a profile (avatar, nickname, inviter phone or code) before submitting it. initView
 * pre-fills the inputs from the stored user and registers a text watcher, and every edit reruns
 * initData, which enables submit only when all three values are present. Tapping the head picks an
 * image. onActivityResult uploads it and stores the returned URL in `imgHead`, which submit sends
 * as the avatar. The inviter lookup fills an info card, and leaving by the header back button or
 * the system back key calls `logoutRemove` on the session.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.http.SessionUtil;
import com.galrirex.util.ToastUtil;
import com.zhihu.matisse.Matisse;

import java.util.HashMap;
import java.util.List;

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
    @BindView(R.id.tvInviteMemberType)
    TextView tvInviteMemberType;
    @BindView(R.id.tvInviteNickName)
    TextView tvInviteNickName;
    @BindView(R.id.tvInviteMemberPhone)
    TextView tvInviteMemberPhone;


    /**
     * Holds the avatar URL that is actually submitted: the stored user's avatar at first, then the
     * URL of the latest finished upload.
     */
    String imgHead;

    /**
     * Every character change in either input reruns the enable check in initData, so the submit
     * button follows the inputs as the user types.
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
    protected int getLayoutResID() {
        return R.layout.activity_complete_information;
    }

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
                // Looks up the inviter only when a saved invite phone exists, using the text that
                // was just put into the field.
                getInviteInfo();
            }
        }
        // The watchers are registered after the pre-fill, so the setText calls above do not
        // trigger initData through them.
        etInvitePhone.addTextChangedListener(TextWatcher);
        etNickName.addTextChangedListener(TextWatcher);

        // Replaces the header's left-button action: the session is removed before the screen
        // closes, the same as on the system back key.
        mHeaderLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SessionUtil.getInstance().logoutRemove();
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SessionUtil.getInstance().logoutRemove();
    }

    @Override
    protected void initData() {
        // Input is trimmed before the check, so a nickname of only spaces counts as empty and
        // keeps submit disabled.
        if (TextUtils.isEmpty(etNickName.getText().toString().trim())
                || TextUtils.isEmpty(etInvitePhone.getText().toString().trim())
                || TextUtils.isEmpty(imgHead)) {
            tvSubmit.setEnabled(false);
        } else {
            tvSubmit.setEnabled(true);
        }
    }

    @OnClick(R.id.tvSubmit)
    protected void setInfo() {
        // Sends the trimmed inputs with the current `imgHead` as a JSON body under the keys
        // avatar, nickname and invitePhone.
        HashMap hashMap = new HashMap();
        hashMap.put("avatar", imgHead);
        hashMap.put("nickname", etNickName.getText().toString().trim());
        hashMap.put("invitePhone", etInvitePhone.getText().toString().trim());
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setCompleteMemberInfo(APIManager
                .buildJsonBody(hashMap)), new BaseRequestListener<Object>(baseActivity, true) {
            @Override
            protected void onS(Object s) {
                super.onS(s);
                // The screen closes only on success; on failure it stays open with the inputs
                // kept.
                CompleteInformationActivity.this.finish();
            }
        });
    }

    @OnClick(R.id.ivHead)
    protected void setHead() {
        // The 1 passed here is the same value that onActivityResult compares against
        // `requestCode`.
        JumpUtil.selectImage(baseActivity, 1, 0);
    }

    @OnClick(R.id.tvInviteConfirm)
    protected void getInviteConfirm() {
        // A blank field shows an error toast and sends no lookup.
        if (TextUtils.isEmpty(etInvitePhone.getText().toString().trim())) {
            ToastUtil.error("请输入请输入邀请人手机号/邀请码");
            return;
        }
        getInviteInfo();
    }

    private void getInviteInfo() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getInviteMember(etInvitePhone.getText()
                .toString().trim()), new BaseRequestListener<MemberInvite>(baseActivity) {
            @Override
            protected void onS(MemberInvite memberInvite) {
                super.onS(memberInvite);
                llInviteUser.setVisibility(View.VISIBLE);
                ivInviteHead.setVisibility(View.VISIBLE);
                FrescoUtil.setImage(ivInviteHead, memberInvite.avatar);
                tvInviteMemberPhone.setText(memberInvite.phone);
                tvInviteNickName.setText(memberInvite.nickname);
                tvInviteMemberType.setText(memberInvite.levelName);
                // The member-type label is shown only when a level name exists and
                // `PreferenceUtil.setMemberLevelLabelContro(0, 2)` returns true; otherwise it is
                // set to GONE.
                tvInviteMemberType.setVisibility(!TextUtils.isEmpty(memberInvite.levelName) && PreferenceUtil
                        .setMemberLevelLabelContro(0, 2) ? View.VISIBLE : View.GONE);

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns with no data are ignored, and `resultCode` is not checked.
        if (requestCode == 1 && data != null) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            // Each selected URI is uploaded separately, so with several images `imgHead` ends up
            // as whichever upload finishes last.
            for (Uri uri : mSelected) {
                UploadManager.uploadImageStart(baseActivity, uri, new BaseRequestListener<UploadResponse>(
                        baseActivity) {
                    @Override
                    protected void onS(UploadResponse uploadResponse) {
                        super.onS(uploadResponse);
                        imgHead = uploadResponse.url;
                        FrescoUtil.setImage(ivHead, uploadResponse.url);
                        // Reruns the enable check, because the new avatar may be the last value
                        // that was missing.
                        CompleteInformationActivity.this.initData();
                    }
                });
            }
        }

    }
}
