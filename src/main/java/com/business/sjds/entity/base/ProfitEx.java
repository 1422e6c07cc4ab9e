/*
 * Available and frozen amounts as longs, their decimal count, and a ShowTag list.
 */
package com.business.sjds.entity.base;

import com.galrirex.sjds.entity.user.ShowTag;

import java.util.List;

public class ProfitEx {
    public long availableAmount;
    public long freezeAmount;
    public int decimal;
    public List<ShowTag> showTag;
}
