/*
 * Pickup address record with region ids and names, contact person and phone, zip code, status and
 * delete flags, and create and update times as longs.
 */
package com.business.sjds.entity;

public class PickUpAddress {
    public String provinceName;
    public String provinceId;
    public String cityId;
    public String contact;
    public String districtId;
    public int status;
    public String memberId;
    public String cityName;
    public String districtName;
    public String detail;
    public String zipCode;
    public String addressId;
    public int deleteFlag;
    public String phone;
    public int manageStatus;
    public long updateDate;
    public long createDate;


}
