/*
 * Gson model for the reply to creating a trade. It holds the order identifiers, a pay URL, an app
 * id and a nested PayConfigEntity with the signing and prepay fields a payment client may need.
 * Every field is public and mapped by @SerializedName, so each JSON key must stay exactly as the
 * server sends it.
 */
package com.galrirex.sjds.module.pay.entity;

import com.google.gson.annotations.SerializedName;

public class TradeCreate {

    @SerializedName("orderId")
    public String orderId;
    @SerializedName("payConfig")
    public PayConfigEntity payConfig;
    @SerializedName("uniqueOrderNo")
    public String uniqueOrderNo;
    @SerializedName("payUrl")
    public String payUrl;
    @SerializedName("appId")
    public String appId;

    /**
     * Nested block of payment parameters. Gson fills only the keys present in the reply, so any
     * field here may stay null.
     */
    public static class PayConfigEntity {

        @SerializedName("timestamp")
        public String timestamp;
        @SerializedName("app_id")
        public String appId;
        @SerializedName("params")
        public String params;
        @SerializedName("appid")
        public String appid;
        @SerializedName("partnerid")
        public String partnerid;
        /**
         * "package" is a Java keyword, so the key maps to a field with a different name.
         */
        @SerializedName("package")
        public String packagevalue;
        @SerializedName("noncestr")
        public String noncestr;
        @SerializedName("original_id")
        public String originalId;
        @SerializedName("prepayid")
        public String prepayid;
        @SerializedName("sign")
        public String sign;
        @SerializedName("product_name")
        public String productName;
        @SerializedName("payee_name")
        public String payeeName;
        @SerializedName("order_amout")
        public String orderAmout;
        @SerializedName("order_no")
        public String orderNo;
        @SerializedName("trx_no")
        public String trxNo;
        @SerializedName("tradeNo")
        public String tradeNo;

    }
}
