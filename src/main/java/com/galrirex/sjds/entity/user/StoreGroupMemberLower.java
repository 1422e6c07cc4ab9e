/*
 * Plain record linking a memberId to one lower member. It holds that member's profile fields,
 * department and previous department, status codes and long dates.
 */
package com.galrirex.sjds.entity.user;

public class StoreGroupMemberLower {
    public String memberId;
    public int type;
    public String lowerMemberId;
    public String lowerUserName;
    public String lowerLevelName;
    public String lowerLevelIcon;
    public String lowerAvatar;
    public String lowerNickName;
    public String lowerPhone;
    public long updateDate;
    public long createDate;
    public long departmentDate;
    public int deleteFlag;
    public int department;
    public int preDepartment;
    public int status;
    public int sortIndex;
    public int calcStatus;
    public String statusDesc;
}
