/*
 * Plain record of one balance log entry. Unlike Balance, it holds type as an int and adds
 * availableMoney, connectMoney, globalIndex, remark and a nested extras object.
 */
package com.galrirex.sjds.entity.user;

import com.business.sjds.entity.user.Extras;

public class BalanceDetail {
    public String logId;
    public String memberId;
    public String moneyCode;
    public int type;
    public String connectCode;
    public int money;
    public int status;
    public long createDate;
    public String statusDesc;
    public String typeDesc;
    public long availableMoney;
    public int connectMoney;
    public Extras extras;
    public long globalIndex;
    public int coinExtType;
    public String remark;
}
