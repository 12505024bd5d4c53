/*
 * Sealed root of search results, each carrying a request id and search hash.
 */
package tech.pm.ams.parisearch.domain.entity

sealed class PariSearchDomainModel(open val requestId: String, open val searchHash: String)
