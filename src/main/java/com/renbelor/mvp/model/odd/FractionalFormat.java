/*
 * Converts a decimal odd into a fractional string by snapping it to the nearest entry of a fixed
 * table of decimal and fractional pairs. The static table is built once, in ascending decimal
 * order. coefficient() clamps odds outside the table to its first or last entry. Otherwise it
 * scans for the first entry above the odd, and findNearestSimilar picks between that entry and the
 * one before it. The result is always one of the table's strings, never a computed fraction,
 * unless no entry can be chosen, in which case an exception is thrown.
 */
package com.renbelor.mvp.model.odd;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

public class FractionalFormat implements CoefficientsTransformer {

    /**
     * Shared by every instance and strictly ascending by decimal; the scan in coefficient()
     * depends on that order, so any new pair must go in at its sorted position.
     */
    private static final List<FractionalCoefficient> coefficients;

    static {
        // The first entry, 1.01, and the last, 101.0, set the clamp bounds that coefficient()
        // checks before scanning.
        coefficients = new ArrayList<>();
        coefficients.add(new FractionalCoefficient(1.01, "1/100"));
        coefficients.add(new FractionalCoefficient(1.05, "1/20"));
        coefficients.add(new FractionalCoefficient(1.10, "1/10"));
        coefficients.add(new FractionalCoefficient(1.11, "1/9"));
        coefficients.add(new FractionalCoefficient(1.12, "1/8"));
        coefficients.add(new FractionalCoefficient(1.14, "1/7"));
        coefficients.add(new FractionalCoefficient(1.17, "1/6"));
        coefficients.add(new FractionalCoefficient(1.20, "1/5"));
        coefficients.add(new FractionalCoefficient(1.22, "2/9"));
        coefficients.add(new FractionalCoefficient(1.25, "1/4"));
        coefficients.add(new FractionalCoefficient(1.29, "2/7"));
        coefficients.add(new FractionalCoefficient(1.3, "3/10"));
        coefficients.add(new FractionalCoefficient(1.33, "1/3"));
        coefficients.add(new FractionalCoefficient(1.35, "7/20"));
        coefficients.add(new FractionalCoefficient(1.36, "4/11"));
        coefficients.add(new FractionalCoefficient(1.4, "2/5"));
        coefficients.add(new FractionalCoefficient(1.44, "4/9"));
        coefficients.add(new FractionalCoefficient(1.45, "9/20"));
        coefficients.add(new FractionalCoefficient(1.5, "1/2"));
        coefficients.add(new FractionalCoefficient(1.53, "8/15"));
        coefficients.add(new FractionalCoefficient(1.57, "4/7"));
        coefficients.add(new FractionalCoefficient(1.6, "3/5"));
        coefficients.add(new FractionalCoefficient(1.62, "8/13"));
        coefficients.add(new FractionalCoefficient(1.63, "5/8"));
        coefficients.add(new FractionalCoefficient(1.65, "13/20"));
        coefficients.add(new FractionalCoefficient(1.67, "2/3"));
        coefficients.add(new FractionalCoefficient(1.7, "7/10"));
        coefficients.add(new FractionalCoefficient(1.73, "8/11"));
        coefficients.add(new FractionalCoefficient(1.8, "4/5"));
        coefficients.add(new FractionalCoefficient(1.83, "5/6"));
        coefficients.add(new FractionalCoefficient(1.9, "9/10"));
        coefficients.add(new FractionalCoefficient(1.91, "10/11"));
        coefficients.add(new FractionalCoefficient(1.95, "20/21"));
        coefficients.add(new FractionalCoefficient(2.0, "1/1"));
        coefficients.add(new FractionalCoefficient(2.05, "21/20"));
        coefficients.add(new FractionalCoefficient(2.1, "11/10"));
        coefficients.add(new FractionalCoefficient(2.2, "6/5"));
        coefficients.add(new FractionalCoefficient(2.25, "5/4"));
        coefficients.add(new FractionalCoefficient(2.3, "13/10"));
        coefficients.add(new FractionalCoefficient(2.35, "27/20"));
        coefficients.add(new FractionalCoefficient(2.37, "11/8"));
        coefficients.add(new FractionalCoefficient(2.4, "7/5"));
        coefficients.add(new FractionalCoefficient(2.5, "3/2"));
        coefficients.add(new FractionalCoefficient(2.6, "8/5"));
        coefficients.add(new FractionalCoefficient(2.62, "13/8"));
        coefficients.add(new FractionalCoefficient(2.7, "17/10"));
        coefficients.add(new FractionalCoefficient(2.75, "7/4"));
        coefficients.add(new FractionalCoefficient(2.8, "9/5"));
        coefficients.add(new FractionalCoefficient(2.87, "15/8"));
        coefficients.add(new FractionalCoefficient(2.9, "19/10"));
        coefficients.add(new FractionalCoefficient(3.0, "2/1"));
        coefficients.add(new FractionalCoefficient(3.1, "21/10"));
        coefficients.add(new FractionalCoefficient(3.2, "11/5"));
        coefficients.add(new FractionalCoefficient(3.25, "9/4"));
        coefficients.add(new FractionalCoefficient(3.3, "23/10"));
        coefficients.add(new FractionalCoefficient(3.4, "12/5"));
        coefficients.add(new FractionalCoefficient(3.5, "5/2"));
        coefficients.add(new FractionalCoefficient(3.6, "13/5"));
        coefficients.add(new FractionalCoefficient(3.7, "27/10"));
        coefficients.add(new FractionalCoefficient(3.75, "11/4"));
        coefficients.add(new FractionalCoefficient(3.8, "14/5"));
        coefficients.add(new FractionalCoefficient(4.0, "3/1"));
        coefficients.add(new FractionalCoefficient(4.33, "10/3"));
        coefficients.add(new FractionalCoefficient(4.50, "7/2"));
        coefficients.add(new FractionalCoefficient(5.0, "4/1"));
        coefficients.add(new FractionalCoefficient(5.5, "9/2"));
        coefficients.add(new FractionalCoefficient(6.0, "5/1"));
        coefficients.add(new FractionalCoefficient(6.5, "11/2"));
        coefficients.add(new FractionalCoefficient(7.0, "6/1"));
        coefficients.add(new FractionalCoefficient(7.5, "13/2"));
        coefficients.add(new FractionalCoefficient(8.0, "7/1"));
        coefficients.add(new FractionalCoefficient(8.5, "15/2"));
        coefficients.add(new FractionalCoefficient(9.0, "8/1"));
        coefficients.add(new FractionalCoefficient(9.5, "17/2"));
        coefficients.add(new FractionalCoefficient(10.0, "9/1"));
        coefficients.add(new FractionalCoefficient(11.0, "10/1"));
        coefficients.add(new FractionalCoefficient(12.0, "11/1"));
        coefficients.add(new FractionalCoefficient(13.0, "12/1"));
        coefficients.add(new FractionalCoefficient(14.0, "13/1"));
        coefficients.add(new FractionalCoefficient(15.0, "14/1"));
        coefficients.add(new FractionalCoefficient(16.0, "15/1"));
        coefficients.add(new FractionalCoefficient(17.0, "16/1"));
        coefficients.add(new FractionalCoefficient(18.0, "17/1"));
        coefficients.add(new FractionalCoefficient(19.0, "18/1"));
        coefficients.add(new FractionalCoefficient(20.0, "19/1"));
        coefficients.add(new FractionalCoefficient(21.0, "20/1"));
        coefficients.add(new FractionalCoefficient(23.0, "22/1"));
        coefficients.add(new FractionalCoefficient(24.0, "23/1"));
        coefficients.add(new FractionalCoefficient(25.0, "24/1"));
        coefficients.add(new FractionalCoefficient(26.0, "25/1"));
        coefficients.add(new FractionalCoefficient(27.0, "26/1"));
        coefficients.add(new FractionalCoefficient(28.0, "27/1"));
        coefficients.add(new FractionalCoefficient(29.0, "28/1"));
        coefficients.add(new FractionalCoefficient(30.0, "29/1"));
        coefficients.add(new FractionalCoefficient(34.0, "33/1"));
        coefficients.add(new FractionalCoefficient(41.0, "40/1"));
        coefficients.add(new FractionalCoefficient(51.0, "50/1"));
        coefficients.add(new FractionalCoefficient(67.0, "66/1"));
        coefficients.add(new FractionalCoefficient(81.0, "80/1"));
        coefficients.add(new FractionalCoefficient(101.0, "100/1"));
    }

