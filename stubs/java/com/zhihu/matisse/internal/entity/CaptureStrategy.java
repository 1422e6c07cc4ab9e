// Stand-in for Matisse's CaptureStrategy (library not served): where camera captures would be stored; the stand-in picker captures nothing.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
