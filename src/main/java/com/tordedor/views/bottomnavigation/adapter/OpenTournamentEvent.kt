/*
 * Menu event for opening a tournament by id, carrying its name and order index.
 */
package com.tordedor.views.bottomnavigation.adapter

data class OpenTournamentEvent(val tournamentId: String, val tournamentName: String, val orderIndex: Int, override val analyticsId: String?, override val analyticsParameters: Map<String, String>?) : SupperMenuEvent(analyticsId, analyticsParameters)
