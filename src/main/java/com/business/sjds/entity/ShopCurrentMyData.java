/*
 * Shop figures held as ints: day, month and total values for PV, performance PV and profit, plus
 * monthly sales and a rule achievements list.
 */
package com.business.sjds.entity;

import java.util.List;

public class ShopCurrentMyData {
    public int dayPv;

    public int monthPerformancePv;

    public int sumPerformancePv;

    public int dayProfit;

    public int monthProfit;

    public int sumProfit;

    public int monthSaleMoney;
    public int monthPv;
    public int sumPv;
    //规则成就列表
    public List<RuleAchievements> ruleAchievements;

}
