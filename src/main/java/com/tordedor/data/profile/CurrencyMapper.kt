/*
 * Turns raw currency config into domain Currencies, choosing every entry's short or long name by
 * the one useShortFormOfName flag of the whole list.
 */
package com.tordedor.data.profile

import com.tordedor.data.common.dto.CurrenciesRaw
import com.tordedor.domain.common.Currencies
import com.tordedor.pmcommon.integration.CurrencyData
import javax.inject.Inject

class CurrencyMapper @Inject constructor() {

    fun map(currenciesRaw: CurrenciesRaw): Currencies {
        return Currencies(currenciesRaw.currencies.map {
            CurrencyData(
                id = it.id,
                isoCode = it.isoCode,
                name = if (currenciesRaw.useShortFormOfName) it.shortName else it.longName
            )
        })
    }
}
