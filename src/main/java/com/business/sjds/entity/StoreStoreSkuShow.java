/*
 * A numeric type paired with a list of PageConfig entries.
 */
package com.business.sjds.entity;

import com.galrirex.sjds.module.home.entity.PageConfig;

import java.util.List;

public class StoreStoreSkuShow {
    public int type;
    public List<PageConfig> page;
}
