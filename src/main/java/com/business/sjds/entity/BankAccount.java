/*
 * Bank account and payment details where every field starts non-null, with payMoney starting as
 * the text 0.
 */
package com.business.sjds.entity;

public class BankAccount {
    public String accountName = "";
    public String account = "";
    public String openingBank = "";
    public String payMoney = "0";
    public String remark = "";
    public String accountType = "";
    public String qrCode = "";
}
