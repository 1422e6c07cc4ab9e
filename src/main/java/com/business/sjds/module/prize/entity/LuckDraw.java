/*
 * The running draw: activityId for draw requests, the grid's prizes, and a draw count decremented
 * locally.
 */
package com.business.sjds.module.prize.entity;

import java.util.List;

public class LuckDraw {
    public String activityId;
    public String rule;
    public int remainTimes;
    public List<Prize> prizes;
}
