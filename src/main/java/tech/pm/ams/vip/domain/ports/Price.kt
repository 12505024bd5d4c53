/*
 * An amount as a Double together with its ISO currency code.
 */
package tech.pm.ams.vip.domain.ports

data class Price(
    val value: Double,
    val currencyIsoCode: String
)
