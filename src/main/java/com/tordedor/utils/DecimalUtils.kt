package com.tordedor.utils

import java.math.BigDecimal
import java.math.RoundingMode

/** The value rounded half-up to the given number of decimal places. */
fun round(value: Float, places: Int): Double =
    BigDecimal(value.toString()).setScale(places, RoundingMode.HALF_UP).toDouble()
