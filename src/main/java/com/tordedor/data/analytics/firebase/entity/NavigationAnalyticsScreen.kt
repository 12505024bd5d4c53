/*
 * Maps each screen to the fixed string reported to analytics; PROFILE reports "my_account", so the
 * name and the id differ.
 */
package com.tordedor.data.analytics.firebase.entity

enum class NavigationAnalyticsScreen(val analyticsId: String) {
    FAVORITES("favorites"),
    SEARCH("search"),
    PREMATCH("prematch"),
    TOP("top"),
    LIVE("live"),
    MY_BETS("my_bets"),
    PROFILE("my_account"),
    BET_GAMES("betgames"),
    LIVE_CASINO("live_casino"),
    SLOTS("slots"),
    NOTIFICATION_CENTER("notification_center")
}
