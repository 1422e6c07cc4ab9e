package com.business.sjds.uitl;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for money, through BigDecimal.
 */
public class Arith {

    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * v1 / v2 rounded half up to scale decimals.
     */
    public static String div(String v1, String v2, int scale) {
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * v to scale decimals; roundingMode is one of the BigDecimal.ROUND_* values.
     */
    public static String round(double v, int scale, int roundingMode) {
        return new BigDecimal(Double.toString(v)).setScale(scale, RoundingMode.valueOf(roundingMode)).toPlainString();
    }
}
