/*
 * Data holder describing one level in an assist activity's list, with its icon and numeric type
 * codes.
 */
package com.business.sjds.entity;

public class AssistLevels {
    public String levelId;
    public String levelName;
    public int priceType;
    public String levelIcon;
    public int directUpType;
    public String wmallLevelId;

    public boolean bo = false;
}
