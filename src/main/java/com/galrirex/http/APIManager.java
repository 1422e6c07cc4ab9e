/*
 * Runs each Observable call on the io scheduler and delivers its results on the Android main
 * thread. The RequestListener overload turns RxJava Observer events into listener calls, and two
 * further request methods only forward to it. buildJsonBody turns a map into a JSON request body.
 */
package com.galrirex.http;

import com.google.gson.Gson;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Runs a request off the main thread and calls its listener on the main thread: onStart, then
 * onSuccess or onError, then onComplete.
 */
public class APIManager {

    public static <T> void startRequest(Observable<RequestResult<T>> observable, final RequestListener<T> listener) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RequestResult<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs on the thread that called startRequest, before the work
                        // moves to io, so onStart is not moved to the main thread.
                        listener.onStart();
                    }

                    @Override
                    public void onNext(RequestResult<T> result) {
                        listener.onSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava ends a stream with either onError or onComplete, never both, so
                        // onComplete is called here by hand to give the listener its closing call
                        // on failure too.
                        listener.onError(e);
                        listener.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        listener.onComplete();
                    }
                });
    }

    /**
     * For a call whose answer has no envelope.
     */
    public static <T> void startRequest(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same as startRequest, with no loading behaviour of its own.
     */
    public static <T> void startRequestOrLoading(Observable<RequestResult<T>> observable, RequestListener<T> listener) {
        startRequest(observable, listener);
    }

    public static <T> void setStartRequest(Observable<RequestResult<T>> observable, RequestListener<T> listener) {
        startRequest(observable, listener);
    }

    /**
     * Serializes the map with a fresh Gson and labels the body as UTF-8 JSON; a map {a=1} becomes
     * {"a":1}.
     */
    public static RequestBody buildJsonBody(Map<?, ?> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
    }
}
