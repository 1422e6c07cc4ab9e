package com.business.sjds.api;

/**
 * Holds an activity's id together with its title, rules and intro.
 */
public class UpgradeItem {
    public String activityId;
    public String title;
    public String rules;
    public String intro;
}
