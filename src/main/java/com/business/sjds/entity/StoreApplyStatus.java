package com.business.sjds.entity;

/**
 * The member's store application: status 0 pending (or none when storeId is empty), 1 passed,
 * 2 rejected.
 */
public class StoreApplyStatus {
    private String storeId;
    private String storeName;
    private int status;
    private String statusStr;
    private long applyDate;
    private String applyReason;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public long getApplyDate() {
        return applyDate;
    }

    public String getApplyReason() {
        return applyReason;
    }
}
