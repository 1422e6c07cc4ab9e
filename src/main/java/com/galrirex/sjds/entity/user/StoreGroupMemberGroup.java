/*
 * Plain record of one store group: its ids and code, status, member counts, timing fields, and a
 * list of JoinMember entries from the product package.
 */
package com.galrirex.sjds.entity.user;

import com.galrirex.sjds.entity.product.JoinMember;

import java.util.List;

public class StoreGroupMemberGroup {
    public String memberId;
    public String activityId;
    public String groupId;
    public String storeGroupCode;
    public long updateDate;
    public long createDate;
    public int status;
    public int number;
    public int groupNeedNumber;
    public int groupsDate;
    public String statusDesc;
    public List<JoinMember> joinMember;
}
