/*
 * Activity extension held by Product and PropertySkus: id, status and type with text, price, time
 * window, purchase limit, sales, stock, group settings, level limits and profit figures. The
 * constructor sets the id to empty and sets status, joinMember and the flag to their zero values.
 */
package com.galrirex.sjds.entity.product;

import java.util.List;

public class ExtInfo {

    public String activityId;
    public int status;
    public String statusDesc;
    public boolean isBo;
    public int activityType;
    public String activityTypeDesc;
    public String title;
    public String icon;
    public String rules;

    public long activityPrice;
    // 活动开始
    public long startDate;
    // 活动结束
    public long endDate;
    // 限制最大数量
    public int maxBuyNum;
    // 活动销量
    public int activitySales;
    //    活动编辑库存
    public int activityStock;
    public LuckGroup luckGroup;

    public int levelLimit;
    public List<String> levelId;
    public int showStatus;
    public int joinMember;
    public long activityScore;
    public long groupProfit;

    public ExtInfo() {
        activityId = "";
        isBo = false;
        status = 0;
        joinMember = 0;
    }
}
