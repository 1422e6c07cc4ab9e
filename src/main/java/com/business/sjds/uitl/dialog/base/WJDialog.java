/*
 * A centred confirmation dialog built on BaseDialog: it supplies the dialog_wj layout and centre
 * gravity, then binds its four text views and wires both buttons in initView. The text and colour
 * setters write straight into those bound views. The two listener fields are read only when a
 * button is clicked, so listeners can be set at any time before the click.
 */
package com.business.sjds.uitl.dialog.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.business.R;
import com.business.sjds.module.base.BaseDialog;

/**
 * Centred prompt with an optional title, a message, and cancel and confirm buttons. The setters
 * work on the views, so call them after show(). Cancel always closes the dialog before its
 * listener runs; confirm closes it only when no confirm listener is set.
 */
public class WJDialog extends BaseDialog {
    TextView tvTitle;
    TextView tvContent;
    TextView tvCancel;
    TextView tvConfirm;
    View.OnClickListener onConfirmListener;
    View.OnClickListener onCancelListener;

    public WJDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_wj;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        tvCancel = findViewById(R.id.tvCancel);
        tvConfirm = findViewById(R.id.tvConfirm);
        // The title row stays gone until setTitle is called, so a dialog with no title shows only
        // the message and the buttons.
        tvTitle.setVisibility(View.GONE);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onCancelListener != null) {
                    onCancelListener.onClick(v);
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a listener is set, confirm leaves the dialog open unless the listener
                // itself calls dismiss().
                if (onConfirmListener != null) {
                    onConfirmListener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setTitle(CharSequence title) {
        // super.setTitle sets the Dialog's window title. The title the user sees is tvTitle, which
        // is filled and made visible here.
        super.setTitle(title);
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setContentText(CharSequence text) {
        tvContent.setText(text);
    }

    public void setCancelText(CharSequence text) {
        tvCancel.setText(text);
    }

    public void setConfirmText(CharSequence text) {
        tvConfirm.setText(text);
    }

    /**
     * Both colour setters take a colour resource id and resolve it with the dialog's context, so a
     * colour value passed here would be looked up as a resource id.
     */
    public void setCancelTextColor(int colorRes) {
        tvCancel.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setConfirmTextColor(int colorRes) {
        tvConfirm.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setOnCancelListener(View.OnClickListener listener) {
        this.onCancelListener = listener;
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        this.onConfirmListener = listener;
    }
}
