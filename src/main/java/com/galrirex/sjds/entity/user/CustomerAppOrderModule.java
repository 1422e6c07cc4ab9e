/*
 * Holds an order module number. The derived flag is recomputed from it on every call and never
 * cached, so it cannot go stale.
 */
package com.galrirex.sjds.entity.user;

public class CustomerAppOrderModule {
    public int orderModule;

    // 导购订单入口：orderModule 为 4 时返回 1，否则返回 0
    public int getDirectorOrderModule() {
        return orderModule == 4 ? 1 : 0;
    }

    public void setOrderModule(int orderModule) {
        this.orderModule = orderModule;
    }
}
