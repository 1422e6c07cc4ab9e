/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.galrirex.sjds.entity.product;

public class CashCouponInfo {
}
