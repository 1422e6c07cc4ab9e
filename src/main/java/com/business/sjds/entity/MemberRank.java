/*
 * One ranked member: identity, contact and level fields plus rank position and count.
 */
package com.business.sjds.entity;

public class MemberRank {
    public String memberId;
    public String nickname;
    public String avatar;
    public String userName;
    public String levelId;
    public String levelName;
    public String phone;
    public int rank;
    public int count;
}
