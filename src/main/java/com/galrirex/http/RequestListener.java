/*
 * Callbacks APIManager.startRequest calls: onStart, onSuccess or onError, then onComplete.
 */
package com.galrirex.http;

public interface RequestListener<T> {

    void onStart();

    void onSuccess(RequestResult<T> result);

    void onError(Throwable e);

    void onComplete();
}
