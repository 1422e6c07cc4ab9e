/*
 * Shows and edits the signed-in member's profile. Member info is fetched on every resume, kept in
 * the user field and the preference cache, and written into the rows. A nickname change comes back
 * as an EventMessage and is sent to the server. A picked avatar image comes back through
 * onActivityResult, is uploaded, its URL is saved and the profile is reloaded. Taps that need
 * member data do nothing until the first fetch has filled user.
 */
package com.business.sjds.module.personal;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.galrirex.util.ToastUtil;
import com.galrirex.util.Utils;
import com.zhihu.matisse.Matisse;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalDataActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.ivHead)
    SimpleDraweeView ivHead;
    @BindView(R.id.tvHasPassword)
    TextView tvHasPassword;
    @BindView(R.id.tvInviteMemberNickName)
    TextView tvInviteMemberNickName;
    @BindView(R.id.llInviteMemberNickName)
    LinearLayout llInviteMemberNickName;
    /**
     * Null until the first member-info response arrives; onClick relies on this to ignore rows
     * that need it.
     */
    User user = null;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_personal_data;
    }

    @Override
    protected void initView() {
        showHeader("我的资料", true);
        setStartBus();
        // The inviter row is shown only when Utils.getSet_InviteMemberNick() returns exactly 1;
        // any other value hides it.
        llInviteMemberNickName.setVisibility(Utils.getSet_InviteMemberNick() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        APIManager.startRequest(ApiPublicServer.newInstance().getMemberInfo(), new BaseRequestListener<User>() {

            @Override
            protected void onS(User user) {
                super.onS(user);
                // Stored both on the activity, for onClick, and in PreferenceUtil, where
                // PutPasswordActivity and PutPhoneActivity read the phone.
                PersonalDataActivity.this.user = user;
                PreferenceUtil.setUser(user);
                tvNickName.setText(user.nickName);
                FrescoUtil.setImage(ivHead, user.avatar);
                // An empty or null phone shows the bind prompt instead of a masked number.
                tvPhone.setText(TextUtils.isEmpty(user.phone) ? "去绑定" : ConvertUtil.maskPhone(user.phone));
                // Only hasPassword == 1 shows the change-password label; 0 or any other value
                // shows the set-password label.
                tvHasPassword.setText(user.hasPassword == 1 ? "修改密码" : "设置密码");
                tvInviteMemberNickName.setText(user.inviteMemberNickName);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume brings back changes made in screens opened from here, such as
        // a new password.
        initData();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage eventMessage) {
        switch (eventMessage.getEvent()) {
            case NickName:
                Map<String, Object> map = new HashMap<>();
                map.put("value", eventMessage.getData());
                // The new nickname travels in the event's data and is sent as the "value" field of
                // the JSON body.
                APIManager.startRequest(ApiPublicServer.newInstance().setMemberUpdateNickname(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(baseActivity, true, 2) {
                    @Override
                    protected void onS(Object msg) {
                        super.onS(msg);
                        ToastUtil.success("修改成功");
                        // The label is set from the event rather than refetched, so the event data
                        // must be a String for this cast to succeed.
                        tvNickName.setText((String) eventMessage.getData());
                    }
                });
                break;
        }
    }

    @Override
    @OnClick({R.id.llInviteMemberNickName, R.id.llNickName, R.id.llHasPassword, R.id.llPhone, R.id.ivHead})
    public void onClick(View view) {
        int id = view.getId();
        // Avatar and nickname taps do not need the loaded member, so they are handled before the
        // null check below.
        if (id == R.id.ivHead) {
            JumpUtil.selectImage(baseActivity, 1, 0);
        } else if (id == R.id.llNickName) {
            JumpUtil.setChangeNickname(baseActivity, tvNickName.getText().toString(), 1);
        } else if (user == null) {
            return;
        } else if (id == R.id.llInviteMemberNickName) {
            JumpUtil.setMyInvitees(baseActivity, user.inviteMemberPhone);
        } else if (id == R.id.llPhone) {
            if (!TextUtils.isEmpty(user.phone))
                JumpUtil.setModifyPhone(baseActivity, user.phone);
        } else if (id == R.id.llHasPassword) {
            // This test is the reverse of the label test above: only hasPassword == 0 opens the
            // set screen, and every other value opens the change screen.
            if (user.hasPassword == 0) {
                JumpUtil.setPutPassword(this);
            } else {
                JumpUtil.setChangePassword(this);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 is the same request code passed to selectImage. A pick that returns no data intent is
        // ignored.
        if (requestCode == 1 && data != null) {
            // Each selected URI is uploaded separately. Each upload that succeeds saves its URL as
            // the avatar and reloads the profile, so with several picks the last save to complete
            // wins.
            for (Uri uri : Matisse.obtainResult(data)) {
                UploadManager.uploadImageStart(baseActivity, uri, new BaseRequestListener<UploadResponse>(baseActivity) {
                    @Override
                    protected void onS(UploadResponse result) {
                        super.onS(result);
                        Map<String, Object> map = new HashMap<>();
                        map.put("value", result.url);
                        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().setMemberUpdateAvatar(APIManager.buildJsonBody(map)), new BaseRequestListener<Object>(baseActivity) {
                            @Override
                            protected void onS(Object msg) {
                                super.onS(result);
                                // The reload is what shows the new avatar; nothing else here
                                // updates ivHead.
                                PersonalDataActivity.this.initData();
                            }
                        });
                    }
                });
            }
        }
    }
}
