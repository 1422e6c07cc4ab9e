/*
 * Plain summary of score totals as longs, plus a list of total strings and the member id.
 */
package com.galrirex.sjds.entity.user;

import java.util.List;

public class ScoreEx {
    public List<String> scoreTotalList;
    public long usedScore;
    public long score;
    public String memberId;
    public long totalScore;
    public long inScore;
    public long unusedScore;
    public long outScore;
}
