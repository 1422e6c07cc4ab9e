/*
 * Bottom dialog for choosing what to publish. tvPic opens the release screen through
 * JumpUtil.setGVRelease with kind 1 and tvVideo with kind 2, both with an empty string. Every
 * click, including tvCancel, then dismisses the dialog. initView turns off closing by an outside
 * touch.
 */
package com.ralrano.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.business.R;
import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.uitl.ui.JumpUtil;

public class ReleaseDialog extends BaseDialog implements View.OnClickListener {
    @Override
    protected int getLayoutResID() {
        return R.layout.gv_dialog_release;
    }

    @Override
    protected void initView() {
        // Touches outside the dialog do not close it, so the user has to tap one of the buttons.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initData() {

    }

    public ReleaseDialog(@NonNull Context context) {
        super(context);
    }

    @OnClick({R.id.tvPic, R.id.tvVideo, R.id.tvCancel})
    public void onClick(View v) {
        // tvCancel matches neither check and only dismisses.
        if (v.getId() == R.id.tvVideo)
            JumpUtil.setGVRelease(getContext(), 2, "");
        else if (v.getId() == R.id.tvPic)
            JumpUtil.setGVRelease(getContext(), 1, "");
        dismiss();
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
