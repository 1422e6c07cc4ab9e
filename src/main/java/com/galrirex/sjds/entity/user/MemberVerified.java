/*
 * Plain record of identity verification data: card number, name, three image strings, status and
 * check remark, with dates held as ints.
 */
package com.galrirex.sjds.entity.user;

public class MemberVerified {
    public String identityCard;
    public String name;
    public String idcardHeaded;
    public String idcardFront;
    public String idcardBack;
    public int status;
    public String statusDesc;
    public String checkRemark;
    public int checkDate;
    public int createDate;
}
