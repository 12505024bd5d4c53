/*
 * Declares top-level string constants that serve as keys and holds no logic. Each is a
 * compile-time constant inlined wherever it is used. No two values here are equal, so every key
 * names its own entry. The constant name and its string often differ, and only the string counts
 * when a key is matched.
 */
package com.tordedor.data.prefs

/**
 * Changing any value means entries written under the old string are no longer found. Renaming a
 * constant alone changes nothing that is matched.
 */
const val KEY_LAST_BET_SUM = "pref_last_bet_sum"
const val KEY_BASE_URL = "pref_base_url"
const val KEY_BALANCE_VISIBILITY = "pref_balance_visibility"
const val KEY_CURRENT_TOKEN = "current_token"
const val KEY_GENERATED_PASSWORD = "generated_password"
const val KEY_FINGERPRINT_LOGIN = "fingerprint_login"
const val KEY_FINGERPRINT_PASSWORD = "fingerprint_password"
/**
 * Here and in many later entries the value repeats the constant name in capitals, while others use
 * camelCase or a pref_ prefix. Each string must be kept as written.
 */
const val KEY_ACCOUNT_INFO = "KEY_ACCOUNT_INFO"
const val KEY_CASHOUT_ACCEPT_CHANGES = "cashoutAcceptChanges"
const val LAST_LOGIN_AVAILABILITY_KEY = "LAST_LOGIN_AVAILABILITY_KEY"
const val VIP_BETS_KEY = "VIP_BETS_KEY"

const val ODDS_CHANGE_POLICY_DEFAULT_KEY = "ODDS_CHANGE_POLICY_DEFAULT_KEY"
const val CONTACTS_CACHE = "CONTACTS_CACHE"
const val COOKIE_CACHE = "COOKIE_CACHE"
const val LANGUAGE_JSON_KEY = "languageJson"
const val COUNTRY_JSON_KEY = "countryJson"
const val VARIANT_JSON_KEY = "variantJson"
/**
 * This string is separate from the plain "language" key at the end of the file.
 */
const val KEY_SELECTED_LANGUAGE = "keySelectedLanguage"
const val KEY_LANGUAGE_FLAG = "keyLanguageFlag"
const val KEY_BETSLIP_NOTIFICATION_DATE_MILLIS = "betslipNotificationDateMillis"
const val KEY_BETSLIP_NOTIFICATIONS_COUNTER = "betslipNotificationsCounter"
const val KEY_TOP_OPTIONS_ONBOARDING_TIP = "topOptionsOnboardingTip"
const val KEY_SEARCH_ONBOARDING_TIP = "searchOnboardingTip"
const val IS_USER_TESTER = "IS_USER_TESTER"
const val IS_USER_BETA_TESTER = "IS_USER_BETA_TESTER"
const val REMOTE_REPOSITORY_KEY = "remoteRepositoryKey"
/**
 * Most first-event values follow the pattern isFirst…EventEnded, but several below break it, so
 * the constant names do not predict the strings.
 */
const val KEY_IS_FIRST_LAUNCH_EVENT_ENDED = "isFirstLaunchEventEnded"
const val KEY_IS_FIRST_SIGN_UP_OPEN_EVENT_ENDED = "isFirstSignUpOpenEventEnded"
const val KEY_IS_FIRST_SIGN_IN_OPEN_EVENT_ENDED = "isFirstSignInOpenEventEnded"
const val KEY_IS_FIRST_SIGN_UP_COMPLETE_EVENT_ENDED = "isFirstSignUpCompleteEventEnded"
const val KEY_IS_FIRST_DEPOSIT_SCREEN_OPEN_EVENT_ENDED = "isFirstDepositScreenOpenEventEnded"
/**
 * The value omits "Open", although the name has OPEN.
 */
const val KEY_IS_FIRST_PAYMENT_OPEN_EVENT_ENDED = "isFirstPaymentEventEnded"
const val KEY_IS_FIRST_DEPOSIT_FAIL_EVENT_ENDED = "isFirstDepositFailEventEnded"
const val KEY_IS_FIRST_DEPOSIT_REQUEST_SUBMISSION_ENDED = "isFirstDepositRequestSubmissionEnded"
/**
 * The value omits "Success".
 */
const val KEY_IS_FIRST_DEPOSIT_SUCCESS_EVENT_ENDED = "isFirstDepositEventEnded"
const val KEY_IS_FIRST_PAYMENT_CHECKOUT_EVENT_ENDED = "isFirstPaymentCheckoutEventEnded"
const val KEY_IS_FIRST_DEPOSIT_OPEN_WEBVIEW_EVENT_ENDED = "isFirstDepositOpenWebviewEventEnded"
/**
 * The value drops "EventEnded" and has a lowercase w in "Towebview".
 */
const val KEY_IS_FIRST_DEPOSIT_TRANSFER_TO_WEBVIEW_EVENT_ENDED = "isFirstDepositTransferTowebview"
/**
 * The value omits "Open".
 */
const val KEY_IS_FIRST_PAYOUT_OPEN_EVENT_ENDED = "isFirstPayoutEventEnded"
/**
 * The value is FIRST_BET_ON_DEVICE, unlike the camelCase pattern around it.
 */
