/*
 * Search result naming one sport event by its id, with the response's request id and search hash.
 */
package tech.pm.ams.parisearch.data.rest.entity

data class SportEventDataModel(
    override val requestId: String,
    override val searchHash: String,
    val eventId: String
) : PariSearchDataModel(requestId, searchHash)
