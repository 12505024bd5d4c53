/*
 * Maps a country code to the default currency for sign-up. Matching is an exact, case-sensitive
 * string comparison, so "pl" or any unlisted code returns null. Each code before the grouped list
 * maps to its own currency, and every code in the grouped list maps to EURO.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.mapper

import com.tordedor.pmcommon.integration.Currency

import javax.inject.Inject

class SignUpCurrencyMapper @Inject constructor() {
    /**
     * For example, "DE" hits the grouped branch and returns Currency.EURO, while "US" falls to
     * else and returns null.
     */
    fun map(countryId: String): Currency? = when (countryId) {
        "PL" -> Currency.ZLOTY
        "UA" -> Currency.UAH
        "BY" -> Currency.RUBL_BY_2
        "RU" -> Currency.RUBL
        "AM" -> Currency.DRAM
        "AZ" -> Currency.MANAT_AZN
        "KZ" -> Currency.KZT
        "KG" -> Currency.SOM
        "MD" -> Currency.LEI
        "TJ" -> Currency.SOMONI
        "TM" -> Currency.MANAT_TMT
        "UZ" -> Currency.UZS
        "ID" -> Currency.IDR
        "LK" -> Currency.LKR
        "TH" -> Currency.THB
        "BD" -> Currency.BDT
        "NP" -> Currency.NPR
        "MX" -> Currency.MXN
        "VN" -> Currency.VND
        "MY" -> Currency.MYR
        "AL", "AD", "AT", "BE", "BG", "DK", "HR", "FI",
        "DE", "GR", "HU", "IT", "LV", "LT", "LU", "MT", "PT", "RO",
        "SI", "SE", "NO", "VA", "SM", "MC", "GL",
        "IS", "GI", "KO", "LI" -> Currency.EURO
        else -> null
    }
}
