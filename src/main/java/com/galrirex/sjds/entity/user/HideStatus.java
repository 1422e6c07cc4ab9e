/*
 * Holds two int switches; hideStatus starts at 1 rather than the int default of 0.
 */
package com.galrirex.sjds.entity.user;

public class HideStatus {
    public int hideStatus = 1;//	隐藏设置:0.不启用1.启用
    public int status = 0;//	保证金冻结功能状态:0.不启用1.启用
}
