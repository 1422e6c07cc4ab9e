/*
 * Groups an order's products under a store id and store name.
 */
package com.galrirex.sjds.entity.order;

import com.galrirex.sjds.entity.product.Product;

import java.util.List;

public class StoreDetailList {
    public String storeId;
    public String storeName;
    public List<Product> detailList;

}
