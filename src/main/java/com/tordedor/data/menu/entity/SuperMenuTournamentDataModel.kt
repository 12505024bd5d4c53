/*
 * Holds one tournament entry for the super menu: its key, title, icon, sort position and optional
 * analytics data.
 */
package com.tordedor.data.menu.entity

import pm.tech.sport.codegen.TournamentKey

data class SuperMenuTournamentDataModel(
    val key: TournamentKey,
    val title: String,
    val iconUrl: String,
    val orderIndex: Int,
    val analyticsId: String?,
    val analyticsParameters: Map<String, String>?
)
