/*
 * Holds one currency's numeric id, ISO code and name.
 */
package com.tordedor.pmcommon.integration

data class CurrencyData(
    val id: Int,
    val isoCode: String,
    val name: String,
)
