/*
 * Prints the decimal odd as given, to two decimals with the default locale's separator, so 1.5
 * becomes "1.50" or "1,50".
 */
package com.renbelor.mvp.model.odd;

import java.util.Locale;

public class DecimalFormat implements CoefficientsTransformer {

    private Float odd;

    public DecimalFormat(Float odd) {
        this.odd = odd;
    }

    @Override
    public String coefficient() {
        return String.format(Locale.getDefault(), "%.2f", odd);
    }


}
