/*
 * Status switches for share statistics overall and for product, school and library shares.
 */
package com.business.sjds.entity;

public class ShareStatisticsConfig {
    public int status;
    public int productShareStatus;
    public int schoolShareStatus;
    public int libraryShareStatus;
}
