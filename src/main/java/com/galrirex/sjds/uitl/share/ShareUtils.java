/*
 * Builds and sends share requests: opening the share dialog with a loading listener, Umeng image
 * and mini-program shares, and a direct WeChat mini-program message. miniProgram fills a
 * WXMediaMessage, then gets a screenshot or downloads an image, crops it to 5:4, shrinks the
 * thumbnail until its PNG bytes fit in 128 KB and sends it on a worker thread. urlToBitmap,
 * bitmapToBytes and buildTransaction serve that path; buildTransaction is also used by
 * ShareDialog.
 */
package com.galrirex.sjds.uitl.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.galrirex.util.ToastUtil;
import com.galrirex.yrkm.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ShareUtils {

    public static void showShareDialog(Activity activity, String title, String content, String logoUrl, String linke) {
        // An empty description is replaced with spaces, so every dialog opened here carries a
        // non-empty description.
        if (TextUtils.isEmpty(content)) {
            content = "     ";
        }
        // This listener is used only by the dialog's applets button; it shows a loading indicator
        // on start and hides it on result, error or cancel.
        ShareDialog shareDialog = new ShareDialog(activity, title, content, logoUrl, linke, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                ToastUtil.showLoading(activity);
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                ToastUtil.hideLoading();

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtil.hideLoading();

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ToastUtil.hideLoading();

            }
        });
        shareDialog.show();
    }


    /**
     * Image share method
     */
    public static void shareImg(Activity activity, File file, SHARE_MEDIA type, UMShareListener umShareListener) {
        UMImage image = new UMImage(activity, file);//本地文件
        new ShareAction(activity)
                .setPlatform(type)
                .setCallback(umShareListener)
                .withMedia(image)
                .share();
    }
    //分享小程序

    public static void shareUMMin(Activity activity, String url, String imgUrl, String title, String des, UMShareListener umShareListener) {
        // The same url serves as the mini-program link here and as its page path below.
        UMMin umMiniProgram = new UMMin(url);
//兼容低版本的网页链接

        //小程序消息封面图片
        umMiniProgram.setThumb(new UMImage(activity, imgUrl));
        umMiniProgram.setTitle(title);
        umMiniProgram.setDescription(des);
//小程序页面路径
        umMiniProgram.setPath(url);
//小程序原始id,在微信平台查询
        umMiniProgram.setUserName("YOUR_MINI_PROGRAM_ID");
        // Sent to WeChat friends only, with progress reported through umShareListener.
        new ShareAction(activity)
                .withMedia(umMiniProgram)
                .setPlatform(SHARE_MEDIA.WEIXIN)//微信好友
                .setCallback(umShareListener).share();

    }


    // 1 截屏 2 图片


    public static Bitmap captureScreen(Activity activity) {
        // The drawing cache stays enabled after this call, and the returned bitmap is the view's
        // own cache.
        activity.getWindow().getDecorView().setDrawingCacheEnabled(true);
        return activity.getWindow().getDecorView().getDrawingCache();
    }

    /**
     * Type 1 uses a screenshot and any other value downloads imageUrl. The message fields and the
     * screenshot are taken on the caller's thread; other image work and sending run on a new thread, since urlToBitmap
     * blocks on the network.
     */
    public static void miniProgram(final Activity activity, final int type, final String imageUrl, String webpageUrl, String title, String description) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();

        miniProgramObj.webpageUrl = webpageUrl; // 兼容低版本的网页链接

        miniProgramObj.miniprogramType = 2; // 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id

        miniProgramObj.path = webpageUrl;            // 小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息标题
        msg.description = description;               // 小程序消息描述
        final Bitmap screenBmp = type == 1 ? captureScreen(activity) : null;
        new Thread(new Runnable() {            // 新起一个线程 异步转换由于网络图片
            @Override
            public void run() {
                Bitmap bmp;
                if (type == 1) {
                    bmp = screenBmp;//屏幕截图
                } else {
                    bmp = urlToBitmap(imageUrl, activity);//网络图片
                }

                if (bmp != null) {
                    float ratio = (float) bmp.getWidth() / bmp.getHeight();
                    // Narrower than 5:4: keep the full width and take a centred band of height
                    // width*4/5; for example 1000x1000 starts at y=100 and becomes 1000x800.
                    if (ratio < 1.25) {
                        bmp = Bitmap.createBitmap(bmp, 0, (bmp.getHeight() - bmp.getWidth() * 4 / 5) / 2, bmp.getWidth(), bmp.getWidth() * 4 / 5);
                    } else {
                        // crop the centre to a 5:4 area
                        bmp = Bitmap.createBitmap(bmp, (bmp.getWidth() - bmp.getHeight() * 5 / 4) / 2, 0, bmp.getHeight() * 5 / 4, bmp.getHeight());
                    }
                } else {
                    // With no image no message is sent, and the caller is not told.
                    return;
                }
                // 300x240 keeps the 5:4 shape of the crop.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 300, 240, true);


                int i = 1;
                byte[] bytes = bitmapToBytes(thumbBmp);
                // Each pass scales the latest thumbnail down with integer steps: i=1 gives 240x180
                // and i=2 gives 180x120, repeating until the PNG fits in 128 KB.
                while (bytes.length > 128 * 1024) {


                    thumbBmp = Bitmap.createScaledBitmap(thumbBmp, 300 - 300 * i / 5, 240 - 240 * i / 4, true);
                    bytes = bitmapToBytes(thumbBmp);
                    i++;
                }
                thumbBmp.recycle();


                // msg was built on the caller's thread before this thread started; only its
                // thumbnail is set here.
                msg.thumbData = bytes;

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话

                // A fresh IWXAPI instance is created for each send.
                IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");

                api.sendReq(req);

            }
        }).start();
    }

    /**
     * 利用图片url地址生成bitmap
     */

    public static Bitmap urlToBitmap(String networkUrl, Activity activity) {
        Bitmap bitmap = null;
        URL url;
        HttpURLConnection conn = null;
        try {
            url = new URL(networkUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // Only a null stream falls back to the bundled default image; an undecodable body
            // makes decodeStream return null, and an IOException also leaves null.
            if (is == null) {
                bitmap = BitmapFactory.decodeResource(activity.getResources(),
                        R.drawable.default_image);// 加载默认图片
            } else {
                bitmap = BitmapFactory.decodeStream(is);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                // The connection is closed on success and failure alike, after decoding has
                // finished reading the stream.
                conn.disconnect();
            }

        }
        return bitmap;
    }

    public static String buildTransaction(final String type) {
        // A null type gives just the current time in milliseconds; otherwise the time is appended
        // to the type, such as "img" or "miniProgram".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream outputstream = new ByteArrayOutputStream();
        // Quality 100 is ignored for lossless PNG, so the byte size falls only when the bitmap
        // gets smaller, which the shrinking loop in miniProgram relies on.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputstream);
        byte[] data = outputstream.toByteArray();
        return data;
    }


}
