/*
 * Plain data holder for one auto order task, with public fields and no logic.
 */
package com.galrirex.sjds.entity;

public class AutoOrderTask {
    public String orderCode;
    public String skuName;
    public String thumb;
    public int status;//0.进行中
    public String statusDesc;
    public long createDate;
}
