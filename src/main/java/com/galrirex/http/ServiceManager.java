/*
 * Builds one Retrofit instance on first use, with an OkHttp client that adds a bearer token to
 * each request. The token is read from SessionUtil on every call, so signing in or out changes
 * later requests without rebuilding anything. Services come from createService.
 */
package com.galrirex.http;

import android.text.TextUtils;

import com.galrirex.util.Utils;
import com.galrirex.yrkm.R;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services against the base URL setting (R.string.base_url); every request
 * carries the signed-in member's token as "Authorization: Bearer &lt;token&gt;".
 */
public class ServiceManager {
    private static ServiceManager instance;
    private final Retrofit retrofit;

    private ServiceManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // An empty or missing token sends the request unchanged, with no
                        // Authorization header.
                        String token = SessionUtil.getInstance().getOAuthToken();
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
        // The base URL is read once here; Retrofit rejects a base URL whose path does not end in a
        // slash.
        retrofit = new Retrofit.Builder()
                .baseUrl(Utils.getContext().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * synchronized keeps two threads from each building a client; the first call must come when
     * Utils can already supply a Context.
     */
    public static synchronized ServiceManager getInstance() {
        if (instance == null) {
            instance = new ServiceManager();
        }
        return instance;
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }
}
