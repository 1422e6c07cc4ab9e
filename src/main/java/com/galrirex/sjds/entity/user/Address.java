/*
 * Stores a postal address as public fields and joins its region names into display text.
 */
package com.galrirex.sjds.entity.user;

import java.io.Serializable;

public class Address implements Serializable {

    public String addressId = "";
    public String memberId;
    public String contact;
    public String phone;
    public String provinceId;
    public String cityId;
    public String districtId;
    public String provinceName = "";
    public String cityName = "";
    public String districtName = "";
    public String detail = "";
    public String zipCode;
    public String identityCard;
    public int isDefault;
    public long updateDate;
    public long createDate;
    public int deleteFlag;

    /**
     * Concatenates the province, city and district names with no separator, so "A", "B", "C" gives
     * "ABC". The empty defaults add no text, but a name set to null would appear as the word null.
     */
    public String getAddress() {
        return provinceName + cityName +districtName;
    }
    /**
     * Does the same join and appends detail, so "A", "B", "C", "D" gives "ABCD".
     */
    public String getAddressDetail() {
        return provinceName + cityName +districtName+ detail;
    }
}
