/*
 * One question with its answer, type and customer ids, status and sort number.
 */
package com.galvezo.entity;

public class Problem {
    public String problemId;
    public String problemTypeId;
    public String customerId;
    public String problem;
    public String answer;
    public int problemStatus;
    public int sortNum;
}
