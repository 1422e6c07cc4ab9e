package com.galrirex.sjds.entity.user;

public class TeamSale {
    public String memberId;
    /**
     * Money and reward totals are long; quantities are int and counted in unit.
     */
    public long teamMoney;//	团队任务业绩
    public long taskMoney;//	个人任务业绩
    public int teamQuantity;//	团队任务销量
    /**
     * Starts at 0 explicitly, the same as unset.
     */
    public int teamTaskRatio = 0;//	团队发展占比
    public int taskQuantity;//	个人任务销量
    public long teamProfitScore;//	团队可领取积分奖励
    public long meProfitScore;//	个人可领取积分奖励
    public long teamProfitMoney;//	团队可领取售卖额奖励
    public long meProfitMoney;//	个人可领取售卖额奖励
    public long teamProfitShopGold;//	团队可领取店金奖励
    public long meProfitShopGold;//	个人可领取店金奖励
    public String unit;//	销量单位
    public int requiredType;//        0=固定3台 1=销量一定比 2=阶梯
    /**
     * Milliseconds; divide by 1000 for seconds.
     */
    public long cycle;//        周期截止日期 毫秒
}
