/*
 * Bundles a list of parsed currencies with a boolean flag carried alongside them.
 */
package com.tordedor.data.common.dto

data class CurrenciesRaw(
    val currencies: List<CurrencyRaw>,
    val useShortFormOfName: Boolean
)
