/*
 * Fetches the CMS slides that fit the current app state. create reads the language, the upper-case
 * brand name, the sign-in state, the channel and today's date when it is called, not when the
 * Single is subscribed. It passes them, with the caller's currency, to StrapiService.getSlides and
 * returns that Single unchanged.
 */
package com.tordedor.data.cms.strapi

import com.tordedor.common.extensions.getCurrentDate
import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.cms.strapi.dto.SlideStrapi
import com.tordedor.data.common.ConfigRepository
import com.tordedor.domain.profile.AccountManager
import com.tordedor.utils.LanguageAppRepository
import io.reactivex.Single
import javax.inject.Inject

class CoreSlidesRequest @Inject constructor(
    private val strapiService: StrapiService,
    private val brandRepository: BrandRepository,
    private val accountManager: AccountManager,
    private val languageAppRepository: LanguageAppRepository,
    private val configRepository: ConfigRepository,
) {

    fun create(currencyIsoCode: String?): Single<List<SlideStrapi>> {
        // The same date is sent as both startDate_lte and endDate_gte, so the query asks for
        // slides that start on or before today and end on or after it.
        val currentDate = getCurrentDate()

        val language = languageAppRepository.getAppLanguage()
        val brand = brandRepository.getBrand().textUpperCase
        val authStatus =
                if (accountManager.isUserAuthenticated) LOGGED_IN_STATUS else LOGGED_OUT_STATUS
        // A null currency is passed through as is, and Retrofit leaves out a query parameter whose
        // value is null, so no currency filter is sent.
        val currencyFilter = currencyIsoCode
        val channel = configRepository.getStrapiChannel()
        return strapiService.getSlides(
            language = language,
            brand = brand,
            authStatus = authStatus,
            currency = currencyFilter,
            channel = channel,
            startDate = currentDate,
            endDate = currentDate
        )
    }

    private companion object {
        const val LOGGED_IN_STATUS = "loggedin"
        const val LOGGED_OUT_STATUS = "loggedout"
    }
}
