/*
 * A rule's name, the type its requirement is measured by, and its total achievement.
 */
package com.business.sjds.entity;

public class RuleAchievements {
    public String ruleName;
    public int requiredType;//1.数量
    public long totalAchievement;
}
