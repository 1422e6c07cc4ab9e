/*
 * Starts a transfer to another member chosen by invite code or phone number. SmsView reports the
 * entered value through a callback that stores it in phone. A submit tap then chains two requests:
 * first the "transfer-auth-control" config, then a lookup of the member by that value. With both
 * results a TransferAuthenticationDialog is shown. Confirming it opens the transfer screen with
 * the member, the account type and the coin type, and then finishes the hosting activity.
 */
package com.business.sjds.module.user.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.ConfigInfo;
import com.galrirex.sjds.entity.login.MemberInvite;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.uitl.dialog.transfer.TransferAuthenticationDialog;
import com.business.sjds.uitl.ui.JumpUtil;
import com.business.sjds.view.sms.SmsView;
import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
import com.galrirex.util.ToastUtil;

/**
 * 转赠手机号
 */
public class TransferMobileFragment extends BaseFragment {

    @BindView(R.id.smsView)
    SmsView smsView;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    /**
     * Keeps the value 1 when neither the constructor nor the arguments supply an activity type.
     */
    int activityType = 1;
    String phone = "";
    int numPhone = 0;

    int coinType;
    public TransferMobileFragment() {
    }

    public TransferMobileFragment(int activityType,int coinType) {
        this.coinType = coinType;
        this.activityType = activityType;
    }

    public static Fragment newInstance(int activityType,int coinType) {
        TransferMobileFragment fragment = new TransferMobileFragment(activityType,coinType);
        Bundle args = new Bundle();
        args.putInt("activityType", activityType);
        args.putInt("coinType", coinType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_transfer_mobile;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        if (args != null) {
            // Argument values override the constructor's. After the system recreates the fragment
            // with the no-argument constructor they are the only source, and the current field
            // values serve as defaults when a key is absent.
            activityType = args.getInt("activityType", activityType);
            coinType = args.getInt("coinType", coinType);
        }
        // phone stays empty until SmsView calls back, and setTvSubmit refuses to proceed while it
        // is empty.
        smsView.setOnCall(new SmsView.Call() {
            @Override
            public void onCall(String phone, int numPhone) {
                TransferMobileFragment.this.phone = phone;
                TransferMobileFragment.this.numPhone = numPhone;
            }
        }, 2);
    }

    @OnClick({R.id.tvSubmit})
    protected void setTvSubmit() {
        // Only emptiness is checked here; whether the value names a real member is left to the
        // lookup request.
        if (TextUtils.isEmpty(phone)){
            ToastUtil.error("不能为空,请输入对方邀请码或手机号");
            return;
        }
        // The config is fetched first because its value decides both whether a recipient without a
        // name is refused and how the dialog is set up.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("transfer-auth-control"), new BaseRequestListener<ConfigInfo>(getActivity(),false,1) {
            @Override
            public void onSuccess(RequestResult<ConfigInfo> configResult) {
                super.onSuccess(configResult);
                // phone is read from the field when the config reply arrives, so the lookup uses
                // the value stored at that moment.
                APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getInviteMember(phone), new BaseRequestListener<MemberInvite>(getActivity()) {

                    @Override
                    protected void onS(MemberInvite result) {
                        super.onS(result);
                        // Config value 1 requires the member to have a non-empty userName. With
                        // config 1 and an empty userName an error is shown and nothing more
                        // happens, while with config 0 the dialog opens anyway. The config string
                        // is read with Integer.parseInt, so it must hold a decimal integer.
                        if (Integer.parseInt(configResult.data.config) == 1 && TextUtils.isEmpty(result.userName)){
                            ToastUtil.error("对方还未实名认证");
                            return;
                        }
                        TransferAuthenticationDialog transferAuthenticationDialog = new TransferAuthenticationDialog(getContext(), result, Integer.parseInt(configResult.data.config));
                        transferAuthenticationDialog.show();
                        transferAuthenticationDialog.setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The account type travels to the next screen inside the member
                                // object. Finishing the activity afterwards removes this picker,
                                // so going back does not return to it.
                                result.accountType = activityType;
                                JumpUtil.setTransferPhone(getContext(), result,coinType);
                                getActivity().finish();
                            }
                        });
                    }
                });
            }
        });

    }

    @Override
    protected void initData() {
    }

}
