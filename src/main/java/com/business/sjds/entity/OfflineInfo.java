package com.business.sjds.entity;

import java.util.List;

/**
 * One remittance channel with its accounts; bo marks the selected row.
 */
public class OfflineInfo {
    public int accountType;//3.二维码
    public String accountTypeDesc;
    public List<BankAccount> accountList;
    public boolean bo;
}
