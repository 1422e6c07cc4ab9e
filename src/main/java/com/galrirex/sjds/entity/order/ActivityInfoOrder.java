/*
 * Records a member's order in an activity group, with the same fields as JoinActivityInfo: ids,
 * group code, status and counts, and a long deadline.
 */
package com.galrirex.sjds.entity.order;

public class ActivityInfoOrder {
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


    public ActivityInfoOrder() {
    }
}
