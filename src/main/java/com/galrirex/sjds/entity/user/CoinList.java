/*
 * Describes one selectable coin with public flag fields, an amount that is formatted on demand,
 * and an alias exposed as picker text through IWheelEntity.
 */
package com.galrirex.sjds.entity.user;

import com.business.sjds.uitl.ui.ConvertUtil;
import com.zyyoona7.wheel.IWheelEntity;

import java.io.Serializable;

public class CoinList implements Serializable, IWheelEntity {
   public int coinType;
    public int interchangeFlag;
    public int rechargeFlag;
    public int withdrawFlag;
    public int showStatus;
    public String coinName;
    public String interchangeFlagDesc;
    public String rechargeFlagDesc;
    public String withdrawFlagDesc;
    public String aliasName;
    public int coinExchangeFlag;
    public String coinExchangeFlagDesc;
    public long money;
    /**
     * Defaults to 2, so getMoney has a decimal count even when none is assigned.
     */
    public int decimal = 2;

    /**
     * Returns the text that ConvertUtil.cent2yuanNoZero builds from money and decimal; the money
     * field itself is left unchanged.
     */
    public String getMoney(){
        return ConvertUtil.cent2yuanNoZero(money,decimal);
    }


    @Override
    public String getWheelText() {
        return aliasName;
    }
}
