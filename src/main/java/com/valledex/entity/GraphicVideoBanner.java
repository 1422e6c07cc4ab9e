/*
 * Plain data holder for a banner entry, with type, ids, sort index, title and image URL.
 */
package com.valledex.entity;

public class GraphicVideoBanner {

    public int articleType;
    public String configId;
    public int incSortIndex;
    public String connectId;
    public int eventType;
    public String productId;
    public String title;
    public String backUrl;
}
