/*
 * Name and content pair; the constructor replaces both empty defaults with its arguments, null
 * included.
 */
package com.business.sjds.entity;

public class CouponDetailEntity {
    public String name = "";
    public String content = "";

    public CouponDetailEntity(String name, String content) {
        this.name = name;
        this.content = content;
    }
}
