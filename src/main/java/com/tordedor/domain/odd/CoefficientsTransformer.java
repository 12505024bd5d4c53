package com.tordedor.domain.odd;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Base class for transformers for all available coefficients formats
 */
abstract public class CoefficientsTransformer {
    /**
     * Shared by all transformers for parsing input strings.
     */
    public static DecimalFormat format = new DecimalFormat();

    static {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
        // Only the decimal separator is forced to '.', so '.' always reads as the decimal point.
        // All other symbols, grouping included, stay those of the default locale.
        symbols.setDecimalSeparator('.');
        format.setDecimalFormatSymbols(symbols);
    }

    /**
     * Get coefficient in the CoefficientFormat
     * Overrides in children classes
     *
     * @return Returns string of coefficient in the CoefficientFormat
     */
    abstract public String coefficient();
}
