/*
 * Sends the app's analytics events to Firebase, through FirebaseAnalyticsRepository or the
 * AnalyticEvents helpers, and to AppsFlyer through sendAppsFlyerEvent. Many events carry the
 * signed-in user's number, which createUserBundle puts into a new Bundle before event-specific
 * keys are added. One-time "first" events rely on flags in SharedPreferencesRepository: the flag
 * is read, the first-time variant is sent, and then the flag is set, so later calls send only the
 * regular or "every" variant. Socket traffic events are sent only when a remote config switch
 * allows it. The class keeps no state of its own apart from the injected collaborators.
 */
package com.tordedor.utils

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.tordedor.R
import com.tordedor.common.extensions.isNotNullNorEmpty
import com.tordedor.data.analytics.AnalyticEvents
import com.tordedor.data.analytics.appsflyer.sendAppsFlyerEvent
import com.tordedor.data.analytics.firebase.FirebaseAnalyticsRepository
import com.tordedor.data.analytics.firebase.entity.NavigationAnalyticsScreen
import com.tordedor.data.analytics.firebase.entity.NavigationElement
import com.tordedor.data.common.ResourcesRepository
import com.tordedor.data.discovery.DiscoveryServices
import com.tordedor.data.prefs.SharedPreferencesRepository
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteEventSource
import com.tordedor.domain.payments.PaymentErrorCodes
import com.tordedor.domain.profile.AccountManager
import com.tordedor.domain.profile.GetCurrencyUseCase
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Built by injection. resourcesRepository is a plain constructor parameter rather than a property,
 * so it cannot be reached as a member.
 */
