/*
 * Five int status fields named recommend, personal, follow, search and topic detail.
 */
package com.business.sjds.entity;

public class SingleColumnConfig {
    public int recommendStatus;
    public int personalStatus;
    public int followStatus;
    public int searchStatus;
    public int topicDetailStatus;
}
