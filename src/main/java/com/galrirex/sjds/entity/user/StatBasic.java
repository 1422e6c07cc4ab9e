/*
 * Plain record of summary counts and amounts; the explicit zeros match Java's own int and long
 * defaults.
 */
package com.galrirex.sjds.entity.user;

public class StatBasic {
    public long money;
    public long profit;
    public int signStatus;
    public long shopGold;
    public int messageUnReadAmount;
    public int accountAmount;
    public int verifiedStatus;
    public long score;
    public long cashCoupon = 0;
    public int hasSignActivity = 0;
    public long quota = 0;
}
