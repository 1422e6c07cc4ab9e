/*
 * One winning record; status 0 rows keep an enabled accept button in WinnerListActivity.
 */
package com.business.sjds.module.prize.entity;

public class LotteryWinner {
    public String id;
    public String prizeName;
    public String prizeImage;
    public int status;//0.未领取
    public long createDate;
}
