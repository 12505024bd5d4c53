package com.tordedor.utils

import androidx.annotation.DrawableRes
import com.tordedor.R

/** A country of a phone or country picker: its ISO 3166 alpha-3 code, name and flag. */
data class CountryResource(val iso3: String, val name: String, @DrawableRes val flagIcon: Int)

/** Gives a country (by its alpha-3 code) its flag; a country with no flag of its own gets the globe. */
object CountryMapper {

    private val flags = mapOf(
        "UKR" to R.drawable.ic_ua_flag,
        "RUS" to R.drawable.ic_ru_flag,
        "MDA" to R.drawable.ic_mld_flag,
        "BLR" to R.drawable.ic_by_flag,
        "KAZ" to R.drawable.ic_flag_kaz,
        "TJK" to R.drawable.ic_flag_tjk,
        "CYP" to R.drawable.ic_flag_cyp,
        "TZA" to R.drawable.ic_flag_tza,
        "UZB" to R.drawable.ic_flag_uzb
    )

    @JvmStatic
    fun getCountryResource(iso3: String, name: String): CountryResource =
        CountryResource(iso3, name, flags[iso3.uppercase()] ?: R.drawable.ic_flag_world)
}
