/*
 * Names the analytics events the app sends and offers static helpers that log them through the
 * FirebaseAnalyticsRepository reached from the application component. Each constant's string is
 * the event name sent, and toString returns it, so event.toString() and the private event field
 * give the same value. Most helpers start from getBundleWithUserId, which puts the stored
 * session's account number under "user_id", then add their own parameters and log.
 * logBannerSportEvent and the overloads taking a caller's Bundle skip the user id. Every call
 * looks up the repository and the session again.
 */
package com.tordedor.data.analytics;

import android.os.Bundle;

import com.tordedor.app.AndroidApplication;
import com.tordedor.data.analytics.AnalyticConstants.Param;
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteEventSource;
import com.tordedor.utils.DecimalUtilsKt;
import com.tordedor.utils.LogWrapper;
import com.tordedor.utils.PrefUtils;

public enum AnalyticEvents {

    /**
     *
     * MyBets
     */
    MY_BETS_UNCALCULATED_OPEN("mybets_uncalculated_open"),
    /**
     * No helper in this enum names these two; callers pass them to a logEvent overload.
     */
    MY_BETS_CALCULATED_OPEN("mybets_calculated_open"),

    /**
     * Cash-out
     */
    CASHOUT_START("cashout_start"),
    /**
     * Sent as "cashout_Y" by logCashoutConfirm; the _Y suffix recurs for the VIP, counter-offer
     * and withdraw confirmations.
     */
    CASHOUT_CONFIRMATION("cashout_Y"),
    CASHOUT_SUCCESS("cashout_success"),
    /**
     * No helper here uses this constant, so it reaches analytics only through a logEvent overload.
     */
    CASHOUT_SUM("cashout_sum"),

    /**
     * Detail Market Type
     */
    EVENT_DETAILS_MARKET_FILTER_LINE("line"),
    /**
     * Of the filter constants from here down to _FAST, only EVENT_DETAILS_MARKET_FILTER_NAME is
     * used in this enum, as the bundle key "name" in logDetailMarketType.
     */
    EVENT_DETAILS_MARKET_FILTER_LINE_LIVE("live"),
    EVENT_DETAILS_MARKET_FILTER_LINE_PREMATCH("prematch"),
    EVENT_DETAILS_MARKET_FILTER_NAME("name"),
    EVENT_DETAILS_MARKET_FILTER_NAME_ALL("all"),
    EVENT_DETAILS_MARKET_FILTER_NAME_HANDICAP("handicap"),
    EVENT_DETAILS_MARKET_FILTER_NAME_TOTAL("total"),
    EVENT_DETAILS_MARKET_FILTER_NAME_FAST("fast"),
    EVENT_DETAILS_MARKET_FILTER_SELECT("event_details_market_filter_select"),

    /**
     * Pandascore
     */
    EVENT_DETAILS_PANDASCORE_STATISTICS_CLICK("pandascore_open"),

    /**
     * Scoreboard
     */
    SCORE_BOARD_CLICK("scoreboard_click"),

    /**
     * Coupon
     */
    EVENT_ADD_TO_COUPON("event_add_to_coupon"),

    /**
     * VIP
     */
    VIP("vip"),
    VIP_START("vip_start"),
    VIP_START_OK("vip_Y"),

    /**
     * Counter offer
     */
    COUNTER_OFFER_START("counteroffer_start"),
    COUNTER_OFFER_START_OK("counteroffer_Y"),

    /**
     * Withdraw
     */
    WITHDRAW_OK("withdraw_Y"),
    WITHDRAW_NO("withdraw_N"),

    /**
     * Push Notifications
     */
    PUSH_NOTIFICATION_RECEIVED_SUCCESS("push_received_success"),
    /**
     * Push delivery stages (received, opened and sent) are separate event names.
     */
    PUSH_NOTIFICATION_OPEN_SUCCESS("push_open_success"),
    PUSH_NOTIFICATION_SENT_SUCCESS("push_sent_success"),

    /**
     * Deposit
     */
    DEPOSIT_TAP_FROM_PROFILE_FIRST("deposit_tap_fromprofile_first"),
    /**
     * Each deposit step has a _FIRST and an _EVERY constant; the caller chooses which one to send.
     */
    DEPOSIT_TAP_FROM_PROFILE_EVERY("deposit_tap_fromprofile_every"),

    DEPOSIT_TAP_FROM_SUPER_BUTTON_FIRST("deposit_tap_fromsuperbutton_first"),
    DEPOSIT_TAP_FROM_SUPER_BUTTON_EVERY("deposit_tap_fromsuperbutton_every"),

    DEPOSIT_OPEN_PAYMENT_TYPE_SCREEN_FIRST("deposit_open_payment_type_first"),
    DEPOSIT_OPEN_PAYMENT_TYPE_SCREEN_EVERY("deposit_open_payment_type_every"),

