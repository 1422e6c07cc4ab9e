/*
 * Serializable rule descriptor that is built from a name and a cycle type.
 */
package com.galrirex.sjds.entity.user;

import java.io.Serializable;

public class ProfitRule implements Serializable {
    public String name;
    public int cycleType;//0-周榜 1-月榜 2-季榜 3-年榜
    public String shopRuleId;//规则id
    public int shopRuleType;//0-销量奖 1-销量奖(业绩)

    /**
     * This is the only constructor, so there is no no-arg form. shopRuleId stays null and
     * shopRuleType stays 0 until assigned.
     */
    public ProfitRule(String name, int cycleType) {
        this.name = name;
        this.cycleType = cycleType;
    }
}
