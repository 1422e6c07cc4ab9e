/*
 * Plain serializable record of bank account fields with no behaviour; every field is public and
 * mutable.
 */
package com.galrirex.sjds.entity.user;

import java.io.Serializable;

/**
 * 提现实体
 */
public class AccountBank implements Serializable {

    public String accountBankId;
    public String memberId;
    public int accountIsPublic;
    public int accountType;
    public String accountTypeDesc;
    public String accountName;
    public String bankImage;
    public String bankName;
    public String accountIdcard;
    public String accountNumber;
    public int status;
    public String statusDesc;
    public String bankReservedPhone;
    public String bankBranch;
    public String bankProvinceId;
    public String bankCityId;
    /**
     * Starts as an empty string rather than null, as bankIcon does.
     */
    public String accountId = "";
    public int type;
    public String bankIcon = "";
    public String reason;
    public int checkDate;
    public long createDate;

}
