/*
 * Minimal member profile: id, nickname, phone and avatar.
 */
package com.galrirex.sjds.entity.product;

public class MemberUser {
    public String memberId;
    public String nickName;
    public String phone;
    public String avatar;

}
