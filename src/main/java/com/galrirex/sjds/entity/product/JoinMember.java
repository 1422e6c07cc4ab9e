/*
 * One participant of a group activity: group and order ids and codes, the member's name, avatar
 * and level, role and status codes, and pay and group times. It also holds the ordering member's
 * details, whose nickname and avatar start empty.
 */
package com.galrirex.sjds.entity.product;

public class JoinMember {

    public String groupId;
    public String groupCode;
    public String orderId;
    public String activityId;
    public String memberId;
    public String nickName;
    public String avatar;
    public int role;
    public int status;
    public String deleteFlag;
    public String orderCode;
    public long payDate;
    public String storeGroupCode;
    public long groupsDate;
    public long createDate;
    public long updateDate;
    public String levelName;
    public String levelIcon;
    public int awardStatus = 0;
    public String orderMemberId;
    public String orderMemberNickName = "";
    public String orderMemberAvatar = "";

    public JoinMember() {
    }


}
