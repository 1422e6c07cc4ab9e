/*
 * Single-method callback that receives an int through changed.
 */
package com.business.sjds.uitl.callback;

public interface CallbackInt {
    void changed(int num);
}
