/*
 * Quick-login entry screen that shows who invited the user. On start it asks the server for the
 * default inviter, and a code typed into the invitation dialog asks for that inviter instead.
 * Either result replaces memberInvite and redraws the inviter row, which is shown only when the
 * returned memberId is non-empty. Choosing the regular login opens it and closes this screen.
 */
package com.galrirex.sjds.module.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.login.MemberInvite;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.dialog.InvitationCodeDialog;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.yrkm.R;

public class LoginConvenientActivity extends BaseActivity {


    /**
     * Holds the last inviter returned by getInvite, and each successful request overwrites it.
     */
    MemberInvite memberInvite;
    @BindView(R.id.ivMemberInvite)
    SimpleDraweeView ivMemberInvite;
    @BindView(R.id.tvInviteName)
    TextView tvInviteName;
    @BindView(R.id.llInviteUser)
    LinearLayout llInviteUser;

    private InvitationCodeDialog invitationCodeDialog;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_login_convenient;
    }

    @OnClick(R.id.tvToLogin)
    public void setToLogin() {
        JumpUtil.setLogin(this);
        finish();
    }

    @Override
    protected void initView() {
        showHeader("登录", true);
    }

    @Override
    protected void initData() {
        getInvite("");
    }

    public void getInvite(String code) {
        // An empty or null code selects the default-invite call, and any other code looks that
        // member up. For example, a blank dialog entry falls back to the default inviter.
        APIManager.startRequestOrLoading(TextUtils.isEmpty(code) ? ApiPublicServer.newInstance().getMemberDefaultInvite() : ApiPublicServer.newInstance().getInviteMember(code),
                new BaseRequestListener<MemberInvite>(LoginConvenientActivity.this) {
                    @Override
                    protected void onS(MemberInvite s) {
                        super.onS(s);
                        memberInvite = s;
                        // A result without a memberId hides the whole inviter row rather than
                        // showing an empty avatar and name.
                        if (!TextUtils.isEmpty(s.memberId)) {
                            llInviteUser.setVisibility(View.VISIBLE);
                            FrescoUtil.setImage(ivMemberInvite, s.avatar);
                            tvInviteName.setText(s.nickname);
                        } else {
                            llInviteUser.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @OnClick(R.id.tvWxLogin)
    public void setWxLogin() {
    }

    public void onViewClickedLogin(View view) {
        // The dialog and its callback are created on the first click and then reused, so later
        // clicks reopen the same dialog and each submitted code re-runs getInvite.
        if (invitationCodeDialog == null) {
            invitationCodeDialog = new InvitationCodeDialog(this);
            invitationCodeDialog.setInvitationCallback(new InvitationCodeDialog.InvitationCallback() {
                @Override
                public void setInvitationCode(String invitationCode) {
                    getInvite(invitationCode);
                }
            });
        }
        invitationCodeDialog.show();
    }
}
