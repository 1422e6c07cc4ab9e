/*
 * Sends images and videos to the upload service as a multipart part named "file" and reports
 * results through a RequestListener. Image uploads from a Uri are first compressed with Luban, and
 * the compressed file is what gets sent. Video uploads either compress on a new worker thread with
 * SiliCompressor or use the original file. Either way the size is checked against 50, the limit
 * the dialog text calls 50M, before uploading. Oversize videos only get a dialog; no listener
 * callback is made.
 */
package com.business.sjds.http2;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.business.sjds.api.ApiUploadService;
import com.galrirex.sjds.http2.entity.UploadResponse;
import com.business.sjds.uitl.dialog.base.WJDialog;
import com.iceteck.silicompressorr.SiliCompressor;
import com.galrirex.http.APIManager;
import com.galrirex.http.RequestListener;
import com.galrirex.http.ServiceManager;
import com.galrirex.util.ToastUtil;
import com.galrirex.util.UploadUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UploadManager {

    /**
     * 上传单张图片
     */
    public static void uploadImage(File file, final RequestListener<UploadResponse> requestListener, Activity context) {
        RequestBody avatar = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), avatar);
        // Starts the request through APIManager.startRequestOrLoading, while uploadFile uses
        // APIManager.startRequest.
        APIManager.startRequestOrLoading(ServiceManager.getInstance().
                createService(ApiUploadService.class).uploadImage(
                body
        ), requestListener);
    }

    public static void uploadFile(File file, final RequestListener<UploadResponse> requestListener) {

        // Sent with a multipart/form-data media type to the service's uploadVideo call.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part fileParam = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

        APIManager.startRequest(ServiceManager.getInstance().
                createService(ApiUploadService.class).uploadVideo(
                fileParam
        ), requestListener);
    }

    /**
     * 图片压缩上传
     */
    public static void uploadImageStart(final Activity context, Uri mUri, final RequestListener<UploadResponse> responseRequestListener){

        // Converts the Uri to a File first, because Luban loads a File here.
        File file = UploadUtil.uri2File(mUri,context);
        
        Luban.with(context)
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // Forwarded so the listener's start UI appears while compression runs,
                        // before the network request exists.
                        responseRequestListener.onStart();
                    }

                    @Override
                    public void onSuccess(File f) {
                        // Uploads the compressed file f, not the original.
                        uploadImage(f, responseRequestListener, context);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a compression failure, no upload starts and only onError reaches the
                        // listener.
                        responseRequestListener.onError(e);
                    }
                }).launch();
    }

    public static void uploadVideoStart(final Activity activity, final String videoPath, boolean isCompress, final RequestListener<UploadResponse> responseRequestLister) {
        // Delegates with isShowDialog set to true.
        uploadVideoStart(activity, videoPath, isCompress, true, responseRequestLister);
    }

    /**
     * 视频上传，超过50M时提示重新上传
     *
     * @param compress 是否进行压缩
     */
    public static void uploadVideoStart(final Activity context, String localPath, boolean compress, boolean isShowDialog, final RequestListener<UploadResponse> responseRequestListener){
        // A null or empty path shows an error toast and returns without calling the listener.
        if(TextUtils.isEmpty(localPath)){
            ToastUtil.error(context,"本地路径出现问题");
            return;
        }
        final String videoPath = localPath;
        if(compress){
            // Shown on the calling thread before the worker starts. The worker later switches the
            // text to the upload message.
            ToastUtil.showLoading(context,false,"正在压缩视频");
            // compressVideo returns the output path directly, so compression and the size check
            // run off the calling thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    try{
                        // A bad path throws here and lands in the catch block below.
                        media.setDataSource(videoPath);
                        String width = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                        String height = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                        media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

                        // Compressed output goes to the public Pictures directory.
                        String destinationDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();

                        // Missing width or height metadata gives null, and Integer.valueOf(null)
                        // throws NumberFormatException, which the catch block handles.
                        Integer outWidth = Integer.valueOf(width);
                        Integer outHeight = Integer.valueOf(height);

                        // 压缩需要偶数宽高
                        if(outWidth % 2 != 0){
                            outWidth = outWidth -1;
                        }
                        if(outHeight % 2 != 0){
                            outHeight = outHeight -1;
                        }
                        String compressedFilePath_yes = SiliCompressor.with(context).compressVideo(videoPath,destinationDirectoryPath,outWidth,outHeight,4600000);

                        // Measures the compressed output, not the source video.
                        double fileSizeMB =  UploadUtil.FormetFileSize(UploadUtil.getFileSize(new File(compressedFilePath_yes)),3);

                        if(fileSizeMB <= 50){
                            ToastUtil.showLoading(context,false,"正在上传视屏");
                            // The upload starts from the worker thread, and its result reaches the
                            // listener through uploadFile.
                            uploadFile(new File(compressedFilePath_yes), responseRequestListener);
                        }else{
                            // The dialog is built on the UI thread. It cannot be cancelled, so
                            // only its confirm button closes it.
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.hideLoading();
                                    //提示用户上传大小不可超过50M
                                    final WJDialog wjDialog = new WJDialog(context);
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


                    }catch (Exception e){
                        // Any failure hides the loading indicator, shows an error toast and calls
                        // the listener's onError on the UI thread.
                        e.printStackTrace();
                        ToastUtil.hideLoading();
                        ToastUtil.error(context,"视频压缩或者上传出现问题");
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                responseRequestListener.onError(e);
                            }
                        });
                    }finally{
                        // Runs on success and failure alike, so the retriever is always released.
                        // Errors from release are ignored.
                        try{
                            media.release();
                        }catch (Exception ignored){
                        }
                    }
                }
            }).start();

        }else{
            // Without compression the original file is checked against the same 50 limit, and any
            // exception is printed and shown as an error toast, with no listener callback.
            try {
                // Runs on the calling thread, with no compression and no loading message.
                double fileSizeMB =  UploadUtil.FormetFileSize(UploadUtil.getFileSize(new File(videoPath)),3);
                if(fileSizeMB <= 50){
                    // Uploads the original file unchanged.
                    uploadFile(new File(videoPath), responseRequestListener);
                }else{
                    // Posted with runOnUiThread so it also works if the caller is not on the UI
                    // thread.
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //提示用户上传大小不可超过50M
                            final WJDialog wjDialog = new WJDialog(context);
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
                ToastUtil.error(context,"本地路径出现问题");
            }
        }

    }
}
