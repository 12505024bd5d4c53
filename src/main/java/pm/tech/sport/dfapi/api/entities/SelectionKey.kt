/*
 * Identifies a selection by its market and outcome fields, prints them as a compact bracketed key
 * and compares them field by field.
 */
package pm.tech.sport.dfapi.api.entities

data class SelectionKey(
    val marketType: Long,
    val marketItemParams: List<String>,
    val marketPeriod: Long,
    val marketTradingType: Long,
    val outcomeType: Long,
    val outcomeValues: List<String>,
    val marketSubPeriod: Long? = null,
) {
    private fun open(builder: StringBuilder): StringBuilder = builder.append('[')
    private fun close(builder: StringBuilder): StringBuilder = builder.append(']')
    private fun comma(builder: StringBuilder): StringBuilder = builder.append(',')

    /**
     * Wraps whatever builderAction appends in square brackets; because the function is inline, the
     * lambda allocates no object.
     */
    private inline fun array(builder: StringBuilder, builderAction: (StringBuilder) -> Unit) {
        open(builder)
            .also(builderAction)
            .let(this::close)
    }

    /**
     * Builds [type,[params],[period(,subPeriod)],tradingType,outcomeType,[values]]; for example,
     * type 1, params a and b, period 2, subPeriod -1, trading 3, outcome 4 and values x give
     * [1,[a,b],[2],3,4,[x]].
     */
    override fun toString(): String {
        val builder = StringBuilder()
        open(builder)
        builder.append(marketType)
        comma(builder)
        array(builder) {
            it.append(marketItemParams.joinToString(","))
        }
        comma(builder)
        // a sub-period of -1 is left out of the key
        val realSubPeriod = marketSubPeriod.takeUnless { it == -1L }
        // listOfNotNull also drops a null sub-period, so only a present value other than -1 is
        // appended; subPeriod 5 yields [2,5].
        array(builder) {
            it.append(listOfNotNull(marketPeriod, realSubPeriod).joinToString(","))
        }
        comma(builder).append(marketTradingType)
        comma(builder).append(outcomeType)
        comma(builder)
        array(builder) {
            it.append(outcomeValues.joinToString(","))
        }
        close(builder)
        return builder.toString()
    }

    /**
     * Compares all seven fields in declaration order; the same reference returns true straight
     * away.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is SelectionKey
                && this.marketType == other.marketType
                && this.marketItemParams == other.marketItemParams
                && this.marketPeriod == other.marketPeriod
                && this.marketTradingType == other.marketTradingType
                && this.outcomeType == other.outcomeType
                && this.outcomeValues == other.outcomeValues
                && this.marketSubPeriod == other.marketSubPeriod
    }

    /**
     * Folds the fields with multiplier 31 in declaration order, and a null sub-period contributes
     * 0, so keys that are equal by equals hash alike.
     */
    override fun hashCode(): Int {
        return 31 * (
                31 * (
                        31 * (
                                31 * (
                                        31 * (
                                                31 * marketType.hashCode() + marketItemParams.hashCode()
                                                ) + marketPeriod.hashCode()
                                        ) + marketTradingType.hashCode()
                                ) + outcomeType.hashCode()
                        ) + outcomeValues.hashCode()
                ) + (marketSubPeriod?.hashCode() ?: 0)
    }
}
