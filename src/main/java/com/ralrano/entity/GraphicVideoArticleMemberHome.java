/*
 * Member profile data: identity, fan, follow and like counts both raw and preformatted, and follow
 * status.
 */
package com.ralrano.entity;

public class GraphicVideoArticleMemberHome {
    public String avatar;
    public String memberId;
    public String nickname;
    public int fanAmount;
    public int followAmount;
    public int likeAmount;
    public String fanAmountFormat;
    public String followAmountFormat;
    public String likeAmountFormat;
    public int followStatus;
}
