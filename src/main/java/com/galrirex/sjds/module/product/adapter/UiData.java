/*
 * Holds the current selection state, meaning the chosen property values, together with a result
 * map of PropertySkus.
 */
package com.galrirex.sjds.module.product.adapter;

import com.galrirex.sjds.entity.product.PropertyInfoValues;
import com.business.sjds.entity.product.PropertySkus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UiData {
    /**
     * There is no setter, so callers change this list in place through the getter.
     */
    List<PropertyInfoValues> selectedEntities = new ArrayList<>();

    public List<PropertyInfoValues> getSelectedEntities() {
        return selectedEntities;
    }

    /**
     * This stays null until setResult is called.
     */
    Map<String, PropertySkus> result;

    public Map<String, PropertySkus> getResult() {
        return result;
    }

    public void setResult(Map<String, PropertySkus> result) {
        this.result = result;
    }
}
