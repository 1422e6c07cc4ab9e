/*
 * Holds one group-buy activity's settings as boxed Integer fields: counts, refund mode, draw
 * timing, daily join limit and award rounds.
 */
package com.business.sjds.entity.product;

import java.io.Serializable;

public class LuckGroup implements Serializable {
    public String activityId;    //活动Id
    /**
     * Every Integer field stays null until assigned, so readers must null-check it before unboxing
     * into int arithmetic or comparisons, or a NullPointerException follows.
     */
    public Integer number;    //虚拟参团人数 根据用户倍率产生
    public Integer payRefundType;    //开团失败后拼团的款项退回方式
    public Integer refundMoney;    //拼团失败后是否退返多少千元
    private Integer treasureFlag;    //是否开启千元宝
    private Integer treasureNumber;    //千元宝回馈几轮后开启
    private Integer oneGroupMoney;    //每轮回馈千元分配用户千元宝数额
    private Integer oneMemberMoney;    //每轮回馈参团用户千元宝数额
    public Integer groupsDate;    //拼团内成团多久开奖
    public Integer dayJoinLimit;    //拼团内参团限制每日
    public Integer lastNotAward;    //活动末位几轮不封顶
    public Integer groupNumber;    //后台设置的
    public Integer awardNumber;    //每个团奖励的达人数量
    public Integer autoNewOrder;    //开奖后剩余多久自动开启新的一轮
    public Integer newNotAward;    //新增的 未封顶的轮数
    public Integer meProfitMoney;
    public Integer awardMemberHasProfit;
    /**
     * The only String besides activityId; it is null until assigned.
     */
    public String shopRuleId;
    private Integer fourNotAward;
    public Integer groupNeedNumber;
    public Integer threePrimaryAward;
    private Integer threeNotAward;
    private Integer coinType;
}
