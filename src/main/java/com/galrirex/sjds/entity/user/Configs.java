package com.galrirex.sjds.entity.user;

public class Configs {
    public int status = 0;//	保证金冻结功能状态:0.不启用1.启用
    /**
     * Seconds, default 10; a millisecond timer needs 10 * 1000 = 10000.
     */
    public int popSpeed = 10;//	弹窗动画时间间隔（秒）
    public int hideStatus = 0;//	隐藏设置:0.不启用1.启用
    public int allowRefund = 0;//	是否允许用户申请退款:0.不允许退款 1.允许退款
}
