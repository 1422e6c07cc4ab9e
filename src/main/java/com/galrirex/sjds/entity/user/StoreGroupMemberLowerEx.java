/*
 * Plain record of a member's team count, index numbers and dates.
 */
package com.galrirex.sjds.entity.user;

public class StoreGroupMemberLowerEx {
    public long updateDate;
    public String memberId;
    public int teamCount;// 	团队人数
    public int indexNumber;//自动加1
    public long createDate;
    public int memberIndexNumber;
}
