/*
 * One gift rule of an activity: its ids, order index, int threshold, share and coupon point type
 * codes, and the SKUs offered.
 */
package com.galrirex.sjds.entity.product;

import com.business.sjds.entity.product.PropertySkus;

import java.util.List;

public class AvailableGift {

    public String activityId;
    // 赠送规则id
    public String giftId;
    public int indexNumber;
    // 达到条件
    public int condition;
    public int shareType;
    public int couponPointType;
    public List<PropertySkus> skus;
}
