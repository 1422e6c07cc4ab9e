/*
 * Gson data holder for a created trade: order identifiers, a payUrl and a nested payConfig of
 * payment parameters. @SerializedName maps snake_case JSON keys onto the Java fields.
 */
package com.business.sjds.module.pay.entity;

import com.google.gson.annotations.SerializedName;

public class TradeCreate  {
    public String orderId;
    public String appId;
    public String uniqueOrderNo;
    public String payUrl;
    public PayConfigEntity payConfig;

    public static class PayConfigEntity {

        /**
         * app_id fills appId, while the separate appid field takes a plain appid key, so both keys
         * can be read.
         */
        @SerializedName("app_id")
        public String appId;
        @SerializedName("trx_no")
        public String trxNo;
        public String partnerid;
        /**
         * package is a Java keyword, so the JSON key is mapped onto packagevalue.
         */
        @SerializedName("package")
        public String packagevalue;
        public String noncestr;
        public String timestamp;
        public String sign;
        public String prepayid;
        public String params;
        public String appid;

        public String tradeNo;
        @SerializedName("order_no")
        public String orderNo;
        /**
         * The JSON key and this annotation must keep the same spelling, order_amout, or the field
         * stays null.
         */
        @SerializedName("order_amout")
        public String orderAmout;
        @SerializedName("payee_name")
        public String payeeName;
        @SerializedName("product_name")
        public String productName;//商品名称
        /**
         * Starts as an empty string, so it stays non-null when the JSON has no product_desc key.
         */
        @SerializedName("product_desc")
        public String productDesc="";//商品描述
        @SerializedName("original_id")
        public String originalId;//原始ID
    }
}
