/*
 * Result of an assist check: a numeric status with a message.
 */
package com.business.sjds.entity;

public class MemberCheckAssist {
    public int status;
    public String msg;

}
