/*
 * Carries a single field, the orderCode string, and nothing more.
 */
package com.business.sjds.entity.base;

public class CreteOrder {
    public String orderCode;
}
