/*
 * Groups an activity's discount content entries with its share, content and coupon point type
 * codes.
 */
package com.galrirex.sjds.entity.product;

import java.util.List;

public class AvailableDiscount {
    // 活动ID
    public String activityId;
    public int shareType;
    public int contentType;
    public int couponPointType;
    //产品优惠活动内容
    public List<DiscountContents> discountContents;

}
