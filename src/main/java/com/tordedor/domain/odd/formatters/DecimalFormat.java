/*
 * Holds a decimal coefficient in value, parsed from text or taken directly, and delegates its
 * printed form to GeneralExtensionsKt.formatValueWithoutRound.
 */
package com.tordedor.domain.odd.formatters;

import com.tordedor.common.extensions.GeneralExtensionsKt;
import com.tordedor.domain.odd.CoefficientsTransformer;

import java.text.ParseException;

import javax.annotation.Nonnull;

public class DecimalFormat extends CoefficientsTransformer {
    public Float value;

    public DecimalFormat(@Nonnull Float value) {
        this.value = value;
    }

    public DecimalFormat(@Nonnull String decimalCoefficient) {
        try {
            // The inherited format is a java.text.DecimalFormat, not this class. Commas become
            // dots because its decimal separator is '.', so "1,85" parses as 1.85.
            this.value = format.parse(decimalCoefficient.replace(',', '.')).floatValue();
        } catch (ParseException e) {
            e.printStackTrace();
            this.value = 0F;
        }
    }

    @Override
    public String coefficient() {
        return GeneralExtensionsKt.formatValueWithoutRound(value);
    }

    public Float value() {
        return value;
    }
}
