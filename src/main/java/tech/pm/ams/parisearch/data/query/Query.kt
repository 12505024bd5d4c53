/*
 * Pairs a query's text with the source that produced it.
 */
package tech.pm.ams.parisearch.data.query

data class Query(
    val queryText: String,
    val inputSource: InputSource
)
