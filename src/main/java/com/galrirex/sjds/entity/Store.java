/*
 * Plain store record whose two methods join the stored region names into address text.
 */
package com.galrirex.sjds.entity;

import java.util.List;

public class Store {
    public String storeId;
    public String storeName;
    public String avatar;
    public String surfacePlot;
    public String backgroundImage;
    public String storeDescribe;
    public List<String> storesFigures;
    public String businessLicense;
    public List<String> businessLicenseList;
    public String phone;
    public String serviceTel;
    public String startTime;
    public String endTime;
    public String provinceId;
    public String cityId;
    public String districtId;
    /**
     * These default to "" so that a name never assigned joins as nothing rather than as the text
     * "null".
     */
    public String provinceName = "";
    public String cityName = "";
    public String districtName = "";
    public String detail = "";
    public String lat;
    public String lng;
    public long distance;
    public String legalName;
    public String legalIdcard;
    public String legalIdCardFront;
    public String legalIdCardBack;

    public String getAddress() {
        return provinceName + cityName + districtName;
    }

    /**
     * The same join with the street detail added: "A", "B", "C" and detail "D" give "ABCD", where
     * getAddress gives "ABC".
     */
    public String getAddressDetail() {
        return provinceName + cityName + districtName + detail;
    }
}
