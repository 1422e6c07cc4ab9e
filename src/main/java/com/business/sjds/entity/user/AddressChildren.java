/*
 * A tree node of id and name whose children are more AddressChildren, nested as deep as the data
 * goes.
 */
package com.business.sjds.entity.user;

import java.util.List;

public class AddressChildren {
    public String id;
    public String name;
    public List<AddressChildren> children;
}
