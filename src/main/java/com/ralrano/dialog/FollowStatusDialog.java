/*
 * Bottom dialog that asks the user to confirm cancelling a follow. The confirm button reports
 * status 0 through the Call callback when one is set, and both buttons then close the dialog. The
 * callback comes from the constructor and can be replaced later with setCall.
 */
package com.ralrano.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.business.R;
import com.business.sjds.module.base.BaseDialog;

public class FollowStatusDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Receives the resulting follow status; this dialog only ever passes 0.
     */
    public interface Call {
        void set(int status);
    }

    public void setCall(Call call) {
        this.call = call;
    }

    Call call;

    public FollowStatusDialog(@NonNull Context context, Call call) {
        super(context);
        this.call = call;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.gv_dialog_follow_status;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.butCancelFollow, R.id.butCancel})
    public void onClick(View v) {
        if (v.getId() == R.id.butCancelFollow) {
            // The null check lets the dialog run without a callback; it still dismisses.
            if (call != null)
                call.set(0);
        }
        // Runs for both buttons, and for the confirm button only after the callback has returned.
        dismiss();
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
