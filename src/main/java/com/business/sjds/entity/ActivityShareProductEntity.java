/*
 * Plain data holder pairing an activity id with its title and rules.
 */
package com.business.sjds.entity;

public class ActivityShareProductEntity {
    public String activityId;
    public String title;
    public String rules;
}
