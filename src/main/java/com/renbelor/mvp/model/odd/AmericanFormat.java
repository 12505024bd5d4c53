/*
 * Renders a decimal odd as an American-style price, two decimals, in the default locale.
 */
package com.renbelor.mvp.model.odd;

import java.util.Locale;

public class AmericanFormat implements CoefficientsTransformer {

    private Float decimalOdd;

    public AmericanFormat(Float decimalOdd) {
        this.decimalOdd = decimalOdd;
    }

    @Override
    public String coefficient() {
        // For example 2.5 gives (2.5 - 1) * 100 = "150.00", and 1.5 gives -100 / 0.5 = "-200.00".
        return String.format(Locale.getDefault(), "%.2f", (decimalOdd >= 2) ? (decimalOdd - 1) * 100.0 : -100.0 / (decimalOdd - 1));
    }
}
