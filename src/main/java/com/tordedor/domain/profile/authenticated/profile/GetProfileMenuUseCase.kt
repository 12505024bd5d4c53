/*
 * Builds the ordered row list for the signed-in profile screen from remote config, build config,
 * shared preferences, brand, account status and user warnings. The single invoke method appends
 * item models to one mutable list section by section: promo and beta rows, account, settings,
 * responsible gaming, security, help, logout and the version footer. Gap, header and divider
 * models go between rows, so the order of the add calls is the on-screen order. The finished list
 * passes through ProfileMenuMapper and is emitted once, and because the work sits inside
 * Single.create, each subscription rebuilds the menu from the state current at that moment.
 */
package com.tordedor.domain.profile.authenticated.profile

import android.content.Context
import android.content.pm.PackageManager

import com.tordedor.common.extensions.isBelarusBrand
import com.tordedor.common.extensions.isCasinoBuild
import com.tordedor.data.banner.BannerAvailabilityStorage
import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.buildconfig.BuildConfigRepository
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.profile.authenticated.warnings.UserWarningsRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.GetLanguageSettingsMenuUseCase
import com.tordedor.presentation.profile.adapter.ProfileItemUIModel
import com.tordedor.presentation.views.profile_header.mapper.ProfileHeaderStatusMapper

import io.reactivex.Single

import javax.inject.Inject

import tech.pm.ams.contentpage.domain.provider.ContentPagesListDataProvider
import com.tordedor.presentation.profile.adapter.AccountVerificationTapEvent
import com.tordedor.presentation.profile.adapter.AvatarTordedorTapEvent
import com.tordedor.domain.banner.BannerType
import com.tordedor.presentation.profile.adapter.BetaTesterFeedbackTapEvent
import com.tordedor.presentation.profile.adapter.BetaTesterTapEvent
import com.tordedor.presentation.profile.adapter.BiometricTapEvent
import com.tordedor.BuildConfig
import com.tordedor.presentation.profile.adapter.ChangePasswordTapEvent
import com.tordedor.presentation.profile.adapter.CheckLimitsTapEvent
import tech.pm.ams.contentpage.domain.provider.entity.ContentPageListItemClickEvent
import com.tordedor.presentation.profile.adapter.ContentPageTapEvent
import com.tordedor.domain.profile.LanguageResult
import com.tordedor.presentation.profile.adapter.LanguageTapEvent
import com.tordedor.presentation.profile.adapter.LastLoginTapEvent
import com.tordedor.presentation.profile.adapter.LiveCasinoBetHistoryTapEvent
import com.tordedor.utils.LogWrapper
import com.tordedor.presentation.profile.adapter.LogoutTapEvent
import com.tordedor.presentation.profile.adapter.MyBetsTapEvent
import com.tordedor.presentation.profile.adapter.PaymentHistoryTapEvent
import com.tordedor.presentation.profile.adapter.PersonalDataTapEvent
import com.tordedor.presentation.profile.adapter.ProfileAccountVerificationModel
import com.tordedor.presentation.profile.adapter.ProfileAvatarTordedorModel
import com.tordedor.presentation.profile.adapter.ProfileBetaTesterModel
import com.tordedor.presentation.profile.adapter.ProfileBiometricModel
import com.tordedor.presentation.profile.adapter.ProfileCashOutModel
import com.tordedor.presentation.profile.adapter.ProfileChangePasswordModel
import com.tordedor.presentation.profile.adapter.ProfileCheckLimitsModel
import com.tordedor.presentation.profile.adapter.ProfileContentPageModel
import com.tordedor.presentation.profile.adapter.ProfileDividerModel
import com.tordedor.presentation.profile.adapter.ProfileGapModel
import com.tordedor.presentation.profile.adapter.ProfileHeaderModel
import com.tordedor.presentation.profile.adapter.ProfileItemModel
import com.tordedor.presentation.profile.adapter.ProfileLanguageModel
import com.tordedor.presentation.profile.adapter.ProfileLastLoginModel
import com.tordedor.presentation.profile.adapter.ProfileLicenseModel
import com.tordedor.presentation.profile.adapter.ProfileLiveCasinoBetHistoryModel
import com.tordedor.presentation.profile.adapter.ProfileLogoutModel
import com.tordedor.presentation.profile.adapter.ProfileLoyaltyProgramBanner
import com.tordedor.presentation.profile.adapter.ProfileMyBetsModel
import com.tordedor.presentation.profile.adapter.ProfileOddsFormatModel
import com.tordedor.presentation.profile.adapter.ProfileOddsModel
import com.tordedor.presentation.profile.adapter.ProfilePaymentHistoryModel
import com.tordedor.presentation.profile.adapter.ProfilePersonalDataModel
import com.tordedor.presentation.profile.adapter.ProfilePromoModel
import com.tordedor.presentation.profile.adapter.ProfileResultsModel
import com.tordedor.presentation.profile.adapter.ProfileSelfExclusion
import com.tordedor.presentation.profile.adapter.ProfileSupportContactsModel
import com.tordedor.presentation.profile.adapter.ProfileTesterFeedbackModel
import com.tordedor.presentation.profile.ProfileUiStateEnum
import com.tordedor.presentation.profile.adapter.ProfileWithdrawModel
import com.tordedor.presentation.profile.adapter.PromoTapEvent
import com.tordedor.R
import tech.pm.ams.contentpage.domain.usecase.entity.RESPONSIBLE_GAMBLING
import com.tordedor.presentation.profile.adapter.ResultsPageTapEvent
import tech.pm.ams.contentpage.domain.usecase.entity.SELF_EXCLUSION
import com.tordedor.presentation.profile.adapter.SelfExclusionTapEvent
import com.tordedor.presentation.profile.adapter.SupportContactsTapEvent
import com.tordedor.presentation.profile.adapter.WithdrawTapEvent
import com.tordedor.utils.biometric.isLoginViaBiometricAvailable

