/*
 * Holds long and short URL strings, both of which default to empty rather than null.
 */
package com.galrirex.sjds.entity.user;

public class ContractTemplateUrl {
    public String longUrl = "";
    public String shortUrl = "";
}
