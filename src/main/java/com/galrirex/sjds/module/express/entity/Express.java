/*
 * Plain data holder for a shipment's carrier, code, numeric state and its route entries.
 */
package com.galrirex.sjds.module.express.entity;

import java.util.List;

public class Express {
    public String expressCompany;
    public String expressCode;
    public int state;
    public List<Routes> routes;
}
