/*
 * Single-method callback that passes one String to Success.
 */
package com.business.sjds.uitl.callback;

public interface CallbackString {
    void Success(String value);
}
