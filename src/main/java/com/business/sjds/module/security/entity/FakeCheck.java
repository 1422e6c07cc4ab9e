/*
 * Serializable record of an anti-fake code lookup: product name, thumbnail, query count and first
 * query time as a long.
 */
package com.business.sjds.module.security.entity;

import java.io.Serializable;

public class FakeCheck implements Serializable {
    public String antiFakeCode;
    public String skuName;
    public String thumb;
    public int queryCount;
    public long firstQueryDate;
}