class AnalyticsEventsManager @Inject constructor(
  val prefs: SharedPreferencesRepository,
  val context: Context,
  val firebaseRepository: FirebaseAnalyticsRepository,
  val accountManager: AccountManager,
  resourcesRepository: ResourcesRepository,
  val remoteConfigRepository: RemoteConfigRepository,
  val getCurrencyUseCase: GetCurrencyUseCase
) {

  /**
   * Returns the session's number only for an authenticated user. An empty string comes back when
   * the user is not authenticated, when there is no session, or when the session has no number.
   */
  fun getUserNumber(): String {
    return if (accountManager.isUserAuthenticated) {
      accountManager.accountSession?.number.orEmpty()
    } else {
      ""
    }
  }

  /**
   * Each call returns a new Bundle, so callers can add their own keys without affecting other
   * events. The user id is stored under AnalyticEvents.USER_ID.toString().
   */
  fun createUserBundle(): Bundle {
    val params = Bundle()
    params.putString(AnalyticEvents.USER_ID.toString(), getUserNumber())
    return params
  }

  /**
   * The Firebase launch event is sent on every call. AppsFlyer gets "app.launch_first" only while
   * the first-launch flag is unset, and "app.launch" after that.
   */
  fun logAppLaunch() {
    firebaseRepository.sendAppLaunchedEvent(getUserNumber())
    if (prefs.isFirstLaunchEventEnded()) {
      sendAppsFlyerEvent(context, "app.launch")
    } else {
      sendAppsFlyerEvent(context, "app.launch_first")
      // The flag is set only after the first-launch event has been sent, so the next launch
      // reports "app.launch".
      prefs.setFirstLaunchEventEnded(true)
    }
  }

  fun logAppLaunchedFromBetslipPush(eventNames: List<String>) {
    firebaseRepository.sendAppLaunchedFromBetslipPush(getUserNumber(), eventNames)
  }

  fun logScoreBoardClick() {
    firebaseRepository.logEvent(AnalyticEvents.SCORE_BOARD_CLICK.toString(), Bundle())
  }

  fun logSessionStart() {
    val bundle = createUserBundle()
    // Wall-clock epoch milliseconds taken when the event is built, not when the session actually
    // started.
    bundle.putLong("timestamp", System.currentTimeMillis())
    firebaseRepository.logEvent(AnalyticEvents.APP_SESSION_START.toString(), bundle)
  }

  fun logSessionFinish() {
    val bundle = createUserBundle()
    // Uses the same timestamp key as session start, so the two events can be compared by this
    // value.
    bundle.putLong("timestamp", System.currentTimeMillis())
    firebaseRepository.logEvent(AnalyticEvents.APP_SESSION_FINISH.toString(), bundle)
  }

  fun logMyBetsStarted() {
    sendAppsFlyerEvent(context, "mybets.open")
  }

  fun logUncalculatedBetsStarted() {
    AnalyticEvents.logEvent(AnalyticEvents.MY_BETS_UNCALCULATED_OPEN.toString())
  }

  fun logCalculatedBetsStarted() {
    AnalyticEvents.logEvent(AnalyticEvents.MY_BETS_CALCULATED_OPEN.toString())
  }

  fun logMyBetsNavigationTap() {
    val event = AnalyticEvents.NAVIGATION_BUTTON_MYBETS_TAP
    AnalyticEvents.logEventForTapMyBets(event)
  }

  fun logBetGamesStarted() {
    sendAppsFlyerEvent(context, "betgames.open")
  }

  /**
   * Follows the same one-time pattern as logAppLaunch: "payment.checkout_first" is sent once, then
   * "payment.checkout" on every later call.
   */
  fun logPaymentCheckout() {
    if (prefs.isFirstPaymentCheckoutEventEnded()) {
      sendAppsFlyerEvent(context, "payment.checkout")
    } else {
      sendAppsFlyerEvent(context, "payment.checkout_first")
      prefs.setFirstPaymentCheckoutEventEnded(true)
    }
  }

  fun logDepositSuccess(amount: String?) {
    // The currency comes from the current profile, not from the caller, so the amount and currency
    // may come from different sources.
    val isoCode = getCurrencyUseCase().isoCode
    val afParams = HashMap<String, String>()

    // Revenue keys are added only when both the currency and the amount pass isNotNullNorEmpty.
    // Otherwise the event is still sent, but with an empty map. Example: amount "100" with "EUR"
    // gives {af_revenue=100, af_currency=EUR}; a null amount gives {}.
    if (isoCode.isNotNullNorEmpty() && amount.isNotNullNorEmpty()) {
      // The !! assertion depends on the isNotNullNorEmpty check on the line above.
      afParams["af_revenue"] = amount!!
      afParams["af_currency"] = isoCode
    }

    if (prefs.isFirstDepositSuccessEventEnded()) {
      sendAppsFlyerEvent(context, "payment.deposit_amnt", afParams)
    } else {
      sendAppsFlyerEvent(context, "payment.deposit_first_amnt", afParams)
      prefs.setFirstDepositSuccessEventEnded(true)
    }
  }

  fun logDepositSuccessRequestSubmission(amount: String?, paymentType: String?) {
    val isoCode = getCurrencyUseCase().isoCode
    val firebaseParams = Bundle()
    val afParams = HashMap<String, String>()

    // All three values must pass the check. If any one fails, both the AppsFlyer map and the
    // Firebase bundle stay empty, yet both events are still sent.
    if (isoCode.isNotNullNorEmpty() && amount.isNotNullNorEmpty() && paymentType.isNotNullNorEmpty()) {
      afParams["af_revenue"] = amount!!
      afParams["af_currency"] = isoCode
      afParams["payment_type"] = paymentType!!

      firebaseParams.putString(FirebaseAnalytics.Param.CURRENCY, isoCode)
      // The value goes in as a String, in the form it was received, and is not converted to a
      // number.
      firebaseParams.putString(FirebaseAnalytics.Param.VALUE, amount)
      firebaseParams.putString("payment_type", paymentType)
    }

    // On the first submission both the "first" and the "every" events are sent, so "every" counts
    // every submission, the first one included.
    if (!prefs.isFirstDepositRequestSubmissionEnded()) {
      sendAppsFlyerEvent(context, "deposit_successful_request_first", afParams)
      firebaseRepository.logEvent(AnalyticEvents.DEPOSIT_SUCCESSFUL_REQUEST_FIRST.toString(), firebaseParams)
      prefs.setFirstDepositRequestSubmissionEnded(true)
    }
    sendAppsFlyerEvent(context, "deposit_successful_request_every", afParams)
    firebaseRepository.logEvent(AnalyticEvents.DEPOSIT_SUCCESSFUL_REQUEST_EVERY.toString(), firebaseParams)
  }

  fun logDepositTransferToWebview() {
    // Same first-plus-every pattern: the first call sends both variants to both destinations, and
    // later calls send only the "every" pair.
    if (!prefs.isFirstDepositTransferTowebviewEnded()) {
      AnalyticEvents.logEvent(AnalyticEvents.DEPOSIT_TRANSFER_TO_WEBVIEW_FIRST)
      sendAppsFlyerEvent(context, "deposit_transfer_towebview_first")
      prefs.setFirstDepositTransferTowebviewEnded(true)
    }
    AnalyticEvents.logEvent(AnalyticEvents.DEPOSIT_TRANSFER_TO_WEBVIEW_EVERY)
    sendAppsFlyerEvent(context, "deposit_transfer_towebview_every")
  }

  fun logDepositStarted() {
    // First deposit screen open: the "first" events go out once, guarded by their own preference
    // flag. The "every" events below are sent on each call.
    if (!prefs.isFirstDepositScreenOpenEventEnded()) {
      AnalyticEvents.logEvent(AnalyticEvents.DEPOSIT_SCREEN_START_FIRST)
      sendAppsFlyerEvent(context, "deposit_start_first")
      prefs.setFirstDepositScreenOpenEventEnded(true)
    }
    AnalyticEvents.logEvent(AnalyticEvents.DEPOSIT_SCREEN_START_EVERY)
    sendAppsFlyerEvent(context, "deposit_start_every")
  }

  fun logDepositSystemSelectionScreenStarted() {
    // The payment-type selection screen has its own flag, separate from the deposit screen flag,
    // so each screen reports its own first open.
    if (!prefs.isFirstDepositSelectionScreenOpenEventEnded()) {
      AnalyticEvents.logEvent(AnalyticEvents.DEPOSIT_OPEN_PAYMENT_TYPE_SCREEN_FIRST)
      sendAppsFlyerEvent(context, "deposit_open_payment_type_first")
      prefs.setFirstDepositSelectionScreenOpenEventEnded(true)
    }
    AnalyticEvents.logEvent(AnalyticEvents.DEPOSIT_OPEN_PAYMENT_TYPE_SCREEN_EVERY)
    sendAppsFlyerEvent(context, "deposit_open_payment_type_every")
  }

  /**
   * AppsFlyer only: "payout.open_first" is sent once, then "payout.open" on later calls.
   */
  fun logWithdrawStarted(currency: String?) {
    if (prefs.isFirstPayoutOpenEventEnded()) {
      sendAppsFlyerEvent(context, "payout.open")
    } else {
      sendAppsFlyerEvent(context, "payout.open_first")
      prefs.setFirstPayoutOpenEventEnded(true)
    }
  }

  fun logWithdrawSuccess(sum: Float?, currency: String?, withdrawType: String?) {
    AnalyticEvents.logWithdrawOk(sum, currency, withdrawType)
  }

  fun logVipEventStarted() {
    AnalyticEvents.logVipEventStart()
  }

  fun logVipEventStartedSuccess() {
    AnalyticEvents.logVipEventStartOk()
  }

  /**
   * The event name is built by String.format in the default locale. Example: "hot_bet_%s" with
   * "EUR" gives "hot_bet_EUR". A format that needs more arguments than the one iso code throws
   * when formatted.
   */
  fun logHotBet(hotBetTypeFormat: String, isoCode: String) {
    val hotBetType = String.format(hotBetTypeFormat, isoCode)
    AnalyticEvents.logEvent(hotBetType)
  }

  fun logEventAddToBetslip() {
    AnalyticEvents.logEventAddToBetslip()
  }

  fun logVideoStarted(sportId: String?, eventName: String?) {
    AnalyticEvents.logVideoStart(sportId, eventName)
  }

  fun logVideoStopped() {
    AnalyticEvents.logVideoStop()
  }

  fun logDetailMarketType() {
    AnalyticEvents.logDetailMarketType()
  }

  fun logFavoriteAdded(favoriteEventSourceEnum: FavoriteEventSource, eventName: String) {
    // Only the source enum is passed on to the helper.
    AnalyticEvents.logFavoriteAdded(favoriteEventSourceEnum)
  }

  fun logFavoriteRemoved(favoriteEventSourceEnum: FavoriteEventSource, eventName: String) {
    AnalyticEvents.logFavoriteRemoved(favoriteEventSourceEnum)
  }

  fun logFavoriteNotificationsEnable() {
    AnalyticEvents.logEvent(AnalyticEvents.FAVORITE_SWITCH_ENABLE_NOTIFICATIONS)
  }

  fun logFavoriteNotificationsDisable() {
    AnalyticEvents.logEvent(AnalyticEvents.FAVORITE_SWITCH_DISABLE_NOTIFICATIONS)
  }

  fun logCounterOfferEventStarted() {
    AnalyticEvents.logCounterOfferEventStart()
  }

  fun logCounterOfferEventStartedSuccess() {
    AnalyticEvents.logCounterOfferEventStartOk()
  }

  fun logLoyaltyDialogAction(action: AnalyticsDialogAction) {
    // Exhaustive over the three dialog actions, so adding a new action forces a mapping to be
    // added here.
    val event = when (action) {
      AnalyticsDialogAction.DIALOG_SHOWED -> "loyalty_banner_on_user_bets_showed"
      AnalyticsDialogAction.DIALOG_CLOSED -> "loyalty_banner_on_user_bets_close"
      AnalyticsDialogAction.DIALOG_TAP -> "loyalty_banner_on_user_bets_tap"
    }

    firebaseRepository.logEvent(event, createUserBundle())
  }

  fun logBannerDepositOnTop(bannerAction: AnalyticsBannerAction) {
    val bundle = createUserBundle()
    // The banner's action name goes under "event_action", next to the user id.
    bundle.putString("event_action", bannerAction.actionName)
    firebaseRepository.sendDepositBannerOnTopWidget(bundle)
  }

  fun logBannerCasinoClose() {
    AnalyticEvents.logEvent(AnalyticEvents.CASINO_BANNER_CLOSE)
  }

  fun logFrcThrottling() {
    // Sent with a null bundle, so not even the user id is attached.
    firebaseRepository.logEvent(AnalyticEvents.FIREBASE_REMOTE_CONFIG_THROTTLING.toString(), null)
  }

  fun logPushNotificationSentSuccess(
    pushName: String,
    subtitleText: String,
    time: Long,
    paramsMap: Map<String, String>
  ) {
    val pushBundle = createUserBundle()

    // Joda DateTime(long) reads the millis in the default time zone, so the same instant can
    // format differently on different devices. Minute precision only.
    val date = DateTime(time).toString("yyyy-MM-dd HH:mm")
    // Push names carrying the favorite emoji are logged without their first two characters
    if (pushName.contains(context.getString(R.string.favorite_pushes_emoji))) {
      pushBundle.putString("push_name", pushName.substring(2))
    } else {
      pushBundle.putString("push_name", pushName)
    }

    // The notification type is looked up from the "notification_type" entry. When no type is
    // found, the "place" key gets an empty string rather than null.
    val infoTypeOfPush = getNotificationTypeByIntentExtra(context, paramsMap["notification_type"])?.source ?: ""

    pushBundle.apply {
      putString("push_subtitle", subtitleText)
      putString("date", date)
      putString("openType", paramsMap["campaign_type"])
      // The id prefers "campaign_param_mvp" whenever it is not blank, and otherwise falls back to
      // "campaign_param". Example: mvp "" with param "42" gives "42"; mvp "7" gives "7".
      putString(
        "id", if (paramsMap["campaign_param_mvp"].isNullOrBlank()) {
          paramsMap["campaign_param"]
        } else {
          paramsMap["campaign_param_mvp"]
        }
      )
      putString("place", infoTypeOfPush)
    }

    val event = AnalyticEvents.PUSH_NOTIFICATION_SENT_SUCCESS
    firebaseRepository.logEvent(event.toString(), pushBundle)
  }

  fun logPushNotificationOpenedSuccess(
    pushName: String?,
    uri: Uri?,
    notificationType: PushNotificationType?
  ) {
    val pushBundle = createUserBundle()

    // With a null uri, every campaign-derived value is null, and the keys are still put with null
    // values.
    pushBundle.apply {
      putString("push_name", pushName)
      putString("openType", uri?.getQueryParameter("campaign_type"))
      putString(
        "id", if (uri?.getQueryParameter("campaign_param_mvp").isNullOrBlank()) {
          uri?.getQueryParameter("campaign_param")
        } else {
          uri?.getQueryParameter("campaign_param_mvp")
        }
      )
      // "place" is null when no notification type is passed.
      putString("place", notificationType?.source)
    }

    val event = AnalyticEvents.PUSH_NOTIFICATION_OPEN_SUCCESS
    firebaseRepository.logEvent(event.toString(), pushBundle)
  }

  fun logPushNotificationReceivedSuccess(pushName: String?, uri: Uri?) {
    val pushBundle = createUserBundle()

    // Unlike the opened event, no "place" key is added here.
    pushBundle.apply {
      putString("push_name", pushName)
      putString("openType", uri?.getQueryParameter("campaign_type"))
      putString(
        "id", if (uri?.getQueryParameter("campaign_param_mvp").isNullOrBlank()) {
          uri?.getQueryParameter("campaign_param")
        } else {
          uri?.getQueryParameter("campaign_param_mvp")
        }
      )
    }

    val event = AnalyticEvents.PUSH_NOTIFICATION_RECEIVED_SUCCESS
    firebaseRepository.logEvent(event.toString(), pushBundle)
  }

  fun logTopScreenPageView() {
    // Uses the single-argument logEvent, so no user bundle is attached.
    firebaseRepository.logEvent("main_screen_pageview")
  }

  fun logTopWidgetEventDetailsClick(
    eventKeyString: String,
    eventName: String,
    sportKey: String,
    eventStage: String,
    sectionIndex: Int?,
    positionIndex: Int,
    topWidgetModelId: String?
  ) {
    // Optional values are left out entirely rather than stored as null. position_index is always
    // present. Example: sectionIndex null with positionIndex 3 gives only position_index=3.
    val bundle = createUserBundle().apply {
      putString("event_id", eventKeyString)
      putString("event_name", eventName)
      putString("sport_id", sportKey)
      putString("event_stage", eventStage)
      if (sectionIndex != null) {
        putInt("section_index", sectionIndex)
      }
      putInt("position_index", positionIndex)
      if (topWidgetModelId != null) {
        putString("tw_rec_model_id", topWidgetModelId)
      }
    }

    firebaseRepository.logEvent("topwidget_event_name_click", bundle)
  }

  fun logTopWidgetCoefficientClick(
    eventKeyString: String,
    eventName: String,
    sportKey: String,
    eventStage: String,
    outcomeId: String,
    coefficient: Double?,
    sectionIndex: Int?,
    positionIndex: Int,
    topWidgetModelId: String?
  ) {
    val bundle = createUserBundle().apply {
      putString("event_id", eventKeyString)
      putString("event_name", eventName)
      putString("sport_id", sportKey)
      putString("event_stage", eventStage)
      putString("outcome_id", outcomeId)
      if (coefficient != null) {
        // Stored via Double.toString, so 1.85 becomes "1.85" and a whole value such as 2.0 becomes
        // "2.0".
        putString("coefficient", coefficient.toString())
      }
      if (sectionIndex != null) {
        putInt("section_index", sectionIndex)
      }
      putInt("position_index", positionIndex)
      if (topWidgetModelId != null) {
        putString("tw_rec_model_id", topWidgetModelId)
      }
    }

    firebaseRepository.logEvent("topwidget_event_coefficient_click", bundle)
  }

  fun logTopWidgetMoreItemsClick(
    sectionIndex: Int?,
    sportId: String? = null,
    sportName: String? = null,
    casinoType: String? = null
  ) {
    // Only the user id is always present. Each filter value is added only when it is non-null, and
    // sectionIndex is stored as an Int.
    val bundle = createUserBundle().apply {
      if (sectionIndex != null) {
        putInt("section_index", sectionIndex)
      }
      if (sportId != null) {
        putString("sport_id", sportId)
      }
      if (sportName != null) {
        putString("sport_name", sportName)
      }
      if (casinoType != null) {
        putString("casino_type", casinoType)
      }
    }

    firebaseRepository.logEvent("topwidget_more_items_click", bundle)
  }

  fun logTopWidgetAllItemsClick(
    sectionIndex: Int?,
    sportId: String? = null,
    sportName: String? = null,
    casinoType: String? = null
  ) {
    // Builds the same keys as the more-items click and differs only in the event name.
    val bundle = createUserBundle().apply {
      if (sectionIndex != null) {
        putInt("section_index", sectionIndex)
      }
      if (sportId != null) {
        putString("sport_id", sportId)
      }
      if (sportName != null) {
        putString("sport_name", sportName)
      }
      if (casinoType != null) {
        putString("casino_type", casinoType)
      }
    }

    firebaseRepository.logEvent("topwidget_all_items_click", bundle)
  }

  fun logTopWidgetCasinoItemClick(
    casinoType: String?,
    lobbyId: String?,
    sectionIndex: Int?,
    positionIndex: Int,
    topWidgetModelId: String?
  ) {
    // Uses a plain Bundle, so no user id is included, and it is sent through
    // AnalyticEvents.logEvent instead of the Firebase repository.
    val bundle = Bundle().apply {
      if (casinoType != null) {
        putString("casino_type", casinoType)
      }
      if (lobbyId != null) {
        putString("lobby_id", lobbyId)
      }
      if (sectionIndex != null) {
        putInt("section_index", sectionIndex)
      }
      putInt("position_index", positionIndex)
      if (topWidgetModelId != null) {
        putString("tw_rec_model_id", topWidgetModelId)
      }
    }

    AnalyticEvents.logEvent("topwidget_casino_items_click", bundle)
  }

  fun logTopWidgetSlideClick(slideId: String, slideName: String) {
    // The slide id and name are added after the user id, under their own keys.
    val bundle = createUserBundle().apply {
      putString("slider_id", slideId)
      putString("slider_name", slideName)
    }

    firebaseRepository.logEvent("slider_content_click", bundle)
  }

  fun logSocketOpenSuccess(seconds: Float) {
    // The remote config switch is read on every call, so a config change affects the next socket
    // event without needing a restart.
    if (remoteConfigRepository.config.sendSocketTrafficLog) {
      AnalyticEvents.logSocketOpenSuccessEvent(seconds)
    }
  }

  fun logSocketOpenFail(seconds: Float) {
    if (remoteConfigRepository.config.sendSocketTrafficLog) {
      AnalyticEvents.logSocketOpenFailureEvent(seconds)
    }
  }

  fun logSocketOpenTimeout() {
    if (remoteConfigRepository.config.sendSocketTrafficLog) {
      AnalyticEvents.logSocketOpenTimeoutEvent()
    }
  }

  fun setUserProperty(name: String, value: String?) {
    // A null value is passed straight through to the repository.
    firebaseRepository.setUserProperty(name, value)
  }

  fun sendConfirmPhoneClickEvent() {
    firebaseRepository.sendConfirmPhoneClickEvent()
  }

  fun sendConfirmEmailClickEvent() {
    firebaseRepository.sendConfirmEmailClickEvent()
  }

  fun logEvent(analyticsId: String) {
    firebaseRepository.logEvent(analyticsId)
  }

  fun logEvent(analyticsId: String, parameters: Map<String, String>?) {
    // The user bundle is filled first and the caller's entries second. An entry whose key equals
    // the user id key therefore overwrites the id. A null map sends only the user id.
    val params = createUserBundle()

    parameters?.forEach {
      params.putString(it.key, it.value)
    }

    firebaseRepository.logEvent(analyticsId, params)
  }

  fun logWebViewEvent(name: String, bundle: Bundle) {
    // The caller's bundle is sent as is, with no user id added.
    firebaseRepository.logEvent(name, bundle)
  }

  fun sendDfAppOpenedEvent() {
    firebaseRepository.sendDfAppOpenedEvent()
  }

  fun sendSportModuleInitStart(initWasStartedFrom: String) {
    firebaseRepository.sendSportModuleInitStart(initWasStartedFrom)
  }

  fun logBiometricLoginAllow() {
    firebaseRepository.sendBiometricLoginAllow()
  }

  fun logBiometricLoginForbid() {
    firebaseRepository.sendBiometricLoginForbid()
  }

  fun logWithdrawFail(
    sum: Float?,
    currency: String?,
    withdrawType: String,
    code: PaymentErrorCodes?,
    amplitudeTextError: String?
  ) {
    // Only the error code's packetValue is forwarded. A null code forwards null.
    AnalyticEvents.logWithdrawNo(sum, currency, withdrawType, code?.packetValue)
  }

  fun logSuperButtonOpened() {
    firebaseRepository.logEvent("super_button_open")
  }

  fun logSuperButtonClose() {
    firebaseRepository.logEvent("super_button_close")
  }

  fun logSuperButtonMenuDeposit() {
    // AppsFlyer only: the first tap sends both the first and the every event, and later taps send
    // only the every event.
    if (!prefs.isFirstOpenDepositFromSuperButtonEnded()) {
      sendAppsFlyerEvent(context, "deposit_tap_fromsuperbutton_first")
      prefs.setFirstOpenDepositFromSuperButtonEnded(true)
    }
    sendAppsFlyerEvent(context, "deposit_tap_fromsuperbutton_every")
  }

  fun logSuperButtonMenuBetGames() {
    // Logged as "betgames.open", the same as opening bet games directly, so the two entry points
    // cannot be told apart.
    logBetGamesStarted()
  }

  fun logSuperButtonMenuTotoLottery() {
    sendAppsFlyerEvent(context, "toto_lottery")
  }

  fun logPandascoreHeadToHeadStatisticsOpen() {
    val event = AnalyticEvents.EVENT_DETAILS_PANDASCORE_STATISTICS_CLICK
    AnalyticEvents.logEvent(event)
  }

  fun logOpenEventFromHistory() {
    val event = AnalyticEvents.OPEN_EVENT_FROM_HISTORY
    AnalyticEvents.logEvent(event)
  }

  /** A main-menu entry opened: its section, group and item (FirebaseAnalyticsNames values). */
  fun logMainMenuClick(section: String, group: String, item: String) {
    // Plain Bundle with no user id. The three values are put as given.
    val bundle = Bundle().apply {
      putString("section", section)
      putString("group", group)
      putString("item", item)
    }
    firebaseRepository.logEvent("main_menu_click", bundle)
  }

  fun logNavigationAnalyticsEvents(
    /** What screen the user opened */
    openedScreen: NavigationAnalyticsScreen,
    /** Which navigation element has been clicked to open a screen */
    navigationElement: NavigationElement,
    /** From what screen the user launched an item from */
    openedFromScreen: NavigationAnalyticsScreen? = null,
    /** Position index set by user at the time of menu configuration */
    positionIndex: String? = null
  ) {
    // No user id is attached. The opened screen and the element are always present, while
    // screen_name and position_index are added only when given. The position is stored as a
    // String.
    val bundle = Bundle().apply {
      putString("element_name", openedScreen.analyticsId)
      putString("nav_element", navigationElement.analyticsId)
      if (openedFromScreen != null) {
        putString("screen_name", openedFromScreen.analyticsId)
      }
      if (positionIndex != null) {
        putString("position_index", positionIndex)
      }
    }

    firebaseRepository.logEvent("navigation_regular_item", bundle)
  }

  fun logStreamFullScreenStarted() {
    AnalyticEvents.logStreamFullScreenOpening()
  }

  fun logEvaBannerRandomBetClick(
    coefficient: String?,
    place: String?
  ) {
    // Puts in the same user id key that createUserBundle would. A null coefficient or place is
    // stored as null.
    val params = Bundle().apply {
      putString(AnalyticEvents.USER_ID.toString(), getUserNumber())
      putString("coefficient", coefficient)
      putString("place", place)
    }

    firebaseRepository.logEvent(AnalyticEvents.EVA_BANNER_RANDOM_BET_CLICK.toString(), params)
  }

  fun logEvaBannerRandomBetShowed(
    coefficient: String,
    place: String?
  ) {
    // Same layout as the click event, except that the coefficient here cannot be null.
    val params = Bundle().apply {
      putString(AnalyticEvents.USER_ID.toString(), getUserNumber())
      putString("coefficient", coefficient)
      putString("place", place)
    }

    firebaseRepository.logEvent(AnalyticEvents.EVA_BANNER_RANDOM_BET_SHOWED.toString(), params)
  }

  fun logOpenDiscovery(discoveryServices: DiscoveryServices) {
    // Each listed service maps to its own open event. Any other value returns from the method
    // without logging anything.
    val eventName = when (discoveryServices) {
      DiscoveryServices.VIRTUAL_SPORTS -> AnalyticEvents.VIRTUAL_SPORT_OPEN
      DiscoveryServices.TAIN_CASINO -> AnalyticEvents.TAIN_CASINO_OPEN
      DiscoveryServices.LIVE_CASINO -> AnalyticEvents.LIVE_CASINO_OPEN
      DiscoveryServices.SLOTS -> AnalyticEvents.SLOTS_OPEN
      DiscoveryServices.SCORUM -> AnalyticEvents.SCORUM_OPEN
      DiscoveryServices.SIMPLE_LOYALTY_PROGRAM -> AnalyticEvents.LOYALTY_PROGRAM_OPEN
      DiscoveryServices.HORSE_RACING -> AnalyticEvents.HORSE_RACING_OPEN
      else -> return
    }

    // The open event carries the user id bundle and is sent through the AnalyticEvents helper.
    AnalyticEvents.logEvent(eventName, createUserBundle())
  }
}
