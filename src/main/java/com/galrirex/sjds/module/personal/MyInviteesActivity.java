/*
 * Screen that shows the member who invited the user. It reads a phone number from the launching
 * intent, requests that member and fills the avatar, nickname and phone views from the reply.
 */
package com.galrirex.sjds.module.personal;

import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.login.MemberInvite;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.galrirex.yrkm.R;

/**
 * 我的邀请人
 */
public class MyInviteesActivity extends BaseActivity {
    @BindView(R.id.ivHead)
    SimpleDraweeView ivHead;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    /**
     * Comes from the intent extra "phone" and is null when that extra is absent.
     */
    String inviteMemberPhone;

    @Override
    protected void initView() {
        // Must be set before initData sends its request, which uses this value as the lookup key.
        inviteMemberPhone = getIntent().getStringExtra("phone");
        showHeader("我的邀请人", true);
    }

    @Override
    protected void initData() {
        // This listener gets the activity itself, where the other listeners here get baseActivity.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getInviteMember(inviteMemberPhone), new BaseRequestListener<MemberInvite>(this) {
            @Override
            protected void onS(MemberInvite memberInvite) {
                super.onS(memberInvite);
                // All three views are filled from the reply only on success; otherwise they keep
                // their layout defaults.
                FrescoUtil.setImage(ivHead, memberInvite.avatar);
                tvNickName.setText(memberInvite.nickname);
                tvPhone.setText(memberInvite.phone);
            }
        });

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_invitees;
    }
}
