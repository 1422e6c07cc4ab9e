/*
 * A bottom menu whose choices are all forwarded to one onClickCallBack. initView makes this dialog
 * the click listener of five views. onClick always dismisses first, then maps the view id to a
 * callback method, but only if a callback is set. Cancel has no branch of its own, so it only
 * dismisses.
 */
package com.business.sjds.module.material.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.business.R;
import com.business.sjds.module.base.BaseDialog;

/**
 * Bottom menu of publish choices: pictures, video, link (shown only in link mode) and the publish
 * history. Each choice closes the dialog and goes to the callback.
 */
public class PublishDailog extends BaseDialog implements View.OnClickListener {
    onClickCallBack onClickCallBack;
    /**
     * Assigned in initView, so it stays null until the dialog has built its views.
     */
    View tvTakeLink;

    public PublishDailog(Context context) {
        super(context);
    }

    public interface onClickCallBack {
        /**
         * onClick here always passes false for upload, both in this method and in onHistoryClick.
         */
        void onTakePic(boolean upload);

        void onTakeVideo();

        void onHistoryClick(boolean upload);

        void onTakeLink();
    }

    public void setOnClickCallBack(onClickCallBack onClickCallBack) {
        this.onClickCallBack = onClickCallBack;
    }

    /**
     * Call after show(): the link choice is shown only while linkModel is true.
     */
    public void setLinkModel(boolean linkModel) {
        tvTakeLink.setVisibility(linkModel ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_publish;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void initView() {
        tvTakeLink = findViewById(R.id.tvTakeLink);
        tvTakeLink.setOnClickListener(this);
        findViewById(R.id.tvTakePic).setOnClickListener(this);
        findViewById(R.id.tvTakeVideo).setOnClickListener(this);
        findViewById(R.id.tvHistory).setOnClickListener(this);
        findViewById(R.id.tvCancel).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        dismiss();
        // The dialog is already dismissed by this point, so with no callback a tap just closes the
        // menu.
        if (onClickCallBack == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tvTakePic) {
            onClickCallBack.onTakePic(false);
        } else if (id == R.id.tvTakeVideo) {
            onClickCallBack.onTakeVideo();
        } else if (id == R.id.tvTakeLink) {
            onClickCallBack.onTakeLink();
        } else if (id == R.id.tvHistory) {
            onClickCallBack.onHistoryClick(false);
        }
    }
}
