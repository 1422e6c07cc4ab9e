/*
 * Group activity settings: rule id, group sizes, daily join limit, award flags and refund type. It
 * also holds long refund and earned-profit amounts that start at 0.
 */
package com.galrirex.sjds.entity.product;

public class LuckGroup {
    public String shopRuleId;
    public int groupNumber;
    public int autoNewOrder;
    public long groupsDate;// 组团时间/开团时间
    public int dayJoinLimit;
    public String activityId;
    public int number;
    public int groupNeedNumber = 0;
    public int payRefundType;
    public int lastNotAward;
    public int newNotAward;
    public int threePrimaryAward;
    public int awardMemberHasProfit;
    // 设置中奖名额
    public int awardNumber;
    // 退款金额
    public long refundMoney = 0;
    //    已获利润
    public long meProfitMoney = 0;

    public LuckGroup() {
    }


}
