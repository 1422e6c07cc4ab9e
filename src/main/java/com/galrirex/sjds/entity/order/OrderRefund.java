/*
 * Pairs one refund record with the list of products it covers.
 */
package com.galrirex.sjds.entity.order;

import com.galrirex.sjds.entity.product.Product;

import java.util.List;

public class OrderRefund {
    public RefundOrder refundOrder;
    public List<Product> refundProducts;
}
