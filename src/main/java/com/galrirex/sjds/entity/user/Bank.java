/*
 * Plain record of one bank: its id, name and icon text.
 */
package com.galrirex.sjds.entity.user;

/**
 * 银行
 */
public class Bank {
    public String bankId;
    public String bankName;
    public String icon;
}
