/*
 * Serializable totals for an order calculation: money and quantity as longs, the cart list, and a
 * score payment with its coin type.
 */
package com.galrirex.sjds.entity.user;

import com.business.sjds.entity.base.Cart;

import java.io.Serializable;
import java.util.List;

public class OrderCompute implements Serializable {
    public long productMoney;
    public long freight;
    public long discount;
    public long couponMoney;
    public long quantity;
    public long total;
    public List<Cart> cartList;
    public long payScore;
    public int scoreCoinType;
}
