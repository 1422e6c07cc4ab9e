/*
 * Full settings of one promotion activity: its content entries, coupon type and value, claim and
 * quantity limits, stock, level and display flags, condition codes, text and icon. It also holds
 * long timestamps for the active window and for record changes.
 */
package com.galrirex.sjds.entity.product;

import java.util.List;

public class ActivitieDetail {
    public String activityId;
    // 促销内容
    public List<ActivitiesContents> contents;

    public String couponTypeDesc;
    public int couponType;
    public int couponVal;

    public int contentType;
    // 领取限制
    public int acceptLimit;

    public int status;
    public int acceptStatus;
    public int acceptNum;
    public int maxBuyNum;
    // 最小使用数量
    public int minQuantity;
    // 最大使用数量
    public int maxQuantity;
    public int stock;
    public int totalMaxNum;

    public int levelLimit;
    public int showStatus;

    public int conditionType;
    public int condition;
    public int couponPointType;
    public String intro;
    public String rules;

    public int shareType;
    public String title;
    public String icon;
    /**
     * startDate and endDate bound the activity window, while createDate and updateDate track the
     * record itself.
     */
    public long startDate;
    public long endDate;

    public long createDate;
    public long updateDate;


}
