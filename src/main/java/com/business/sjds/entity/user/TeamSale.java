/*
 * Plain holder for team sales figures: team and personal profit in money, score and shop gold, the
 * cycle, task targets and the team task ratio.
 */
package com.business.sjds.entity.user;

public class TeamSale {
    public long teamMoney;
    public String unit;
    public int teamQuantity;
    public long teamProfitMoney;
    public long teamProfitScore;
    public long teamProfitShopGold;
    public String memberId;
    public long meProfitMoney;
    public long meProfitScore;
    public long meProfitShopGold;
    public long cycle;
    public long taskMoney;
    public int taskQuantity;
    public int requiredType;
    /**
     * The only fractional field; it defaults to 0.
     */
    public double teamTaskRatio = 0;
}
