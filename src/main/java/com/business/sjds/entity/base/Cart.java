/*
 * One store's cart group: store id and name, a selection flag starting false, a quantity and its
 * PropertySkus.
 */
package com.business.sjds.entity.base;

import com.business.sjds.entity.product.PropertySkus;

import java.util.List;

public class Cart {
    public String storeId = "";
    public String storeName = "";

    public boolean isSelect = false;
    public long cartQuantity;
    public List<PropertySkus> list;
}
