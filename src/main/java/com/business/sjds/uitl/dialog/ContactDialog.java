/*
 * onClick always dismisses, then either starts the chat through CSUtils or requests the platform
 * phone config and dials the number it returns; cancel only closes the dialog.
 */
package com.business.sjds.uitl.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.business.R;
import com.business.sjds.api.ApiPublicServer;
import com.business.sjds.entity.base.ConfigInfo;
import com.business.sjds.http2.BaseRequestListener;
import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.uitl.kf.CSUtils;
import com.business.sjds.uitl.ui.JumpUtil;
import com.galrirex.http.APIManager;

/**
 * Bottom choice of how to reach customer service: the online chat, or a call to the platform
 * phone number from the "app.platphone" config.
 */
public class ContactDialog extends BaseDialog implements View.OnClickListener {

    public ContactDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_contact;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initView() {
        findViewById(R.id.tvOnline).setOnClickListener(this);
        findViewById(R.id.tvPhone).setOnClickListener(this);
        findViewById(R.id.tvCancel).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the request, so the phone lookup finishes after the
        // dialog is gone; the callback uses only getContext().
        dismiss();
        if (v.getId() == R.id.tvOnline) {
            CSUtils.start(getContext());
        } else if (v.getId() == R.id.tvPhone) {
            // The number is fetched each time the phone option is tapped; nothing is cached here.
            APIManager.startRequestOrLoading(ApiPublicServer.newInstance().getConfig("app.platphone"), new BaseRequestListener<ConfigInfo>() {
                @Override
                protected void onS(ConfigInfo info) {
                    super.onS(info);
                    // The config value is handed to JumpUtil.setCallPhone as the phone number.
                    JumpUtil.setCallPhone(getContext(), info.config);
                }
            });
        }
    }
}
