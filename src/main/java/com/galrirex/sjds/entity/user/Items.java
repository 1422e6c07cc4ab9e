/*
 * Plain record of one item line: its id, SKU name, image, type, amount and three int prices.
 */
package com.galrirex.sjds.entity.user;

public class Items {
    public int amount;
    public String itemId;
    public int marketPrice;
    public int price;
    public String productImage;
    public int productType;
    public int retailPrice;
    public String skuName;
}
