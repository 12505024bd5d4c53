/*
 * Exposes build-level settings: the default currency comes from BuildConfig, while the currency
 * name and both availability flags are fixed constants.
 */
package com.tordedor.data.buildconfig

import com.tordedor.BuildConfig
import com.tordedor.pmcommon.integration.Currency
import javax.inject.Inject

class BuildConfigRepository @Inject constructor() {

    val defaultCurrencyId
        get() = defaultCurrency.id

    val defaultCurrency: Currency
        get() = BuildConfig.DEFAULT_CURRENCY

    val defaultCurrencyName
        get() = "UAH"

    val lastLoginAvailability
        get() = false

    val isPersonalDataAvailable
        get() = true
}
