/*
 * Plain record of member contact fields, an account suffix and bank name, order totals and a list
 * of Items lines.
 */
package com.galrirex.sjds.entity.user;

import java.util.List;

public class Extras {

    public String nickname;
    public String phone;
    public String accountSuffix = "";
    public String accountBankName = "";
    public int orderTotal;
    public int productAmount;
    public int productTotal;
    public int payTotal;
    public List<Items> items;
    public String orderCode;
    public String remark;
    public String memberId;
    public long createDate;

}
