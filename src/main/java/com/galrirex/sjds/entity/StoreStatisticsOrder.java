package com.galrirex.sjds.entity;

/**
 * Three order counts of a store, one int per order state.
 */
public class StoreStatisticsOrder {
    public int waitShip;
    public int hasReceive;
    public int refund;
}
