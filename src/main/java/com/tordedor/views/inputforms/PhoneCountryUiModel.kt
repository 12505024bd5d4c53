/*
 * Describes one country option for a phone input: name, code and flag drawable.
 */
package com.tordedor.views.inputforms

import androidx.annotation.DrawableRes

data class PhoneCountryUiModel(
    val iso3: String,
    val name: String,
    val countryCode: String,
    @DrawableRes val flagRes: Int)