const val KEY_IS_FIRST_BET_SUCCESS_EVENT_ENDED = "FIRST_BET_ON_DEVICE"
const val KEY_IS_FIRST_BET_FAIL_EVENT_ENDED = "isFirstBetFailEventEnded"
const val KEY_IS_FIRST_CASHOUT_OPEN_EVENT_ENDED = "isFirstCashoutOpenEventEnded"
const val KEY_IS_FIRST_CASHOUT_SUCCESS_EVENT_ENDED = "isFirstCashoutSuccessEventEnded"
const val KEY_IS_FIRST_CASHOUT_FAIL_EVENT_ENDED = "isFirstCashoutFailEventEnded"
const val KEY_IS_FIRST_WITHDRAWAL_SUCCESS_EVENT_ENDED = "isFirstWithdrawalSuccessEventEnded"
const val KEY_IS_FIRST_WITHDRAWAL_FAIL_EVENT_ENDED = "isFirstWithdrawalFailEventEnded"
const val KEY_IS_FIRST_OPEN_DEPOSIT_FROM_PROFILE_ENDED = "isFirstOpenDepositFromProfileEnded"
const val KEY_IS_FIRST_OPEN_DEPOSIT_FROM_SUPERBUTTON_ENDED = "isFirstOpenDepositFromSuperButtonEnded"
const val KEY_IS_FIRST_DEPOSIT_SELECTION_SCREEN_OPEN_EVENT_ENDED = "isFirstDepositSelectionScreenOpenEventEnded"
const val KEY_IS_LIVE_CASINO_NOTIFICATION_SENT_ONCE = "isLiveCasinoNotificationSentOnce"
const val KEY_IS_SHOW_DEBUG_INFO = "KEY_IS_SHOW_DEBUG_INFO"
/**
 * The value lacks the KEY_ prefix that the constant name carries.
 */
const val KEY_USER_2FA_ENABLED = "USER_2FA_ENABLED"
const val KEY_IS_FOLLOWING_SYSTEM_LOCALE = "isFollowingSystemLocale"
const val KEY_IS_LOYALTY_PROGRAMM_BANNER_SHOWED = "KEY_IS_LOYALTY_PROGRAMM_BANNER_SHOWED"
const val KEY_EVA_RANDOM_BET_BANNER_SHOWED = "KEY_EVA_RANDOM_BET_BANNER_SHOWED"
const val KEY_BANNER_DEPOSIT_ON_TOP_SHOWED_COUNTER = "KEY_BANNER_DEPOSIT_ON_TOP_SHOWED_COUNTER"
const val KEY_FAVORITE_PUSH_NOTIFICATIONS_USER_PERMISSION = "KEY_FAVORITE_PUSH_NOTIFICATIONS_USER_PERMISSION"
/**
 * The value does not repeat the constant name.
 */
const val KEY_IS_EVA_INTRO_SHOWED = "KEY_IS_EVA_FIRST_TIME_OPEN"
const val KEY_REGISTRATION_DATA = "pref_registration_data"
const val KEY_IS_DELAYED_BET_TOOLTIP_SHOWED = "KEY_IS_DELAYED_BET_TOOLTIP_SHOWED"
const val KEY_IS_DELAYED_INFO_DIALOG_SHOWED = "KEY_IS_DELAYED_INFO_DIALOG_SHOWED"
const val APPSFLYER_QTAG_VALUE = "appsflyerQtagValue"
const val KEY_USER_STATUS_FROM_APPSFLYER = "KEY_USER_STATUS_FROM_APPSFLYER"
/**
 * These two values use dots rather than underscores or camelCase.
 */
const val KEY_CUPIS_DEPOSIT_CHANNEL = "cupis.deposit.channel"
const val KEY_CUPIS_WITHDRAW_CHANNEL = "cupis.withdraw.channel"
const val NN_BONUS_VALUE = "NN_BONUS_VALUE"

const val KEY_FAVORITE_LIST = "KEY_FAVORITE_LIST"
const val KEY_FAVORITE_LIST_FOR_NOTIFICATIONS = "KEY_FAVORITE_LIST_FOR_NOTIFICATIONS"
/**
 * The value reads "ob_boarding"; copy it exactly.
 */
const val KEY_BALANCE_ON_BOARDING_SHOWED = "pref_balance_ob_boarding_showed"
const val KEY_TRUST_BANNER_URL = "KEY_TRUST_BANNER_URL"
const val KEY_LAST_ACCOUNT_ID = "KEY_LAST_ACCOUNT_ID"
const val KEY_LAST_REMOTE_CONFIG_CONDITIONS = "KEY_LAST_REMOTE_CONFIG_CONDITIONS"

/**
 * Two of these three values do not spell out their constant names in full ("Udated", "Messag"), so
 * lookups must use the exact strings.
 */
const val KEY_PERSONAL_VIP_MESSAGE_UPDATED_AT_MILLIS = "personalVipMessageUdatedAtMillis"
const val KEY_PERSONAL_VIP_MESSAGE = "personalVipMessage"
const val KEY_PERSONAL_VIP_MESSAGE_TTL_MILLIS = "personalVipMessagTtlMillis"

const val KEY_VIP_CALL_REQUEST_CONTACT_CHANNEL = "vipCallRequestContactChannel"
const val KEY_VIP_CALL_REQUEST_PHONE_NUMBER = "vipCallRequestPhoneNumber"

/**
 * This plain key is distinct from keySelectedLanguage and languageJson above.
 */
const val KEY_LANGUAGE = "language"
