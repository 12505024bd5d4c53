/*
 * Converts between decimal coefficients and fractional odds using a fixed lookup table of decimal
 * and fraction pairs shared by all instances. A fractional string becomes a decimal only through
 * an exact match against the table's fraction text. In the reverse direction, coefficient() clamps
 * values at either end of the table and otherwise picks the nearer of the two table entries that
 * bracket the stored decimal, so any decimal snaps to a listed fraction. The nested
 * FractionalCoefficient pairs one decimal with its fraction text and defines equality over both.
 */
package com.tordedor.domain.odd.formatters;

import com.tordedor.domain.odd.CoefficientsTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class FractionalFormat extends CoefficientsTransformer {

    /**
     * Entries must stay in ascending decimal order, because coefficient() takes the first entry
     * above the value and its predecessor as the bracketing pair. The list is filled once in the
     * static initializer, and since it is a public mutable ArrayList, any change made through it
     * affects every instance.
     */
    public final static List<FractionalCoefficient> coefficients = new ArrayList<>();

    /**
     * A Float object rather than a primitive, so the String constructor can use null to tell that
     * no table entry matched.
     */
    public Float value;

    static {
        coefficients.add(new FractionalCoefficient(1.01, "1/100"));
        coefficients.add(new FractionalCoefficient(1.05, "1/20"));
        coefficients.add(new FractionalCoefficient(1.1, "1/10"));
        coefficients.add(new FractionalCoefficient(1.11, "1/9"));
        coefficients.add(new FractionalCoefficient(1.12, "1/8"));
        coefficients.add(new FractionalCoefficient(1.14, "1/7"));
        coefficients.add(new FractionalCoefficient(1.17, "1/6"));
        coefficients.add(new FractionalCoefficient(1.2, "1/5"));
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
        coefficients.add(new FractionalCoefficient(4.5, "7/2"));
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
     * Stores the decimal as given, without checking it against the table.
     */
    public FractionalFormat(@Nonnull Float value) {
        this.value = value;
    }

    public FractionalFormat(@Nonnull String fractionCoefficient) {
        // Matching is exact and case sensitive on the fraction text, so "1/1" matches but "2/2" or
        // " 1/1" do not, and the first match wins.
        for (FractionalCoefficient coefficient : coefficients) {
            if (coefficient.fraction.equals(fractionCoefficient)) {
                this.value = (float) coefficient.decimal;
                break;
            }
        }
        // With no match, value is still null and falls back to 0, which coefficient() later prints
        // as "1/100".
        if (this.value == null) {
            this.value = 0F;
        }
    }

    @Override
    public String coefficient() {
        // Covers 1.01 itself, the 0 left by unmatched text, and any negative value, all shown as
        // the first fraction.
        if (value <= 1.01) {
            return coefficients.get(0).fraction;
        }
        // Values at or above the table maximum clamp to "100/1".
        if (value >= 101) {
            return coefficients.get(coefficients.size() - 1).fraction;
        }
        // Here 1.01 < value < 101, so the first entry above value has index at least 1 and i - 1
        // is valid, and the last entry, 101.0, guarantees a hit. For example, 1.52 stops at 1.53,
        // bracketed by 1.5.
        for (int i = 0; i < coefficients.size(); i++) {
            if (coefficients.get(i).decimal > value) {
                return findNearestSimilar(coefficients.get(i - 1), coefficients.get(i)).fraction;
            }
        }
        // Reached only when no comparison holds, which happens for a NaN value.
        throw new IllegalArgumentException("FractionalFormat: coefficient could not be fetched");
    }

    public FractionalCoefficient findNearestSimilar(FractionalCoefficient lower, FractionalCoefficient upper) {
        // Lower wins only when it is strictly closer, and a tie goes to upper. For 1.52, the upper
        // gap of 0.01 is below the lower gap of 0.02, giving "8/15". The float value widened to
        // double may sit just above or just below a listed decimal such as 1.3, but the tiny gap
        // still selects that entry.
        return ((upper.decimal - value) > (value - lower.decimal)) ? lower : upper;
    }

    public Float value() {
        return value;
    }

    /**
     * Pairs one decimal coefficient with its fraction text, with public fields read directly by
     * FractionalFormat.
     */
    public static class FractionalCoefficient {
        public double decimal;
        public String fraction;

        public FractionalCoefficient(double decimal, String fraction) {
            this.decimal = decimal;
            this.fraction = fraction;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof FractionalCoefficient)) return false;
            final FractionalCoefficient other = (FractionalCoefficient) o;
            // Double.compare makes NaN equal NaN and 0.0 differ from -0.0, which matches the
            // bit-based hash below.
            if (Double.compare(this.decimal, other.decimal) != 0) return false;
            final Object this$fraction = this.fraction;
            final Object other$fraction = other.fraction;
            // A null fraction is equal only to another null fraction.
            if (this$fraction == null ? other$fraction != null : !this$fraction.equals(other$fraction))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            // The decimal is hashed through its bit pattern, folding the high 32 bits into the low
            // ones, so objects equal under equals share a hash. A null fraction contributes the
            // constant 43.
            final long $decimal = Double.doubleToLongBits(this.decimal);
            result = result * PRIME + (int) ($decimal >>> 32 ^ $decimal);
            final Object $fraction = this.fraction;
            result = result * PRIME + ($fraction == null ? 43 : $fraction.hashCode());
            return result;
        }
    }
}
