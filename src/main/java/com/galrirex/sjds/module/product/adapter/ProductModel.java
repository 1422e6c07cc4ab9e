/*
 * Holds a product's SKU data: one base SKU, a map from a string key to PropertySkus, and the list
 * of attribute groups. It only stores these values and contains no logic.
 */
package com.galrirex.sjds.module.product.adapter;

import com.galrirex.sjds.entity.product.PropertyInfo;
import com.business.sjds.entity.product.PropertySkus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductModel {
    private PropertySkus baseSkuModel;
    /**
     * Starts empty rather than null, so it is safe to read before any setter runs. The getter
     * returns this same map, not a copy, so changes a caller makes are changes to the model.
     */
    private Map<String, PropertySkus> productStocks = new HashMap<>();
    /**
     * Also starts empty, and is returned live in the same way as productStocks.
     */
    private List<PropertyInfo> attributes = new ArrayList<>();

    public PropertySkus getBaseSkuModel() {
        return baseSkuModel;
    }

    public void setBaseSkuModel(PropertySkus baseSkuModel) {
        this.baseSkuModel = baseSkuModel;
    }

    public Map<String, PropertySkus> getProductStocks() {
        return productStocks;
    }

    public void setProductStocks(Map<String, PropertySkus> productStocks) {
        this.productStocks = productStocks;
    }

    public List<PropertyInfo> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<PropertyInfo> attributes) {
        this.attributes = attributes;
    }
}