    DEPOSIT_SCREEN_START_FIRST("deposit_start_first"),
    DEPOSIT_SCREEN_START_EVERY("deposit_start_every"),

    DEPOSIT_TRANSFER_TO_WEBVIEW_FIRST("deposit_transfer_towebview_first"),
    DEPOSIT_TRANSFER_TO_WEBVIEW_EVERY("deposit_transfer_towebview_every"),

    DEPOSIT_SUCCESSFUL_REQUEST_FIRST("deposit_successful_request_first"),
    DEPOSIT_SUCCESSFUL_REQUEST_EVERY("deposit_successful_request_every"),

    /**
     * Navigation
     */
    NAVIGATION_BUTTON_TOP_TAP("navigation_button_top_tap"),
    NAVIGATION_BUTTON_LIVE_TAP("navigation_button_live_tap"),
    /**
     * Logs as "my_bets_simple_tab", unlike the navigation_button_ pattern of its neighbours.
     */
    NAVIGATION_BUTTON_MYBETS_TAP("my_bets_simple_tab"),
    NAVIGATION_BUTTON_PROFILE_TAP("navigation_button_profile_tap"),

    /**
     * Promo
     */
    PROMOTIONS_OPEN_FROM_PROFILE_EVERY("promotions_open_fromprofile_every"),
    PROMOTIONS_HISTORY_FROM_PROFILE_EVERY("promotions_history_fromprofile_every"),
    PROMOTIONS_TAP_FROM_PROFILE_EVERY("promotions_tap_fromprofile_every"),

    /**
     * Video
     */
    VIDEO_START("video_start"),
    VIDEO_STOP("video_stop"),
    STREAM_FULL_SCREEN_OPEN("video_full_screen"),

    /**
     * Socket
     */
    SOCKET_OPEN("socket_open"),
    SOCKET_FAIL("socket_fail"),
    SOCKET_TIMEOUT("socket_timeout"),

    /**
     * User
     */
    USER_BECOME_BETA_TESTER("become_beta_tester"),
    USER_STOP_BETA_TESTING("stop_beta_tester"),

    /**
     * Favorite
     */
    ADD_FAVORITE("favorite_add"),
    REMOVE_FAVORITE("favorite_delete"),

    /**
     * The favourite notification switch toggles are sent through the generic logEvent overloads.
     */
    FAVORITE_SWITCH_DISABLE_NOTIFICATIONS("favorite_switch_disable_notifications"),
    FAVORITE_SWITCH_ENABLE_NOTIFICATIONS("favorite_switch_enable_notifications"),

    /**
     * Bets
     */
    BET_SUCCESS("Bet_success"),
    BET_ERROR("Bet_error"),

    /**
     * Supermenu
     */
    VIRTUAL_SPORT_OPEN("virtual_sport_open"),
    TAIN_CASINO_OPEN("tain_casino_open"),
    LIVE_CASINO_OPEN("live_casino_open"),
    SLOTS_OPEN("slots_open"),
    SCORUM_OPEN("scorum_open"),
    LOYALTY_PROGRAM_OPEN("loyalty_program_open"),
    /**
     * This is the only supermenu entry here without the _open suffix; it sends
     * "supermenu_horse_racing".
     */
    HORSE_RACING_OPEN("supermenu_horse_racing"),

    /**
     * Onboarding
     */
    BANNER_READ_RULES("onboarding_banner_click_read_rules"),
    BANNER_MAKE_BET("onboarding_banner_click_bet_block"),
    BANNER_MAKE_BET_FROM_RULES("onboarding_banner_click_bet_screen"),

    /**
     * Eva Campaign
     */
    EVA_BANNER_RANDOM_BET_CLICK("eva_banner_random_bet_click"),
    EVA_BANNER_RANDOM_BET_SHOWED("eva_banner_random_bet_showed"),

    /*
     * Casino banner
     */
    CASINO_BANNER_TAP("casino_banner_tap"),
    CASINO_BANNER_CLOSE("casino_banner_close"),
    CASINO_BANNER_NO_MORE("casino_banner_no_more"),

    /**
     * Not logged as an event by itself: its string "user_id" is the bundle key used by both
     * getBundleWithUserId variants.
     */
    USER_ID("user_id"),

    //Open Event from History
    OPEN_EVENT_FROM_HISTORY("open_event_from_history"),

    //Open search and favorites screen from toolbar
    OPEN_TOOLBAR_SEARCH_FROM_TOP("top_screen_search"),
    /**
     * Search and favourite toolbar taps are split per screen, with live sent as in_play and
     * prematch as sport.
     */
    OPEN_TOOLBAR_SEARCH_FROM_LIVE("in_play_screen_search"),
    OPEN_TOOLBAR_SEARCH_FROM_PREMATCH("sport_screen_search"),

