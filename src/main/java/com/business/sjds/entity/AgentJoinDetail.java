/*
 * Data holder for one member's agent application: region ids and names, address detail, contact
 * details, identity and license fields, a numeric status with its description, a review remark and
 * a creation time stored as a long.
 */
package com.business.sjds.entity;

import java.util.List;

public class AgentJoinDetail {
    public String cityId;
    public String districtId;
    public String memberId;
    public String avatar;
    public String cityName;
    public String detail;
    public String nickName;
    public String phone;
    public String provinceName;
    public String districtName;
    public String checkRemark;
    public String provinceId;
    public String statusDesc;
    public String wechat;
    public int status;
    public List<String> businessLicense;
    public long createDate;
    public String businessLicenseTips;
    public String legalPerson;
    public String identityCard;
}
