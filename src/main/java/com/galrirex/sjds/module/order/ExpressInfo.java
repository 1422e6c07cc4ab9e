/*
 * Plain data holder pairing a courier's name with its code, both public fields.
 */
package com.galrirex.sjds.module.order;

public class ExpressInfo {

    public String expressName;
    public String expressCode;

}
