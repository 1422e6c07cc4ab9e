/*
 * Bundles one group-order view: the member's join record, the SKU, the activity summary and the
 * list of joined members.
 */
package com.galrirex.sjds.entity.product;

import com.business.sjds.entity.product.PropertySkus;

import com.business.sjds.entity.order.JoinActivityInfo;

import java.util.List;

public class GroupOrderDetail {
    public JoinActivityInfo joinActivityInfo;
    public PropertySkus sku;
    public ActivityGroupOrder activity;
    public List<JoinMember> joinMember;

    public GroupOrderDetail() {
    }
}