    OPEN_TOOLBAR_FAVORITE_FROM_TOP("top_screen_favorite"),
    OPEN_TOOLBAR_FAVORITE_FROM_LIVE("in_play_screen_favorite"),
    OPEN_TOOLBAR_FAVORITE_FROM_PREMATCH("sport_screen_favorite"),

    SUPER_BUTTON_MENU_GAME_CLICK("super_button_menu_game_click"),

    FIREBASE_REMOTE_CONFIG_THROTTLING("remote_config_throttling"),

    APP_SESSION_START("app_session_start"),
    APP_SESSION_FINISH("app_session_finish");

    /**
     * Tag for the LogWrapper debug lines written by the betslip, market-type and withdraw helpers.
     */
    private static final String TAG = "AnalyticEvents";
    private final String event;

    AnalyticEvents(String event) {
        this.event = event;
    }

    /**
     * Like the other no-argument helpers, this sends only the user id bundle, named by the
     * constant's toString.
     */
    public static void logStreamFullScreenOpening() {
        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(STREAM_FULL_SCREEN_OPEN.toString(), getBundleWithUserId());
    }

    public static void logBecomeBetaTester() {
        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(USER_BECOME_BETA_TESTER.toString(), getBundleWithUserId());
    }

    public static void logStopBetaTesting() {
        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(USER_STOP_BETA_TESTING.toString(), getBundleWithUserId());
    }

    public static void logCashoutStart() {
        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(CASHOUT_START.toString(), getBundleWithUserId());
    }

    public static void logCashoutConfirm() {
        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(CASHOUT_CONFIRMATION.toString(), getBundleWithUserId());
    }

    public static void logCounterOfferEventStart() {
        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(COUNTER_OFFER_START.toString(), getBundleWithUserId());
    }

    public static void logCounterOfferEventStartOk() {
        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(COUNTER_OFFER_START_OK.toString(), getBundleWithUserId());
    }

    public static void logVipEventStart() {
        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(VIP_START.toString(), getBundleWithUserId());
    }

    public static void logVipEventStartOk() {
        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(VIP_START_OK.toString(), getBundleWithUserId());
    }

    /**
     * Same as logEvent(AnalyticEvents), except that a missing session yields an empty user_id
     * string instead of null.
     */
    public static void logEventForTapMyBets(AnalyticEvents event) {
        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(event.event, getBundleWithUserIdForTapMyBets());
    }

    /**
     * The general helper: the constant's event name plus the standard user id bundle.
     */
    public static void logEvent(AnalyticEvents event) {
        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(event.event, getBundleWithUserId());
    }

    /**
     * Takes a raw event name for events with no constant here; the user id bundle is still
     * attached.
     */
    public static void logEvent(String event) {
        AndroidApplication.getApplicationComponent()
                     .firebaseAnalyticsRepository()
                     .logEvent(event, getBundleWithUserId());
    }

    /**
     * Uses the caller's bundle unchanged, so user_id is present only if the caller put it there.
     */
    public static void logEvent(AnalyticEvents event, Bundle bundle) {
        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(event.event, bundle);
    }

    public  static void logEvent(String event, Bundle bundle) {
        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(event, bundle);
    }

    /**
     * Adds "sportId" and "name" to the user id bundle; these keys are literals, not Param
     * constants.
     */
    public static void logVideoStart(String sportId, String videoName) {
        Bundle bundle = getBundleWithUserId();
        bundle.putString("sportId", sportId);
        bundle.putString("name", videoName);

        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(VIDEO_START.toString(), bundle);
    }

    public static void logVideoStop() {
        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(VIDEO_STOP.toString(), getBundleWithUserId());
    }

    /**
     * The success and failure helpers share this shape and differ only in the event name; the
     * timeout helper sends no interval.
     */
    public static void logSocketOpenSuccessEvent(float interval) {
        Bundle bundle = getBundleWithUserId();
        bundle.putFloat("interval", interval);

        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(SOCKET_OPEN.toString(), bundle);
    }

    public static void logSocketOpenFailureEvent(float interval) {
        Bundle bundle = getBundleWithUserId();
        bundle.putFloat("interval", interval);

        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(SOCKET_FAIL.toString(), bundle);
    }

    public static void logSocketOpenTimeoutEvent() {
        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(SOCKET_TIMEOUT.toString(), getBundleWithUserId());
    }

    /**
     * The source string goes under "place"; a null source enum throws a NullPointerException here
     * before anything is logged.
     */
    public static void logFavoriteAdded(FavoriteEventSource favoriteEventSourceEnum) {
        Bundle bundle = getBundleWithUserId();
        bundle.putString("place", favoriteEventSourceEnum.getSource());

        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(ADD_FAVORITE.toString(), bundle);
    }

