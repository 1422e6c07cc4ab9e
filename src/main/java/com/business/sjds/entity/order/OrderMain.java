/*
 * Holds one supply-chain order as flat public fields: buyer and store IDs, money and score totals,
 * address, payment, refund and shipping state, and express entries. Its only behaviour is one
 * boolean view of the virtual-product flag.
 */
package com.business.sjds.entity.order;

import com.galrirex.sjds.entity.order.ExpressInfos;

import java.util.List;

//供应链订单
public class OrderMain {
    public int isMain;
    public String orderId;
    public String orderCode;
    public String storeId;
    public String memberId;
    public String memberLevelId;
    public String agentBrandId;
    public int totalProductScore;
    public int orderTypeStatus;
    public String orderTypeStatusDesc;
    public String luckGroup;   //拼团名称
    public int lackScoreUseMoney;
    public int freeOrder; // 是否是团长0为社员1为团长
    public int isPay;//是否支付  0表示未支付  1表示支付
    public int syncStatus;
    public String writeOffCode;
    public int pickUpStatus;
    public int orderModel;
    public int totalProductQuantity;
    public int totalProductMoney;
    public int totalDiscountMoney;
    public int totalCouponMoney;
    public int isProfit;           // 0无返利   1有返利
    public int isReceived;//是否收货  0表示未收货  1表示收货
    /**
     * Payment amounts are longs, while most product and discount totals beside them are ints.
     */
    public long payMoney;
    public int scoreCoinType;
    public long payScore;
    public String payTypeDesc;
    public String refundStatusDesc;
    public String payRemark;
    /**
     * Null until assigned; callers must check it before iterating.
     */
    public List<ExpressInfos> expressInfos;
    public int totalMoney;
    public int totalWeight;
    public double totalVolume;
    public int freight;//快递费 0无效  大于0为有效
    public int orderType;
    public int orderFrom;
    public String contact;
    public String provinceId;
    public String cityId;
    public String districtId;
    public String province;
    public String city;
    public String district;
    public String detail;
    public String zipCode;
    public String buyerRemark;
    public String sellerRemark;
    public String paymentNumber;
    public String phone;
    public String operationRemark;
    public String orderStatusDesc;
    public String coinAliasName;
    /**
     * Starts at 2 unless overwritten, so readers of coinDecimal see 2 when no other value was set.
     */
    public int coinDecimal = 2;
    public String identityCard;
    public int orderStatus;
    public int payType;
    public long payDate;
    public String refundId;
    public int refundStatus;
    public String refundTypeDesc;
    public long createDate;
    public int deleteFlag;
    public long updateDate;
    /**
     * The field name is used exactly as spelled.
     */
    public int spiltStatus;
    public long globalIndex;
    public int totalServiceFee;
    public int isVirtual;//是否为虚拟产品 0位实体产品 1为虚拟产品
    /**
     * Cancel, ship, refund and receive times are ints here, while createDate, updateDate and
     * payDate are longs.
     */
    public int cancelDate;
    public int cancelStatus;
    public int shipDate;
    public int refundType;
    public int refundDate;
    public int sourceStatus;
    public int isOther;
    public int receivedDate;//  收货时间
    public String parentOrderCode;
    public String groupCode;
    /**
     * Returns true only when isVirtual is exactly 1. Both 0 and any other value, such as 2, give
     * false.
     */
    public boolean getIsVirtual() {
        return isVirtual == 1;
    }
}
