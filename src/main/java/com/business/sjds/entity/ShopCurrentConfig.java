/*
 * Groups two nested flag sets, MoneyStatus for money figures and PvStatus for pv figures; each set
 * has its own showStatus beside four per-figure flags, so a caller checks the set's showStatus and
 * the figure's flag separately.
 */
package com.business.sjds.entity;

/**
 * Which team figures the shop shows; each flag is 1 when shown.
 */
public class ShopCurrentConfig {
    public MoneyStatus moneyStatus;
    public PvStatus pvStatus;

    public static class MoneyStatus {
        public int showStatus;
        public int showBigTotalSumMoney;
        public int showSmallTotalSumMoney;
        public int showMeMoney;
        public int showTotalSumMoney;
    }

    public static class PvStatus {
        public int showStatus;
        public int showBigPv;
        public int showSmallPv;
        public int showMePv;
        public int showSumPv;
    }
}
