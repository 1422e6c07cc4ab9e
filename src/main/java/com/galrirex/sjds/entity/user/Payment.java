/*
 * Record of one payment option, with a flag derived from payType.
 */
package com.galrirex.sjds.entity.user;

public class Payment {
    public String configPayId;
    public String name;
    public int status;
    public int payType;
    public int appType;
    public int sortIndex;
    public String appTypeDesc;
    public String iconUrl;
    public String payTypeDesc;
    public boolean bo = false;

    /**
     * Returns true only when payType is 1 or 15; for example, payType 2 gives false.
     */
    public boolean IsPassword() {
        return payType == 1 || payType == 15;
    }
}
