package com.business.sjds.entity.base;

/**
 * One title/content row of a details list.
 */
public class Item1 {
    public String title;
    public String content;
}
