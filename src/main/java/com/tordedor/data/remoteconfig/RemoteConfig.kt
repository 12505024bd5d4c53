/*
 * Holds the app's remote configuration as one object that Gson fills from JSON. It keeps a raw
 * string-to-string map under the key "all", plus typed settings that @SerializedName binds to
 * their own JSON keys. Feature switches default to false, lists and maps to empty, and nested
 * settings objects to their no-argument instances; depositBannerTypeAtTop, signUpVersion and
 * cypisTimerConfig stay null until a value arrives. The explicit no-argument constructor builds an
 * instance with an empty raw map and every default. Gson can use that constructor and then write
 * only the keys present in the JSON, so absent keys keep these defaults. Callers read the raw map
 * through getAll and the notification-centre intervals through two derived getters, and every
 * typed field is a var that can be reassigned after parsing.
 */
package com.tordedor.data.remoteconfig

import com.google.gson.annotations.SerializedName
import com.tordedor.common.constants.SignUpChannel
import com.tordedor.common.constants.SignUpVersion
import com.tordedor.data.common.dto.CurrenciesRaw
import com.tordedor.data.profile.authenticated.verification.BankIdDeeplink
import com.tordedor.data.remoteconfig.model.banners.DepositTopBannerType
import com.tordedor.data.remoteconfig.model.banners.LoyaltyProgramBannerItem
import com.tordedor.data.remoteconfig.model.discovery.DiscoveryGameOpenParameters
import com.tordedor.data.remoteconfig.model.discovery.NotificationsCenterParameters
import com.tordedor.data.remoteconfig.model.notifications.LiveCasinoPushNotificationsItem
import com.tordedor.data.remoteconfig.model.supermenu.SuperMenuGroup
import com.tordedor.data.remoteconfig.model.top.TopWidgetSettings
import com.tordedor.data.remoteconfig.model.vip.VipSettings
import com.tordedor.presentation.history.payments.models.PaymentHistorySettings
import com.tordedor.presentation.profile.authenticated.model.LanguagesModel
import com.tordedor.presentation.profile.nonauthenticated.signin.common.BannerConfigData

