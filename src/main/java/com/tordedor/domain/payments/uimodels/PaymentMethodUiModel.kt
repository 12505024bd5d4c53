/*
 * Holds display data for one payment method: a drawable logo, plus the sum, processing time and
 * commission as ready-made strings.
 */
package com.tordedor.domain.payments.uimodels

import androidx.annotation.DrawableRes

data class PaymentMethodUiModel(
    @DrawableRes val logoRes: Int,
    val sum: String,
    val timeToProcess: String,
    val commission: String
)
