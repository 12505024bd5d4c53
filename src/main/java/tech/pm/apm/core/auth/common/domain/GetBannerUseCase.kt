/*
 * Picks a banner URL for the app language from remote config. invoke runs on the default
 * dispatcher and scans the banner list for an entry matching the app language and for a DEFAULT
 * entry. It prefixes the chosen path with ApmComponent.baseUrl(), and falls back to the config's
 * trustBannerUrl, then to an empty string.
 */
package tech.pm.apm.core.auth.common.domain

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import tech.pm.apm.core.ApmComponent
import tech.pm.apm.core.auth.common.data.BannerConfigData
import tech.pm.apm.core.config.ApmRemoteConfigRepository
import tech.pm.apm.core.di.DefaultDispatcher
import tech.pm.apm.core.general.LanguageContract

class GetBannerUseCase @Inject constructor(
    private var remoteConfigRepository: ApmRemoteConfigRepository,
    private val languageContract: LanguageContract,
    @DefaultDispatcher
    private val defaultDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(): String = withContext(defaultDispatcher) {

        val bannerListString: List<BannerConfigData> =
            remoteConfigRepository.config.bannerConfig

        val bannerString = if (bannerListString.isNotEmpty()) {
            val language = languageContract.appLanguage

            var default = ""
            var defaultBanner: BannerConfigData? = null
            // Matching ignores case; if several entries share a language, the last one wins.
            bannerListString.forEach {
                if (it.language.equals(DEFAULT, true)) defaultBanner = it
                if (it.language.equals(language, true)) default = it.url
            }
            // A language match beats DEFAULT; e.g. app language "de" with only "en" and "default"
            // entries yields the default entry's url.
            if (default.isEmpty() && defaultBanner != null) {
                default = defaultBanner!!.url
            }

            if (default.isNotEmpty()) ApmComponent.baseUrl() + default else ""
        } else {
            ""
        }
        val defaultBannerService = remoteConfigRepository.config.trustBannerUrl

        // trustBannerUrl is returned as is, without the base URL prefix.
        return@withContext if (bannerString.isNotEmpty())
            bannerString
        else if (defaultBannerService.isNotEmpty())
            defaultBannerService
        else
            ""
    }

    companion object {
        const val DEFAULT = "DEFAULT"
    }
}
