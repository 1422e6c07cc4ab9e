/*
 * Holds a product's activity extension: its price, score, stock and sales, time window, purchase
 * limit, join members and counts, coin display settings, and an optional LuckGroup. It is
 * Serializable so it can travel with its parent object.
 */
package com.business.sjds.entity.product;

import java.io.Serializable;
import java.util.List;

/*
 * 商品扩展
 * */
public class ExtInfo implements Serializable{

    public String activityId = "";
    /**
     * Defaults to 0, as do joinMember and totalJoinCount.
     */
    public int status =  0;
    public String title;
    public String icon;
    public long activityPrice;
    public long activityScore;
    public int activityType;
    public String activityTypeDesc;
    public int activitySales;
    public int activityStock;
    public List<String> levelId;
    public String statusDesc;
    public long startDate;
    public long endDate;
    public int maxBuyNum;
    public String rules;
    public boolean isBo = false;

    //社员专区
    public List<String> joinMembers;  // 用户信息
    public int joinMember = 0;
    public int joinCount;
    public int showStatus;

    //提升值
    public int levelLimit;
    public int notAllowBuy;

    /**
     * Defaults to 2 and coinAliasName to an empty string, so display code has values before
     * assignment.
     */
    public int coinDecimal = 2;
    public String coinAliasName = "";
    public int totalJoinCount = 0;      // 参团人数
    /**
     * Null unless the product carries group settings.
     */
    public LuckGroup luckGroup;
    public long groupProfit;
    public long headPrice;  // 团长价格
    public String waitPayOrderCode = "";      // 待支付订单编号
}
