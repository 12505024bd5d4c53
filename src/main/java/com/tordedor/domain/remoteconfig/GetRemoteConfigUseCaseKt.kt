/*
 * Defines string keys in the remote-config package as top-level constants, compiled into class
 * GetRemoteConfigUseCaseKt. Two helpers turn an empty string into an empty JSON array or object,
 * so the text can still be parsed. Nothing in this file reads the constants, so each one takes
 * effect only where other code uses it.
 */
@file:JvmName("GetRemoteConfigUseCaseKt")

package com.tordedor.domain.remoteconfig

/**
 * The value has a V2 suffix that the constant name lacks, so code matching on the value must use
 * "superMenuLayoutV2".
 */
const val SUPER_MENU_LAYOUT = "superMenuLayoutV2"
const val COUNTRY = "country"
const val IS_RESULTS_PAGE_AVAILABLE = "isResultsPageAvailable"
const val MAX_PHONE_LENGTH = "maxPhoneLength"
const val MIN_SUPPORTED_SDK_VERSION_KEY = "minSupportedSdkVersion"
const val MIN_SUPPORTED_APK_VERSION_KEY = "minSupportedApkVersion"
const val IS_BETRADAR_STATISTICS_AVAILABLE = "isBetRadarStatisticsAvailable"
const val IS_LIVE_CASINO_AVAILABLE = "isLiveCasinoAvailable"
const val IS_SLOTS_AVAILABLE = "isSlotsAvailable"
const val LIVE_CASINO_PUSH_NOTIFICATIONS_ITEM = "liveCasinoPushNotificationsItem"
const val DEPOSIT_BANNER_TYPE_AT_TOP = "depositBannerTypeAtTop"
const val LOYALTY_PROGRAM_BANNER_ITEM = "loyaltyProgramBannerItem"
/**
 * Spelled like RemoteConfig's modernHost property, which the launch use case overwrites with the
 * brand's modernNative mirror when one exists.
 */
const val MODERN_HOST_KEY = "modernHost"
const val BET_SLIP_NOTIFICATIONS_COUNT = "betSlipNotificationsCount"
/**
 * The value capitalises VIP, and string comparison is case-sensitive, so "vipSettings" would not
 * match it.
 */
const val VIP_SETTINGS = "VIPSettings"
const val TESTER_PASSWORD_KEY = "testerPassword"
const val NOTIFICATION_CENTER_PARAMETERS = "notificationCenter"
/**
 * The value says "Notification", singular, while the constant name says NOTIFICATIONS.
 */
const val FAVORITE_PUSH_NOTIFICATIONS_MINUTES_COUNTDOWN = "favoritePushNotificationMinutesCountdown"
const val BANK_ID_DEEPLINK_SETTINGS = "bankIdDeeplinkSettings"
const val IS_KYC_REQUIRED = "isKYCRequired"
const val IS_KYC_ENABLED = "isKYCEnabled"
/**
 * The value adds a Config suffix that the constant name lacks.
 */
const val CYPIS_TIMER = "cypisTimerConfig"
const val IS_PERSONAL_CONTENT_ENABLED = "isPersonalContentEnabled"
const val LANGUAGES = "languages"
const val CURRENCIES = "currencies"
const val IS_HIDDEN_PHONE_SIGN_UP = "isHiddenPhoneSignUp"
const val PROMOTED_CHAMPIONSHIPS = "promotedChampionships"
const val IS_TOP_LIST_ON_FAVORITES_AVAILABLE = "isTopListOnFavoritesAvailable"
const val IS_PROMO_AVAILABLE = "isPromoAvailable"
const val IS_INVITE_FRIEND_BUTTON_AVAILABLE = "isInviteFriendButtonAvailable"
const val IS_REWARD_AVAILABLE = "isRewardAvailable"
const val PAYMENT_HISTORY_SETTINGS = "paymentHistorySettings"
const val IS_DEPOSIT_ALLOWED = "isDepositAllowed"
const val IS_VIDEO_AVAILABLE = "isVideoAvailable"
const val IS_STRAPI_SUPPORT_CONTACTS_ENABLED = "isStrapiSupportContactsEnabled"
const val IS_DOC_HINTS_ENABLED = "isDocHintsEnabled"
const val IS_DOC_EXAMPLE_ENABLED = "isDocExampleEnabled"
const val IS_MVP_SLIDES_AVAILABLE = "isMvpSlidesAvailable"
const val TOP_WIDGET_AB_TEST_LABEL = "topWidgetAbTestLabel"
const val ONBOARDING_TIP_COUNT = "onboardingTipCount"
const val TRUST_BANNER_URL = "trustBannerURL"
const val BANNER_CONFIG_URL = "bannerConfigURL"
const val IS_HIGHLIGHTS_AVAILABLE = "isHighlightsAvailable"
const val IS_AVATAR_AVAILABLE = "isAvatarAvailable"
const val UPDATE_NOTES = "updateNotes"
const val APK_URL_KEY = "apkUrl"
const val APK_VERSION_KEY = "apkVersion"
const val SHOULD_FREE_TRAFFIC_ALERT_BE_SHOWN = "shouldFreeTrafficAlertBeShown"
const val SERVICES_LOG_STATUS = "servicesLogStatus"
const val DISCOVERY_GAME_OPEN_PARAMETERS = "discoveryGameOpenParameters"
const val ALL_KEY = "all"
const val USER_PROPERTY_UNAUTHORIZED = "unauthorized"
const val EXTERNAL_VERIFICATION_WAIT_SECONDS = "externalVerificationWaitSeconds"
const val IS_SCORING_RULES_AVAILABLE = "isScoringRulesAvailable"
const val IS_TV_GAMES_AVAILABLE = "isTVGamesAvailable"
const val IS_BET_GAMES_AVAILABLE_KEY = "isBetGamesAvailable"
const val IS_BETA_TESTING_AVAILABLE_KEY = "isBetaTestingAvailable"
const val IS_CHOICE_OF_YEAR_ENABLED = "isChoiceOfYearEnabled"
/**
 * The value has no "is" prefix, although the constant name has one.
 */
