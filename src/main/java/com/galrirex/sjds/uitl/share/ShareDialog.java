/*
 * Shows a bottom share sheet whose buttons send the stored title, description, image URL and link
 * to WeChat, or close the sheet. The constructor only stores values; onCreate sets the layout and
 * binds the click handlers. The circle button turns the image URL into a bitmap, or uses the
 * bundled logo when the URL is empty, and hands it to setShare, which sends an image message and
 * dismisses the dialog. The friend and applets buttons pass the same values to ShareUtils for a
 * mini-program card.
 */
package com.galrirex.sjds.uitl.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.business.sjds.uitl.ui.UiView;
import com.business.sjds.uitl.wx.WXUtil;
import com.galrirex.yrkm.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ShareDialog extends Dialog {

    private File mFile;

    private Activity mActivity;

    private String webUrl = "";

    private String mDesc;//微信分享描述

    public static int SHARE_COIN = 1;

    private UMWeb mWeb;

    private UMShareListener mUmShareListener;

    private ShareDialog(Context context) {
        super(context, R.style.Theme_Light_Dialog);
    }

    String logoUrl,linke,title;

    /**
     * Stores the arguments only; nothing is loaded or checked until a button is tapped, so a null
     * title or link passes straight through to the share calls.
     */
    public ShareDialog(Activity activity,String title, String content, String logoUrl, String linke,UMShareListener umShareListener) {
        this(activity);
        mActivity = activity;
        mDesc = content;
        this.logoUrl=logoUrl;
        this.linke=linke;
        this.title=title;
        mUmShareListener=umShareListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        // Must follow setContentView, because binding looks up the four button views in the
        // dialog's window.
        ButterKnife.bind(this);

        UiView.initDialogWindow(getWindow(), Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
    }

    @OnClick(R.id.shareCircleBtn)
    protected void shareToCircle() {
        if (TextUtils.isEmpty(logoUrl)) {
            setShare(BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.logo));
        }else {
            Glide.get(mActivity).clearMemory();
            Log.e("分享图片地址链接分享","分享图片地址："+logoUrl);
            // Glide delivers the bitmap asynchronously, so the dialog stays open until the
            // download finishes; if the load fails, nothing is sent.
            Glide.with(mActivity).asBitmap().load(logoUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                   // A copy is passed because setShare recycles its argument, and the original
                   // bitmap belongs to Glide.
                   setShare(resource.copy(Bitmap.Config.ARGB_8888, false));
                }
            });
        }

    }

    @OnClick(R.id.shareFriendBtn)
    protected void shareToFriend() {
        mWeb = new UMWeb(webUrl);
        // Type 2 makes ShareUtils.miniProgram download logoUrl for the card image instead of
        // taking a screenshot.
        ShareUtils.miniProgram(mActivity, 2, logoUrl, linke, title,mDesc);
    }

    @OnClick(R.id.cancelBtn)
    protected void onClose() {
        dismiss();
    }

    @OnClick(R.id.shareApplets)
    protected void onApplets() {
        ShareUtils.shareUMMin(mActivity,linke,logoUrl,title,mDesc,mUmShareListener);
    }

    /**
     * bitmap转化为byte数据
     */
    public static byte[] bmpToByteArray(Bitmap thumb, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.PNG, 100, output);

        if (needRecycle) {
            // Recycling happens only after compress has written the bytes, so the returned array
            // stays valid.
            thumb.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 分享图片至微信
     */

    public void setShare(Bitmap bmp) {

        WXImageObject imageObject = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
        // The source is recycled once the thumbnail exists, so a caller must not use the bitmap it
        // passed in afterwards.
        bmp.recycle();
        // Passing true lets bmpToByteArray recycle the thumbnail after encoding it.
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        msg.title = title;
        msg.description = mDesc;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = ShareUtils.buildTransaction("img");
        req.message = msg;
        req.scene = 0; // 发送到会话
        req.userOpenId = "YOUR_MINI_PROGRAM_ID";
        WXUtil.getIWxApi(mActivity).sendReq(req);
        // The dialog closes as soon as the request is handed to the WeChat API, without waiting
        // for any result.
        dismiss();
    }
}
