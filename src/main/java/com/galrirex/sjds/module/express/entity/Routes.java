/*
 * One step of a shipment's route, holding a time string and its text content.
 */
package com.galrirex.sjds.module.express.entity;

public class Routes {
    public String time;
    public String content;
}
