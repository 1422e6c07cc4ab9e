/*
 * Basic activity summary: id, title, long start and end times, icon, rules, intro, type and
 * status.
 */
package com.galrirex.sjds.entity.product;

public class ActivityGroupOrder {
    public String activityId;
    public String title;
    public long startDate;
    public long endDate;
    public String icon;
    public String rules;
    public String intro;
    public int activityType;
    public int status;

}
