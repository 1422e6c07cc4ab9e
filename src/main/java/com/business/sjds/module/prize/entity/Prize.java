/*
 * A prize; its id marks the won grid cell and its name fills the win dialog.
 */
package com.business.sjds.module.prize.entity;

public class Prize {
    public String id;
    public String name;
    public String image;
}
