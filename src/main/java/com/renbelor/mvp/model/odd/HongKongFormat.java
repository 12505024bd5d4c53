/*
 * Formats a decimal odd as the profit per unit stake, the odd minus one, to two decimals in the
 * default locale.
 */
package com.renbelor.mvp.model.odd;

import java.util.Locale;

public class HongKongFormat implements CoefficientsTransformer {

    private Float odd;

    public HongKongFormat(Float odd) {
        this.odd = odd;
    }

    @Override
    public String coefficient() {
        // For example, an odd of 1.85 gives "0.85", and 3.0 gives "2.00".
        return String.format(Locale.getDefault(), "%.2f", odd - 1);
    }
}
