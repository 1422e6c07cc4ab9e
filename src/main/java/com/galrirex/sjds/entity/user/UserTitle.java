/*
 * An id and name pair, both empty rather than null by default.
 */
package com.galrirex.sjds.entity.user;

public class UserTitle {
    public String id = "";
    public String name = "";
}
