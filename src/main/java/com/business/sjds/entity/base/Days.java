/*
 * One day's row: a date description, a long amount and an int status.
 */
package com.business.sjds.entity.base;

public class Days {
    public String dateIndexDesc;
    public long amount;
    public int status;//1.已签到
}
