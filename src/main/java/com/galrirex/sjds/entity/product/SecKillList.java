package com.galrirex.sjds.entity.product;

/**
 * secKillStatus is kept separately from the general status field.
 */
public class SecKillList {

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
