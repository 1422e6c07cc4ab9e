/*
 * Plain record of a member's three long achievement totals.
 */
package com.galrirex.sjds.entity.user;

public class TeamAchievement {
    public String  memberId;//	会员id
    public long  totalSumMoney;//	团队总业绩
    public long  smallTotalSumMoney;//	小区业绩
    public long  bigTotalSumMoney;//	大区业绩
}
