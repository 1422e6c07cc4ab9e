/*
 * A single null check that is true only when the argument is null.
 */
package com.galrirex.util;

public class ObjectUtil {

    public static boolean objCheckIsNull(Object obj) {
        return obj == null;
    }
}
