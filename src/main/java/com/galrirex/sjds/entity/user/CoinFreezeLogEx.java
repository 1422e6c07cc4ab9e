/*
 * Plain summary of one coin's in, freeze, available and out amounts, plus a list of ShowTag
 * entries.
 */
package com.galrirex.sjds.entity.user;

import java.util.List;

public class CoinFreezeLogEx {
    public List<ShowTag> showTag;
    public long inAmount;
    public long freezeAmount;
    public long availableAmount;
    public String aliasName;
    public int outAmount;
    public int coinType;
    public int decimal;
}
