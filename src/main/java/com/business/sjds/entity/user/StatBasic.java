/*
 * Plain holder for a member's summary numbers: balances, verification and sign-in status, unread
 * messages, profit, account amount, quota and agent-join display flag.
 */
package com.business.sjds.entity.user;

public class StatBasic {
    /**
     * money : 0
     * score : 0
     * shopGold : 0
     * verifiedStatus : 0
     * messageUnReadAmount : 0
     * signStatus : 1
     * profit : 0
     * accountAmount
     */

    public long money;
    public long score;
    public long shopGold;
    public long cashCoupon;
    public int verifiedStatus;
    public int messageUnReadAmount;
    public int signStatus;
    public long profit;
    public int accountAmount;

    public int hasSignActivity = 0; //是否有签到活动
    /**
     * Defaults to 0, as do hasSignActivity and showAgentJoin.
     */
    public long quota = 0;
    public int showAgentJoin = 0; //0不显示，1显示
}
