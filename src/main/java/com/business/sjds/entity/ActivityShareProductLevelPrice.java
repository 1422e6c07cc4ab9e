/*
 * Serializable price entry for one level that supplies its own wheel-picker label.
 */
package com.business.sjds.entity;

import com.business.sjds.uitl.ui.ConvertUtil;
import com.zyyoona7.wheel.IWheelEntity;

import java.io.Serializable;

public class ActivityShareProductLevelPrice implements Serializable, IWheelEntity {
    public String levelName = "";
    public int price;
    public String buyLevelId;

    @Override
    public String getWheelText() {
        // The label is levelName followed by price in 折扣价 parentheses, where price is passed
        // through ConvertUtil.cent2yuanNoZero with arguments 2 and 1.
        return String.format("%s(折扣价%s)", levelName, ConvertUtil.cent2yuanNoZero(price,2, 1));

    }
}
