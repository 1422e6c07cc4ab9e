package com.galrirex.sjds.entity;

import java.util.List;

/**
 * One year's label and the TopCycleBeans entries listed under it.
 */
public class TopYearBeans {
    public String yearDesc;
    public List<TopCycleBeans> topCycleBeans;
}
