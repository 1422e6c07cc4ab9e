/*
 * Plain holder of a rule name, an int total and a yearly list of SalePoolYearList entries.
 */
package com.galrirex.sjds.entity.user;

import java.util.List;

/**
 * 全年业绩总销售奖视图
 */
public class ProfitSalePool {
    public String ruleName = "";//	规则名称
    public int totalMoney = 0;//	全年累计蜂币数量
    public List<SalePoolYearList> salePoolYearList;
}
