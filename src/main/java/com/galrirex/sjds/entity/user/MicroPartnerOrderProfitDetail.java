/*
 * Plain record of a coin type, an int amount, a long date and a decimal count.
 */
package com.galrirex.sjds.entity.user;

/**
 * 各类收益列表或详情的一条收益
 */
public class MicroPartnerOrderProfitDetail {
    public int coinType;
    public String coinTypeDesc;
    public int profitMoney;
    public long profitDate;
    public int decimal;
}
