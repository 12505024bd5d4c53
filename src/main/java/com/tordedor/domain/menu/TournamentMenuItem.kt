/*
 * Holds a tournament menu entry whose title and icon url are plain strings rather than resource
 * ids.
 */
package com.tordedor.domain.menu

import androidx.annotation.ColorRes

/**
 * Because analyticsParameters is a var in the constructor, reassigning it changes the results of
 * equals and hashCode.
 */
data class TournamentMenuItem(
    val superMenuItemType: SuperMenuItemType,
    val title: String,
    val iconUrl: String,
    val tournamentId: String,
    val orderIndex: Int,
    @ColorRes val iconTintColorRes: Int? = null,
    override val analyticsId: String?,
    override var analyticsParameters: Map<String, String>?
    ) : SupperMenuItemModelWithAnalytics(analyticsId, analyticsParameters)
