/*
 * Lists the types a menu block's "id" may take. Gson matches each JSON string to a constant by its
 * @SerializedName rather than by the constant name, and a string with no match leaves the block's
 * id null.
 */
package com.tordedor.data.remoteconfig.model.supermenu

import com.google.gson.annotations.SerializedName

enum class SuperMenuBlockType {
    @SerializedName("search")
    SEARCH,

    @SerializedName("favorites")
    FAVORITES,

    @SerializedName("championships")
    CHAMPIONSHIPS,

    @SerializedName("sport")
    SPORT,

    @SerializedName("casino")
    CASINO,

    @SerializedName("betting")
    BETTING,

    @SerializedName("bonuses")
    BONUSES,

    @SerializedName("deposit")
    DEPOSIT,

    @SerializedName("games")
    GAMES,

    @SerializedName("scorum")
    SCORUM,

    @SerializedName("links")
    LINKS,

    @SerializedName("debug_block")
    DEBUG_BLOCK,

    @SerializedName("supportManager")
    SUPPORT_MANAGER,

    @SerializedName("service")
    SERVICE,

    @SerializedName("top")
    TOP,

    @SerializedName("live")
    LIVE,

    /**
     * The JSON value "top_parlay" reads as TOP_EXPRESS, so it is the string, not the constant
     * name, that must match the config.
     */
    @SerializedName("top_parlay")
    TOP_EXPRESS,

    @SerializedName("olympics")
    OLYMPICS,

    @SerializedName("results")
    RESULTS,

    @SerializedName("gemsPromo")
    GEMS_PROMO,

    @SerializedName("avatar")
    AVATAR,

    @SerializedName("tv_games")
    TV_GAMES,
}
