/*
 * Serializable member record with remark, user name, phone, nickname, avatar, level and id fields.
 * The phone, nickname, avatar and level strings start empty, and accountType defaults to 1.
 */
package com.galrirex.sjds.entity.login;

import java.io.Serializable;

public class MemberInvite implements Serializable {
    public String remark;
    public String userName;
    public String phone = "";
    public String nickname = "";
    //头像
    public String avatar = "";
    public String levelId = "";
    public String levelName = "";

    //会员id
    public String memberId;

    public int accountType = 1;

}
