/*
 * Response envelope with message, timestamp and code, whose data lists the activities attached to
 * each SKU id. JoinInfo is an inner class, not static, so creating one with new requires an
 * enclosing ActivityJoinInfo instance.
 */
package com.galrirex.sjds.entity.product;

import com.business.sjds.entity.product.Activities;

import java.util.ArrayList;
import java.util.List;

public class ActivityJoinInfo {

    public String message;
    public long timestamp;
    public int code;
    public List<JoinInfo> data;

    public class JoinInfo {
        public String skuId;
        public ArrayList<Activities> activities;

    }


}
