/*
 * Serializable activity summary with the same fields as ActivityGroupOrder, plus secKillStatus and
 * a status description string.
 */
package com.galrirex.sjds.entity.product;

import java.io.Serializable;

public class SecKillList implements Serializable {

    public String activityId;
    public String title;
    public long startDate;
    public long endDate;
    public String icon;
    public String rules;
    public String intro;
    public int activityType;
    public int status;
    public int secKillStatus;
    public String statusDesc;
}
