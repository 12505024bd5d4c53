/*
 * Sealed base for search results; every subclass carries its response's request id and search
 * hash.
 */
package tech.pm.ams.parisearch.data.rest.entity

sealed class PariSearchDataModel(
    open val requestId: String,
    open val searchHash: String
)
