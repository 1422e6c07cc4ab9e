/*
 * Plain record of one ranked member: id, int achievement, level, ratio and display text.
 */
package com.galrirex.sjds.entity.user;

/**
 * 团队销售额排行列表
 */
public class TopAchievementBeans {

    public String memberId;
    public int achievement;
    public int level;
    public int ratio;//        差距
    public String achievementDesc;
    public String nickName;
    public String avatar;
}
