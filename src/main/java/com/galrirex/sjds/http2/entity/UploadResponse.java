/*
 * Holds an upload's result, mapped by Gson from the "url" and "snapshot" fields; the one-argument
 * constructor leaves snapshot null.
 */
package com.galrirex.sjds.http2.entity;

import com.google.gson.annotations.SerializedName;

public class UploadResponse {

    @SerializedName("url")
    public String url;
    @SerializedName("snapshot")
    public String snapshot;

    public UploadResponse(String url, String snapshot) {
        this.url = url;
        this.snapshot = snapshot;
    }

    public UploadResponse(String url) {
        this.url = url;
    }
}
