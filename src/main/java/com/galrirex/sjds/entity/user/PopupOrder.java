/*
 * Plain record of one order's nickname, avatar, time, code and int incId.
 */
package com.galrirex.sjds.entity.user;

public class PopupOrder {
    public String nickname;
    public String avatar;
    public long createDate;
    public String orderCode;
    public int incId;
}
