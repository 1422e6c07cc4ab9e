/*
 * Plain id and name pair for a region.
 */
package com.galrirex.sjds.entity.user;

public class ShareRegion {
    public String id;
    public String name;
}
