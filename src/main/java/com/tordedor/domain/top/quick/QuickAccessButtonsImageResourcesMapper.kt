/*
 * Resolves string keys from remote config to bundled drawable resource ids for quick access
 * buttons. The enum pairs each key with a drawable. The mapper's single lookup serves both icon
 * and background names, as used by QuickAccessButtonsListConstructor.
 */
package com.tordedor.domain.top.quick

import androidx.annotation.DrawableRes
import com.tordedor.R
import javax.inject.Inject

class QuickAccessButtonsImageResourcesMapper @Inject constructor(){
    /**
     * Linear scan over all entries with exact, case-sensitive equality. "qa_slots" gives
     * R.drawable.ic_qa_slots, while "QA_SLOTS" or any unlisted key gives null. The caller treats
     * null as a reason to drop the button.
     */
    @DrawableRes
    fun map(key: String): Int? = QuickAccessButtonsImageResourcesEnum
        .values()
        .firstOrNull { it.key == key }
        ?.resource

    /**
     * Each key is the exact string remote config must send. Because firstOrNull takes the first
     * match, a duplicated key would make every later entry with that key unreachable. Adding an
     * entry here is enough to make a new key resolvable.
     */
    enum class QuickAccessButtonsImageResourcesEnum(val key :String, @DrawableRes val resource: Int){
        ICON_SLOTS("qa_slots", R.drawable.ic_qa_slots),
        ICON_BET_GAMES("qa_bet_games", R.drawable.ic_qa_bet_games),
        ICON_LIVE_CASINO_ORANGE("qa_live_casino_orange", R.drawable.ic_qa_live_casino_orange),
        ICON_LIVE_CASINO_BLUE("qa_live_casino_blue", R.drawable.ic_qa_live_casino_blue),
        ICON_TV_BETS_BLUE("qa_tv_bet_blue", R.drawable.ic_qa_tv_bet_blue),
        ICON_TV_BETS_GREEN("qa_tv_bet_green", R.drawable.ic_qa_tv_bet_green),
        ICON_TV_BETS_RED("qa_tv_bet_red", R.drawable.ic_qa_tv_bet_red),
        ICON_VIRTUAL_SPORT_PURPLE("qa_virtual_sports_purple", R.drawable.ic_qa_virtual_sports_purple),
        ICON_VIRTUAL_SPORT_ORANGE("qa_virtual_sports_orange", R.drawable.ic_qa_virtual_sports_orange),
        ICON_VIRTUAL_SPORT_GREEN("qa_virtual_sports_green", R.drawable.ic_qa_virtual_sports_green),
        ICON_VIRTUAL_SPORT_RED("qa_virtual_sports_red", R.drawable.ic_qa_virtual_sports_red),
        ICON_SCORUM_DARTS_PURPLE("qa_darts_purple", R.drawable.ic_qa_darts_purple),
        ICON_SCORUM_DARTS_GREEN("qa_darts_green", R.drawable.ic_qa_darts_green),
        ICON_CASINO_BLUE("qa_casino_blue", R.drawable.ic_qa_casino_blue),
        ICON_CYBER_FOOTBALL("qa_cyber_football", R.drawable.ic_qa_cyber_football),
        ICON_GOLDEN_RACE("qa_golden_race", R.drawable.ic_qa_golden_race),
        ICON_GOLDEN_RACE_2("qa_golden_race_2", R.drawable.ic_qa_golden_race_2),
        ICON_INDIA_JACKPOT("qa_india_jackpot", R.drawable.ic_qa_india_jackpot),
        ICON_E_SPORT("qa_e_sports", R.drawable.ic_qa_e_sports),
        ICON_PREMATCH("qa_prematch", R.drawable.ic_qa_prematch),
        /**
         * Lookup goes by the key string, not the entry name, so remote config must send exactly
         * this key.
         */
        ICON_SCORUM_SHOOTOUTS("qa_shoutouts", R.drawable.ic_qa_shoutouts),
        ICON_KABADDI("qa_kabaddi", R.drawable.ic_qa_kabaddi),
        ICON_SPIN("qa_spin", R.drawable.ic_qa_spin),
        ICON_UFC("qa_ufc", R.drawable.ic_qa_ufc),
        ICON_KENO("qa_keno", R.drawable.ic_qa_keno),
        ICON_OLYMPICS("qa_olympics", R.drawable.ic_qa_olympics),
        ICON_INSTANT_GAMES("qa_instant_games", R.drawable.ic_qa_instant_games),
        ICON_TV_GAMES("qa_tv_games", R.drawable.ic_qa_tv_games),
        ICON_QA_TOTO("qa_toto", R.drawable.ic_qa_toto),
        /**
         * Matching is by equality, not prefix, so "qa_top_parlay" resolves here and
         * "qa_top_parlay_2" resolves only to the entry further down.
         */
        ICON_QA_TOP_PARLAY("qa_top_parlay", R.drawable.ic_qa_top_parlay),
        ICON_QA_PROM0("qa_promo", R.drawable.ic_qa_promo),
        ICON_QA_SOCCER_BALL_BLUE("qa_soccer_ball_blue",R.drawable.ic_qa_soccer_ball_blue),
        ICON_QA_SOCCER_BALL_PURPLE("qa_soccer_ball_purple",R.drawable.ic_qa_soccer_ball_purple),
        ICON_QA_SOCCER_BALL_RED("qa_soccer_ball_red",R.drawable.ic_qa_soccer_ball_red),
        ICON_QA_TENNIS("qa_tennis",R.drawable.ic_qa_tennis),
        ICON_QA_SPORTS("qa_sports",R.drawable.ic_qa_sports),
        ICON_QA_CARDS("qa_cards",R.drawable.ic_qa_cards),
        ICON_QA_CHIPS("qa_chips",R.drawable.ic_qa_chips),
        ICON_QA_CRICKET("qa_cricket",R.drawable.ic_qa_cricket),
        ICON_QA_TOP_PARLAY_2("qa_top_parlay_2",R.drawable.ic_qa_top_parlay_2),

        /**
         * Entries from here on are background drawables, but the lookup does not separate them
         * from icons. A background key given as an icon name still resolves.
         */
        ICON_PURPLE_BACKGROUND("qa_background_purple",R.drawable.ic_qa_background_purple),
        ICON_LIGHT_PURPLE_BACKGROUND("qa_background_purple_light",R.drawable.ic_qa_background_purple_light),
        ICON_DARK_BLUE_BACKGROUND("qa_background_blue_dark",R.drawable.ic_qa_background_blue_dark),
        ICON_BLUE_BACKGROUND("qa_background_blue",R.drawable.ic_qa_background_blue),
        ICON_LIGHT_BLUE_BACKGROUND("qa_background_blue_light",R.drawable.ic_qa_background_blue_light),
        ICON_GREEN_BACKGROUND("qa_background_green",R.drawable.ic_qa_background_green),
        ICON_LIGHT_GREEN_BACKGROUND("qa_background_green_light",R.drawable.ic_qa_background_green_light),
        ICON_RED_BACKGROUND("qa_background_red",R.drawable.ic_qa_background_red),
        ICON_ORANGE_BACKGROUND("qa_background_orange",R.drawable.ic_qa_background_orange),
        ICON_YELLOW_BACKGROUND("qa_background_yellow",R.drawable.ic_qa_background_yellow),
    }
}
