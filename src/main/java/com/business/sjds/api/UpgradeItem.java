/*
 * Serializable data holder for an activity's id, title, rules and intro.
 */
package com.business.sjds.api;

import java.io.Serializable;

public class UpgradeItem implements Serializable {
    public String activityId;
    public String title;
    public String rules;
    public String intro;
}
