/*
 * Serializable activity display record: activity, shop rule and cycle type codes, shop rule id,
 * title and name starting empty, time window, intro, rules, icon, activity id, and status, show
 * status and group model ints.
 */
package com.galrirex.sjds.entity.product;

import java.io.Serializable;

public class ShowActivity implements Serializable {

    public int activityType;
    public int shopRuleType;
    public int cycleType;
    public String shopRuleId;
    public String title = "";
    public String name = "";
    public long startDate;// 开始时间
    public long endDate;// 活动截止时间
    public String intro;
    public String rules;// 活动规则
    public String icon;
    public String activityId;

    public int status;
    public int showStatus;
    public int groupModel;

}
