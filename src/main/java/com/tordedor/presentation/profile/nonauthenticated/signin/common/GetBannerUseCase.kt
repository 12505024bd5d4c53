/*
 * Picks the sign-in banner image url from remote config. An entry for the app language wins, then
 * the DEFAULT entry, then the config's trust banner url; otherwise the result is an empty string.
 * Each call reads the config again, and the language lookup also reads the stored base url and the
 * app language.
 */
package com.tordedor.presentation.profile.nonauthenticated.signin.common

import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.utils.LanguageAppRepository

import javax.inject.Inject

class GetBannerUseCase @Inject constructor(var remoteConfigRepository: RemoteConfigRepository,
                                           val sharedPreferencesRepository: SharedPreferencesRepository,
                                           val languageAppRepository: LanguageAppRepository) {
    /**
     * The trust banner url is returned as it is, without the base url prefix that specific banners
     * get.
     */
    fun getBannerUrl(): String {
        val specificBannerUrl = getSpecificBannerUrl()
        val trustBannerUrl = remoteConfigRepository.getConfig().trustBannerUrl
        when {
            specificBannerUrl.isNotEmpty() -> return specificBannerUrl
            trustBannerUrl.isNotEmpty() -> return trustBannerUrl
            else -> return ""
        }
    }

    // Banner for the app language, or the DEFAULT one when there is none, prefixed with the base url
    fun getSpecificBannerUrl(): String {
        var result = ""
        val bannerList = remoteConfigRepository.getConfig().bannerConfig

        if (bannerList.isEmpty()) return result

        val baseUrl = sharedPreferencesRepository.getBaseUrl()
        val currentLanguage = languageAppRepository.getAppLanguage()

        var defaultBanner : BannerConfigData? = null

        // The whole list is scanned without stopping, so if a language appears twice the last
        // entry wins, for DEFAULT too. For example, [DEFAULT→a, en→b] with app language "en" gives
        // b, and with "fr" gives a.
        bannerList.forEach {
            if (it.language.equals(DEFAULT, ignoreCase = true)){
                defaultBanner = it
            }
            if (it.language.equals(currentLanguage, ignoreCase = true))
                result = it.url
        }
        if (result.isEmpty() && defaultBanner != null){
            result = defaultBanner?.url ?: ""
        }
        // Only a found url is prefixed, so an empty result stays empty. A base B and a path p give
        // Bp.
        if (result.isNotEmpty()) result = baseUrl.toString() + result
        return result
    }

    companion object{
        const val DEFAULT = "DEFAULT"
    }
}
