/*
 * One entrance entry: icon name and url, event and target strings, and an int news value.
 */
package com.business.sjds.entity;

public class EntranceConfigs {
    public String iconName;
    public String iconUrl;
    public String appTarget;
    public String event;
    public String target;
    public int news;
}
