/*
 * One score log row: type text, a long score and a creation time.
 */
package com.business.sjds.entity.base;

public class ScoreLog {
    public String typeDesc;
    public long score;
    public long createDate;
}
