/*
 * Holds the analytics event names and user-property keys as top-level constants, and JvmName fixes
 * the Java facade class name. Event-name constants are passed as the eventName of logEvent, and
 * the userProperty keys are passed as the key of setUserProperty. Firebase compares these strings
 * exactly, so editing a value makes it a separate event or property in reports.
 */
@file:JvmName("FirebaseAnalyticsRepositoryKt")

package com.tordedor.data.analytics.firebase

/**
 * sendAppLaunchedEvent logs this name with the user id as its only parameter.
 */
const val appLaunched = "app_launch"
const val slideOpenedEvent = "slide_open"
const val slideClickEvent = "slider_content_click"
const val slideShownEvent = "slide_showed"
const val superMenuCloseEvent = "super_button_close"
const val superMenuOpenEvent = "super_button_open"
const val tapOnSearchEventDetails = "search_start_fromevent"
const val sportModuleInitStart = "sport_module_init_start"
const val sportModuleInited = "sport_module_inited"
const val appLaunchFormBetslipPush = "open_app_unfinished_bet_push"
/**
 * The casing differs from the other names, and because Firebase names are case-sensitive,
 * "logout_ok" would count as a different event.
 */
const val logoutOkEvent = "Logout_OK"
const val topWidgetAllItemsClick = "topwidget_all_items_click"
const val topWidgetMoreItemsClick = "topwidget_more_items_click"
const val topWidgetEventNameClick = "topwidget_event_name_click"
const val topWidgetEventCoefficientClick = "topwidget_event_coefficient_click"
const val topWidgetCasinoItemClick = "topwidget_casino_items_click"
const val biometricLoginAllow = "biometric_login_allow"
const val loyaltyBannerOnProfileShowed = "loyalty_banner_on_profile_showed"
const val loyaltyBannerOnProfileTap = "loyalty_banner_on_profile_tap"
const val loyaltyBannerOnUserBetsShowed = "loyalty_banner_on_user_bets_showed"
const val loyaltyBannerOnUserBetsTap = "loyalty_banner_on_user_bets_tap"
const val loyaltyBannerOnUserBetsClose = "loyalty_banner_on_user_bets_close"
const val biometricLoginForbid = "biometric_login_forbid"
/**
 * sendDepositBannerOnTopWidget logs its caller-built bundle under this name.
 */
const val depositBannerOnTopWidgetEvent = "GRO_1174"
const val confirmEmailClick = "confirm_email_click"
const val confirmPhoneClick = "confirm_phone_click"
const val navigationItemRegularClick = "navigation_regular_item"
const val dfAppOpened = "df_app_opened"
const val topScreenPageView = "main_screen_pageview"

/**
 * The constants from here down are user-property keys, not event names.
 */
const val userPropertyAppVersion = "appVersion"
const val userPropertyVerified = "accountVerified"
const val userPropertyTester = "tester"
const val userPropertyLocale = "locale"
const val userPropertyBrand = "brand"
const val userPropertyAccountNumber = "accountNumber"
const val userPropertyPlatform = "platform"
const val userPropertyEmailState = "email_state"
const val userPropertyPhoneNumberState = "phone_number_state"
const val userPropertyCurrency = "currency"
const val userPropertyConfiguration = "configuration"
/**
 * Written only by the balance subscription, as "true" or "false".
 */
const val userPropertyBalanceEmpty = "balanceEmpty"
const val userPropertyPushForbid = "push_forbid"
