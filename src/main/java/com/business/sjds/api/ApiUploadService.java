package com.business.sjds.api;

import com.galrirex.http.RequestResult;
import com.galrirex.sjds.http2.entity.UploadResponse;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Uploads one file (the multipart part "file"); the answer holds its url (a video also its
 * snapshot).
 */
public interface ApiUploadService {

    @Multipart
    @POST("upload/image")
    Observable<RequestResult<UploadResponse>> uploadImage(@Part MultipartBody.Part file);

    @Multipart
    @POST("upload/video")
    Observable<RequestResult<UploadResponse>> uploadVideo(@Part MultipartBody.Part file);
}
