package com.tordedor.pmcommon.customscheme

import android.net.Uri
import com.google.gson.Gson

private const val CUSTOM_SCHEME_SCHEME = "sampleapp"
private const val CUSTOM_SCHEME_HOST = "nativeapp"

class CustomSchemeBuilder {
    private fun buildCustomSchemeUri(vararg params: Pair<String, String>) = Uri.Builder().apply {
        scheme(CUSTOM_SCHEME_SCHEME)
        authority(CUSTOM_SCHEME_HOST)
        params.forEach {
            appendQueryParameter(it.first, it.second)
        }
    }.build()

    @Suppress("MemberVisibilityCanBePrivate")
    enum class CustomSchemeType(val key: String, val alternativeKey: String? = null) {
        PROMOTIONS("campaigner", "user-bonuses"),
        REWARD("rewards", "loyalty_program"),
        BET_GAMES("betgames"),
        TV_BET("tvbet"),
        VIRTUAL_SPORT("virtual_sports"),
        CASINO("casino"),
        LIVE_CASINO("live_casino"),
        DEPOSIT("deposit"),
        GAME_EVENT("game_event", "event"),
        TOURNAMENT("championship", "tournament"),
        OUTCOME("outcome"),
        CATEGORY("category", "country"),
        SPORT("sport"),
        BONUS_REGISTRATION("bonus_registration"),
        PROFILE_STATUS("profile_status"),
        SLOTS("slots"),
        ACCOUNT_VERIFICATION_UPLOAD("account_verification"),
        TOTO_LOTTERY("toto"),
        FOOTBOSS("footboss"),
        PROMO("promo"),
        BETSLIP_EVENTS("betslip_events"),
        REGISTRATION("registration"),
        PASSWORD_RESTORE("password_restore"),
        SUPPORT("support"),
        PROFILE("profile"),
        PERSONAL_DATA("personal_data"),
        WITHDRAWAL_STORY("withdrawal_history"),
        QTAG("qtag"),
        SCORUM("scorum"),
        WITHDRAWAL("withdrawal"),
        MAIN("main"),
        LIVE("live"),
        PREMATCH("prematch"),
        ABSOLUTE("absolute"),
        SERVICE_TO_SERVICE("service", "s2s"),
        FANTASY("fantasy"),
        CALCULATED_BET("calculated_bet"),
        TOP_PARLAYS("top_parlays"),
        INSTANT_GAMES("instant_games"),
        TV_GAMES("tv_games"),
        HORSE_RACING("horse_racing"),
        LOGIN("login"),
        CONTENT("content"),
        VIP_DEGREE_DESCRIPTION("vip_degree_description"),
        VIP_TERMS_AND_CONDITIONS("vip_terms_and_conditions"),
        USER_BETS("user_bets")
    }

    fun buildEventCustomSchemeUri(eventId: String) =
        buildCustomSchemeUri(
            CAMPAIGN_TYPE to CustomSchemeType.GAME_EVENT.key,
            CAMPAIGN_PARAM to eventId
        )

    fun buildServiceToServiceCustomSchemeUri(
        serviceName: String,
        path: String? = null
    ): Uri {
        // Gson leaves out null fields by default. So
        // buildServiceToServiceCustomSchemeUri("wallet") puts {"service-name":"wallet"} into the
        // param, and a path adds a "path" entry.
        val serviceJson = Gson().toJson(ServiceToServiceJsonModel(serviceName, path))
        return buildCustomSchemeUri(
            CAMPAIGN_TYPE to CustomSchemeType.SERVICE_TO_SERVICE.key,
            CAMPAIGN_PARAM to serviceJson
        )
    }

    /**
     * The private names and their public _KEY aliases hold the same strings. Links built here
     * therefore match any code that reads the _KEY constants.
     */
    companion object Factory {
        private const val CAMPAIGN_TYPE = "campaign_type"
        private const val CAMPAIGN_PARAM = "campaign_param"
        const val CAMPAIGN_TYPE_KEY = CAMPAIGN_TYPE
        const val CAMPAIGN_PARAM_KEY = CAMPAIGN_PARAM
        const val CAMPAIGN_PARAM_MVP_KEY = "campaign_param_mvp"
        const val CAMPAIGN_PERMANENT_KEY = "campaign_permanent"
    }

}
