/*
 * One SIM result: an upper-case country ISO plus its matched zip code.
 */
package com.tordedor.data.sim

data class CountrySimDataModel(
    val countryId: String,
    val countryZipCode: String
) : SimDataModel()
