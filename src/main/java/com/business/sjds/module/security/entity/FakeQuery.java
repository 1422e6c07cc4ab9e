/*
 * Result of a query: a status code, where 1 means genuine, and a remark.
 */
package com.business.sjds.module.security.entity;

public class FakeQuery {
    public int status;//1.正品
    public String remark;
}
