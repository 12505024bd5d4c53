package com.tordedor.presentation.common

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

/**
 * Formats an amount of money with two decimals and grouped thousands, e.g. 12345.5 gives
 * "12 345.50". A missing amount gives "0.00".
 */
class MoneyFormatter @Inject constructor() {

    private val format = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US).apply {
        groupingSeparator = ' '
    })

    fun format(amount: Number?): String = format.format(amount?.toDouble() ?: 0.0)
}
