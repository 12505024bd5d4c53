/*
 * String constants for the discovery layer: TYPE_ and ID_ keys, web view element and URL
 * fragments, asset file extensions, and the scope strings that DiscoveryServices uses as service
 * names. Several values are built from others with compile-time string templates, so editing a
 * base constant also changes every constant derived from it. Values are plain strings, so any code
 * comparing against them must match the exact text, including case and punctuation.
 */
package com.tordedor.data.discovery

const val TYPE_SERVICE_LOADED = "service:loaded"
const val TYPE_REQUEST_DATA = "request:data"
const val TYPE_REQUEST_UPDATE = "request:update"
const val TYPE_REQUEST_MODAL = "request:modal"
const val TYPE_REQUEST_NOTIFICATION = "request:notification"
const val TYPE_EVENT = "event"

const val ID_USER_LOGIN = "user:login"
const val ID_USER_LOGOUT = "user:logout"
const val ID_SERVICE_RENDER = "service:render"
const val ID_CHANGE_USER_BALANCE = "change:user-balance"
const val ID_NOTIFICATION_COMMON_SUCCESS = "notification:common-success"
const val ID_NOTIFICATION_COMMON_ERROR = "notification:common-error"
const val ID_MODAL_LOGIN = "modal:login"
const val ID_MODAL_CLOSE = "coin:modal:close"
const val ID_REDIRECT = "redirect"
const val ID_USER_DATA = "user-data"
const val ID_SERVICE_DEPOSIT = "service-endpoint:deposit"
const val ID_SERVICE_WITHDRAW = "service-endpoint:withdrawal"
const val ID_PROXY_PREFIX = "proxy-prefix"
const val ID_USER_TOKEN = "user-token"

const val DISCOVERY_WEB_VIEW_DIV_ID = "content-wrapper"
/**
 * Built from DISCOVERY_WEB_VIEW_DIV_ID by a template, giving "#content-wrapper", the CSS
 * id-selector form of the same id.
 */
const val DISCOVERY_WEB_VIEW_DIV_ID_RESPONSE = "#$DISCOVERY_WEB_VIEW_DIV_ID"
const val DISCOVERY_WEB_VIEW_BASE_URL_RESPONSE = "/"
const val DISCOVERY_NOT_IMPLEMENTED_ERROR = "Not implemented"
const val ID_RENDER_CONTAINER = "render-container"

const val ID_SECONDARY_BUTTON_BACK = "back-click"
const val ID_SECONDARY_BUTTON_RELOAD = "reload"
const val ID_CHANGE_HEADER_VISIBILITY = "change:interface:header"

/**
 * A placeholder token marked by double percent signs on both sides; the text must stay identical
 * wherever it is matched.
 */
const val DISCOVERY_INTEGRATION_PREFIX_REPLACE_PATTERN = "%%INTEGRATION_PREFIX%%"
const val DISCOVERY_CSS_RESOURCE_FORMAT = ".css"
const val DISCOVERY_JS_RESOURCE_FORMAT = ".js"
/**
 * A plain val, not const, because a List cannot be a compile-time constant. Entries are lowercase
 * with a leading dot, so under case-sensitive comparison ".PNG" matches none of them.
 */
val SUPPORTED_IMAGE_FORMATS = listOf(".jpg", ".png", ".jpeg", ".gif", ".svg")

const val BASE_URL_DISCOVERY_PREFIX = "/service-discovery"
/**
 * Expands to "/service-discovery/service/", with a trailing slash, so a service name can follow it
 * directly.
 */
const val BASE_URL_DISCOVERY_SERVICE_PREFIX = "$BASE_URL_DISCOVERY_PREFIX/service/"

const val NOTIFICATION_CALLBACK_SUFFIX = ":callback"

/**
 * Scope strings become the serviceName of DiscoveryServices entries. PM_CASINO lacks the _SCOPE
 * suffix and backs the SLOTS entry.
 */
const val TAIN_CASINO_SCOPE = "tain-casino"
const val LIVE_CASINO_SCOPE = "live-casino"
const val PROMO_SCOPE = "promo"
const val PM_CASINO = "pm-casino"
const val VIRTUAL_SPORTS_SCOPE = "virtual-sports"
const val SCORUM_SCOPE = "scorum"
const val TV_BET_SCOPE = "tvbet"
const val BET_GAMES_SCOPE = "betgames-frame"
const val TV_GAMES_SCOPE = "tvgames"
const val FOOTBOSS_SCOPE = "footboss"
const val TOTO_LOTTERY_SCOPE = "toto"
const val ABA_HOST_TEST_SCOPE = "aba-host-test"
const val SIMPLE_LOYALTY_PROGRAM_SCOPE = "loyalty-program"
const val VIP_LOYALTY_PROGRAM_SCOPE = "vip-loyalty-program"
const val NOTIFICATION_CENTER_SCOPE = "notification-service"
const val FANTASY_SCOPE = "fantasy"
const val COIN_SCOPE = "coin-widget"
const val GEMS_SCOPE = "fe-gems"
const val INSTANT_GAMES_SCOPE = "instant-games"
const val HORSE_RACING_SCOPE = "horse-racing"
const val GAMIFICATION_SCOPE = "gamification"

/**
 * Ends with a colon, so a page name appended to it yields, for example, "change:page:" followed by
 * that name.
 */
const val ID_CHANGE_PAGE_PREFIX = "change:page:"

/**
 * Joined at compile time into one brace-wrapped block that sets top, left, right and bottom to 0,
 * one per line.
 */
const val LAYOUT_DIMENSION_RESPONSE = "{\n" +
        "    top: 0\n" +
        "    left: 0\n" +
        "    right: 0\n" +
        "    bottom: 0\n" +
        "}"

const val LEGACY_REDIRECT_PREFIX = "redirect:"

/**
 * These ID_ keys have no colon, unlike the event-style ids above.
 */
const val ID_CHANNEL = "channel"
const val ID_PLATFORM = "platform"
const val ID_LANGUAGE = "language"
const val ID_BRAND = "brand"
const val ID_CLIENT_ID = "client-id"
const val ID_BALANCE = "balance"
const val ID_LAYOUT_DIMENSIONS = "layout-dimensions"
const val ID_BASE_URL = "base-url"
