/*
 * Serializable promotion or coupon entry linking a member and item to an activity: coupon type and
 * value, claim and use fields, activity type, text and time window, price, sales and stock, and a
 * nested ActivitieDetail.
 */
package com.galrirex.sjds.entity.product;

import java.io.Serializable;
import java.util.List;

public class Activities implements Serializable {

    public String couponId;
    public String itemId;
    public String memberId;
    public int couponType;
    public String couponTypeDesc;
    public int couponVal;
    public int couponStatus;
    public int acceptType;
    /**
     * livelId is a list of Object, so readers must cast each element.
     */
    public List<Object> livelId;
    public int useDate;
    public int maxBuyNum;
    public int acceptStatus;

    public String useOrderCode;

    // 促销类型
    public int activityType;
    public String activityTypeDesc;
    public long createDate;
    public long updateDate;
    public String title;
    public String intro;
    public String rules;

    public String icon;
    public boolean isBo;

    public String relationId;
    // 开始时间
    public long startDate;
    // 结束时间
    public long endDate;
    public String activityId;
    public int contentType;
    public int condition;
    public int conditionType;
    public int couponPointType;
    public long activityPrice;
    public int activitySales;
    //    活动编辑库存
    public int activityStock;
    public int status;

    public int deleteFlag;
    public long globalIndex;
    public ActivitieDetail detail;

    /**
     * Setting the ids and couponTypeDesc to empty strings lets string methods be called on them
     * before data is assigned. Setting isBo to false matches the Java default.
     */
    public Activities() {
        activityId = "";
        relationId = "";
        itemId = "";
        isBo = false;
        couponTypeDesc = "";

    }
}
