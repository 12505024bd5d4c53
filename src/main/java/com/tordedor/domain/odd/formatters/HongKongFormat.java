/*
 * Holds a Hong Kong style coefficient in value and prints it with two decimals. The Float
 * constructor derives it from a decimal coefficient by subtracting one.
 */
package com.tordedor.domain.odd.formatters;

import com.tordedor.domain.odd.CoefficientsTransformer;

import java.text.ParseException;
import java.util.Locale;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;

public class HongKongFormat extends CoefficientsTransformer {
    public Float value;

    public HongKongFormat(@Nonnull Float coefficient) {
        // For example, 1.85 is stored as 0.85.
        this.value = coefficient - 1;
    }

    public HongKongFormat(@Nonnull String hongKongCoefficient) {
        try {
            // Commas become dots so "0,85" is read with the shared format's '.' decimal separator,
            // and unparsable text leaves 0.
            Float value = format.parse(hongKongCoefficient.replace(',', '.')).floatValue();
            // Stores the parsed value as it is: "0.85" gives 0.85.
            this.value = value;
        } catch (ParseException e) {
            e.printStackTrace();
            this.value = 0F;
        }
    }

    @Override
    public String coefficient() {
        return StringUtils.replace(String.format(Locale.getDefault(), "%.2f", value), ",", ".");
    }

    public Float value() {
        return value;
    }
}
