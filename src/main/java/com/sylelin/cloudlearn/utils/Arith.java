package com.sylelin.cloudlearn.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for prices. double arithmetic gives results such as 0.1 * 3 =
 * 0.30000000000000004; going through BigDecimal built from the decimal string of each operand
 * keeps the result to the digits the operands show.
 */
public class Arith {

    private Arith() {
    }

    /**
     * Multiplies two numbers exactly, e.g. mul(12.5, 2) is 25.0 and mul(0.1, 3) is 0.3.
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }
}