    public static void logFavoriteRemoved(FavoriteEventSource favoriteEventSourceEnum) {
        Bundle bundle = getBundleWithUserId();
        bundle.putString("place", favoriteEventSourceEnum.getSource());
        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(REMOVE_FAVORITE.toString(), bundle);
    }

    /**
     * Every parameter is an empty string, so each add-to-coupon event carries only the user id as
     * real data. The keys are literals separate from Param, so changes to Param do not reach them.
     */
    public static void logEventAddToBetslip() {
        Bundle bundle = getBundleWithUserId();
        bundle.putString("event_name", "");
        bundle.putString("sport_name", "");
        bundle.putString("event_id", "");
        bundle.putString("coeficient", "");
        bundle.putString("type", "");
        LogWrapper.d(TAG, "logAddToCard " + bundle);
        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(EVENT_ADD_TO_COUPON.toString(), bundle);
    }

    /**
     * Sends event_details_market_filter_select with the key "name" set to an empty string, after
     * two debug log lines.
     */
    public static void logDetailMarketType() {
        Bundle bundle = getBundleWithUserId();
        bundle.putString(EVENT_DETAILS_MARKET_FILTER_NAME.toString(), "");
        LogWrapper.d(TAG, "logDetailMarketType " + bundle);
        LogWrapper.d(TAG, EVENT_DETAILS_MARKET_FILTER_SELECT.toString());
        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(EVENT_DETAILS_MARKET_FILTER_SELECT.toString(), bundle);
    }

    /**
     * Any null argument drops the event silently. The sum goes through DecimalUtilsKt.round to two
     * places and is stored as a double, whereas logWithdrawNo stores the raw float. Readers of
     * both events therefore see different value types under withdraw_sum.
     */
    public static void logWithdrawOk(Float withdrawSum, String currency, String withdrawType) {
        if (withdrawSum == null || currency == null || withdrawType == null) return;

        Bundle bundle = getBundleWithUserId();
        bundle.putString("currency", currency);
        bundle.putDouble(Param.WITHDRAW_SUM, DecimalUtilsKt.round(withdrawSum, 2));
        bundle.putString(Param.WITHDRAW_TYPE, withdrawType);
        LogWrapper.d(TAG, "logWithdrawOk " + bundle);
        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(WITHDRAW_OK.toString(), bundle);
    }

    /**
     * Also returns without logging if errorCode is null; the code goes under withdraw_error_code
     * as an int.
     */
    public static void logWithdrawNo(Float withdrawSum, String currency, String withdrawType, Integer errorCode) {
        if (withdrawSum == null || currency == null || withdrawType == null || errorCode == null) return;

        Bundle bundle = getBundleWithUserId();
        bundle.putString("currency", currency);
        bundle.putFloat(Param.WITHDRAW_SUM, withdrawSum);
        bundle.putString(Param.WITHDRAW_TYPE, withdrawType);
        bundle.putInt(Param.WITHDRAW_ERROR_CODE, errorCode);
        LogWrapper.d(TAG, "logWithdrawNo " + bundle);
        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(WITHDRAW_NO.toString(), bundle);
    }

    /**
     * Starts from an empty Bundle, so unlike most helpers this one sends no user_id, only
     * "sportId".
     */
    public static void logBannerSportEvent(AnalyticEvents event, String sportId) {
        Bundle bundle = new Bundle();
        bundle.putString("sportId", sportId);

        AndroidApplication.getApplicationComponent()
                .firebaseAnalyticsRepository()
                .logEvent(event.toString(), bundle);
    }

    @Override
    public String toString() {
        return event;
    }

    /**
     * user_id is null when no account session is stored; Bundle accepts a null string value.
     */
    public static Bundle getBundleWithUserId() {
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID.toString(), getUserId());

        return bundle;
    }
    public static Bundle getBundleWithUserIdForTapMyBets() {
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID.toString(), getUserIdForTapMyBets());

        return bundle;
    }

    /**
     * Both lookups go through PrefUtils with the application context on every call; no value is
     * kept between calls.
     */
    private static String getUserId(){
        return PrefUtils.getAccountSession(AndroidApplication.getContext()) != null ? PrefUtils.getAccountSession(AndroidApplication.getContext()).getNumber() : null;
    }
    /**
     * Differs from getUserId only in returning an empty string when there is no session.
     */
    private static String getUserIdForTapMyBets(){
        return PrefUtils.getAccountSession(AndroidApplication.getContext()) != null ? PrefUtils.getAccountSession(AndroidApplication.getContext()).getNumber() : "";
    }
}
