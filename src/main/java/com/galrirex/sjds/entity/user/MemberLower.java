/*
 * Plain record of one member's profile fields, with totalPv as a long and totalSaleMoney as an
 * int.
 */
package com.galrirex.sjds.entity.user;

public class MemberLower {
    public String memberId;
    public String levelId;
    public String levelName;
    public String nickname;
    public String avatar;
    public String phone;
    public long totalPv;
    public int totalSaleMoney;
}
