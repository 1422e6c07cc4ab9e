/*
 * Asks the user to confirm a transfer to the member in the given MemberInvite, showing that
 * member's avatar, nickname, masked user name and phone. When config is 1, the user must also type
 * the member's exact user name before the confirm listener runs. For any other config value,
 * confirm calls the listener straight away. The listener is set separately with
 * setOnConfirmListener and receives the confirm button as its view.
 */
package com.business.sjds.uitl.dialog.transfer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.R;
import com.galrirex.sjds.entity.login.MemberInvite;
import com.business.sjds.module.base.BaseDialog;
import com.business.sjds.uitl.fresco.FrescoUtil;
import com.business.sjds.uitl.ui.ConvertUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galrirex.util.ToastUtil;

public class TransferAuthenticationDialog extends BaseDialog {

    @BindView(R.id.ivHead)
    SimpleDraweeView ivHead;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvPhone)
    TextView tvPhone;

    @BindView(R.id.etName)
    EditText etName;

    @BindView(R.id.llTip)
    TextView llTip;

    MemberInvite memberInvite;
    // 1: the user must type the account name to confirm
    private int config = 1;



    public TransferAuthenticationDialog(Context context,MemberInvite memberInvite,int config) {
        super(context);
        this.memberInvite=memberInvite;
        this.config= config;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_transfer_authentication;
    }

    @Override
    protected void initView() {
        // Tapping outside the dialog does not close it, so within this class only the cancel and
        // confirm buttons dismiss it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initData() {
        // memberInvite is dereferenced here, so the constructor must receive a non-null one.
        FrescoUtil.setImage(ivHead,memberInvite.avatar);
        tvName.setText(String.format("%s (%s)", memberInvite.nickname, ConvertUtil.maskName(memberInvite.userName)));
        tvPhone.setText(memberInvite.phone);
        // The tip and the name field appear only in the type-to-confirm mode.
        llTip.setVisibility(config == 1 ? View.VISIBLE : View. GONE);
        etName.setVisibility(config == 1 ? View.VISIBLE : View. GONE);
    }

    @OnClick(R.id.cancelBtn)
    protected void  onClose(View v){
        dismiss();
    }

    @OnClick(R.id.confirmBtn)
    protected void onConfirm(View v){
        if (config==1){
            // The comparison is exact and case-sensitive with no trimming. For user name "alice",
            // typing "Alice" or "alice " shows the error toast and leaves the dialog open.
            if (memberInvite.userName.equals(etName.getText().toString())){
                if (mConfirmListener!=null){
                    // In this branch the dialog closes before the listener runs, while the other
                    // branch runs the listener first.
                    dismiss();
                    mConfirmListener.onClick(v);
                }
            }else {
                ToastUtil.error("输入错误");
            }
        }else {
            mConfirmListener.onClick(v);
            dismiss();
        }

    }

    private View.OnClickListener mConfirmListener;

    public void setOnConfirmListener(View.OnClickListener confirmListener){
        mConfirmListener =confirmListener;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

}
