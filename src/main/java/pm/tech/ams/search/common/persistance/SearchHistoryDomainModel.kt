/*
 * Holds a history query's id and text, without its timestamp.
 */
package pm.tech.ams.search.common.persistance

data class SearchHistoryDomainModel(
    val id: Int,
    val queryText: String
)
