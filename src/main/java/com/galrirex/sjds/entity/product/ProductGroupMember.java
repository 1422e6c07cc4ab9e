package com.galrirex.sjds.entity.product;

/**
 * Member entry with nick name, avatar and an int awardStatus.
 */
public class ProductGroupMember {
    public String nickName;
    public String avatar;
    public String memberId;
    public int awardStatus;

}
