/*
 * Lists the kinds of super menu entry; each item model stores one of these in superMenuItemType.
 */
package com.tordedor.domain.menu

/**
 * Adding or reordering constants shifts their ordinal values and breaks exhaustiveness in any when
 * expression over this enum.
 */
enum class SuperMenuItemType {
    SEARCH,
    FAVORITE,
    SPORT,
    VIRTUAL_SPORT,
    SCORUM,
    BET_GAMES,
    TV_BET,
    CASINO,
    LIVE_CASINO,
    EVA_CASINO,
    SUPPORT,
    DEPOSIT,
    NEWS,
    UFC_NEWS,
    PROMO,
    CHAMPIONSHIP_BLOCK,
    FOOTBOSS,
    TOTO_LOTTERY,
    ABA_HOST_TEST,
    SIMPLE_LOYALTY_PROGRAM,
    VIP_LOYALTY_PROGRAM,
    GAME,
    SHOVKOVSKY_LINK,
    TOP,
    LIVE,
    SUPPORT_MANAGER,
    CONCIERGE_SERVICE,
    KINGS_TOP,
    DAILY_RECORD,
    FANTASY,
    TOP_EXPRESS,
    EURO_BALL,
    DIVIDER,
    INSTANT_GAMES,
    HORSE_RACING,
    OLYMPICS,
    GEMS_PROMO,
    AVATAR,
    TV_GEMS
}
