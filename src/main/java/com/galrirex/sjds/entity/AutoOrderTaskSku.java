/*
 * One sku line of an auto order task: name, image, quantity, time.
 */
package com.galrirex.sjds.entity;

public class AutoOrderTaskSku {
    public String skuName;
    public String thumb;
    public int quantity;
    public long createDate;
}
