/*
 * Formats NumberPicker values as zero-padded two-digit text with US-locale digits, reusing one
 * StringBuilder and Formatter across calls.
 */
package com.tordedor.presentation.profile.authenticated

import android.widget.NumberPicker
import java.text.DecimalFormatSymbols
import java.util.Formatter
import java.util.Locale

class CustomTwoDigitFormatter : NumberPicker.Formatter {
    val mBuilder = StringBuilder()
    var mZeroDigit: Char = getZeroDigit(Locale.US)
    var mFmt: Formatter = Formatter(mBuilder, Locale.US)
    val mArgs = arrayOfNulls<Any>(1)

    override fun format(value: Int): String {
        val currentLocale: Locale = Locale.US
        if (mZeroDigit != getZeroDigit(currentLocale)) {
            mFmt = Formatter(mBuilder, currentLocale)
            mZeroDigit = getZeroDigit(currentLocale)
        }
        mArgs[0] = value
        // The Formatter appends into mBuilder, so clearing it first keeps earlier values out of
        // the result.
        mBuilder.delete(0, mBuilder.length)
        // %02d pads to at least two digits: 7 gives "07", while 123 stays "123".
        mFmt.format("%02d", *mArgs)
        return mFmt.toString()
    }

    companion object {
        private fun getZeroDigit(locale: Locale): Char =
            DecimalFormatSymbols.getInstance(locale).zeroDigit
    }
}