/**
 * Holds no mutable state of its own beyond the lazily built content page provider, so every invoke
 * call reads its flags fresh from the injected repositories.
 */
class GetProfileMenuUseCase @Inject constructor(
    private val context: Context,
    private val profileMenuMapper: ProfileMenuMapper,
    private val resourcesRepository: ResourcesRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val bannerAvailabilityStorage: BannerAvailabilityStorage,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val accountManager: AccountManager,
    private val profileHeaderStatusMapper: ProfileHeaderStatusMapper,
    private val getLanguageSettingsMenuUseCase: GetLanguageSettingsMenuUseCase,
    private val brandRepository: BrandRepository,
    private val userWarningsRepository: UserWarningsRepository,
    private val buildConfigRepository: BuildConfigRepository,
    private val configRepository: ConfigRepository
) {
    /**
     * Created on first access and then reused for the life of this use case; it supplies both the
     * responsible gambling block and the help block lists read inside invoke.
     */
    val contentPagesListProvider: ContentPagesListDataProvider by lazy { ContentPagesListDataProvider() }

    /**
     * Nothing runs until a subscriber attaches, and then the lambda runs on the subscribing
     * thread; an exception thrown while building, other than the package lookup handled near the
     * end, reaches the subscriber through onError instead of a partial list.
     */
    operator fun invoke(): Single<List<ProfileItemUIModel>> =
        Single.create {
            // Holds domain item models; they are converted to UI models only in the final
            // onSuccess call.
            val list = mutableListOf<ProfileItemModel>()

            // Both conditions must hold: local storage reports the loyalty banner as available and
            // remote config enables it for the profile; the gap keeps it apart from whatever
            // follows.
            if (bannerAvailabilityStorage.isBannerAvailable(BannerType.LOYALTY_PROGRAM)
                && remoteConfigRepository.config.loyaltyProgramBannerItem.enableInProfile
            ) {
                list.add(ProfileGapModel)
                list.add(ProfileLoyaltyProgramBanner)
            }

            if (remoteConfigRepository.config.isBetaTestingAvailable) {
                // Read once so that the checkbox state and the decision to show the feedback row
                // agree within one build.
                val isUserTester = sharedPreferencesRepository.isUserBetaTester()
                list.add(ProfileGapModel)
                list.add(
                    ProfileBetaTesterModel(
                        resourcesRepository.getString(R.string.become_beta_tester),
                        isUserTester, tapEvent = BetaTesterTapEvent
                    )
                )
                // The report-a-problem row exists only for current testers, separated from the
                // tester toggle by a divider.
                if (isUserTester) {
                    list.add(ProfileDividerModel)
                    list.add(
                        ProfileTesterFeedbackModel(
                            resourcesRepository.getString(R.string.report_a_problem),
                            tapEvent = BetaTesterFeedbackTapEvent
                        )
                    )
                }
            }

            if (BuildConfig.PROFILE_PROMOTION_ENABLED) {
                val stringName = BuildConfig.PROFILE_PROMOTION_NAME
                // The resource is looked up by the name held in BuildConfig at runtime, so that
                // name must match an existing string resource for the promo text to resolve.
                val countryNameId: Int = resourcesRepository.getIdentifier(stringName, "string")
                val promoText = resourcesRepository.getString(countryNameId)
                list.add(ProfileGapModel)
                list.add(ProfilePromoModel(promoText, tapEvent = PromoTapEvent))
            }
            // The account section header always appears, even when every optional block above was
            // skipped.
            list.add(ProfileHeaderModel(resourcesRepository.getString(R.string.profile_account_header)))

            // The avatar row carries its own trailing divider so that the always-present withdraw
            // row below stays visually separated.
            if (remoteConfigRepository.config.isAvatarAvailable) {
                list.add(
                    ProfileAvatarTordedorModel(
                        drawableRes = R.drawable.ic_avatar_tordedor_black,
                        text = resourcesRepository.getString(R.string.avatar_tordedor),
                        tapEvent = AvatarTordedorTapEvent
                    )
                )
                list.add(ProfileDividerModel)
            }
            list.add(
                ProfileWithdrawModel(
                    resourcesRepository.getString(R.string.withdraw),
                    tapEvent = WithdrawTapEvent
                )
            )
            list.add(ProfileDividerModel)

            // My bets shows only when this is a casino build and sports are available; in other
            // builds bets are reached elsewhere, so the row is omitted.
            if (isCasinoBuild() && configRepository.isSportsAvailable()) {
                list.add(
                    ProfileMyBetsModel(
                        resourcesRepository.getString(R.string.my_bets),
                        tapEvent = MyBetsTapEvent
                    )
                )
                list.add(ProfileDividerModel)
            }

            // The header status mapper turns the current account info into a UI state, and the
            // limits row is added only for the CUPIS_REGISTERED_IN_CUPIS state.
            if (profileHeaderStatusMapper.map(accountManager.accountInfo) == ProfileUiStateEnum.CUPIS_REGISTERED_IN_CUPIS) {
                list.add(
                    ProfileCheckLimitsModel(
                        resourcesRepository.getString(R.string.cupis_check_limits),
                        tapEvent = CheckLimitsTapEvent
                    )
                )
                list.add(ProfileDividerModel)
            }

            list.add(
                ProfilePaymentHistoryModel(
                    resourcesRepository.getString(R.string.payment_history),
                    tapEvent = PaymentHistoryTapEvent
                )
            )
            list.add(ProfileDividerModel)
            // The live casino bet history row depends only on the brand check, not on any remote
            // config flag.
            if (isBelarusBrand()) {
                list.add(
                    ProfileLiveCasinoBetHistoryModel(
                        resourcesRepository.getString(R.string.bet_history_live_casino),
                        tapEvent = LiveCasinoBetHistoryTapEvent
                    )
                )
                list.add(ProfileDividerModel)
            }
            // The warnings are fetched once, even when neither row that uses them ends up shown,
            // and both flags come from this single result.
            val userWarnings = userWarningsRepository.userWarnings()
            val personalInfoWarningVisible = userWarnings.hasPersonalDataWarning
            val accountVerificationWarningVisible = userWarnings.hasVerificationWarning

            // The personal data row takes its visibility from build config, while its warning
            // badge comes from the user warnings fetched above.
            if (buildConfigRepository.isPersonalDataAvailable) {
                list.add(
                    ProfilePersonalDataModel(
                        resourcesRepository.getString(R.string.personal_data),
                        personalInfoWarningVisible,
                        PersonalDataTapEvent
                    )
                )
                list.add(ProfileDividerModel)
            }

            // No divider follows this row, because the next item added is a section header or,
            // with sports off and language settings hidden, whatever section comes after.
            if (configRepository.isAccountVerificationAvailable()) {
                list.add(
                    ProfileAccountVerificationModel(
                        resourcesRepository.getString(R.string.account_verification),
                        accountVerificationWarningVisible, AccountVerificationTapEvent
                    )
                )
            }

            when {
                // With sports available, the settings header is always added, because the odds
                // format, odds and cash out rows below guarantee the section is never empty.
                configRepository.isSportsAvailable() -> {
                    list.add(ProfileHeaderModel(resourcesRepository.getString(R.string.action_settings)))
                    when (val result = getLanguageSettingsMenuUseCase()) {
                        is LanguageResult.ShowLanguageSettings -> {
                            // selectedLanguageIndex must be a valid index into languages; an
                            // out-of-range value throws here and the whole menu fails through
                            // onError.
                            val language = result.languages.languages[result.languages.selectedLanguageIndex].title
                            list.add(
                                ProfileLanguageModel(
                                    resourcesRepository.getString(R.string.language_title),
                                    language, LanguageTapEvent
                                )
                            )
                            list.add(ProfileDividerModel)
                        }
                        else -> Unit
                    }
                    // These three rows are fixed objects with no text passed in, separated by
                    // dividers and with none after cash out.
                    list.add(ProfileOddsFormatModel)
                    list.add(ProfileDividerModel)
                    list.add(ProfileOddsModel)
                    list.add(ProfileDividerModel)
                    list.add(ProfileCashOutModel)
                }
                else -> {
                    // Without sports, language is the only possible setting, so the header is
                    // added inside the ShowLanguageSettings branch to avoid an empty settings
                    // section.
                    when (val result = getLanguageSettingsMenuUseCase()) {
                        is LanguageResult.ShowLanguageSettings -> {
                            list.add(ProfileHeaderModel(resourcesRepository.getString(R.string.action_settings)))
                            val language = result.languages.languages[result.languages.selectedLanguageIndex].title
                            list.add(
                                ProfileLanguageModel(
                                    resourcesRepository.getString(R.string.language_title),
                                    language, LanguageTapEvent
                                )
                            )
                            list.add(ProfileDividerModel)
                        }
                        else -> Unit
                    }
                }
            }

            // Inside this block the flags are read from the config object without qualification;
            // the section header appears when either flag is on.
            with(remoteConfigRepository.config) {
                if (isSelfExclusionEnabled || isSelfExclusionRulesEnabled) {
                    list.add(ProfileHeaderModel(resourcesRepository.getString(R.string.header_responsible_game)))

                    // Only OpenContentPage events are matched by URL; items with any other click
                    // event type are skipped without a row or a log entry.
                    contentPagesListProvider.responsibleGamblingBlockContentPagesList.forEach { contentPagesListItem ->
                        val event = contentPagesListItem.clickEvent
                        if (event is ContentPageListItemClickEvent.OpenContentPage) {
                            when (event.contentPageUrl) {
                                // Each known page has its own flag, so the header can appear with
                                // only one of the two pages; for example, with self exclusion on
                                // and rules off, only the self exclusion page row is added.
                                RESPONSIBLE_GAMBLING -> {
                                    if (isSelfExclusionRulesEnabled) {
                                        list.add(
                                            ProfileContentPageModel(
                                                resourcesRepository.getString(contentPagesListItem.titleRes),
                                                tapEvent = ContentPageTapEvent(contentPagesListItem.clickEvent)
                                            )
                                        )
                                        list.add(ProfileDividerModel)
                                    }
                                }
                                SELF_EXCLUSION -> {
                                    if (isSelfExclusionEnabled) {
                                        list.add(
                                            ProfileContentPageModel(
                                                resourcesRepository.getString(contentPagesListItem.titleRes),
                                                tapEvent = ContentPageTapEvent(contentPagesListItem.clickEvent)
                                            )
                                        )
                                        list.add(ProfileDividerModel)
                                    }
                                }
                                else -> {
                                    // Unknown page URLs in this block are logged at debug level
                                    // and produce no row.
                                    LogWrapper.d(TAG, "Unsupported content page: ${event.contentPageUrl} for block Responsible Gambling")
                                }
                            }
                        }
                    }

                    // The extra self-restraint row appears only on the UA brand with self
                    // exclusion enabled, and no divider precedes it because each page row above
                    // already ends with one.
                    if (isSelfExclusionEnabled && brandRepository.isUABrand()) {
                        list.add(
                            ProfileSelfExclusion(
                                resourcesRepository.getString(R.string.self_restraint_game),
                                tapEvent = SelfExclusionTapEvent
                            )
                        )
                    }
                }
            }

            // The security section always begins with the change password row and a divider after
            // it.
            list.add(ProfileHeaderModel(resourcesRepository.getString(R.string.security)))
            list.add(
                ProfileChangePasswordModel(
                    resourcesRepository.getString(R.string.change_password),
                    tapEvent = ChangePasswordTapEvent
                )
            )
            list.add(ProfileDividerModel)
            // The biometric row shows the current fingerprint login preference as its state and
            // adds no trailing divider of its own.
            if (context.isLoginViaBiometricAvailable()) {
                list.add(
                    ProfileBiometricModel(
                        resourcesRepository.getString(R.string.profile_biometric_title),
                        sharedPreferencesRepository.isFingerprintLoginEnabled,
                        BiometricTapEvent
                    )
                )
            }
            // This divider is added before the last login row, separating it from the row above.
            if (sharedPreferencesRepository.getLastLoginAvailability()) {
                list.add(ProfileDividerModel)
                list.add(
                    ProfileLastLoginModel(
                        resourcesRepository.getString(R.string.last_login_name),
                        tapEvent = LastLoginTapEvent
                    )
                )
            }
            // The help section always contains the support row, followed by one row and one
            // divider for each help block content page from the provider, in the provider's order.
            list.add(ProfileHeaderModel(resourcesRepository.getString(R.string.profile_help_header)))
            list.add(ProfileSupportContactsModel(resourcesRepository.getString(R.string.support), SupportContactsTapEvent))
            list.add(ProfileDividerModel)

            contentPagesListProvider.helpBlockContentPagesList.forEach { contentPagesListItem ->
                list.add(
                    ProfileContentPageModel(
                        resourcesRepository.getString(contentPagesListItem.titleRes),
                        tapEvent = ContentPageTapEvent(contentPagesListItem.clickEvent)
                    )
                )
                list.add(ProfileDividerModel)
            }
            // The results row comes last in the help section and gets no divider, since the gap
            // before logout follows it.
            if (remoteConfigRepository.config.isResultsPageAvailable) {
                list.add(
                    ProfileResultsModel(
                        text = resourcesRepository.getString(R.string.results),
                        tapEvent = ResultsPageTapEvent
                    )
                )
            }

            // The gap sets the logout row apart from the help section above it.
            list.add(ProfileGapModel)
            list.add(
                ProfileLogoutModel(
                    resourcesRepository.getString(R.string.logout),
                    tapEvent = LogoutTapEvent
                )
            )

            // Stays empty when the package lookup fails, so the footer row is still added, only
            // without text.
            var appVersion = ""

            try {
                // Flags 0 request no extra package info; only versionName is used.
                val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                val brand = brandRepository.getBrand().textUpperCase
                // The brand and version are joined into one format argument; for example, brand
                // text "ABC" and version "5.2.0" give "ABC 5.2.0" inside the profile_version
                // string.
                val appVersionInfo = StringBuilder(resourcesRepository.getString(R.string.profile_version, "$brand $version"))
                // Beta status is read again here rather than reusing the value from the beta
                // block, which is only read when beta testing is available in remote config.
                val betaTestingInfo = if (sharedPreferencesRepository.isUserBetaTester()) {
                    " " + resourcesRepository.getString(R.string.beta)
                } else {
                    null
                }
                // For a tester the result becomes, for example, "ABC 5.2.0" wrapped by
                // profile_version and followed by a space and the beta string; for others nothing
                // is appended.
                betaTestingInfo?.let {
                    appVersionInfo.apply {
                        append(it)
                    }
                }
                // Debug builds also show the bundled module versions
                if (BuildConfig.DEBUG) {
                    // The empty appendLine starts a new line after the version, and each module
                    // line ends with its own line break, so a debug footer ends in a newline.
                    appVersionInfo.appendLine()
                    appVersionInfo.appendLine("SPORT: ${BuildConfig.SPORT_VERSION}")
                    appVersionInfo.appendLine("AMS: ${BuildConfig.AMS_VERSION}")
                }
                appVersion = appVersionInfo.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                // Only NameNotFoundException is handled here; the error is logged and the empty
                // version string from above is kept.
                LogWrapper.e(GetProfileMenuUseCase::class.java.simpleName, e)
            }
            // The license and version row is always the final item in the menu.
            list.add(ProfileLicenseModel(appVersion))

            // Every domain model goes through the mapper in list order, and the result is emitted
            // as the single success value.
            it.onSuccess(list.map(profileMenuMapper::map).toList())
        }

    companion object {
        /**
         * Used as the tag for the debug log about unsupported content pages; the error log in the
         * version block uses the class's simple name instead.
         */
        private val TAG = GetProfileMenuUseCase::class.java.name
    }
}
