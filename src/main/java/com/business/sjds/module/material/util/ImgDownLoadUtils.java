/*
 * Saves remote images and videos into the public DCIM/Camera folder. The multi-image save loads
 * each URL with Glide and draws the drawable into a bitmap. It hands that bitmap to
 * UploadUtil.saveBitmapFile. A static counter, shared by every load callback, hides the loading
 * indicator once all loads have finished, whether they succeeded or failed. The video save names
 * the file after the URL's last path segment and skips the download if that file already exists.
 * Otherwise it downloads with RxDownload, and at 100 percent it copies the caption and broadcasts
 * a media scan so the gallery picks the file up.
 */
package com.business.sjds.module.material.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.business.sjds.uitl.ui.UiView;
import com.galrirex.util.ToastUtil;
import com.galrirex.util.UploadUtil;
import com.sobot.chat.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import zlc.season.rxdownload2.RxDownload;
import zlc.season.rxdownload2.entity.DownloadStatus;

/**
 * 图片下载
 */
public class ImgDownLoadUtils {

    /**
     * Resolved once when the class loads. Both the existence check and the download target this
     * folder.
     */
    private static String sPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/Camera";

    /**
     * Number of image loads finished in the current batch. It is reset by savePic2Local and
     * incremented by both the success and failure callbacks.
     */
    private static int num;

    // 多图保存
    public static void savePic2Local(final List<String> picList, final Context context, final String content) {
        ToastUtil.showLoading(context);
        // Reset before any load starts, so counting begins at zero for this batch of
        // picList.size() images.
        num = 0;
        for (int i = 0; i < picList.size(); i++) {
            Glide.with(context)
                    .load(picList.get(i))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (resource != null) {
                                File saveFile = UploadUtil.getSaveFile();
                                int w = resource.getIntrinsicWidth(), h = resource.getIntrinsicHeight();
                                // Drawables with any transparency need the alpha channel of
                                // ARGB_8888 (4 bytes per pixel). Opaque ones fit RGB_565 (2 bytes
                                // per pixel), which halves the memory.
                                Bitmap.Config config = resource.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
                                Bitmap bitmap = Bitmap.createBitmap(w, h, config);  //建立对应 bitmap
                                Canvas canvas = new Canvas(bitmap);     //建立对应 bitmap 的画布
                                // Without bounds the drawable has an empty rectangle and draws
                                // nothing onto the canvas.
                                resource.setBounds(0, 0, w, h);
                                resource.draw(canvas);      //把 drawable 内容画到画布中
                                // The fourth argument is true only for the callback that finishes
                                // the batch. For example, with 3 URLs the third completion sees
                                // num = 2, and 2 + 1 >= 3. The fifth argument is true when a
                                // caption was given.
                                UploadUtil.saveBitmapFile(context, bitmap, saveFile, num + 1 >= picList.size(), !TextUtils.isEmpty(content), content);
                            }
                            // Counted even when the resource is null, so the total still reaches
                            // picList.size() and the loading indicator is hidden.
                            num++;
                            if (num >= picList.size()) {
                                ToastUtil.hideLoading();
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // Failed loads count as finished too. Otherwise one broken URL would
                            // leave the loading indicator up forever.
                            num++;
                            if (num >= picList.size()) {
                                ToastUtil.hideLoading();
                            }
                        }
                    });
        }
    }

    // 视频保存
    public static void saveVideo2Local(final String url, final Context context, final String content) {
        // A null context or an empty URL stops the save before any file or folder is touched.
        if (context == null || StringUtils.isEmpty(url)) {
            ToastUtil.error("参数异常");
            return;
        }
        final File localFile = getLocalFile(url);
        // An existing file with the same name is treated as already saved. The caption is copied
        // without downloading again.
        if (FileUtils.isFileExists(localFile)) {
            UiView.copyContent(context, content, "视频保存成功，文案已复制。");
            return;
        }
        // The name and folder are taken from localFile, so the download lands exactly where the
        // existence check looked.
        RxDownload.getInstance(context)
                .download(url, localFile.getName(), sPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DownloadStatus>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        ToastUtil.success("开始下载");
                    }

                    @Override
                    public void onNext(DownloadStatus status) {
                        // Only the 100 percent status triggers the caption copy and the media
                        // scan. Intermediate progress updates are ignored.
                        if (status.getPercentNumber() == 100) {
                            UiView.copyContent(context, content, "视频保存成功，文案已复制。");
                            senScanFileBroadcast(context, localFile);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.error("下载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private static File getLocalFile(String url) {
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        // Ensures the Camera folder exists before the File is returned for saving.
        FileUtils.createOrExistsDir(sPath);
        return new File(sPath, fileName);
    }

    private static void scanFiles(final Context context, String path) {
        if (path.contains("file://")) {
            int pos = path.indexOf("file://") + 7;
            path = path.substring(pos);
        }
        final File file = new File(path);
        Intent local = new Intent();
        local.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        local.setData(Uri.fromFile(file));
        context.sendBroadcast(local);
    }

    /**
     * 发送扫描文件的广播刷新相册
     */
    private static void senScanFileBroadcast(final Context context, File file) {
        Intent localIntent = new Intent();
        localIntent.setAction("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        Uri localUri = Uri.fromFile(file);
        localIntent.setData(localUri);
        context.sendBroadcast(localIntent);
    }

}
