/*
 * One search hit reduced to an event id, with an optional request id.
 */
package tech.pm.ams.search.data.rest.entity

data class SearchFlatDataModel(
    val requestId: String?,
    val eventId: String
)
