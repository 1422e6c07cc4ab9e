/*
 * Plain record of a conversion rule from one coin type to another at an int ratio, with its
 * timestamps.
 */
package com.galrirex.sjds.entity.user;

public class ExchangeRule {
    public int ratio;
    public int coinType;
    public String coinAliasName;
    public String coinName;
    public int toCoinType;
    public String toCoinAliasName;
    public String toCoinName;
    public long createDate;
    public long updateDate;
}
