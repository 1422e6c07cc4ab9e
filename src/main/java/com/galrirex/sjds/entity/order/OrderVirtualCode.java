/*
 * Serializable record of a code sent for a product, with the code's intro text, the product's id,
 * name and thumbnail, and a long send time.
 */
package com.galrirex.sjds.entity.order;

import java.io.Serializable;

public class OrderVirtualCode implements Serializable {
    public String code;
    public String codeIntro;
    public String productId;
    public String productName;
    public String productThumb;
    public long sendDate;
    public String virtualCodeId;
}
