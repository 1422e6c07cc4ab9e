/*
 * Holds one product activity or coupon record as public fields: its IDs, title, rules, time
 * window, stock and sales, price, detail object, and coupon type, value and status. It is
 * Serializable so it can be passed as a whole.
 */
package com.business.sjds.entity.product;

import com.galrirex.sjds.entity.product.ActivitieDetail;

import java.io.Serializable;
import java.util.List;

public class Activities implements Serializable {
    /**
     * Starts as an empty string rather than null, as do itemId, relationId and couponTypeDesc, so
     * string calls on them are null-safe before assignment.
     */
    public String activityId = "";
    public String title;
    public String memberId;
    public String activityTypeDesc;
    public String itemId = "";
    public String icon;
    public String rules;
    public int status;
    public long startDate;
    public long endDate;
    public int activityStock;
    public int activitySales;
    public int activityType;
    public int acceptStatus;
    public int acceptType;
    public long createDate;
    public int deleteFlag;
    public long updateDate;
    public long globalIndex;
    public int conditionType;
    public int condition;
    public int maxBuyNum;
    public long activityPrice;
    /**
     * The element type is Object, so entries must be cast by whoever reads them.
     */
    public List<Object> livelId;
    public String relationId = "";
    /**
     * Defaults to false until set.
     */
    public boolean isBo = false;
    public long acceptStartDate;
    public ActivitieDetail detail;
    public int useDate;
    public int couponType;
    public String intro;
    public String couponId;
    public String couponTypeDesc = "";
    public int couponVal;
    public int contentType;
    public String useOrderCode;
    public int couponStatus;
    public int couponPointType;
}
