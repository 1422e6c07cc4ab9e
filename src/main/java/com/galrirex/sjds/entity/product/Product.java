/*
 * Product and order-line model. Annotated fields take catalogue data from JSON by key, while
 * unannotated fields carry order detail, refund, stock, profit, coin and client state. As a
 * MultiItemEntity it reports its row type through getItemType, which returns itemTypeSearch.
 * getGroupWork flags group types from activityType.
 */
package com.galrirex.sjds.entity.product;

import com.business.sjds.entity.product.ExtInfo;
import com.business.sjds.entity.product.PropertySkus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable, MultiItemEntity {
    @SerializedName("agentBrandId")
    public String agentBrandId;
    // 保税 0 还是 1
    @SerializedName("isCross")
    public int isCross;
    @SerializedName("isDefault")
    public long isDefault;
    // 是否为虚拟商品
    @SerializedName("isVirtual")
    public int isVirtual;

    @SerializedName("propertyIds")
    public String propertyIds;
    @SerializedName("quantity")
    public int quantity;
    @SerializedName("tags")
    public List<String> tags;
    @SerializedName("minPrice")
    public long minPrice;


    @SerializedName("maxPrice")
    public long maxPrice;
    @SerializedName("productName")
    public String productName;
    @SerializedName("productImage")
    public String productImage;
    public long price;
    @SerializedName("skuName")
    public String skuName;
    @SerializedName("slogan")
    public String slogan;

    @SerializedName("propertyInfo")
    public List<PropertyInfo> propertyInfo;
    @SerializedName("propertyValues")
    public String propertyValues;
    @SerializedName("skuCode")
    public String skuCode;
    @SerializedName("thumb")
    public String thumb;
    @SerializedName("skus")
    public List<PropertySkus> skus;
    @SerializedName("sales")
    public long sales = 0;
    @SerializedName("brand")
    public Brand brand;
    public String brandId;
    @SerializedName("country")
    public Country country;
    @SerializedName("status")
    public int status;
    @SerializedName("productId")
    public String productId;
    @SerializedName("retailPrice")
    public long retailPrice;
    @SerializedName("skuId")
    public String skuId;
    public int type;
    @SerializedName("intro")
    public String intro;
    @SerializedName("productType")
    public int productType;
    @SerializedName("image")
    public String image;
    @SerializedName("properties")
    public String properties; // 为了字符串解析
    @SerializedName("storeId")
    public String storeId;
    /**
     * Gson runs the no-argument constructor, so cartQuantity stays 1 when the JSON lacks the key
     * and is replaced only when the key is present.
     */
    @SerializedName("cartQuantity")
    public int cartQuantity = 1;
    @SerializedName("skuBarCode")
    public String skuBarCode;
    @SerializedName("ext")
    public PropertyExt ext;
    @SerializedName("updateDate")
    public long updateDate;
    @SerializedName("stock")
    public int stock;
    @SerializedName("productCode")
    public String productCode;
    @SerializedName("marketPrice")
    public long marketPrice;

    public int sortIndex;
    public long lineTotal;

    /**
     * With the client-state defaults below, a fresh product is unselected, counts one unit, uses
     * item type 1, and has isOther 0 and score 0.
     */
    public boolean isSelect = false;

    public String typeDesc;
    public int num = 1;

    public String underLineTypeDesc;
    public int itemTypeSearch = 1;
    public int isOther = 0;
    public long score = 0;

    public String memberId;
    public long globalIndex;
    public String orderId;
    public String detailId;
    public String commentId;
    public int deleteFlag;
    public int costPrice;
    public String infoCode;
    public String barCode;
    public int refundType;
    public int refundStatus;
    public String orderDetailId;
    public int commentStatus;
    public long createDate;
    public double lineVolume;
    public int lineWeight;
    public long profitPrice;
    public int inStock;
    public int outStock;
    public int refundQuantity;
    public int isCombo;
    public int skuFreight;
    public ExtInfo extInfo;
    public ExtInfo exchangeInfo;
    public int showProfit;
    public String profitName;
    public int coinDecimal;
    public String coinAliasName;

    public Product() {
    }

    public int activityType;

    /**
     * True when activityType is 15 or 10; for example 20 gives false here, while
     * PropertySkus.getGroupOrder counts 20 as well.
     */
    public boolean getGroupWork() {
        return activityType == 15 || activityType == 10 || activityType == 10;
    }

    @Override
    public int getItemType() {
        return itemTypeSearch;
    }
}
