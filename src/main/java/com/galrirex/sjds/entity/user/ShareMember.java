/*
 * Holds a member id, nickname and avatar, with the phone stored as a long.
 */
package com.galrirex.sjds.entity.user;

public class ShareMember {
    public String memberId;
    public String nickname;
    public String avatar;
    public long phone;
}
