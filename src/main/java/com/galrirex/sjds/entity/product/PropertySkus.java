/*
 * SKU of a product: Gson-bound price, stock, property and display fields, plus client state for
 * selection, cart and activity data. Its methods all branch on activityType. isAddCart and
 * isActivitiesOrder choose purchase paths, getGroupOrder marks group types, and isLayoutPrice and
 * getItemType pick layout codes.
 */
package com.galrirex.sjds.entity.product;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.business.sjds.uitl.ui.DateUtils;

import java.io.Serializable;
import java.util.List;

public class PropertySkus implements Serializable, MultiItemEntity {
    /**
     * Prices here are int, unlike Product's long prices, so copying Product values in needs a
     * narrowing cast.
     */
    @SerializedName("retailPrice")
    public int retailPrice;
    @SerializedName("skuId")
    public String skuId;
    @SerializedName("stock")
    public int stock;
    @SerializedName("status")
    public int status;
    @SerializedName("propertyIds")
    public String propertyIds;
    @SerializedName("skuName")
    public String skuName;
    @SerializedName("skuCode")
    public String skuCode;
    @SerializedName("sales")
    public long sales;
    @SerializedName("thumb")
    public String thumb;
    @SerializedName("tags")
    public List<String> tags;
    public boolean isSelect = false;
    public String giftId;
    public String activityId;
    @SerializedName("activityType")
    public int activityType;
    @SerializedName("isFav")
    public int isFav;
    public ExtInfo extInfo;
    public int isLimit = 0;
    public long maxBackDiscountProfit;
    public long profitPrice = 0;
    @SerializedName("marketPrice")
    public int marketPrice;
    @SerializedName("productId")
    public String productId;
    //商品属性值
    @SerializedName("propertyValues")
    public String propertyValues;
    @SerializedName("isDefault")
    public int isDefault;
    @SerializedName("slogan")
    public String slogan;
    @SerializedName("updateDate")
    public long updateDate;
    @SerializedName("skuBarCode")
    public String skuBarCode;
    @SerializedName("storeId")
    public String storeId;
    /**
     * cartQuantity defaults to 0 here, whereas Product starts it at 1.
     */
    @SerializedName("cartQuantity")
    public int cartQuantity;
    public ExtInfo cashCouponInfo;
    // 买送信息
    public BuyGiveInfo buyGiveInfo;
    public boolean boCart = false;


    // 是否添加到购物车
    public boolean isAddCart(int clientFlag, int type) {

        // Types 19, 20, 23 and 9 return true whatever the arguments; any other type is true only
        // if clientFlag or type equals 1. For example, activityType 0 with clientFlag 2 and type 1
        // gives true, and all zeros give false.
        if (activityType == 19 || activityType == 20 || activityType == 23
                || activityType == 9) {
            return true;
        } else {
            if (clientFlag == 1 || type == 1) {
                return true;
            } else {
                return false;
            }
        }

    }

    public boolean getGroupOrder() {
        return activityType == 10 || activityType == 15 || activityType == 20;
    }

    public PropertySkus() {
    }

    public boolean isActivitiesOrder(int type) {
        // This check runs first, so type 2 with activityType 10 returns false even though 10 is in
        // the list below; type 1 with activityType 10 gives true.
        if (type == 2 && activityType == 10) {
            return false;
        } else {

            // Only activityType 8 reads extInfo and calls DateUtils; any other type goes straight
            // to the list check.
            if (activityType == 8) {
                // 未开始或已结束时不单独下单
                if (DateUtils.getTimeCompareStart(extInfo.startDate)) {
                    return false;
                } else {
                    // Reached when getTimeCompareStart returns false. A false getTimeCompareSize
                    // on endDate returns false; otherwise type 8 falls through to the list and
                    // gives true.
                    if (!DateUtils.getTimeCompareSize(extInfo.endDate)) {
                        return false;
                    }
                }
            }
            return activityType == 17
                    || activityType == 10
                    || activityType == 18 || activityType == 19
                    || activityType == 15

                    || activityType == 8
                    || activityType == 20
                    || activityType == 23;
        }
    }

    /**
     * Returns 8 when activityType is 8 and 0 for any other value.
     */
    public int isLayoutPrice() {
        if (activityType == 8) {
            return 8;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemType() {
        // Returns 20 for activityType 20 and 1 for any other value, so only two view types exist;
        // for example, type 8 maps to 1.
        return activityType == 20 ? activityType : 1;
    }

    public void getSkill() {
    }

}
