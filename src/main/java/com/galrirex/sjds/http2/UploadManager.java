/*
 * Uploads images and videos to ApiUploadService as a multipart part named "file", reporting to a
 * RequestListener. Images are first compressed with Luban, whose start and error events go
 * straight to the listener, and the compressed file is uploaded. Videos can be compressed on a new
 * background thread with SiliCompressor to even dimensions before upload. Both video paths then
 * check the file size against a limit of 50 (the dialog calls it 50M), uploading at or under it
 * and otherwise showing a dialog.
 */
package com.galrirex.sjds.http2;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.iceteck.silicompressorr.SiliCompressor;
import com.galrirex.http.APIManager;
import com.galrirex.http.RequestListener;
import com.galrirex.http.ServiceManager;
import com.business.sjds.api.ApiUploadService;
import com.galrirex.sjds.http2.entity.UploadResponse;
import com.business.sjds.uitl.dialog.base.WJDialog;
import com.galrirex.util.ToastUtil;
import com.galrirex.util.UploadUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 上传工具
 */
public class UploadManager {
    //上传图片
    public static void uploadImage(File file, final RequestListener<UploadResponse> responseRequestLister, final Activity activity) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        APIManager.startRequestOrLoading(ServiceManager.getInstance().createService(ApiUploadService.class).uploadImage(body), responseRequestLister);
    }

    public static void uploadFile(File file, final RequestListener<UploadResponse> responseRequestLister) {
        // Both video paths end here, which posts to the uploadVideo endpoint with type
        // multipart/form-data.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        APIManager.startRequest(ServiceManager.getInstance().createService(ApiUploadService.class).uploadVideo(body), responseRequestLister);
    }

    //上传图片 压缩
    public static void uploadImageStart(final Activity activity, Uri uri, final RequestListener<UploadResponse> responseRequestLister) {
        // The content Uri is turned into a File first because Luban loads from a file.
        File file = UploadUtil.uri2File(uri, activity);
        Luban.with(activity).load(file).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                // The listener's onStart fires when compression begins, so its loading state
                // covers compression as well as the upload.
                responseRequestLister.onStart();
            }

            @Override
            public void onSuccess(File file_Compress) {
                // The compressed file, not the original, is what gets uploaded.
                uploadImage(file_Compress, responseRequestLister, activity);
            }

            @Override
            public void onError(Throwable e) {
                // A compression failure goes to the listener's onError and no upload is attempted.
                responseRequestLister.onError(e);
            }
        }).launch();
    }

    //上传视频
    public static void uploadVideoStart(final Activity activity, final String videoPath, boolean isCompress, final RequestListener<UploadResponse> responseRequestLister) {
        // An empty or null path toasts an error and returns without calling the listener at all.
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtil.error(activity, "本地路径出现问题");
            return;
        }
        if (isCompress) {
            // This loading message is shown on the caller's thread before the background work
            // starts.
            ToastUtil.showLoading(activity, false, "正在压缩视频");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                        String srcWidth;
                        String srcHeight;
                        try {
                            mmr.setDataSource(videoPath);
                            srcWidth = (mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));//宽
                            srcHeight = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);//高
                            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                        } finally {
                            // The retriever is released in finally so it is freed even when
                            // setDataSource or extraction throws.
                            mmr.release();
                        }
                        String rootPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();//本地路径
                        // A missing width or height makes Integer.valueOf throw, which lands in
                        // the catch below.
                        int width = Integer.valueOf(srcWidth);
                        int height = Integer.valueOf(srcHeight);
                        //若产生奇数，将其减一
                        if (width % 2 != 0) width = width - 1;
                        if (height % 2 != 0) height = height - 1;
                        // The dimensions are even by now, so 1081 by 1921 becomes 1080 by 1920.
                        // The compressed output path returned here is what gets measured and
                        // uploaded.
                        String vPath = SiliCompressor.with(activity).compressVideo(videoPath, rootPath, width, height, 4600000);
                        int videoSize = UploadUtil.getFileSize(new File(vPath));
                        double num3 = UploadUtil.FormetFileSize(videoSize, 3);
                        // The check is inclusive, so a size of exactly 50 still uploads.
                        if (num3 <= 50) {
                            // From here the loading text changes and the upload starts on this
                            // background thread.
                            ToastUtil.showLoading(activity, false, "正在上传视屏");
                            uploadFile(new File(vPath), responseRequestLister);
                        } else {
                            // Dialog work is posted to the UI thread. The listener gets no
                            // callback on this oversize branch, only the dialog.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.hideLoading();
                                    final WJDialog wjDialog = new WJDialog(activity);
                                    wjDialog.show();
                                    wjDialog.setTitle("提示");
                                    wjDialog.setContentText("该视频大小超过50M,请重新上传");
                                    wjDialog.setCancelable(false);
                                    wjDialog.setOnConfirmListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            wjDialog.dismiss();
                                        }
                                    });
                                }
                            });
                        }
                    } catch (final Exception e) {
                        // Any failure in metadata, parsing, compression or starting the upload
                        // ends here. Loading is hidden, an error is toasted, and the listener's
                        // onError is called on the UI thread.
                        e.printStackTrace();
                        ToastUtil.hideLoading();
                        ToastUtil.error(activity, "视频压缩或者上传出现问题");
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                responseRequestLister.onError(e);
                            }
                        });
                    }
                }
            }).start();
        } else {
            try {
                // Without compression, the size check runs on the caller's thread. Exceptions are
                // printed and shown as an error toast.
                int videoSize = UploadUtil.getFileSize(new File(videoPath));
                double num3 = UploadUtil.FormetFileSize(videoSize, 3);
                // Same inclusive limit as the compressed path, but no loading message is shown
                // before uploadFile.
                if (num3 <= 50) {
                    uploadFile(new File(videoPath), responseRequestLister);
                } else {
                    // As with compression, an oversize file shows only the dialog and the listener
                    // is not notified.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final WJDialog wjDialog = new WJDialog(activity);
                            wjDialog.show();
                            wjDialog.setTitle("提示");
                            wjDialog.setContentText("该视频大小超过50M,请重新上传");
                            wjDialog.setCancelable(false);
                            wjDialog.setOnConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    wjDialog.dismiss();
                                }
                            });
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Unlike the compressed path, this catch does not call the listener's onError.
                ToastUtil.error(activity, "本地路径出现问题");
            }
        }

    }


}
