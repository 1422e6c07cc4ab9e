/*
 * A named rule's pool total: a long amount with its coinDecimal, the coin type and its text, and a
 * TopYearBeans list.
 */
package com.business.sjds.entity;

import com.galrirex.sjds.entity.TopYearBeans;

import java.util.List;

public class ProfitTopPoolTotal {
    public String ruleName;
    public long money;
    public int coinDecimal;
    public int coinType;
    public String coinTypeDesc;
    public List<TopYearBeans> topYearBeans;
}
