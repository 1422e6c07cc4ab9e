/*
 * Holds int counts of orders in each status bucket, including a total for all orders.
 */
package com.galrirex.sjds.entity.user;

public class OrderStatusCount {
    public int all;
    public int waitPay;
    public int waitShip;
    public int refund;
    public int hasShip;
    public int waitComment;
}