data class RemoteConfig(
    @SerializedName("all")
        private val all: Map<String, String>,
    @SerializedName("modernHost")
        var modernHost: String = "",
    @SerializedName("apkUrl")
        var apkUrl: String = "",
    @SerializedName("apkVersion")
        var apkVersion: String = "",
    @SerializedName("minSupportedSdkVersion")
        var minSupportedSdkVersion: String = "",
    @SerializedName("minSupportedApkVersion")
        var minSupportedApkVersion: String = "",
    @SerializedName("isPaymentHubEnabled")
        var isPaymentHubEnabled: Boolean = false,
    @SerializedName("isTvBetAvailable")
        var isTvBetAvailable: Boolean = false,
    @SerializedName("isBetaTestingAvailable")
        var isBetaTestingAvailable: Boolean = false,
    @SerializedName("isBetGamesAvailable")
        var isBetGamesAvailable: Boolean = false,
    @SerializedName("isVirtualSportAvailable")
        var isVirtualSportAvailable: Boolean = false,
    @SerializedName("isScorumAvailable")
        var isScorumAvailable: Boolean = false,
    @SerializedName("isFootbossAvailable")
        var isFootBossAvailable: Boolean = false,
    @SerializedName("isTotoLotteryAvailable")
        var isTotoLotteryAvailable: Boolean = false,
    @SerializedName("wsDisconnectDelayOnAdditionalProducts")
        var wsDisconnectDelayOnAdditionalProducts: Long = 180,
    @SerializedName("testerPassword")
        var testerPassword: String = "",
  @SerializedName("country")
  var country: String = "",
  @SerializedName("isTainCasinoAvailable")
  var isTainCasinoAvailable: Boolean = false,
  @SerializedName("isPromoAvailable")
  var isPromoAvailable: Boolean = false,
  @SerializedName("isSlotsAvailable")
  var isSlotsAvailable: Boolean = false,
  @SerializedName("isLiveCasinoAvailable")
  var isLiveCasinoAvailable: Boolean = false,
  @SerializedName("isVideoAvailable")
  var isVideoAvailable: Boolean = false,
  @SerializedName("oddChangePolicy")
  var oddChangePolicy: Long = 0,
  @SerializedName("loyaltyProgramBannerItem")
  var loyaltyProgramBannerItem: LoyaltyProgramBannerItem = LoyaltyProgramBannerItem(),
  @SerializedName("trustBannerURL")
  var trustBannerUrl: String = "",
  @SerializedName("updateNotes")
  var updateNotes: String = "",
  @SerializedName("depositBannerTypeAtTop")
  var depositBannerTypeAtTop: DepositTopBannerType? = null,
  @SerializedName("isScoringRulesAvailable")
  var isScoringRulesAvailable: Boolean = false,
  @SerializedName("topWidgetAbTestLabel")
  var topWidgetAbTestLabel: String = "",
  @SerializedName("maxPhoneLength")
  var maxPhoneLength: Int = 15,
  @SerializedName("isMvpSlidesAvailable")
  var isMvpSlidesAvailable: Boolean = false,
  @SerializedName("favoritePushNotificationMinutesCountdown")
  var favoritePushNotificationMinutesCountdown: Int = 0,
  @SerializedName("liveCasinoPushNotificationsItem")
  var liveCasinoPushNotificationItem: LiveCasinoPushNotificationsItem = LiveCasinoPushNotificationsItem(),
  @SerializedName("isLoyaltyProgramAvailable")
  var isLoyaltyProgramAvailable: Boolean = false,
  @SerializedName("socketLogsEnabled")
  var isSocketLogsEnabled: Boolean = false,
  @SerializedName("sendSocketTrafficLog")
  var sendSocketTrafficLog: Boolean = false,
  @SerializedName("isPandascoreAvailable")
  var isPandascoreAvailable: Boolean = false,
  @SerializedName("superMenuLayoutV2")
  var superMenuGroups: List<SuperMenuGroup> = listOf(),
  @SerializedName("betSlipNotificationsCount")
  var betslipNotificationsCount: Int = 0,
  @SerializedName("servicesLogStatus")
  var servicesLogStatus: String = "",
  @SerializedName("isTopWidgetPersonalizationAvailable")
  var isTopWidgetPersonalizationAvailable: Boolean = false,
  @SerializedName("shouldFreeTrafficAlertBeShown")
  var shouldFreeTrafficAlertBeShown: Boolean = false,
  @SerializedName("isTopBarSearchAvailable")
  var isTopBarSearchAvailable: Boolean = false,
  @SerializedName("isTopBarFavoriteAvailable")
  var isTopBarFavoriteAvailable: Boolean = false,
  @SerializedName("onboardingTipCount")
  var onboardingTipCount: Int = 0,
  @SerializedName("isHalloweenLogoEnabled")
  var isHalloweenLogoEnabled: Boolean = false,
  @SerializedName("isKzSpecialLogoEnabled")
  var isKzSpecialLogoEnabled: Boolean = false,
  @SerializedName("isEuroLogoEnabled")
  var isEuroLogoEnabled: Boolean = false,
  @SerializedName("isKYCEnabled")
  var isKYCEnabled: Boolean = false,
  @SerializedName("discoveryGameOpenParameters")
  var discoveryGameOpenParametersMap: Map<String, DiscoveryGameOpenParameters> = emptyMap(),
  @SerializedName("isPlayerAgreedWithTncByDefault")
  var isPlayerAgreedWithTncByDefault: Boolean = false,
  @SerializedName("isTopListOnFavoritesAvailable")
  var isTopListOnFavoritesAvailable: Boolean = false,
  @SerializedName("isInviteFriendButtonAvailable")
  var isInviteFriendButtonAvailable: Boolean = false,
  @SerializedName("isStrapiSupportContactsEnabled")
  var isStrapiSupportContactsEnabled: Boolean = false,
  @SerializedName("isKYCRequired")
  var isKYCRequired: Boolean = false,
  @SerializedName("isNeededToUseMirrors")
  var isNeededToUseMirrors: Boolean = false,
  @SerializedName("isFirstDepositCheckingEnabled")
  var isFirstDepositCheckingEnabled: Boolean = false,
  @SerializedName("isChoiceOfYearEnabled")
  var isChoiceOfYearEnabled: Boolean = false,
  @SerializedName("VIPSettings")
  var vipSettings: VipSettings = VipSettings(),
  @SerializedName("supportedSignUpChannels")
  var supportedSignUpChannels: Set<SignUpChannel> = setOf(SignUpChannel.PHONE),
  @SerializedName("defaultSignUpChannel")
  var defaultSignUpChannel: SignUpChannel = SignUpChannel.PHONE,
  @SerializedName("isSignUpWithKyc")
  var isSignUpWithKyc: Boolean = false,
  @SerializedName("isOTPEnabled")
  var isOTPEnabled: Boolean = false,
  @SerializedName("isHiddenPhoneSignUp")
  var isHiddenPhoneSignUp: Boolean = false,
  @SerializedName("languages")
  var languages: LanguagesModel = LanguagesModel(),
  @SerializedName("isDocHintsEnabled")
  var isDocHintsEnabled: Boolean = false,
  @SerializedName("isDocExampleEnabled")
  var isDocExampleEnabled: Boolean = false,
  @SerializedName("notificationCenter")
  var notificationsCenterParameters: NotificationsCenterParameters = NotificationsCenterParameters(),
  @SerializedName("isPersonalContentEnabled")
  var isPersonalContentEnabled: Boolean = false,
  @SerializedName("currencies")
  var currencies: CurrenciesRaw = CurrenciesRaw(emptyList(), false),
  @SerializedName("signUpVersion")
  var signUpVersion: SignUpVersion? = null,
  @SerializedName("isPhoneCheckingEnabled")
  var isPhoneCheckingEnabled: Boolean = false,
  @SerializedName("bannerConfigURL")
  var bannerConfig : List<BannerConfigData> = listOf(),
  @SerializedName("isKycDocsPdfUploadAllowed")
  var isKycDocsPdfUploadAllowed: Boolean = false,
  @SerializedName("isCampaignCancelAvailable")
  var isCampaignCancelAvailable: Boolean = false,
  @SerializedName("isEuroAdsEnabled")
  var isEuroAdsEnabled: Boolean = false,
  @SerializedName("isPromoEuroEnabled")
  var isPromoEuroEnabled: Boolean = false,
  @SerializedName("isTopParlaysAvailable")
  var isTopExpressAvailable: Boolean = false,
  @SerializedName("cypisTimerConfig")
  var cypisTimerConfig: CypisTimerConfig? = null,
  @SerializedName("topWidgetSettings")
  var topWidgetSettings: TopWidgetSettings = TopWidgetSettings(),
  @SerializedName("isHighlightsAvailable")
  var isHighlightsAvailable: Boolean = false,
  @SerializedName("isBetRadarStatisticsAvailable")
  var isBetRadarStatisticsAvailable: Boolean = false,
  @SerializedName("goToKycAfterOTPFromProfile")
  var goToKycAfterOTPFromProfile: Boolean = false,
  @SerializedName("isMarketTooltipAvailable")
  var isMarketTooltipAvailable: Boolean = false,
  @SerializedName("bankIdDeeplinkSettings")
  var bankIdDeeplinkSettings: Map<String, BankIdDeeplink> = emptyMap(),
  @SerializedName("externalVerificationWaitSeconds")
  var externalVerificationWaitSeconds: Long = 5,
  @SerializedName("isInstantGamesAvailable")
  var isInstantGamesAvailable: Boolean = false,
  @SerializedName("isTVGamesAvailable")
  var isTvGamesAvailable: Boolean = false,
  @SerializedName("allowedHosts")
  var allowedHosts: String = "",
  @SerializedName("isDepositAllowed")
  var isDepositAllowed: Boolean = false,
  @SerializedName("isResultsPageAvailable")
  var isResultsPageAvailable: Boolean = false,
  @SerializedName("paymentHistorySettings")
  var paymentHistorySettings: PaymentHistorySettings = PaymentHistorySettings(),
  @SerializedName("isSelfExclusionEnabled")
  var isSelfExclusionEnabled: Boolean = false,
  @SerializedName("isSelfExclusionRulesEnabled")
  var isSelfExclusionRulesEnabled: Boolean = false,
  @SerializedName("isAvatarAvailable")
  var isAvatarAvailable: Boolean = false,
) {

  // No-argument constructor, e.g. for deserialization
  constructor() : this(emptyMap())

  // Returns the private map itself, typed as a read-only Map, because the backing property is
  // private and this is the only way to reach it. Its keys are whatever the payload put under
  // "all", independent of the typed properties, so a lookup for a missing key gives null rather
  // than a default. After the no-argument constructor the map is empty until parsing supplies the
  // key. The property is a val and the constructor argument sets it only once, so the map cannot
  // be replaced after construction.
  fun getAll(): Map<String, String> = all

  // Seconds between the notification centre's unread-count requests, signed in or not: both are
  // the centre's notificationsCountRequestPeriod.
  val notificationCenterUnreadMessagesRequestInterval: Long
    get() = notificationsCenterParameters.notificationsCountRequestPeriod
  // Recomputed on each read instead of being stored, like the getter above. Replacing
  // notificationsCenterParameters, or changing its period, therefore changes this value and the
  // signed-in interval together. The two intervals cannot differ while both getters read the same
  // property.
  val notificationCenterUnreadMessagesRequestBeforeLoginInterval: Long
    get() = notificationsCenterParameters.notificationsCountRequestPeriod
}
