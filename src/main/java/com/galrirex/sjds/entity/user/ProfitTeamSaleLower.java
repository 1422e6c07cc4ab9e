/*
 * Plain record of one lower member's sale totals and rewards.
 */
package com.galrirex.sjds.entity.user;

public class ProfitTeamSaleLower {
    public String memberId;
    public long profitScore;
    public int profitMoney;
    public String nickname;
    public String userName;
    public String phone;
    public String avatar;
    public int profitShopGold;
    public int money;
    public int quantity;
    public int requiredType;
    /**
     * Starts as a fixed unit string, so it is not null unless something assigns null.
     */
    public String unit = "箱";//        销量单位
}
