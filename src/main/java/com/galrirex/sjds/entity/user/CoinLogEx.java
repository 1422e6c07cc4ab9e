/*
 * Plain summary of a coin's amounts; aliasName starts empty, not null.
 */
package com.galrirex.sjds.entity.user;

import java.util.List;

public class CoinLogEx {
    public List<String> showTag;
    public long inAmount;
    public long outAmount;
    public int freezeAmount;
    public int availableAmount;
    public String aliasName = "";
    public int decimal;
}
