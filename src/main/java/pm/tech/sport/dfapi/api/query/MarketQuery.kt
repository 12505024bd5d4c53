/*
 * Builds a market filter string from optional criteria, joining each set criterion with " and " in
 * a fixed order. A special query set through the ALL or MAIN receivers replaces the whole built
 * filter.
 */
package pm.tech.sport.dfapi.api.query

class MarketQuery {
    internal var specialQuery: String? = null // all or main
    var marketType: List<Int> = listOf()
    var tradingType: Int? = null
    var period: Int? = null
    var subPeriod: Int? = null

    /**
     * The separator goes only after an earlier clause, so with only period = 2 the result is
     * "period = 2", and with tradingType = 1 as well it is "tradingType = 1 and period = 2".
     */
    private fun addAndIfNeeded(queryBuilder: StringBuilder) {
        if (queryBuilder.isNotEmpty()) {
            queryBuilder.append(AND)
        }
    }

    fun createStringQuery(): String {
        // A non-null special query is returned as is, even when other fields are set.
        specialQuery?.let { return it }

        return buildString {
            if (marketType.isNotEmpty()) {
                append("marketType in (${marketType.joinToString(", ")})")
            }
            tradingType?.let {
                addAndIfNeeded(this)
                append("tradingType = $it")
            }
            period?.let {
                addAndIfNeeded(this)
                append("period = $it")
            }
            subPeriod?.let {
                addAndIfNeeded(this)
                append("subPeriod = $it")
            }
        }
    }

    companion object {
        private const val AND = " and "
        val ALL: MarketQuery.() -> Unit = { specialQuery = "" }
        val MAIN: MarketQuery.() -> Unit = { specialQuery = "main" }
    }
}
