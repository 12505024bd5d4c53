/*
 * Domain form of a game search result: the shared request id and search hash plus lobby, discovery
 * service, image, run path and name.
 */
package tech.pm.ams.parisearch.domain.entity

data class GameDomainModel(

    override val requestId: String,

    override val searchHash: String,

    val lobbyId: String,

    val discoveryService: String,

    val backgroundImagePath: String,

    val runPath: String,

    val displayName: String

) : PariSearchDomainModel(requestId, searchHash)
