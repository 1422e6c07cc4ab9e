package com.galrirex.sjds.entity.user;

import java.io.Serializable;

/**
 * 销售奖周期列表
 */
public class SalePoolCycleBeans implements Serializable {
    /**
     * Serializable; every field here is a primitive or String, so the object serializes as is.
     */
    public String memberId;
    public int status = 0;//基础状态值
    public int coinType;//        币种类型:0-信用蜂币 1-蜂币 2-售卖蜂币01 3-售卖蜂币02
    public int profit;//        总金额
    public int cycleType;//        周期编号
    public long cycleDate;//        周期截止日期 毫秒
    public long sendDate;//        发放日期 毫秒
    public String statusDesc;//前端状态
    public String dateDesc;//前端日期描述
    public int profitSum;//总销量（x箱）
    public int saleSum;//总销售额(x元）
}
