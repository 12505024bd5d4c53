/*
 * Search result for a casino game: its lobby, display name, background image and launch path.
 */
package tech.pm.ams.parisearch.data.rest.entity

data class GameDataModel(
    override val requestId: String,
    override val searchHash: String,
    val lobbyId: String,
    val discoveryService: String,
    val backgroundImagePath: String,
    val runPath: String,
    val displayName: String
) : PariSearchDataModel(requestId, searchHash)
