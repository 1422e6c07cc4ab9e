/*
 * Plain holder for extra account and order details: nickname, phone, bank account suffix and name,
 * order code, totals, status text and order items.
 */
package com.business.sjds.entity.user;

import com.galrirex.sjds.entity.user.Items;

import java.util.List;

public class Extras {
    /**
     * Starts as an empty string, as do accountSuffix and accountBankName, while phone and remark
     * start as null.
     */
    public String nickname = "";
    public String phone;
    public String accountSuffix = "";
    public String accountBankName = "";
    public String remark;
    public long createDate;
    public String orderCode;
    public String memberId;
    public int orderTotal;
    public int productAmount;
    public int productTotal;
    public int payTotal;
    public String orderStatusStr;
    public List<Items> items;
}
