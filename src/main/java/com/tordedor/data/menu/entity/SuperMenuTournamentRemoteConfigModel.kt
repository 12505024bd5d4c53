/*
 * Carries a tournament's remote-config settings, where every field except the key may be absent.
 */
package com.tordedor.data.menu.entity

import pm.tech.sport.codegen.TournamentKey

data class SuperMenuTournamentRemoteConfigModel(
    val key: TournamentKey,
    val title: String?,
    val analyticsId: String?,
    val analyticsParameters: Map<String, String>?
)
