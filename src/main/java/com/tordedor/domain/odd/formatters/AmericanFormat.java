/*
 * Converts between American odds and a decimal coefficient held in value: one constructor parses
 * American text into a decimal, and coefficient() prints the stored decimal back as American odds.
 */
package com.tordedor.domain.odd.formatters;

import com.tordedor.domain.odd.CoefficientsTransformer;

import java.text.ParseException;
import java.util.Locale;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;

public class AmericanFormat extends CoefficientsTransformer {
    public Float value;

    public AmericanFormat(@Nonnull Float value) {
        this.value = value;
    }

    public AmericanFormat(@Nonnull String americanCoefficient) {
        try {
            // Strips a leading '+' before parsing, so +150 gives 150/100+1 = 2.5, and -200 gives
            // 100/200+1 = 1.5.
            Float value = format.parse(StringUtils.removeStart(americanCoefficient, "+")).floatValue();
            if (value > 0) {
                this.value = (float) ((value / 100.0) + 1.0);
            } else {
                this.value = (float) Math.abs(100.0 / value) + 1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            this.value = 0F;
        }
    }

    @Override
    public String coefficient() {
        Double result;
        // Decimals of 2 or more give positive odds, such as (2.5-1)*100 = 150.00. Decimals below 2
        // give negative odds, such as -100/(1.5-1) = -200.00.
        if (value >= 2) {
            result = (value - 1) * 100.0;
        } else {
            result = -100 / (double) (value - 1);
        }
        return StringUtils.replace(String.format(Locale.getDefault(), "%.2f", result), ",", ".");
    }

    public Float value() {
        return value;
    }
}
