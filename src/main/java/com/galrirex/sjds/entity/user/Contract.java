/*
 * Plain record of one contract: its parties, status codes, template id, and creation, update and
 * lock times stored as longs.
 */
package com.galrirex.sjds.entity.user;

public class Contract {
    public String contractId;
    public String userName;
    public String identityCard;
    public String title;
    public int contractStatus;
    public String id;
    public String memberId;
    public String taskId;
    public int contractType;
    public String templateId;
    public int entType;
    public int deleteFlag;
    public long createDate;
    public long updateDate;
    public long lockDate;

}
