/*
 * Navigation entry pairing a numeric type with a display name.
 */
package com.business.sjds.entity;

public class NavigationEntity {
    public int type;//类型
    public String name;
}
