/*
 * Serializable courier code and name pair; the constructor sets aBoolean to false, which is also
 * its Java default.
 */
package com.galrirex.sjds.entity.order;

import java.io.Serializable;

public class ExpressInfos implements Serializable {
    // 物流code
    public String expressCode;
    //物流名称
    public String expressName;

    public ExpressInfos() {
        aBoolean = false;
    }

    public boolean aBoolean;
}
