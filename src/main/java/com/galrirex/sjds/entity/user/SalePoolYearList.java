/*
 * Groups SalePoolCycleBeans under an int year and its text label.
 */
package com.galrirex.sjds.entity.user;

import java.util.List;

/**
 * 销售奖年度列表
 */
public class SalePoolYearList {
    public String yearSesc;
    public int year;
    public List<SalePoolCycleBeans> salePoolCycleBeans;
}
