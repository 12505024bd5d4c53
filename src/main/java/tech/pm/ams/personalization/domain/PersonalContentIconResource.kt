/*
 * Maps string icon keys to drawable resources for personalized content.
 * PersonalContentIconsProvider scans these entries in declaration order and returns the drawable
 * of the first entry whose key matches exactly.
 */
package tech.pm.ams.personalization.domain

import androidx.annotation.DrawableRes
import tech.pm.ams.personalization.R

enum class PersonalContentIconResource(val iconKey: String, @DrawableRes val iconRes: Int) {

    SPECIAL("UII_Like", R.drawable.ic_personalization_like),
    BONUS("UII_Bonuses", R.drawable.ic_personalization_bonuses),
    LIVE_CASINO("UII_CasinoLive", R.drawable.ic_personalization_live_casino),
    LIVE("UII_Live", R.drawable.ic_personalization_live),
    SPORT("SI_Soccer", R.drawable.ic_personalization_sport),
    PROMO("UII_Promo", R.drawable.ic_personalization_promotions),
    DEPOSIT("UII_WalletOutline", R.drawable.ic_personalization_wallet),
    VIRTUAL_SPORT("UII_VirtualSport", R.drawable.ic_personalization_virtual_sports),
    SLOTS("UII_Group", R.drawable.ic_personalization_slots),
    BET_GAMES("UII_Games", R.drawable.ic_personalization_bet_games),
    TV_BET("UII_TVbet", R.drawable.ic_personalization_tv_bet),
    /**
     * Its drawable is also the provider's fallback for unmatched group keys.
     */
    STAR("UII_Star", R.drawable.ic_personalization_star),
    /**
     * Its drawable is also the provider's fallback for unmatched card keys.
     */
    PM_LOGO("UII_PM", R.drawable.ic_personalization_pm_logo),
    INFO("UII_Info", R.drawable.ic_personalization_info)

}
