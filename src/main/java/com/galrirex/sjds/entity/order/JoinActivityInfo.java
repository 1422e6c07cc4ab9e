/*
 * Links a member, order, product and SKU to an activity group code, with group status, joined and
 * paid counts, and a long deadline.
 */
package com.galrirex.sjds.entity.order;

public class JoinActivityInfo {
    public String activityId;
    public String memberId;
    public String orderId;
    public String productId;
    public String skuId;
    public String groupCode;
    public int groupStatus;
    public int joinMemberNum;
    public int payOrderNum;
    public long expiresDate;/// 订单截止日期

}
