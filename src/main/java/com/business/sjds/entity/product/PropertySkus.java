/*
 * Models one product SKU for Gson-mapped JSON, with its prices, stock, images, activity extension
 * and cart quantity. Through MultiItemEntity it gives a list adapter a view type from getItemType.
 * The other methods look only at activityType, and in some cases extInfo dates or caller flags, to
 * decide which purchase paths apply. It is Serializable so it can be handed between screens.
 */
package com.business.sjds.entity.product;

import com.galrirex.sjds.entity.product.BuyGiveInfo;

import android.text.TextUtils;

import com.business.sjds.uitl.ui.DateUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PropertySkus implements Serializable , MultiItemEntity {
    @SerializedName("productId")
    public String productId;
    @SerializedName("skuCode")
    public String skuCode;
    @SerializedName("skuName")
    public String skuName;
    @SerializedName("propertyValues")
    public String propertyValues;
    @SerializedName("isDefault")
    public int isDefault;
    @SerializedName("stock")
    public int stock;
    @SerializedName("sales")
    public long sales;
    @SerializedName("status")
    public int status;
    @SerializedName("updateDate")
    public long updateDate;
    @SerializedName("skuBarCode")
    public String skuBarCode;
    @SerializedName("marketPrice")
    public int marketPrice;
    @SerializedName("propertyIds")
    public String propertyIds;
    @SerializedName("storeId")
    public String storeId;
    @SerializedName("slogan")
    public String slogan;
    @SerializedName("activityType")
    public int activityType;
    @SerializedName("isFav")
    public int isFav;
    @SerializedName("pickUpStatus")
    public int pickUpStatus;
    @SerializedName("skuId")
    public String skuId = "";
    public String giftId;
    public String activityId;
    public long maxBackDiscountProfit;
    @SerializedName("cartQuantity")
    public int cartQuantity = 1;
    public ExtInfo extInfo;
    @SerializedName("image")
    public String image = "";
    @SerializedName("thumb")
    public String thumb;
    @SerializedName("retailPrice")
    public int retailPrice;
    @SerializedName("tags")
    public List<String> tags;
    public boolean isSelect = false;
    public int isLimit = 0;
    public long profitPrice = 0;
    public String profitName = "";
    public int showProfit = 0;  //0:显示 1:不显示
    public int itemTypeSearch = 0;
    public int quantity = 0;//sku修改数量
    @Override
    public int getItemType() {
        if(itemTypeSearch != 0){
            return itemTypeSearch;
        }else if(activityType == 20){
            return activityType;
        }else{
            return 1;
        }
    }

    /**
     * True only for activityType 10, 15 or 20.
     */
    public boolean getGroupOrder(){
        return activityType == 10
                || activityType == 15
                || activityType == 20;
    }
    public ExtInfo exchangeInfo;
    public ExtInfo cashCouponInfo;

    /**
     * True for activityType 19, 20, 23 or 9, or when either caller flag equals exactly 1. For
     * example, activityType 15 with flags 0 and 0 gives false, and the same SKU with
     * buyAgencyMember 1 gives true.
     */
    public boolean isAddCart(int buyAgencyMember,int buyAndGiveShopGold){
        if(activityType == 19
                ||activityType == 20
                ||activityType == 23
                ||activityType == 9
                ||buyAgencyMember == 1
                ||buyAndGiveShopGold == 1){
            return true;
        }else{
            return false;
        }
    }
    public BuyGiveInfo buyGiveInfo;
    /**
     * 是否支持活动下单
     * type 产品库存 -1 自提点 2一件代发
     */
    public boolean isActivitiesOrder(int type){
        // This exclusion is checked first, so type 2 with activityType 10 gives false even though
        // 10 is in the list below.
        if (type == 2 && activityType == 10) {
            return false;
        }
        // 活动类型 8 只在活动时间内支持活动下单
        if (activityType == 8) {
            // extInfo must be non-null when activityType is 8, or this dereference throws a
            // NullPointerException.
            if (DateUtils.getTimeCompareStart(extInfo.startDate)) return false;
            else if (!DateUtils.getTimeCompareSize(extInfo.endDate)) return false;
        }
       // Reached for type 8 only inside the date window. For example, activityType 15 with type 2
       // gives true, and activityType 9 gives false for any type.
       return     activityType == 10
                || activityType == 15
                || activityType == 17
                || activityType == 18
                || activityType == 19
                || activityType == 8
                || activityType == 23
                || activityType == 28
                || activityType == 20;
    }

    /**
     * Returns 8 only for activityType 8 and 0 for every other type.
     */
    public int isLayoutPrice() {
        if(activityType == 8)
            return 8;
        else
            return 0;
    }

    public String getImage(){
        // Falls back to thumb when image is null or empty. The result can still be null if thumb
        // was never set.
        if(TextUtils.isEmpty(image)){
            return thumb;
        }else{
            return image;
        }
    }


}
