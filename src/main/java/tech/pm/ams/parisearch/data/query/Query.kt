package tech.pm.ams.parisearch.data.query

/**
 * Value equality lets QueryStorage's StateFlow drop repeated identical queries.
 */
internal data class Query(
    val queryText: String,
    val inputSource: InputSource
)
