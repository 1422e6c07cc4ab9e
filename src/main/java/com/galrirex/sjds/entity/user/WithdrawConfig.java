/*
 * Plain withdrawal limits and fee settings; availableAccountType lists the allowed account type
 * codes.
 */
package com.galrirex.sjds.entity.user;

import java.util.List;

public class WithdrawConfig {
    public int maxMoney;
    public int minMoney;//	单笔最低提现金额
    public int frequency;//	提现频率
    public String frequencyType;//	提现频率类型

    public int minServiceMoney;//	最低提现服务费
    /**
     * On that scale, 0.5% is 50.
     */
    public int serviceRatio;//	提现费比例 1%->100
    public String serviceName;//	服务费名称

    public int signDealContractStatus;//   是否展示去签署协议:0.不需要 1.需要
    /**
     * Null until assigned, because it has no default list.
     */
    public List<Integer> availableAccountType;
    public long quota = 0;  // 	累计额度
    public int maxServiceMoney;
}
