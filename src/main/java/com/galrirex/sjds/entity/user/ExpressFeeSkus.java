/*
 * Serializable pair of a SKU id and a quantity.
 */
package com.galrirex.sjds.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExpressFeeSkus implements Serializable {

    /**
     * The annotations pin the Gson keys, so renaming either field keeps the same JSON names.
     */
    @SerializedName("skuId")
    public String skuId;

    @SerializedName("quantity")
    public int quantity;
}
