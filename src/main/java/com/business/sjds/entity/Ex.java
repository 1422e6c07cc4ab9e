/*
 * Holds one int switch, allowShowLower, and nothing else.
 */
package com.business.sjds.entity;

public class Ex {
    public int allowShowLower;//1.可查看下级
}
