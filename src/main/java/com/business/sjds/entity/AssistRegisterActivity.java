/*
 * Data holder for an assist registration activity: its text content, start and end times as longs,
 * numeric type and status codes, and the list of AssistLevels it offers.
 */
package com.business.sjds.entity;

import java.util.List;

public class AssistRegisterActivity {
    public String activityId;
    public String title;
    public String icon;
    public String intro;
    public String rules;
    public long startDate;
    public long endDate;
    public int activityType;
    public int coinType;
    public int priceDifferenceStatus;
    public int status;
    public int showStatus;
    public int changeInviteLimit;
    public int changeInviteStatus;
    public int refundAccountStatus;
    //服务商列表
    public List<AssistLevels> assistLevels;
}
