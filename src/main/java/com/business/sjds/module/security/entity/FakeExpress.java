/*
 * Plain holder of a text content and its createDate as a long.
 */
package com.business.sjds.module.security.entity;

public class FakeExpress {
    public String content;
    public long createDate;
}
