/*
 * Turns a remotely supplied string-to-string config map into typed betting settings for the user's
 * currency. Each setting is a lazy property, so the config, host and currency suppliers are called
 * only on first access and the result is kept for the life of the instance. JSON maps keyed by
 * currency id are parsed with Gson. A missing key or unparsable value generally yields an empty
 * map, zero, false or a fixed default rather than an exception. The currency property joins those
 * maps into one SportCurrencyInfo for the id returned by the currency supplier.
 */
package pm.tech.sport.bets

import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tordedor.pmcommon.integration.CurrencyData
import java.lang.reflect.Type
import pm.tech.sport.common.HotBetInfo
import pm.tech.sport.common.SportCurrencyInfo

class BetsContract(
    private val gson: Gson = Gson(),
    private val firebaseConfigMap: () -> Map<String, String>,
    private val hostValue: () -> String,
    private val currencyValue: () -> CurrencyData,
    val userID: String,
    val language: String,
    val isGoldBetAvailable: Boolean,
    val isHotMaxBetAvailable: () -> Boolean,
    val canUserMakeBet: () -> Boolean,
    val goldBetOpenTerms: () -> Unit
) {

    private val defaultFreeBetLabelColor = "#BEFF55"

    /**
     * This reflective type is shared by the three Map<Int, Double> configs; Gson needs it because
     * generic type arguments are erased at runtime.
     */
    private val type = object : TypeToken<Map<Int, Double>>() {}.type
    /**
     * Each config value, such as "10 500", becomes a HotBetInfo keyed by currency id; unparsable
     * JSON gives an empty map.
     */
    private val hotBetsMap by lazy {
        fromJsonSafe<Map<Int, String>>(gson, firebaseConfigMap()[RECOMMENDED_BETS_BY_CURRENCIES], object : TypeToken<Map<Int, String>>() {}.type)
            ?.mapValues { (_, value) -> value.parseToHotBetInfo() }
            .orEmpty()
    }

    private val systemMinBetMap by lazy {
        fromJsonSafe<Map<Int, Double>>(gson, firebaseConfigMap()[SYSTEM_MIN_BET_COEFF_BY_CURRENCIES], type).orEmpty()
    }

    private val defaultBetMap: Map<Int, Double> by lazy {
        fromJsonSafe<Map<Int, Double>>(gson, firebaseConfigMap()[DEFAULT_BET_BY_CURRENCIES], type).orEmpty()
    }

    private val minBetMap: Map<Int, Double> by lazy {
        fromJsonSafe<Map<Int, Double>>(gson, firebaseConfigMap()[MIN_BET_BY_CURRENCIES], type).orEmpty()
    }

    /**
     * The supplier is passed as the lazy initializer itself, so it runs once, on first read.
     */
    internal val host by lazy(hostValue)
    internal val currency by lazy {
        currencyValue().let {
            // The minimum bet is also the base for the system fallback below, so a currency with
            // no entry gets 0.0 for both. For example, a minBet of 10.0 with no configured
            // coefficient gives 3.5.
            val minBet = minBetMap[it.id] ?: 0.0
            SportCurrencyInfo(
                id = it.id,
                isoCode = it.isoCode,
                name = it.name,
                minBet = minBet,
                defaultBet = defaultBetMap[it.id] ?: 0.0,
                hotBetInfo = hotBetsMap[it.id],
                // Without a configured value the system minimum is a share of the minimum bet
                systemMinBetCoefficient = systemMinBetMap[it.id] ?: (minBet * 0.35)
            )
        }
    }

    internal val tax: BetsTax by lazy {
        // The config holds the tax in percent
        val taxFactor = firebaseConfigMap()[BET_TAX]?.toFloatOrNull()?.div(100) ?: 0f
        when {
            taxFactor > 0f -> BetsTax.On(taxFactor)
            else -> BetsTax.Off
        }
    }

    internal val isFreeBetAvailable by lazy {
        firebaseConfigMap().getBoolean(IS_FREE_BET_AVAILABLE)
    }

    internal val freeBetLabelColor by lazy {
        // Color.parseColor throws on a malformed string, so a bad config value falls back to the
        // default colour.
        try {
            firebaseConfigMap()[FREE_BET_LABEL_COLOR]?.let { Color.parseColor(it) }
                ?: Color.parseColor(defaultFreeBetLabelColor)
        } catch (e: Exception) {
            Color.parseColor(defaultFreeBetLabelColor)
        }
    }

    internal val goldBetValue: Float by lazy {
        firebaseConfigMap()[GOLDBET_VALUE]?.toFloatOrNull() ?: 0f
    }

    internal val betHistoryRefreshTimeOutInMillis by lazy {
        firebaseConfigMap()[BET_HISTORY_REFRESH_TIMEOUT_IN_MILLIS]?.toLongOrNull() ?: DEFAULT_BET_HISTORY_REFRESH_TIME_IN_MILLIS
    }

    internal val overAskTimerInSecond by lazy {
        firebaseConfigMap()[OVER_ASK_TIMER_IN_SECOND]?.toLongOrNull() ?: DEFAULT_OVER_ASK_TIMER_IN_SECOND
    }

    /**
     * toBoolean is true only for "true" in any letter case; any other value or a missing key gives
     * false.
     */
    private fun Map<String, String>.getBoolean(key: String) = get(key)?.toBoolean() ?: false

    /**
     * checkNotNull turns a missing key into an exception, so it follows the same null path as
     * malformed JSON.
     */
    private fun <T : Any> fromJsonSafe(gson: Gson, json: String?, classOfT: Type): T? = try {
        gson.fromJson(checkNotNull(json), classOfT)
    } catch (e: Exception) {
        null
    }

    /**
     * A value such as "10 500" gives modeBet 10.0 and medianBet 500.0. A missing or non-numeric part
     * becomes null rather than an error.
     */
    private fun String.parseToHotBetInfo() =
        split(" ").run {
            HotBetInfo(
                modeBet = getOrNull(0)?.toDoubleOrNull(),
                medianBet = getOrNull(1)?.toDoubleOrNull()
            )
        }

    /**
     * These are the keys read from the remote config map; the private defaults apply when a
     * timeout key is missing or is not a whole number.
     */
    companion object {
        const val SYSTEM_MIN_BET_COEFF_BY_CURRENCIES = "systemMinBetCoeffByCurrencies"
        const val DEFAULT_BET_BY_CURRENCIES = "defaultBetByCurrencies"
        const val MIN_BET_BY_CURRENCIES = "minBetByCurrencies"
        const val RECOMMENDED_BETS_BY_CURRENCIES = "recommendedBetsByCurrencies"
        const val BET_TAX = "betTax"
        const val IS_FREE_BET_AVAILABLE = "isFreebetAvailable"
        const val FREE_BET_LABEL_COLOR = "freeBetLabelColor"
        const val CASHOUT_BUTTON_COLOR = "cashoutButtonColor"
        const val BET_HISTORY_REFRESH_TIMEOUT_IN_MILLIS = "betHistoryRefreshTimeoutInMillis"
        const val GOLDBET_VALUE = "goldbetValue"
        const val OVER_ASK_TIMER_IN_SECOND = "overAskWaitResultTimerInSecond"

        private const val DEFAULT_OVER_ASK_TIMER_IN_SECOND = 300L
        private const val DEFAULT_BET_HISTORY_REFRESH_TIME_IN_MILLIS = 5000L
    }

}
