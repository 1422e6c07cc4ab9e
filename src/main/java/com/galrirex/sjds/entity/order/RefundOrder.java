/*
 * Record of one refund request against an order: ids and codes, reason, ticket list and remarks,
 * refund money and score amounts, and int type and status codes with description text. It also
 * holds the return address, the courier list and timestamps.
 */
package com.galrirex.sjds.entity.order;

import java.util.List;

public class RefundOrder {
    public long globalIndex;
    public String refundId;
    public String refundCode;
    public String orderId;
    public String orderCode;
    public String memberId;
    public int deleteFlag;

    public String sellerRemark;
    public int totalMoney;
    public int payRefundType;
    public int freight;
    public String zipCode;
    public String refundReason;
    public List<String> refundTickets;
    public String refundRemark;
    /**
     * refundExpressDate and refundMoneyDate are int, while createDate and updateDate are long.
     */
    public int refundExpressDate;
    public String refundResult;
    public int refundMoneyDate;
    public int refundScore;
    public int refundMoney;
    public int refundType;
    public int refundStatus;
    public String refundStatusDesc;
    public String refundTypeDesc;
    /**
     * The six address and contact strings start empty rather than null; the lists stay null until
     * assigned.
     */
    public String phone = "";
    public String contact = "";
    public String province = "";
    public String city = "";
    public String district = "";
    public String detail = "";
    public List<ExpressInfos> expressInfos;
    public int applyRefundMoney; //     <!-- 申请退款金额 -->


    public int isProfit;
    public long createDate;
    public long updateDate;


    public RefundOrder() {


    }
}
