package com.tordedor.domain.common

import com.tordedor.pmcommon.integration.CurrencyData

/**
 * The currencies the remote config offers, in its order. Several currencies may share an ISO
 * code; the lookups return the first match, or null when none matches.
 */
data class Currencies(val currencies: List<CurrencyData>) {

    fun fromId(id: Int?): CurrencyData? = currencies.firstOrNull { it.id == id }

    fun fromIsoCode(isoCode: String): CurrencyData? = currencies.firstOrNull { it.isoCode == isoCode }
}
