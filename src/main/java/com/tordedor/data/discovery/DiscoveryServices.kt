/*
 * Lists the known discovery services, pairing each with its scope string and two behaviour flags.
 */
package com.tordedor.data.discovery

/**
 * Both flags default to false. isRotateScreenTurnOn is set on eight of the twenty-one entries, and
 * isOnPauseRequestNeeded only on NOTIFICATION_CENTER.
 */
enum class DiscoveryServices(
    val serviceName: String,
    val isRotateScreenTurnOn: Boolean = false,
    val isOnPauseRequestNeeded: Boolean = false,
) {
    TAIN_CASINO(TAIN_CASINO_SCOPE, isRotateScreenTurnOn = true),
    LIVE_CASINO(LIVE_CASINO_SCOPE, isRotateScreenTurnOn = true),
    PROMO(PROMO_SCOPE),
    SLOTS(PM_CASINO, isRotateScreenTurnOn = true),
    VIRTUAL_SPORTS(VIRTUAL_SPORTS_SCOPE, isRotateScreenTurnOn = true),
    SCORUM(SCORUM_SCOPE),
    TV_BET(TV_BET_SCOPE, isRotateScreenTurnOn = true),
    BET_GAMES(BET_GAMES_SCOPE, isRotateScreenTurnOn = true),
    TV_GAMES(TV_GAMES_SCOPE, isRotateScreenTurnOn = true),
    FOOTBOSS(FOOTBOSS_SCOPE),
    TOTO_LOTTERY(TOTO_LOTTERY_SCOPE),
    ABA_HOST_TEST(ABA_HOST_TEST_SCOPE),
    /**
     * Naming the argument here is the same as passing it positionally.
     */
    SIMPLE_LOYALTY_PROGRAM(serviceName = SIMPLE_LOYALTY_PROGRAM_SCOPE),
    VIP_LOYALTY_PROGRAM(serviceName = VIP_LOYALTY_PROGRAM_SCOPE),
    NOTIFICATION_CENTER(NOTIFICATION_CENTER_SCOPE, isOnPauseRequestNeeded = true),
    FANTASY(FANTASY_SCOPE, isRotateScreenTurnOn = true),
    COIN(COIN_SCOPE),
    GEMS(GEMS_SCOPE),
    INSTANT_GAMES(INSTANT_GAMES_SCOPE),
    HORSE_RACING(HORSE_RACING_SCOPE),
    GAMIFICATION(GAMIFICATION_SCOPE),
}
