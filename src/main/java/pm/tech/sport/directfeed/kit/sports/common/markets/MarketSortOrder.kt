/*
 * Orders markets by sortOrder, then type, then layout; compareBy ranks a null layout below any
 * non-null one.
 */
package pm.tech.sport.directfeed.kit.sports.common.markets

data class MarketSortOrder(
    val sortOrder: Long,
    val type: Long,
    val layout: String?
) : Comparable<MarketSortOrder> {

    override fun compareTo(other: MarketSortOrder): Int {
        return compareBy<MarketSortOrder>({ it.sortOrder }, { it.type }, { it.layout })
            .compare(this, other)
    }
}
