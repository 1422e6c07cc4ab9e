package com.galrirex.sjds.entity.order;

/**
 * Extra order-management data holding one audit image string.
 */
public class OrderMgrExt {
    public String auditImage;
}
