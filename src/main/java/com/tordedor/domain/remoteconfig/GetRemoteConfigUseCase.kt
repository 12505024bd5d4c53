/*
 * Builds the app's remote configuration and hands it out through a single RxJava subject that is
 * created once per instance. When Firebase is not available, the whole job goes to the S3 bucket
 * use case. Otherwise invoke gathers the user's current fetch conditions and compares them with
 * the copy stored in shared preferences. On a change it stores the new conditions, pushes
 * analytics user properties and asks Firebase for a near-immediate fetch; if nothing changed, it
 * allows an hourly cache. The fetch listeners receive this instance, and generateRemoteConfig
 * parses every key into a RemoteConfig, falling back to defaults for malformed JSON.
 */
package com.tordedor.domain.remoteconfig

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.bugfender.sdk.Bugfender
import com.google.common.reflect.TypeToken
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.tordedor.common.constants.SignUpChannel
import com.tordedor.common.constants.SignUpVersion
import com.tordedor.common.extensions.getAppVersion
import com.tordedor.data.analytics.firebase.FirebaseAnalyticsRepository
import com.tordedor.data.brand.BrandRepository
import com.tordedor.data.common.ConfigRepository
import com.tordedor.data.common.dto.CurrenciesRaw
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.profile.authenticated.verification.BankIdDeeplink
import com.tordedor.data.remoteconfig.CypisTimerConfig
import com.tordedor.data.remoteconfig.RemoteConfig
import com.tordedor.data.remoteconfig.model.banners.DepositTopBannerType
import com.tordedor.data.remoteconfig.model.banners.LoyaltyProgramBannerItem
import com.tordedor.data.remoteconfig.model.discovery.DiscoveryGameOpenParameters
import com.tordedor.data.remoteconfig.model.discovery.NotificationsCenterParameters
import com.tordedor.data.remoteconfig.model.notifications.LiveCasinoPushNotificationsItem
import com.tordedor.data.remoteconfig.model.supermenu.SuperMenuGroup
import com.tordedor.data.remoteconfig.model.top.TopWidgetSettings
import com.tordedor.data.remoteconfig.model.vip.VipSettings
import com.tordedor.domain.profile.AccountManager
import com.tordedor.presentation.history.payments.models.PaymentHistorySettings
import com.tordedor.presentation.profile.authenticated.model.LanguagesModel
import com.tordedor.presentation.profile.nonauthenticated.signin.common.BannerConfigData
import com.tordedor.utils.AnalyticsEventsManager
import com.tordedor.utils.LanguageAppRepository
import fetchsuccess.FetchSuccessListener
import io.reactivex.subjects.SingleSubject
import fetchfailure.FetchFailureListener
import tech.pm.apm.core.common.data.model.Currency
import javax.inject.Inject

