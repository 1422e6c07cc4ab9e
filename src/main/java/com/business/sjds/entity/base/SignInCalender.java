/*
 * Sign-in activity data: name, available score, signed-in day count, a list of Days, and text.
 */
package com.business.sjds.entity.base;

import java.util.List;

public class SignInCalender {
    public String activityId;
    public String activityName;
    public long availableScore;

    public int signInDays;
    public List<Days> days;
    public String intro;
    public String rules;
    public int status;
}
