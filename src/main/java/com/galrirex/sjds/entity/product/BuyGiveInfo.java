/*
 * Serializable buy-and-give settings of an activity. It holds the related product type, first-buy
 * limit, reward type, reward target id and amount, compute type, and a coin alias name with its
 * decimal count.
 */
package com.galrirex.sjds.entity.product;

import java.io.Serializable;

public class BuyGiveInfo implements Serializable {
    public String activityId;

    public int relProductType;
    public int firstBuyLimit;
    public long createDate;
    public long updateDate;
    public int rewardType;
    public String rewardRelationId;
    public int rewardAmount;
    public int computeType;
    public int deleteFlag;
    public String coinAliasName;
    public int coinDecimal;


}
