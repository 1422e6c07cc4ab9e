/*
 * Shows the profile of the member who invited the current user. The phone passed in the launching
 * intent selects that record, which is fetched once and written into the avatar, nickname and
 * phone views.
 */
package com.business.sjds.module.personal;

import android.widget.TextView;

import butterknife.BindView;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.galrirex.sjds.entity.login.MemberInvite;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseActivity;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.http.APIManager;

public class MyInviteesActivity extends BaseActivity {
    String inviteMemberPhone;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.ivHead)
    SimpleDraweeView ivHead;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_invitees;
    }

    @Override
    protected void initView() {
        // The "phone" extra is the only parameter of the request in initData. If the intent has no
        // such extra, the field stays null.
        inviteMemberPhone = getIntent().getStringExtra("phone");
        showHeader("我的邀请人", true);
    }

    @Override
    protected void initData() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getInviteMember(inviteMemberPhone), new BaseRequestListener<MemberInvite>(this) {
            @Override
            protected void onS(MemberInvite data) {
                // The base listener's handling runs first. The views are filled only in this
                // success callback, so on failure they keep their layout defaults.
                super.onS(data);
                FrescoUtil.setImage(ivHead, data.avatar);
                tvNickName.setText(data.nickname);
                tvPhone.setText(data.phone);
            }
        });

    }

}
