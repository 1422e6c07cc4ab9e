/*
 * Serializable account record; boIs is a plain flag that starts false.
 */
package com.galrirex.sjds.entity.user;

import java.io.Serializable;

public class OtherAccount implements Serializable {
    public String accountId;
    public int accountType;
    public String account;
    public String bankName;
    public String accountName;
    public String typeDesc;

    public boolean boIs;

}
