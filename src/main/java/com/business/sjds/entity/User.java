package com.business.sjds.entity;

/**
 * The signed-in member, as the server sends it and as it is stored locally.
 */
public class User {
    public String memberId;
    public String phone;
    public String nickName;
    public String avatar;
    public String realName;
    public String identityCard;
    public String levelName;
    public String inviteCode;
    public String inviteMemberPhone;
    public String inviteMemberNickName;
    public int hasPassword;//1.已设置支付密码
    public int status;
}
