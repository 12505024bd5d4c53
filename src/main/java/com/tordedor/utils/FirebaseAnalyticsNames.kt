package com.tordedor.utils

/** Values of the main-menu click events' parameters (section, group, item). */
object FirebaseAnalyticsNames {
    const val GAMES_VAL = "games"
    const val PROVIDERS_VAL = "providers"
    const val CROSS_PROMO_VAL = "cross_promo"
    const val HOTSLOTS_VAL = "hotslots"
    const val BALANCE_VAL = "balance"
    const val DEPOSIT_VAL = "deposit"
}
