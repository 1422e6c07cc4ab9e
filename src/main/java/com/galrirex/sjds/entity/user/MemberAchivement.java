package com.galrirex.sjds.entity.user;

public class MemberAchivement {

    public String memberId;
    /**
     * Totals are long; copying them into int fields would overflow above 2147483647.
     */
    public long mePv;//	个人Pv
    public long directPv;//	直推Pv
    public long smallPv;//	小区Pv
    public long bigPv;//	大区Pv
    public long sumPv;//	总Pv
    public long totalSumMoney;//	总累计业绩
    public long meSumMoney;//	个人累计业绩
    public long directSumMoney;//	直推累计业绩
    public long smallTotalSumMoney;//	小区总累计业绩
    public long bigTotalSumMoney;//	大区总累计业绩
    public long updateDate;//	修改时间
    public long createDate;//	创建时间
    /**
     * Send back the value as it was read when updating.
     */
    public long globalIndex ;//	因为每次更新该表时自动+1.当有多个客户端更新时,如果有一个抢先更新,其他客户端更新失败
    public int indexNumber ;//	自动+1
}
