/*
 * Builds the profile menu for a signed-out user each time the Single is subscribed, and emits it
 * once as a list of UI models. Items go into one mutable list in a fixed order: login and sign-up
 * entries, a settings block that depends on sports availability and on the language use case, a
 * help block with support and content pages, an optional results entry, and a final license row
 * with the app version. Labels come from resourcesRepository. profileMenuMapper converts the
 * models only after the whole list is built.
 */
package com.tordedor.domain.profile.authenticated.profile

import android.content.Context
import android.content.pm.PackageManager

import com.tordedor.R
import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.profile.GetLanguageSettingsMenuUseCase
import com.tordedor.presentation.profile.adapter.ProfileItemUIModel

import io.reactivex.Single

import javax.inject.Inject

import tech.pm.ams.contentpage.domain.provider.ContentPagesListDataProvider
import com.tordedor.presentation.profile.adapter.ContentPageTapEvent
import com.tordedor.domain.profile.LanguageResult
import com.tordedor.presentation.profile.adapter.LanguageTapEvent
import com.tordedor.utils.LogWrapper
import com.tordedor.presentation.profile.adapter.LoginTapEvent
import com.tordedor.presentation.profile.adapter.ProfileContentPageModel
import com.tordedor.presentation.profile.adapter.ProfileDividerModel
import com.tordedor.presentation.profile.adapter.ProfileGapModel
import com.tordedor.presentation.profile.adapter.ProfileHeaderModel
import com.tordedor.presentation.profile.adapter.ProfileItemModel
import com.tordedor.presentation.profile.adapter.ProfileLanguageModel
import com.tordedor.presentation.profile.adapter.ProfileLicenseModel
import com.tordedor.presentation.profile.adapter.ProfileLoginModel
import com.tordedor.presentation.profile.adapter.ProfileOddsFormatModel
import com.tordedor.presentation.profile.adapter.ProfileResultsModel
import com.tordedor.presentation.profile.adapter.ProfileSignUpModel
import com.tordedor.presentation.profile.adapter.ProfileSupportContactsModel
import com.tordedor.presentation.profile.adapter.ResultsPageTapEvent
import com.tordedor.presentation.profile.adapter.SignUpTapEvent
import com.tordedor.presentation.profile.adapter.SupportContactsTapEvent

class GetProfileMenuWithoutLoginUseCase @Inject constructor(
    private val context: Context,
    private val profileMenuMapper: ProfileMenuMapper,
    private val resourcesRepository: ResourcesRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val getLanguageSettingsMenuUseCase: GetLanguageSettingsMenuUseCase,
    private val brandRepository: BrandRepository,
    private val configRepository: ConfigRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) {

    /**
     * Created on first use inside invoke, then reused by every later call on this instance.
     */
    val contentPagesListProvider: ContentPagesListDataProvider by lazy {
        ContentPagesListDataProvider()
    }

    operator fun invoke(): Single<List<ProfileItemUIModel>> {
        // Nothing is built until subscription, so each subscriber gets a fresh list and a fresh
        // call to the language use case and the repositories.
        return Single.create {
            val list = mutableListOf<ProfileItemModel>()

            list.add(ProfileGapModel)
            list.add(
                ProfileLoginModel(
                    resourcesRepository.getString(R.string.login),
                    tapEvent = LoginTapEvent
                )
            )
            list.add(ProfileDividerModel)
            list.add(
                ProfileSignUpModel(
                    resourcesRepository.getString(R.string.sign_up),
                    tapEvent = SignUpTapEvent
                )
            )

            // When sports are available, the settings header and the odds format entry always
            // appear, and the language row sits between them only when it is offered. Otherwise
            // the whole block appears only when there is a language row.
            when {
                configRepository.isSportsAvailable() -> {
                    list.add(ProfileHeaderModel(resourcesRepository.getString(R.string.action_settings)))
                    when (val result = getLanguageSettingsMenuUseCase()) {
                        is LanguageResult.ShowLanguageSettings -> {
                            // Takes the title at selectedLanguageIndex, so that index must be a
                            // valid position in languages; for example, index 1 with three
                            // languages shows the second title.
                            val language = result.languages.languages[result.languages.selectedLanguageIndex].title
                            list.add(
                                ProfileLanguageModel(
                                    resourcesRepository.getString(R.string.language_title),
                                    language,
                                    LanguageTapEvent
                                )
                            )
                            // Separates the language row from the odds format entry added next.
                            list.add(ProfileDividerModel)
                        }
                        else -> Unit
                    }
                    list.add(ProfileOddsFormatModel)
                }
                else -> {
                    // Settings header is shown only when there is a language entry to put under it
                    when (val result = getLanguageSettingsMenuUseCase()) {
                        is LanguageResult.ShowLanguageSettings -> {
                            list.add(ProfileHeaderModel(resourcesRepository.getString(R.string.action_settings)))
                            val language = result.languages.languages[result.languages.selectedLanguageIndex].title
                            list.add(
                                ProfileLanguageModel(
                                    resourcesRepository.getString(R.string.language_title),
                                    language,
                                    LanguageTapEvent
                                )
                            )
                            list.add(ProfileDividerModel)
                        }
                        else -> Unit
                    }
                }
            }

            list.add(ProfileHeaderModel(resourcesRepository.getString(R.string.profile_help_header)))
            list.add(
                ProfileSupportContactsModel(
                    resourcesRepository.getString(R.string.support),
                    SupportContactsTapEvent
                )
            )
            list.add(ProfileDividerModel)
            // Each help content page gets its own row, with its title read from titleRes, followed
            // by a divider; an empty page list adds nothing here.
            contentPagesListProvider.helpBlockContentPagesList.forEach { contentPagesListItem ->
                list.add(
                    ProfileContentPageModel(
                        resourcesRepository.getString(contentPagesListItem.titleRes),
                        tapEvent = ContentPageTapEvent(contentPagesListItem.clickEvent)
                    )
                )
                list.add(ProfileDividerModel)
            }
            // The results entry depends only on the remote config flag and has no divider after
            // it.
            if (remoteConfigRepository.config.isResultsPageAvailable) {
                list.add(
                    ProfileResultsModel(
                        text = resourcesRepository.getString(R.string.results),
                        tapEvent = ResultsPageTapEvent
                    )
                )
            }

            // Stays empty if the package lookup fails, so the license row is still added, just
            // with empty text.
            var appVersion = ""

            try {
                val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                val brand = brandRepository.getBrand().textUpperCase
                // Brand and version are joined with one space as the format argument; for brand
                // text ABC and versionName 1.2.0 the argument is ABC 1.2.0.
                val appVersionInfo = StringBuilder(
                    resourcesRepository.getString(R.string.profile_version, "$brand $version")
                )
                // For beta testers, a space plus the beta label is appended to the formatted
                // version text; other users keep it unchanged.
                val betaTestingInfo = if (sharedPreferencesRepository.isUserBetaTester()) {
                    " " + resourcesRepository.getString(R.string.beta)
                } else {
                    null
                }
                betaTestingInfo?.let { info ->
                    appVersionInfo.append(info)
                }
                appVersion = appVersionInfo.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                // Only a missing package is caught and logged under this class's simple name, and
                // the menu is still emitted.
                LogWrapper.e(GetProfileMenuWithoutLoginUseCase::class.java.simpleName, e)
            }
            list.add(ProfileLicenseModel(appVersion))

            // Models are mapped in insertion order, so the menu order matches the order of the add
            // calls above.
            it.onSuccess(list.map(profileMenuMapper::map).toList())
        }
    }
}
