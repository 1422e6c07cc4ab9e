/*
 * Plain record of one profit log entry; type is text and profitMoney is a long.
 */
package com.galrirex.sjds.entity.user;

public class Profit {
    public String logId;
    public String type;
    public String shopGoldCode;
    public String connectCode;
    public long profitMoney;
    public int status;
    public long createDate;
    public String statusDesc;
    public String typeDesc;
    public String profitName;
}
