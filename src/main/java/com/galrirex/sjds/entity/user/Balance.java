/*
 * Plain data record for one balance log entry, with all fields public and no behaviour.
 */
package com.galrirex.sjds.entity.user;

public class Balance {
    public String logId;
    public String moneyCode;
    public String type;
    public String connectCode;
    public int money;
    public int status;
    public long createDate;
    public String statusDesc;
    public String typeDesc;
}
