/*
 * Holds three long amounts and a list of ShowTag entries.
 */
package com.galrirex.sjds.entity.user;

import java.util.List;

public class ShopGoldEx {
    public long profitAmount;// 历史收益
    public long freezeAmount;// 当前冻结
    public List<ShowTag> showTag;
    public long availableAmount;// 当前可用
}
