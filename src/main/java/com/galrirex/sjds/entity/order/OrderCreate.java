/*
 * Holds the id and code of an order, both starting as empty strings.
 */
package com.galrirex.sjds.entity.order;

public class OrderCreate {
    public String orderId = "";
    public String orderCode = "";
}
