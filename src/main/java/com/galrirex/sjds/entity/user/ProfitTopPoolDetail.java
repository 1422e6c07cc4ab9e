/*
 * Holds a ranking's rule, coin and amount fields, plus its TopAchievementBeans list.
 */
package com.galrirex.sjds.entity.user;

import java.util.List;

/**
 * 团队销售额排行视图
 */
public class ProfitTopPoolDetail {
    public String ruleName;
    public String ruleId;
    public int coinType;
    public int money;
    public int type;
    public String coinTypeDesc;
    /**
     * Defaults to 2 when not assigned.
     */
    public int coinDecimal = 2;
    public List<TopAchievementBeans> topAchievementBeans;

}