class GetRemoteConfigUseCase @Inject constructor(
    private val accountManager: AccountManager,
    private val brandRepository: BrandRepository,
    private val languageAppRepository: LanguageAppRepository,
    private val currency: Currency,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val gson: Gson,
    private val context: Context,
    private val analyticsEventsManager: AnalyticsEventsManager,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val configRepository: ConfigRepository,
    private val getS3BucketRemoteConfigUseCase: GetS3BucketRemoteConfigUseCase
) {

    private val logTag = GetRemoteConfigUseCase::class.java.simpleName

    private val isInitialized: Boolean = true

    /**
     * Shared by every invoke call on this instance and by the S3 fallback. A SingleSubject
     * delivers only one terminal event, so once it holds a config, later onSuccess calls do not
     * change what subscribers receive.
     */
    private val remoteConfigSubject = SingleSubject.create<RemoteConfig>()

    /**
     * This is the process-wide Firebase Remote Config singleton, so fetched and cached values are
     * shared with any other code that reads it.
     */
    private val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Returns the subject right away and completes it later, from the fetch listeners or from the
     * S3 use case, so callers must subscribe rather than expect a value on return.
     */
    fun invoke(): SingleSubject<RemoteConfig> {
        if (!configRepository.isFirebaseAvailable) {
            // When Firebase is unavailable, no conditions are compared or stored and no analytics
            // properties are set; the S3 use case is given the shared subject to complete.
            return getS3BucketRemoteConfigUseCase.invoke(remoteConfigSubject)
        }
        val currencyName = currency.name.toString()
        val locale = languageAppRepository.getAppLanguage()

        // Any unauthenticated user, and an authenticated user whose session is null, share the
        // single value "unauthorized", so they count as the same condition.
        val accountNumber = if (accountManager.isUserAuthenticated) {
            accountManager.accountSession?.number ?: "unauthorized"
        } else {
            "unauthorized"
        }
        // The order of the checks matters: a user flagged as both tester and beta tester is
        // reported as "local".
        val tester = when {
            sharedPreferencesRepository.isUserTester -> "local"
            sharedPreferencesRepository.isUserBetaTester -> "beta"
            else -> "none"
        }
        val brand = brandRepository.getBrand().textLowerCase
        // Arguments are positional, in the order accountNumber, platform, currency, locale,
        // isDebug, tester, appVersion, brand. Platform is fixed at "mvp" and isDebug at false, so
        // the "configuration" property below is always "release".
        val configConditions = RemoteConfigFetchConditions(
            accountNumber,
            "mvp",
            currencyName,
            locale,
            false,
            tester,
            context.getAppVersion(),
            brand
        )

        val lastRemoteConfigConditions = sharedPreferencesRepository.lastRemoteConfigConditions
        // On the first run, or after the preference is cleared, there is nothing stored, so the
        // null here makes the comparison below unequal and forces the short fetch interval.
        val lastConfigConditions = if (!lastRemoteConfigConditions.isNullOrEmpty()) {
            gson.fromJson(lastRemoteConfigConditions, RemoteConfigFetchConditions::class.java)
        } else {
            null
        }
        // Data class equality compares all eight fields, so a change in any one (a new locale, an
        // app update, logging in) gives an interval of 1 second and a fresh fetch. Otherwise 3600
        // seconds lets Firebase serve values cached within the last hour. Example: a user who
        // switches the locale from "en" to "ru" gets a 1-second fetch once, and the next call with
        // "ru" goes back to 3600.
        val configurationFetchInterval = if (configConditions != lastConfigConditions) {
            // Firebase Remote Config is being fetched with the changed conditions
            sharedPreferencesRepository.let { it.lastRemoteConfigConditions = gson.toJson(configConditions) }
            firebaseAnalyticsRepository.setUserProperty("currency", configConditions.currency)
            firebaseAnalyticsRepository.setUserProperty("locale", configConditions.locale)
            firebaseAnalyticsRepository.setUserProperty("accountNumber", configConditions.accountNumber)
            firebaseAnalyticsRepository.setUserProperty("platform", configConditions.platform)
            firebaseAnalyticsRepository.setUserProperty(
                "configuration",
                if (configConditions.isDebug) "debug" else "release"
            )
            firebaseAnalyticsRepository.setUserProperty("tester", configConditions.tester)
            firebaseAnalyticsRepository.setUserProperty("appVersion", configConditions.appVersion)
            firebaseAnalyticsRepository.setUserProperty("brand", configConditions.brand)
            // The result is a Boolean when a session exists and the string "null" when it does
            // not, so the property takes one of three values. Example: a balance of 0.0 gives
            // "true", 12.5 gives "false", and no session gives "null".
            val emptyBalance = accountManager.accountSession?.let { it.balance == 0.0 } ?: "null"
            firebaseAnalyticsRepository.setUserProperty("balanceEmpty", emptyBalance.toString())

            val isVerified = accountManager.isUserVerified
            firebaseAnalyticsRepository.setUserProperty("accountVerified", isVerified.toString())
            // The "empty" fallback covers the case where no account info is loaded yet, which
            // includes every unauthenticated user.
            val emailStatus = accountManager.accountInfo?.getEmailStatus() ?: "empty"
            firebaseAnalyticsRepository.setUserProperty("email_state", emailStatus)
            val phoneStatus = accountManager.accountInfo?.getPhoneNumberStatus() ?: "empty"
            firebaseAnalyticsRepository.setUserProperty("phone_number_state", phoneStatus)
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            // Notifications count as forbidden when they are disabled app-wide. On API 26 and
            // above they also count as forbidden when any single channel is set to
            // IMPORTANCE_NONE. Below API 26 there are no channels, so enabled notifications give
            // false.
            val pushForbid = if (notificationManagerCompat.areNotificationsEnabled()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManagerCompat.notificationChannels.any { it.importance == NotificationManager.IMPORTANCE_NONE }
                } else {
                    false
                }
            } else {
                true
            }
            firebaseAnalyticsRepository.setUserProperty("push_forbid", pushForbid.toString())
            1L
        } else {
            3600L
        }

        // Cache expiration should be set 1 sec if we want to refresh configurations
        firebaseRemoteConfig.fetch(configurationFetchInterval)
            .addOnSuccessListener(FetchSuccessListener(this))
            .addOnFailureListener(FetchFailureListener(this, 0))
        // The same subject instance is returned on every call, whichever path completes it.
        return remoteConfigSubject
    }

    /** The fetch succeeded: the subject gets the config made from the fetched values. */
    fun onFetched() {
        remoteConfigSubject.onSuccess(generateRemoteConfig())
    }

    /** The fetch failed: the config comes from the S3 bucket (or, failing that, the stored one). */
    fun onFetchFailed() {
        getS3BucketRemoteConfigUseCase.invoke(remoteConfigSubject)
    }

    /**
     * Reads the values Firebase currently holds and parses each JSON-valued key separately. A
     * malformed value for one key falls back to an empty or default object instead of failing the
     * whole config. Only JsonSyntaxException is caught, and the languages and
     * supportedSignUpChannels parses have no try block at all. The function is public and has no
     * side effects besides the log line at the end, so it can be called outside the fetch
     * callback.
     */
    fun generateRemoteConfig(): RemoteConfig {
        val superMenuLayoutString = firebaseRemoteConfig.getString("superMenuLayoutV2")
        val superMenuJson = superMenuLayoutString.toArrayIfEmpty()

        val languagesString = firebaseRemoteConfig.getString("languages")
        val languagesJson = languagesString.toObjectIfEmpty()
        // This parse is not wrapped in a try block, so a JsonSyntaxException from the "languages"
        // value propagates out of generateRemoteConfig.
        val languagesModel = gson.fromJson(languagesJson, LanguagesModel::class.java)

        val bannerType = DepositTopBannerType.getBannerType(
            firebaseRemoteConfig.getString("depositBannerTypeAtTop")
        )

        // A malformed super menu is replaced by DEFAULT_SUPER_MENU_JSON, so the menu is never left
        // without groups because of bad JSON.
        val superMenuList: List<SuperMenuGroup> = try {
            gson.fromJson(superMenuJson, Array<SuperMenuGroup>::class.java).toList()
        } catch (ex: JsonSyntaxException) {
            // On error take default super menu
            gson.fromJson(DEFAULT_SUPER_MENU_JSON, Array<SuperMenuGroup>::class.java).toList()
        }

        // A TypeToken keeps the generic Map type; a plain class literal would lose the value type,
        // and Gson would not build DiscoveryGameOpenParameters values. Bad JSON gives an empty
        // map.
        val discoveryGameOpenParametersMap: Map<String, DiscoveryGameOpenParameters> = try {
            val discoveryGameOpenParametersJson = firebaseRemoteConfig.getString("discoveryGameOpenParameters").toObjectIfEmpty()
            gson.fromJson(
                discoveryGameOpenParametersJson,
                object : TypeToken<Map<String, DiscoveryGameOpenParameters>>() {}.type
            )
        } catch (ex: JsonSyntaxException) {
            mapOf()
        }
        val liveCasinoPushNotificationsRow = firebaseRemoteConfig.getString("liveCasinoPushNotificationsItem")
        val liveCasinoPushNotificationsRowJSON = liveCasinoPushNotificationsRow.toObjectIfEmpty()
        val liveCasinoPushNotificationsItem = try {
            gson.fromJson(
                liveCasinoPushNotificationsRowJSON,
                LiveCasinoPushNotificationsItem::class.java
            )
        }catch (ex:JsonSyntaxException) {
           LiveCasinoPushNotificationsItem()
        }

        val loyaltyProgramBannerItemString = firebaseRemoteConfig.getString("loyaltyProgramBannerItem")
        val loyaltyProgramBannerItemJson = loyaltyProgramBannerItemString.toObjectIfEmpty()
        val loyaltyProgramBannerItem = try {
            gson.fromJson(loyaltyProgramBannerItemJson, LoyaltyProgramBannerItem::class.java)
        } catch (ex: JsonSyntaxException) {
            LoyaltyProgramBannerItem()
        }
        val notificationCenterParametersString = firebaseRemoteConfig.getString(
            "notificationCenter"
        )
        val notificationCenterParametersJson = notificationCenterParametersString.toObjectIfEmpty()
        // The fallback parses DEFAULT_NOTIFICATIONS_CENTER_PARAMETERS_JSON, which keeps the
        // notifications center disabled when the remote value is malformed.
        val notificationsCenterParameters: NotificationsCenterParameters = try {
            gson.fromJson(
                notificationCenterParametersJson,
                object : TypeToken<NotificationsCenterParameters>() {}.type
            )
        } catch (ex: JsonSyntaxException) {
            gson.fromJson(
                DEFAULT_NOTIFICATIONS_CENTER_PARAMETERS_JSON,
                object : TypeToken<NotificationsCenterParameters>() {}.type
            )
        }
        // An empty remote value becomes "{}", and a malformed one also falls back to parsing "{}",
        // so both cases yield the same config built by Gson.
        val cypisTimerJSON = firebaseRemoteConfig.getString(
            "cypisTimerConfig"
        ).ifEmpty { "{}" }
        val cypisTimerConfig: CypisTimerConfig = try {
            gson.fromJson(
                cypisTimerJSON,
                object : TypeToken<CypisTimerConfig>() {}.type
            )
        } catch (ex: JsonSyntaxException) {
            gson.fromJson(
                "{}",
                object : TypeToken<CypisTimerConfig>() {}.type
            )
        }

        val bannerConfigURLJson = firebaseRemoteConfig.getString("bannerConfigURL").toArrayIfEmpty()
        // A missing or malformed value gives an empty list, meaning no banner configs.
        val bannerConfigs: List<BannerConfigData> = try {
            gson.fromJson(
                bannerConfigURLJson,
                object : TypeToken<List<BannerConfigData>>() {}.type
            )
        } catch (ex: JsonSyntaxException) {
            listOf()
        }

        // Sign up
        val supportedSignUpChannelsString = firebaseRemoteConfig.getString("supportedSignUpChannels")
        val supportedSignUpChannelsJson = supportedSignUpChannelsString.toArrayIfEmpty()
        // With a raw List class Gson builds a list of whatever the JSON holds. The mapping below
        // compares by name, so it expects an array of strings. This parse also has no try block.
        val supportedSignUpChannelNames = gson.fromJson<List<String>>(supportedSignUpChannelsJson, List::class.java)
        // Unknown channel names map to PHONE, and toSet removes duplicates. Example: ["EMAIL",
        // "SMS", "PHONE"] becomes {EMAIL, PHONE}.
        val signUpChannels = supportedSignUpChannelNames.map {
            when (it) {
                SignUpChannel.PHONE.name -> SignUpChannel.PHONE
                SignUpChannel.PHONE_ONECLICK.name -> SignUpChannel.PHONE_ONECLICK
                SignUpChannel.EMAIL.name -> SignUpChannel.EMAIL
                else -> SignUpChannel.PHONE
            }
        }.toSet()

        val defaultSignUpChannelString = firebaseRemoteConfig.getString("defaultSignUpChannel")
        // Needs an exact, case-sensitive match with an enum name. Example: "EMAIL" matches EMAIL,
        // while "email" or an empty value falls back to PHONE.
        val defaultSignUpChannel = SignUpChannel.values().firstOrNull {
            it.name == defaultSignUpChannelString
        } ?: SignUpChannel.PHONE

        // Currencies
        val currencies = firebaseRemoteConfig.getString("currencies")
            .takeIf { it.isNotEmpty() }

        // An empty value turns into null through takeIf, and Gson returns null for a null string,
        // so the elvis gives an empty, false CurrenciesRaw. Malformed JSON gives the same result
        // through the catch.
        val currenciesRaw = try {
            gson.fromJson(currencies, CurrenciesRaw::class.java)
        } catch (ex: JsonSyntaxException) {
            CurrenciesRaw(listOf(), false)
        } ?: CurrenciesRaw(listOf(), false)

        // Stays null when the remote value matches no SignUpVersion name; RemoteConfig receives
        // that null. The key is read again for each enum value checked.
        val signUpVersionString = SignUpVersion.values().firstOrNull {
            it.name == firebaseRemoteConfig.getString("signUpVersion")
        }

        // Top widget parameters
        val topWidgetSettings: TopWidgetSettings = try {
            // An empty value is replaced by "{}" so Gson returns an object instead of null;
            // malformed JSON falls back to the no-argument constructor.
            gson.fromJson(
                firebaseRemoteConfig.getString("topWidgetSettings")
                    .takeIf { it.isNotEmpty() } ?: "{}",
                TopWidgetSettings::class.java
            )
        } catch (ex: JsonSyntaxException) {
            TopWidgetSettings()
        }

        // Unlike the topWidgetSettings parse above, an empty value is passed as null, which makes
        // Gson return null, and the elvis then supplies the default settings.
        val paymentHistorySettings = try {
            gson.fromJson(
                firebaseRemoteConfig.getString("paymentHistorySettings")
                    .takeIf { it.isNotEmpty() },
                PaymentHistorySettings::class.java
            )
        } catch (ex: JsonSyntaxException) {
            PaymentHistorySettings()
        } ?:  PaymentHistorySettings()


        // Handles empty and malformed values the same way as topWidgetSettings: "{}" for an empty
        // value, and the no-argument constructor on a JsonSyntaxException.
        val vipSettings = try {
            gson.fromJson(
                firebaseRemoteConfig.getString("VIPSettings")
                    .takeIf { it.isNotEmpty() } ?: "{}",
                VipSettings::class.java
            )
        } catch (ex: JsonSyntaxException) {
            VipSettings()
        }

        // BankId External Verification Configuration
        val externalVerificationWaitSeconds: Long = firebaseRemoteConfig
            .getString("externalVerificationWaitSeconds")
            .toLongOrNull() ?: 5L

        // The raw string is passed without an empty-value check. Gson returns null for empty
        // input, so the elvis turns that into an empty map.
        val bankIdDeeplinkSettings: Map<String, BankIdDeeplink> = try {
            gson.fromJson(
                firebaseRemoteConfig.getString("bankIdDeeplinkSettings"),
                object : TypeToken<Map<String, BankIdDeeplink>>() {}.type
            ) ?: emptyMap()
        } catch (ex: JsonSyntaxException) {
            emptyMap()
        }

        // Several properties read keys whose spelling differs from the property name.
        // isFootBossAvailable reads "isFootbossAvailable", isSocketLogsEnabled reads
        // "socketLogsEnabled", betslipNotificationsCount reads "betSlipNotificationsCount",
        // isTopExpressAvailable reads "isTopParlaysAvailable", isTvGamesAvailable reads
        // "isTVGamesAvailable" and trustBannerUrl reads "trustBannerURL". The all map copies every
        // key as a string, and the getLong results converted with toInt keep only the low 32 bits.
        val configuration = RemoteConfig(
            all = firebaseRemoteConfig.all.mapValues { it.value.asString() },
            modernHost = firebaseRemoteConfig.getString("modernHost"),
            apkUrl = firebaseRemoteConfig.getString("apkUrl"),
            apkVersion = firebaseRemoteConfig.getString("apkVersion"),
            minSupportedSdkVersion = firebaseRemoteConfig.getString("minSupportedSdkVersion"),
            minSupportedApkVersion = firebaseRemoteConfig.getString("minSupportedApkVersion"),
            isPaymentHubEnabled = firebaseRemoteConfig.getBoolean("isPaymentHubEnabled"),
            isTvBetAvailable = firebaseRemoteConfig.getBoolean("isTvBetAvailable"),
            isBetaTestingAvailable = firebaseRemoteConfig.getBoolean("isBetaTestingAvailable"),
            isBetGamesAvailable = firebaseRemoteConfig.getBoolean("isBetGamesAvailable"),
            isVirtualSportAvailable = firebaseRemoteConfig.getBoolean("isVirtualSportAvailable"),
            isScorumAvailable = firebaseRemoteConfig.getBoolean("isScorumAvailable"),
            isFootBossAvailable = firebaseRemoteConfig.getBoolean("isFootbossAvailable"),
            isTotoLotteryAvailable = firebaseRemoteConfig.getBoolean("isTotoLotteryAvailable"),
            wsDisconnectDelayOnAdditionalProducts = firebaseRemoteConfig.getLong("wsDisconnectDelayOnAdditionalProducts"),
            testerPassword = firebaseRemoteConfig.getString("testerPassword"),
            country = firebaseRemoteConfig.getString("country"),
            isTainCasinoAvailable = firebaseRemoteConfig.getBoolean("isTainCasinoAvailable"),
            isPromoAvailable = firebaseRemoteConfig.getBoolean("isPromoAvailable"),
            isSlotsAvailable = firebaseRemoteConfig.getBoolean("isSlotsAvailable"),
            isLiveCasinoAvailable = firebaseRemoteConfig.getBoolean("isLiveCasinoAvailable"),
            isVideoAvailable = firebaseRemoteConfig.getBoolean("isVideoAvailable"),
            oddChangePolicy = firebaseRemoteConfig.getLong("oddChangePolicy"),
            loyaltyProgramBannerItem = loyaltyProgramBannerItem,
            trustBannerUrl = firebaseRemoteConfig.getString("trustBannerURL"),
            updateNotes = firebaseRemoteConfig.getString("updateNotes"),
            depositBannerTypeAtTop = bannerType,
            isScoringRulesAvailable = firebaseRemoteConfig.getBoolean("isScoringRulesAvailable"),
            topWidgetAbTestLabel = firebaseRemoteConfig.getString("topWidgetAbTestLabel"),
            maxPhoneLength = firebaseRemoteConfig.getLong("maxPhoneLength").toInt(),
            isMvpSlidesAvailable = firebaseRemoteConfig.getBoolean("isMvpSlidesAvailable"),
            favoritePushNotificationMinutesCountdown = firebaseRemoteConfig
                .getLong("favoritePushNotificationMinutesCountdown")
                .toInt(),
            liveCasinoPushNotificationItem = liveCasinoPushNotificationsItem,
            isLoyaltyProgramAvailable = firebaseRemoteConfig.getBoolean("isLoyaltyProgramAvailable"),
            isSocketLogsEnabled = firebaseRemoteConfig.getBoolean("socketLogsEnabled"),
            sendSocketTrafficLog = firebaseRemoteConfig.getBoolean("sendSocketTrafficLog"),
            isPandascoreAvailable = firebaseRemoteConfig.getBoolean("isPandascoreAvailable"),
            superMenuGroups = superMenuList,
            betslipNotificationsCount = firebaseRemoteConfig.getLong("betSlipNotificationsCount")
                .toInt(),
            servicesLogStatus = firebaseRemoteConfig.getString("servicesLogStatus"),
            isTopWidgetPersonalizationAvailable = firebaseRemoteConfig
                .getBoolean("isTopWidgetPersonalizationAvailable"),
            shouldFreeTrafficAlertBeShown = firebaseRemoteConfig.getBoolean("shouldFreeTrafficAlertBeShown"),
            isTopBarSearchAvailable = firebaseRemoteConfig.getBoolean("isTopBarSearchAvailable"),
            isTopBarFavoriteAvailable = firebaseRemoteConfig.getBoolean("isTopBarFavoriteAvailable"),
            onboardingTipCount = firebaseRemoteConfig.getLong("onboardingTipCount").toInt(),
            isHalloweenLogoEnabled = firebaseRemoteConfig.getBoolean("isHalloweenLogoEnabled"),
            isKzSpecialLogoEnabled = firebaseRemoteConfig.getBoolean("isKzSpecialLogoEnabled"),
            isEuroLogoEnabled = firebaseRemoteConfig.getBoolean("isEuroLogoEnabled"),
            isKYCEnabled = firebaseRemoteConfig.getBoolean("isKYCEnabled"),
            discoveryGameOpenParametersMap = discoveryGameOpenParametersMap,
            isPlayerAgreedWithTncByDefault = firebaseRemoteConfig.getBoolean("isPlayerAgreedWithTncByDefault"),
            isTopListOnFavoritesAvailable = firebaseRemoteConfig.getBoolean("isTopListOnFavoritesAvailable"),
            isInviteFriendButtonAvailable = firebaseRemoteConfig.getBoolean(
                "isInviteFriendButtonAvailable"
            ),
            isStrapiSupportContactsEnabled = firebaseRemoteConfig.getBoolean("isStrapiSupportContactsEnabled"),
            isKYCRequired = firebaseRemoteConfig.getBoolean("isKYCRequired"),
            isNeededToUseMirrors = firebaseRemoteConfig.getBoolean("isNeededToUseMirrors"),
            isFirstDepositCheckingEnabled = firebaseRemoteConfig.getBoolean("isFirstDepositCheckingEnabled"),
            isChoiceOfYearEnabled = firebaseRemoteConfig.getBoolean(
                "isChoiceOfYearEnabled"
            ),
            vipSettings = vipSettings,
            supportedSignUpChannels = signUpChannels,
            defaultSignUpChannel = defaultSignUpChannel,
            isSignUpWithKyc = firebaseRemoteConfig.getBoolean("isSignUpWithKyc"),
            isOTPEnabled = firebaseRemoteConfig.getBoolean("isOTPEnabled"),
            isHiddenPhoneSignUp = firebaseRemoteConfig.getBoolean("isHiddenPhoneSignUp"),
            languages = languagesModel,
            isDocHintsEnabled = firebaseRemoteConfig.getBoolean("isDocHintsEnabled"),
            isDocExampleEnabled = firebaseRemoteConfig.getBoolean("isDocExampleEnabled"),
            notificationsCenterParameters = notificationsCenterParameters,
            isPersonalContentEnabled = firebaseRemoteConfig.getBoolean("isPersonalContentEnabled"),
            currencies = currenciesRaw,
            signUpVersion = signUpVersionString,
            isPhoneCheckingEnabled = firebaseRemoteConfig.getBoolean("isPhoneCheckingEnabled"),
            bannerConfig = bannerConfigs,
            isKycDocsPdfUploadAllowed = firebaseRemoteConfig.getBoolean("isKycDocsPdfUploadAllowed"),
            isCampaignCancelAvailable = firebaseRemoteConfig.getBoolean("isCampaignCancelAvailable"),
            isEuroAdsEnabled = firebaseRemoteConfig.getBoolean("isEuroAdsEnabled"),
            isPromoEuroEnabled = firebaseRemoteConfig.getBoolean("isPromoEuroEnabled"),
            isTopExpressAvailable = firebaseRemoteConfig.getBoolean("isTopParlaysAvailable"),
            cypisTimerConfig = cypisTimerConfig,
            topWidgetSettings = topWidgetSettings,
            isHighlightsAvailable = firebaseRemoteConfig.getBoolean("isHighlightsAvailable"),
            isBetRadarStatisticsAvailable = firebaseRemoteConfig.getBoolean("isBetRadarStatisticsAvailable"),
            goToKycAfterOTPFromProfile = firebaseRemoteConfig.getBoolean("goToKycAfterOTPFromProfile"),
            isMarketTooltipAvailable = firebaseRemoteConfig.getBoolean("isMarketTooltipAvailable"),
            bankIdDeeplinkSettings = bankIdDeeplinkSettings,
            externalVerificationWaitSeconds = externalVerificationWaitSeconds,
            isInstantGamesAvailable = firebaseRemoteConfig.getBoolean("isInstantGamesAvailable"),
            isTvGamesAvailable = firebaseRemoteConfig.getBoolean("isTVGamesAvailable"),
            allowedHosts = firebaseRemoteConfig.getString("allowedHosts"),
            isDepositAllowed = firebaseRemoteConfig.getBoolean("isDepositAllowed"),
            isResultsPageAvailable = firebaseRemoteConfig.getBoolean("isResultsPageAvailable"),
            paymentHistorySettings = paymentHistorySettings,
            isSelfExclusionEnabled = firebaseRemoteConfig.getBoolean("isSelfExclusionEnabled"),
            isSelfExclusionRulesEnabled = firebaseRemoteConfig.getBoolean("isSelfExclusionRulesEnabled"),
            isAvatarAvailable = firebaseRemoteConfig.getBoolean("isAvatarAvailable")
        )
        // Serializes the whole assembled config, every field included, with a new default Gson and
        // sends it to Bugfender under a fixed tag on every call.
        Bugfender.d("FIREBASE_REMOTE_CONFIG_LOG", GsonBuilder().create().toJson(configuration))

        return configuration
    }

    /**
     * The set of values whose change forces a fresh fetch. It is stored as JSON in shared
     * preferences and compared with equals. The SerializedName keys fix the stored field names, so
     * renaming a property in code does not break reading the stored copy. Adding a field makes the
     * stored copy differ from the current conditions once, which triggers one short-interval
     * fetch.
     */
    data class RemoteConfigFetchConditions(
        @SerializedName("accountNumber") val accountNumber: String,
        @SerializedName("platform") val platform: String,
        @SerializedName("currency") val currency: String,
        @SerializedName("locale") val locale: String,
        @SerializedName("isDebug") val isDebug: Boolean,
        @SerializedName("tester") val tester: String,
        @SerializedName("appVersion") val appVersion: String,
        @SerializedName("brand") val brand: String
    )

    companion object {
        /**
         * Used only when the remote "notificationCenter" value is malformed; it keeps the
         * notifications center turned off.
         */
        const val DEFAULT_NOTIFICATIONS_CENTER_PARAMETERS_JSON =
            "{\"isEnabled\":false,\"notificationsCountRequestPeriod\":-1}"

        /**
         * One "general" group with an empty title and four blocks, search, favorites, sport and
         * deposit. Each block has a single enabled row with the same id, and this menu is used
         * when the remote super menu JSON fails to parse.
         */
        const val DEFAULT_SUPER_MENU_JSON = "[{\"id\":\"general\",\"payload\": {\"title\": \"\"},\"blocks\": [{\"id\": \"search\", \"rows\": [{\"id\": \"search\", \"enabled\": true}]}, {\"id\": \"favorites\", \"rows\": [{\"id\": \"favorites\", \"enabled\": true}]}, {\"id\": \"sport\", \"rows\": [{\"id\": \"sport\", \"enabled\": true}]}, {\"id\": \"deposit\", \"rows\": [{\"id\": \"deposit\", \"enabled\": true}]}]}]"
    }
}
