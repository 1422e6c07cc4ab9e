/*
 * Centered consent dialog for the privacy terms. Two buttons each fetch a config entry by key and
 * open its content in a web view titled with the entry's name; closing the dialog ends the
 * process, while accepting records a flag through PreferenceUtil.
 */
package com.business.sjds.uitl.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.ConfigInfo;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.uitl.constant.PreferenceUtil;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.APIManager;

public class PrivacyDialog extends BaseDialog {

    public PrivacyDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_privacy;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initView() {
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initData() {

    }
    @OnClick(R.id.butPrivacy)
    protected void onButPrivacy() {
        // Each tap sends a new request; on success the config text and name go to JumpUtil, and
        // the dialog stays open.
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("app.privacy"), new BaseRequestListener<ConfigInfo>(getOwnerActivity()) {
            @Override
            protected void onS(ConfigInfo info) {
                super.onS(info);
                JumpUtil.setWebViewContent(getContext(), info.config, info.name);
            }
        });

    }

    @OnClick(R.id.butUserAgreement)
    protected void butUserAgreement() {
        APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("agreement.register"), new BaseRequestListener<ConfigInfo>(getOwnerActivity()) {
            @Override
            protected void onS(ConfigInfo info) {
                super.onS(info);
                JumpUtil.setWebViewContent(getContext(), info.config, info.name);
            }
        });

    }

    @OnClick(R.id.cancelBtn)
    protected void onClose(View view) {
        dismiss();
        // Terminates the whole process right after dismissing, so declining leaves the app.
        System.exit(0);
    }

    @OnClick(R.id.confirmBtn)
    protected void onConfirm(View view) {

        dismiss();
        // Stores 1 only on acceptance; declining exits before any value is written.
        PreferenceUtil.setFirst(1);
    }
}
