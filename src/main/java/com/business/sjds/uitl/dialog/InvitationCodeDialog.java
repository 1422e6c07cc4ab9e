/*
 * setInvitationCallback should be called before the user confirms; without a callback, confirm
 * just closes. etCode is looked up in initView and read only on confirm.
 */
package com.business.sjds.uitl.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.business.R;
import com.business.sjds.module.base.BaseDialog;

/**
 * Centred input for an invitation code. Confirm hands the trimmed code to the callback (an empty
 * code asks for the default inviter) and closes the dialog.
 */
public class InvitationCodeDialog extends BaseDialog implements View.OnClickListener {
    EditText etCode;
    /**
     * Optional listener; when it is null the entered code is discarded.
     */
    InvitationCallback invitationCallback;

    public InvitationCodeDialog(Context context) {
        super(context);
    }

    public interface InvitationCallback {
        void setInvitationCode(String code);
    }

    public void setInvitationCallback(InvitationCallback invitationCallback) {
        this.invitationCallback = invitationCallback;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_invitation_code;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initView() {
        etCode = findViewById(R.id.etCode);
        findViewById(R.id.tvCancel).setOnClickListener(this);
        findViewById(R.id.tvConfirm).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvConfirm && invitationCallback != null) {
            // Whitespace-only input trims to an empty string and is passed on as such.
            invitationCallback.setInvitationCode(etCode.getText().toString().trim());
        }
        // Both confirm and cancel dismiss; confirm does so after the callback has run.
        dismiss();
    }
}
