/*
 * One promotion content row: a long condition threshold, discount and gift ids with their values,
 * a sort index and a list of SKU products.
 */
package com.galrirex.sjds.entity.product;

import java.util.List;

public class ActivitiesContents {
    public long condition;
    public String activityId;
    public String discountId;
    public long discountVal;
    public String giftId;
    public String giftVal;
    // 排序
    public int indexNumber;
    public List<Product> skuDetail;

}
