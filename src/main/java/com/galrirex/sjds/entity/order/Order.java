/*
 * Bundles one order: the main order record, per-store product lists, group and activity info, the
 * OrderMgrExt value, and the buyer's avatar, nickname and phone, plus an audit image.
 */
package com.galrirex.sjds.entity.order;

import com.business.sjds.entity.order.OrderMain;

import com.business.sjds.entity.product.LuckGroup;

import java.util.List;

public class Order {
    public OrderMain orderMain;
    public List<StoreDetailList> storeDetailList;
    public LuckGroup luckGroup;
    public ActivityInfoOrder activityInfo;
    public OrderMgrExt orderMgrExt;
    public String avatar;
    public String nickName;
    public String phone;
    public String auditImage;

    public Order() {
    }
}