const val IS_SOCKET_LOGS_ENABLED = "socketLogsEnabled"
const val SEND_SOCKET_TRAFFIC_LOG = "sendSocketTrafficLog"
const val IS_MARKET_TOOLTIP_AVAILABLE = "isMarketTooltipAvailable"
const val IS_OTP_ENABLED = "isOTPEnabled"
const val IS_TOP_WIDGET_PERSONALIZATION_AVAILABLE = "isTopWidgetPersonalizationAvailable"
const val GO_TO_KYC_AFTER_OTP_FROM_PROFILE = "goToKycAfterOTPFromProfile"
/**
 * The value uses "odd" in the singular, unlike ODDS in the constant name.
 */
const val ODDS_CHANGE_POLICY = "oddChangePolicy"
const val IS_KYC_DOCS_PDF_UPLOAD_ALLOWED = "isKycDocsPdfUploadAllowed"
const val IS_EURO_ADS_ENABLED = "isEuroAdsEnabled"
const val IS_EURO_LOGO_ENABLED = "isEuroLogoEnabled"
const val IS_HALLOWEEN_LOGO_ENABLED = "isHalloweenLogoEnabled"
/**
 * The value puts the words in the order "isPromoEuroEnabled", not the order of the constant name.
 */
const val IS_EURO_PROMO_ENABLED = "isPromoEuroEnabled"
const val IS_KZ_SPECIAL_LOGO_ENABLED = "isKzSpecialLogoEnabled"
const val IS_TAIN_CASINO_AVAILABLE = "isTainCasinoAvailable"
const val IS_VIRTUAL_SPORT_AVAILABLE_KEY = "isVirtualSportAvailable"
/**
 * The value has neither the 2 nor "Available" from the constant name; it is "isPaymentHubEnabled".
 */
const val IS_PAYMENT_HUB_2_AVAILABLE_KEY = "isPaymentHubEnabled"
const val IS_PHONE_CHECKING_ENABLED = "isPhoneCheckingEnabled"
const val IS_FIRST_DEPOSIT_CHECKING_ENABLED = "isFirstDepositCheckingEnabled"
const val IS_PANDASCORE_AVAILABLE = "isPandascoreAvailable"
const val IS_SCORUM_AVAILABLE_KEY = "isScorumAvailable"
const val IS_FOOTBOSS_AVAILABLE_KEY = "isFootbossAvailable"
const val IS_INSTANT_GAMES_AVAILABLE = "isInstantGamesAvailable"
/**
 * The value speaks of parlays, while the constant name says express.
 */
const val IS_TOP_EXPRESS_AVAILABLE = "isTopParlaysAvailable"
const val IS_CAMPAIGN_CANCEL_AVAILABLE = "isCampaignCancelAvailable"
const val IS_LOYALTY_PROGRAM_AVAILABLE = "isLoyaltyProgramAvailable"
const val TOP_WIDGET_SETTINGS = "topWidgetSettings"
const val SIGN_UP_VERSION = "signUpVersion"
/**
 * The value reads "isNeeded", not "isNeed" as in the constant name.
 */
const val IS_NEED_TO_USE_MIRRORS = "isNeededToUseMirrors"
const val SUPPORTED_SIGN_UP_CHANNELS = "supportedSignUpChannels"
const val DEFAULT_SIGN_UP_CHANNEL = "defaultSignUpChannel"
const val IS_SIGN_UP_WITH_KYC = "isSignUpWithKyc"
const val IS_PLAYER_AGREED_WITH_TNC_BY_DEFAULT = "isPlayerAgreedWithTncByDefault"
const val IS_TOP_BAR_SEARCH_AVAILABLE = "isTopBarSearchAvailable"
const val IS_TOP_BAR_FAVORITE_AVAILABLE = "isTopBarFavoriteAvailable"
const val IS_SELF_EXCLUSION_ENABLED = "isSelfExclusionEnabled"
const val IS_SELF_EXCLUSION_RULES_ENABLED = "isSelfExclusionRulesEnabled"
const val IS_TOTO_LOTTERY_AVAILABLE_KEY = "isTotoLotteryAvailable"
const val IS_TV_BET_AVAILABLE_KEY = "isTvBetAvailable"
/**
 * The short constant name stands for the much longer value ending in "OnAdditionalProducts".
 */
const val WS_DISCONNECT_DELAY_KEY = "wsDisconnectDelayOnAdditionalProducts"
const val ALLOWED_HOSTS = "allowedHosts"

/**
 * Only the empty string is replaced: "" becomes "[]", while "[1]" or even "  " comes back
 * unchanged, because isNotEmpty counts whitespace as content.
 */
fun String.toArrayIfEmpty(): String = if (isNotEmpty()) this else "[]"

/**
 * Same rule for objects: "" becomes "{}", so a JSON parser gets an empty object instead of empty
 * input; any non-empty text, blank or not, passes through as is.
 */
fun String.toObjectIfEmpty(): String = if (isNotEmpty()) this else "{}"
