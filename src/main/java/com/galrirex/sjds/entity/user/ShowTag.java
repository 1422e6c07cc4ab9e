/*
 * Serializable display tag holding a type, alias, show status, coin type and extension codes.
 */
package com.galrirex.sjds.entity.user;

import java.io.Serializable;

public class ShowTag implements Serializable {
    public int type;
    public String aliasName;
    public int showStatus;
    public int coinType;
    public int extType;
    public int extFlag;
}
