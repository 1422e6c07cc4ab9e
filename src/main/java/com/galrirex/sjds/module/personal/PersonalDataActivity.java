/*
 * Shows the signed-in member's profile and lets the user edit the nickname and avatar or open the
 * phone, password and invitee screens. Each time the screen resumes, initData fetches the profile
 * again, stores it in the user field and in PreferenceUtil, and fills the labels. onClick reads
 * user, so entries other than the avatar and nickname do nothing until the first response arrives.
 * A new nickname comes back as a NickName EventMessage and is sent to the server. A picked avatar
 * comes back in onActivityResult, where it is uploaded, saved through the avatar update request
 * and then reloaded.
 */
package com.galrirex.sjds.module.personal;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.User;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.http2.UploadManager;
import com.galrirex.sjds.http2.entity.UploadResponse;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.event.EventMessage;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;
import com.zhihu.matisse.Matisse;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人资料
 */

public class PersonalDataActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.ivHead)
    SimpleDraweeView ivHead;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvHasPassword)
    TextView tvHasPassword;

    @BindView(R.id.tvInviteMemberNickName)
    TextView tvInviteMemberNickName;
    /**
     * Stays null until the first getMemberInfo response, and is replaced on every later refresh;
     * onClick relies on this null to block the entries that need profile fields.
     */
    User user = null;

    @Override
    protected void initView() {
        showHeader("我的资料", true);
        setStartBus();
    }

    @Override
    protected void initData() {
        // Because onResume also calls this, returning from the nickname, phone or password screens
        // refreshes every label from the server.
        APIManager.startRequest(ApiPublicServer.newInstance().getMemberInfo(), new BaseRequestListener<User>() {
            @Override
            protected void onS(User data) {
                super.onS(data);
                user = data;
                // The set-password and bind-phone screens read the phone number from this cached
                // copy in their initView.
                PreferenceUtil.setUser(data);
                tvNickName.setText(data.nickName);
                FrescoUtil.setImage(ivHead, data.avatar);
                // An empty or null phone shows the bind prompt instead of a number; a present
                // phone is shown masked by ConvertUtil.maskPhone.
                tvPhone.setText(TextUtils.isEmpty(data.phone) ? "去绑定" : ConvertUtil.maskPhone(data.phone));
                // Only hasPassword == 1 selects the change-password text; every other value shows
                // the set-password text.
                tvHasPassword.setText(data.hasPassword == 1 ? "修改密码" : "设置密码");
                tvInviteMemberNickName.setText(data.inviteMemberNickName);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including the first, starts a fresh profile request.
        initData();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_personal_data;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        switch (eventMessage.getEvent()) {
            // The event's data is the new nickname; it is cast to String below, so senders must
            // post a String.
            case NickName:
                HashMap<String, Object> map = new HashMap<>();
                map.put("value", eventMessage.getData());
                APIManager.startRequest(ApiPublicServer.newInstance().setMemberUpdateNickname(
                        APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(baseActivity, true, 2) {
                    @Override
                    protected void onS(Object data) {
                        super.onS(data);
                        ToastUtil.success("修改成功");
                        // The label changes only after the server accepts the update; the user
                        // field keeps the old nickname until the next initData.
                        tvNickName.setText((String) eventMessage.getData());
                    }
                });

                break;
        }

    }

    @OnClick({R.id.ivHead, R.id.llNickName, R.id.llInviteMemberNickName, R.id.llPhone, R.id.llHasPassword})
    public void onClick(View view) {
        // The avatar and nickname entries work before the profile loads; the others read fields of
        // user and would throw on null. For example, tapping the phone row before the first
        // response does nothing.
        if (user == null && view.getId() != R.id.ivHead && view.getId() != R.id.llNickName) return;
        switch (view.getId()) {
            case R.id.ivHead:
                // The picker's result comes back through onActivityResult, which accepts only
                // request code 1.
                JumpUtil.selectImage(baseActivity, 1, 0);
                break;
            case R.id.llNickName:
                // Passes the label's current text, which is still the layout's initial text if the
                // profile has not loaded.
                JumpUtil.setChangeNickname(baseActivity, tvNickName.getText().toString());
                break;
            case R.id.llInviteMemberNickName:
                JumpUtil.setMyInvitees(baseActivity, user.inviteMemberPhone);
                break;
            case R.id.llPhone:
                // A member with no phone gets no navigation from this row.
                if (!TextUtils.isEmpty(user.phone))
                    JumpUtil.setModifyPhone(baseActivity, user.phone);
                break;
            case R.id.llHasPassword:
                // 0 opens the set-password flow; any other value opens the change-password flow.
                if (user.hasPassword == 0)
                    JumpUtil.setPutPassword(this);
                else
                    JumpUtil.setChangePassword(this);
                break;

        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, and picks with no Intent, are ignored.
        if (requestCode != 1 || data == null) return;
        List<Uri> outputResult = Matisse.obtainResult(data);
        // Each picked URI is uploaded on its own, and each successful upload leads to its own
        // avatar update and profile reload.
        for (Uri uri : outputResult) {
            UploadManager.uploadImageStart(baseActivity, uri, new BaseRequestListener<UploadResponse>(baseActivity) {
                @Override
                protected void onS(UploadResponse data) {
                    super.onS(data);
                    HashMap<String, Object> map = new HashMap<>();
                    // The uploaded file's URL is sent under the same "value" key that the nickname
                    // update uses.
                    map.put("value", data.url);
                    APIManager.startRequestOrLoading(ApiPublicServer.newInstance().
                            setMemberUpdateAvatar(
                                    APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(PersonalDataActivity.this.baseActivity) {
                        @Override
                        protected void onS(Object o) {
                            super.onS(data);
                            // Reloads the profile so that ivHead shows the avatar now stored on
                            // the server.
                            initData();
                        }
                    });
                }
            });
        }
    }


}
