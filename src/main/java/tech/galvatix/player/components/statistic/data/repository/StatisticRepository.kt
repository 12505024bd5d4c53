package tech.galvatix.player.components.statistic.data.repository

import android.util.ArrayMap

import kotlin.Pair

/**
 * Transport for statistic calls. Each call takes a url and body pair, and optionally an http
 * method.
 */
interface StatisticRepository {

    /**
     * Sets additional [headers] for statistic requests.
     */
    fun setHeaders(headers: ArrayMap<String, String>)

    /**
     * Calls statistic request.
     * @param pairUrlBody contains url of request and its body
     * @param method is http method type
     */
    fun callStatistic(pairUrlBody: Pair<String, String>, method: String?)
}
