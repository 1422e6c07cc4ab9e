/*
 * Plain holder for one entry in a group-buy join list, pairing the group, activity, product, SKU,
 * order and member IDs with join counts, expiry and the member's avatar and nickname.
 */
package com.business.sjds.entity.order;

//加入拼团列表
public class JoinActivityInfo {
    public int headFreeStatus; //是否是团长  0.参团中，1.团长
    public String groupCode;
    public String activityId;
    public String productId;
    public String skuId;
    public String orderId;
    public String memberId;
    /**
     * Kept as a long; the unit is not set by this class.
     */
    public long expiresDate;
    public int joinMemberNum; //已参与人数
    public int payOrderNum;
    public int groupStatus;
    public String avatar;
    public String nickName;
}
