/*
 * Looks up a transfer recipient from the invite code or phone number typed into etContent and,
 * after confirmation in a dialog, opens the phone transfer screen tagged with activityType.
 * Submitting first fetches the "transfer-auth-control" config. Only inside that request's success
 * callback does it fetch the member for the trimmed input, so the member request starts after the
 * config arrives. The config value decides whether a recipient with no userName is rejected, and
 * it is passed to the confirmation dialog. activityType survives recreation because newInstance
 * stores it in the arguments and onCreate reads it back.
 */
package com.galrirex.sjds.module.user.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrirex.http.APIManager;
import com.galrirex.http.RequestResult;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.ConfigInfo;
import com.galrirex.sjds.entity.login.MemberInvite;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseFragment;
import com.business.sjds.uitl.dialog.transfer.TransferAuthenticationDialog;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;

public class TransferMobileFragment extends BaseFragment {

    /**
     * The default 1 applies when the fragment is built through the no-argument constructor without
     * arguments.
     */
    int activityType = 1;

    public TransferMobileFragment() {
    }

    public TransferMobileFragment(int activityType) {
        this.activityType = activityType;
    }

    public static Fragment newInstance(int activityType) {
        TransferMobileFragment fragment = new TransferMobileFragment(activityType);
        Bundle bundle = new Bundle();
        bundle.putInt("activityType", activityType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current value is the fallback, so a missing key keeps the constructor's value or
            // the default.
            activityType = getArguments().getInt("activityType", activityType);
        }
    }

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.etContent)
    EditText etContent;

    @OnClick(R.id.tvSubmit)
    protected void setTvSubmit() {
        // Input that is only whitespace counts as empty and stops before any request is made.
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            ToastUtil.error("不能为空,请输入对方邀请码或手机号");
            return;
        }
        APIManager.startRequestOrLoading(
                ApiPublicServer.newInstance().getConfig("transfer-auth-control"),
                new BaseRequestListener<ConfigInfo>(getActivity(), false, 1) {
                    @Override
                    public void onSuccess(RequestResult<ConfigInfo> configResult) {
                        super.onSuccess(configResult);
                        APIManager.startRequestOrLoading(
                                ApiPublicServer.newInstance().getInviteMember(etContent.getText().toString().trim()),
                                new BaseRequestListener<MemberInvite>(getActivity()) {
                                    @Override
                                    protected void onS(MemberInvite result) {
                                        super.onS(result);
                                        // The config string must parse as an integer, or parseInt
                                        // throws. When it is 1, a member with an empty userName
                                        // gets an error toast and no dialog opens.
                                        if (Integer.parseInt(configResult.data.config) == 1 && TextUtils.isEmpty(result.userName)) {
                                            ToastUtil.error("对方还未实名认证");
                                            return;
                                        }
                                        TransferAuthenticationDialog transferAlipayAuthenticationDialog = new TransferAuthenticationDialog(getContext(), result, Integer.parseInt(configResult.data.config));
                                        transferAlipayAuthenticationDialog.show();
                                        transferAlipayAuthenticationDialog.setOnConfirmListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The recipient entity is tagged with activityType
                                                // before being handed to the transfer screen, and
                                                // the hosting activity is finished right after that
                                                // jump is started.
                                                result.accountType = activityType;
                                                JumpUtil.setTransferPhone(getContext(), result);
                                                getActivity().finish();
                                            }
                                        });
                                    }
                                }
                        );
                    }
                }
        );


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_transfer_mobile;
    }

}
