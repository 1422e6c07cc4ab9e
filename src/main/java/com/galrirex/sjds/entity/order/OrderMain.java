/*
 * Header record of one order: ids and codes, int type and status codes each paired with a
 * description string, buyer address and contact, money, score and freight totals, timestamps and
 * the courier list. All fields are public and mutable. getIsVirtual is the only derived value; it
 * turns the int flag into a boolean.
 */
package com.galrirex.sjds.entity.order;

import java.util.List;

public class OrderMain {
    public String orderId;
    public long globalIndex;
    public String orderCode;
    public String parentOrderCode;
    public String memberId;
    public String groupCode;
    /**
     * orderType, orderTypeStatus and orderStatus are bare int codes. The Desc strings beside them
     * hold readable text and are not derived from the codes here.
     */
    public int orderType;
    public int orderTypeStatus;
    public String orderTypeStatusDesc;
    public int orderStatus;
    public String orderStatusDesc;

    public int deleteFlag;

    public String operationRemark;

    // 运费
    public int freight;
    public int isMain;
    public int orderFrom;
    public int payType;
    public long createDate;
    public long updateDate;
    public String payTypeDesc;
    public int isPay;
    public int isReceived;
    public int refundType;
    public int refundStatus;
    public String refundStatusDesc;
    public String sellerRemark;
    /**
     * receivedDate, shipDate, cancelDate and refundDate are int, unlike the long createDate,
     * updateDate and payDate, so they cannot hold values beyond the int range.
     */
    public int receivedDate;
    public double totalVolume;
    public String refundTypeDesc;
    public String province;
    public String luckGroup;
    public int shipDate;
    public int isOther;
    public int totalWeight;
    public String cityId;

    public int orderModel;
    public String agentBrandId;
    public String buyerRemark;
    public String paymentNumber;// 支付单号

    public int spiltStatus;
    public int isVirtual;

    public int lackScoreUseMoney;

    public String memberLevelId;
    public int isProfit;

    public String identityCard;
    public String contact;
    public String phone;
    public String detail;
    public String district;
    public String districtId;
    public String provinceId;
    public int totalProductQuantity;
    /**
     * Money totals are int, so they hold whole numbers only.
     */
    public int totalProductMoney;
    public int payMoney;
    public int totalDiscountMoney;
    public int totalCouponMoney;//优惠券
    public int totalServiceFee;//总服务费
    public int totalProductScore;

    public int payScore;
    public long payDate;// 支付成功时间
    public int cancelDate;// 取消时间
    public int cancelStatus;

    public int totalMoney;


    public String city;
    public String storeId;
    public String zipCode;
    public String refundId;
    public int refundDate;// 退款时间
    public List<ExpressInfos> expressInfos;///物流公司
    public String payRemark;

    public int sourceStatus;
    public int syncStatus;
    public int scoreCoinType;


    /**
     * True only when isVirtual is exactly 1; the default 0, or any other number, gives false.
     */
    public boolean getIsVirtual() {
        return isVirtual == 1;// 虚拟商品
    }


}
