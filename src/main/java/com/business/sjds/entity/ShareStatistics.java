/*
 * One shared item's record: ids, title, share type, click count and creation time.
 */
package com.business.sjds.entity;

public class ShareStatistics {
    public String shareId;
    public String relationId;
    public long createDate;
    public String title;
    public int shareType;
    public int clickAmount;
}
