package com.galrirex.sjds.view.customer.adapter;

/**
 * One figure of the customer summary grid: a label and a value in cents. Type 2 marks a count
 * that is shown as a plain number instead of currency.
 */
public class Customer {
    public String name;
    public long money;
    private int type;

    public void setName(String name) {
        this.name = name;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
