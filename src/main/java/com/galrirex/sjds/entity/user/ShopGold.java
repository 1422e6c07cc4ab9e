/*
 * Plain record of one shopGold log entry: codes, type and status with their descriptions, an int
 * amount, sort index, remark and time.
 */
package com.galrirex.sjds.entity.user;

public class ShopGold {

    public String shopGoldLogId;
    public String shopGoldCode;
    public String memberId;
    public int type;
    public String typeDesc;
    public int coinExtType;
    public int status;
    public String statusDesc;
    public int shopGold;
    public int sortIndex;
    public String remark;
    public long createDate;
}