    /**
     * The odd to convert; it is final, so each instance converts exactly one value.
     */
    private final Float decimalOdd;

    /**
     * Stores the odd without checks; a null or NaN value fails only later, in coefficient().
     */
    public FractionalFormat(Float decimalOdd) {
        this.decimalOdd = decimalOdd;
    }

    /**
     * Scans the table linearly on each call and caches nothing between calls.
     */
    @Override
    public String coefficient() {
        // The Float is unboxed and widened to double for each comparison, so a null odd throws
        // NullPointerException here. An odd of 1.01f widens to just under 1.01 and takes this
        // first branch.
        if (decimalOdd <= coefficients.get(0).getDecimal()) {
            // Return the first "1/100" fractional value
            return coefficients.get(0).getFractional();
        } else if (decimalOdd >= coefficients.get(coefficients.size() - 1).getDecimal()) {
            // Return the last "100/1" fractional value
            return coefficients.get(coefficients.size() - 1).getFractional();
        } else {
            // Only odds strictly between the two ends reach this loop. Because the odd is above
            // entry 0, the first entry above it has index 1 or more, so i - 1 never drops below 0.
            for (int i = 0; i < coefficients.size(); i++) {
                // The strict > means an exact table value lands as the left candidate at distance
                // zero, so it wins. For example, 2.5 finds 2.6 first, and 0.1 > 0 returns "3/2". A
                // float such as 1.1f widens to about 1.1000000238, which sits just above 1.10. The
                // scan then stops at 1.11, and the tiny left gap still picks "1/10".
                if (coefficients.get(i).getDecimal() > decimalOdd) {
                    // Worked example: for 1.87, the first entry above is 1.9 and the one before is
                    // 1.83. The right gap of 0.03 is not larger than the left gap of 0.04, so the
                    // right entry, "9/10", is returned.
                    return findNearestSimilar(coefficients.get(i - 1), coefficients.get(i)).getFractional();
                }
            }
        }
        // Reached only when every comparison fails, as with a NaN odd, which compares false
        // against each table value.
        throw new IllegalArgumentException("FractionalFormat: coefficient could not be fetched");
    }

    /**
     * Expects left ≤ odd < right, as coefficient() supplies. Ties go to the higher entry, because
     * the left one is returned only when the right one is strictly farther. For example, 5.25
     * between 5.0 and 5.5 has equal gaps of 0.25, so "9/2" is returned.
     */
    public FractionalCoefficient findNearestSimilar(FractionalCoefficient coefficientLeft, FractionalCoefficient coefficientRight) {
        return (coefficientRight.getDecimal() - decimalOdd) > (decimalOdd - coefficientLeft.getDecimal()) ? coefficientLeft : coefficientRight;
    }

    /**
     * Lombok generates the getters used above, along with setters, equals, hashCode and toString.
     * It also adds the (decimal, fractional) constructor that the static table calls.
     */
    @Data
    @AllArgsConstructor
    private static class FractionalCoefficient {
        /**
         * The decimal odd this pair stands for, and the key the table is sorted and searched by.
         */
        private double decimal;
        /**
         * The display form that coefficient() returns as it is.
         */
        private String fractional;
    }

}
