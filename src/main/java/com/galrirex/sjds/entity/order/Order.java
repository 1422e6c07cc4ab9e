package com.galrirex.sjds.entity.order;

import com.business.sjds.entity.product.LuckGroup;

import java.util.List;

/**
 * Top-level order: main record, per-store item lists, LuckGroup and activity info.
 */
public class Order {
    public OrderMain orderMain;
    public List<StoreDetailList> storeDetailList;
    public LuckGroup luckGroup;
    public ActivityInfoOrder activityInfo;

    public Order() {
    }
}
