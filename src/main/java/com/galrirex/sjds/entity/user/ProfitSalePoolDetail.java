package com.galrirex.sjds.entity.user;

/**
 * 全年业绩总销售奖详情视图
 */
public class ProfitSalePoolDetail {
    public String statusDesc;
    public int status;//基础状态值
    public int coinType;//        币种类型:0-信用蜂币 1-蜂币 2-售卖蜂币01 3-售卖蜂币02
    public int profit;//        总金额
    public int cycleType;//        周期编号
    /**
     * Milliseconds; divide by 1000 for seconds.
     */
    public long cycleDate;//        周期截止日期 毫秒
    public long sendDate;//        发放日期 毫秒
    /**
     * Each Required field is the target for the value above it, in the same unit, e.g.
     * teamAchievement 800 against teamAchievementRequired 1000 is short by 200.
     */
    public int teamAchievement;//        周期团队总业绩(元)
    public int teamAchievementRequired;//        周期团队总业绩要求(元)
    public int directAchievement;//        周期直推总业绩(元)
    public int directAchievementRequired;//        周期直推总业绩要求(元)
    public int directInvite;//        周期直推人数
    public int directInviteRequired;//        周期直推人数要求
    public int checkFlag;//        校验日志:0-禁用 1-启用
    public int joinType;//        本周当前级别
    public String dateDesc;//        周期日期
    public int profitSum;//        周期总销量
    public int saleSum;//        周期总销售额(元)
    public String lowerLevelName;//        下级等级名称
    public String lowerLevelId;//        下级等级id
    public String memberId;//        会员id
}
